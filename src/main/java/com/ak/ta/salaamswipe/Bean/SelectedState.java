/*
 * Holds one mutable selected flag, readable directly or through accessors.
 */
package com.ak.ta.salaamswipe.Bean;

public class SelectedState {
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

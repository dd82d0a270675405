/*
 * Callback that receives an int position when an image changes.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

public interface CardViewImageChangeListener {

    void onImageChanged(int pos);
}

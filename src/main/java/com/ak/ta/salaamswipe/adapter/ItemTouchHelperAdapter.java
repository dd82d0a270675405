/*
 * Declares callbacks for moving a list item between two positions and for dismissing one.
 */
package com.ak.ta.salaamswipe.adapter;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}

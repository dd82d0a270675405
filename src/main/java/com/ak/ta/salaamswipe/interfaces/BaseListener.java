/*
 * Hooks a screen implements: layout id, UI setup, name, completion, progress display and arrow
 * presses.
 */
package com.ak.ta.salaamswipe.interfaces;

public interface BaseListener {
	int setLayout();
	void initUi();
	String getName();
	void onDone();
	void showProgressBar(boolean show);
	void showProgressDialog(boolean show);
	void onArrowPress();
}

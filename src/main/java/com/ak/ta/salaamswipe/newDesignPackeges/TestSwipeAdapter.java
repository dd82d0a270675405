/*
 * Declares an empty class that has no fields, constructors beyond the default, or methods.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

public class TestSwipeAdapter {
}

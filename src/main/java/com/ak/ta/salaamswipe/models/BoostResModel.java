/*
 * Gson-read reply to a boost request, read through isResult and getRemaining_boost.
 */
package com.ak.ta.salaamswipe.models;

/**
 * result is true when a boost credit was spent; remaining_boost is what is left.
 */
public class BoostResModel {
    private boolean result;
    private String message;
    /**
     * Stays 0 when the reply omits it, as Gson leaves primitive fields at their defaults.
     */
    private int remaining_boost;

    public boolean isResult() {
        return result;
    }

    public int getRemaining_boost() {
        return remaining_boost;
    }
}

/*
 * Declares the app's C2D_MESSAGE permission name as a string constant.
 */
package com.ak.ta.salaamswipe;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.ak.ta.salaamswipe.permission.C2D_MESSAGE";
  }
}

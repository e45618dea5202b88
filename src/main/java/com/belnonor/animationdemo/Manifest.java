package com.belnonor.animationdemo;

/** Wrapper class for Manifest constants. */
public final class Manifest {

  /**
   * Holds this package's own permission names, separate from android.Manifest.permission.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.belnonor.animationdemo.permission.C2D_MESSAGE";
  }
}

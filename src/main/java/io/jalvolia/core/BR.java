package io.jalvolia.core;

/**
 * Generated-style ids of the app's data-binding variables (numbered in name order); setVariable
 * matches on them.
 */
public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int icon = 2;

  public static final int percent = 3;

  public static final int progress = 4;

  public static final int title = 5;

  public static final int translation = 6;
}

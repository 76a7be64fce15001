package io.jalvolia.core;

/** Ids of the data-binding variables, as the data-binding compiler numbers them (sorted by name). */
public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int icon = 2;

  public static final int percent = 3;

  public static final int progress = 4;

  public static final int title = 5;

  public static final int translation = 6;
}

package io.jalvolia.core;

/**
 * Generated-style ids of the app's data-binding variables; setVariable matches on them.
 */
public class BR {
  public static final int _all = 0;

  public static final int translation = 1;
}

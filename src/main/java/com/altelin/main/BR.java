package com.altelin.main;

/**
 * Data binding variable ids used by this module.
 */
public class BR {
  /**
   * Ids are compared by value, so they must stay the same as the ids the binding classes use.
   */
  public static final int Bean = 1;

  public static final int _all = 0;

  public static final int item = 32;

  public static final int onClick = 46;

  public static final int viewModel = 55;
}

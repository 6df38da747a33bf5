package com.altelin.msg;

/**
 * Variable ids used by setVariable and by property-change callbacks.
 */
public class BR {
  /**
   * Zero means every property of an observed object changed.
   */
  public static final int _all = 0;

  public static final int Bean = 1;

  public static final int adapter = 2;

  public static final int otherVariable = 32;

  public static final int viewModel = 55;

  /**
   * Same id as _all.
   */
  public static final int all = 0;

  public static final int bean = 4;

  /**
   * The row click handler; extraBinding carries the same variable.
   */
  public static final int itemClick = 32;

  public static final int extraBinding = 32;
}

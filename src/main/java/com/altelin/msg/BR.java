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
}

package com.altelin.umanage;

/**
 * allId and beanId match keys 0 and 1 in InnerBrLookup.
 */
public class BR {
  public static final int allId = 0;

  public static final int beanId = 1;

  public static final int sharedVariableId = 32;

  public static final int extraVariableId = 55;

  /**
   * The names the bindings and the view model use, numbered as in com.altelin.upload.BR.
   */
  public static final int _all = 0;

  public static final int bean = 4;

  public static final int itemClick = 32;

  public static final int viewModel = 55;
}

package com.altelin.user;

/**
 * Ids 0 and 1 match the names stored under those keys in InnerBrLookup of DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int Bean = 1;

  public static final int bindingVariable32 = 32;

  public static final int bindingVariable52 = 52;

  public static final int bindingVariable55 = 55;

  /**
   * Ids below share the numbering of the full list in com.altelin.upload.BR; click and user are
   * this module's own variables and take ids after that list.
   */
  public static final int bean = 4;

  public static final int dialog = 9;

  public static final int itemClick = 32;

  public static final int viewModel = 55;

  public static final int click = 56;

  public static final int user = 57;
}

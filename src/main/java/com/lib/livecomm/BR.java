package com.lib.livecomm;

public class BR {
  /**
   * These are data-binding property ids, so refer to them by name rather than by number.
   */
  public static final int _all = 0;

  public static final int amount = 4;

  public static final int avatar = 5;

  public static final int body = 9;

  public static final int icon = 32;

  public static final int gift = 31;

  public static final int name = 35;

  public static final int price = 43;

  public static final int title = 52;

  public static final int viewModel = 55;
}

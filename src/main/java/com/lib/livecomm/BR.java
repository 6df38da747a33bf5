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

  /**
   * The names below are the ones the callers use; each has the id of the variable it stands for.
   */
  public static final int noneId = 0;

  public static final int amountId = 4;

  public static final int avatarId = 5;

  public static final int bodyId = 9;

  public static final int giftId = 31;

  public static final int iconId = 32;

  public static final int nameId = 35;

  public static final int priceId = 43;

  public static final int viewModelId = 55;

  public static final int attach = 2;

  /**
   * Same variable as attach: the chat row's attachment.
   */
  public static final int item = 2;

  public static final int bean = 3;

  public static final int itemClick = 6;

  public static final int rankType = 7;
}

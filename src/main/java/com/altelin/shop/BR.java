package com.altelin.shop;

/**
 * Ids here must match the names in DataBinderMapperImpl's table: allId 0 is "_all", beanId 1
 * "Bean", spanId 32 "span".
 */
public class BR {
  public static final int spanId = 32;

  public static final int beanId = 1;

  public static final int allId = 0;

  public static final int billBeanId = 4;

  public static final int imgUrlId = 12;

  public static final int onlineStateId = 24;

  public static final int isHalfScreenId = 13;

  public static final int pkgItemBeanId = 25;

  public static final int showShopTypeId = 31;

  public static final int bindingId45 = 45;

  public static final int bindingId48 = 48;

  public static final int bindingId49 = 49;

  public static final int bindingId55 = 55;

  public static final int bindingId51 = 51;

  /**
   * Same id as allId.
   */
  public static final int _all = 0;

  public static final int all = 0;

  /**
   * The screen view model; bindingId55, model, viewModelId and fragViewModelId are the same variable.
   */
  public static final int viewModel = 55;

  public static final int model = 55;

  public static final int viewModelId = 55;

  public static final int fragViewModelId = 55;

  /**
   * Same id as beanId.
   */
  public static final int bean = 1;

  /**
   * Same id as onlineStateId.
   */
  public static final int onlineState = 24;

  /**
   * Same id as spanId.
   */
  public static final int span = 32;

  /**
   * The search result title; spanBuilderId is the same variable.
   */
  public static final int titleSpanId = 49;

  public static final int spanBuilderId = 49;

  public static final int indexId = 50;

  public static final int subtitle = 53;

  public static final int isOnlyShopId = 17;

  public static final int extraFlagId = 14;
}

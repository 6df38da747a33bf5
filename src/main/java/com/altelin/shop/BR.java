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
}

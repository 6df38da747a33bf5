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
}

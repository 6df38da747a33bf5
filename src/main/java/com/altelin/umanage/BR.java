package com.altelin.umanage;

/**
 * allId and beanId match keys 0 and 1 in InnerBrLookup.
 */
public class BR {
  public static final int allId = 0;

  public static final int beanId = 1;

  public static final int sharedVariableId = 32;

  public static final int extraVariableId = 55;
}

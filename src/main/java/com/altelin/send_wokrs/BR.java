/*
 * Integer ids for bindable variables, used by the binding classes in setVariable and
 * notifyPropertyChanged.
 */
package com.altelin.send_wokrs;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int itemClick = 32;

  public static final int dialog = 55;

  /**
   * Same id as _all.
   */
  public static final int all = 0;
}

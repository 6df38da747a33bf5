/*
 * Integer ids naming bindable variables; bindings compare against them in setVariable and
 * field-change callbacks.
 */
package com.altelin.setting;

public class BR {
  public static final int _all = 0;

  public static final int Bean = 1;

  public static final int item = 30;

  public static final int itemClick = 32;

  public static final int viewModel = 55;
}

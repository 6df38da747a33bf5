/*
 * Integer ids for this module's data-binding variables, which a binding uses to choose the
 * variable to set; 1, 8, 18, 19, 22, 32 and 33 carry the same names in DataBinderMapperImpl's
 * id-to-name table.
 */
package com.altelin.find;

public class BR {
  public static final int Bean = 1;

  public static final int _all = 0;

  public static final int fansGroupBean = 8;

  public static final int item = 18;

  public static final int itemBean = 19;

  public static final int listType = 22;

  public static final int viewClick = 32;

  public static final int viewModel = 33;

  public static final int unlistedId37 = 37;

  public static final int unlistedId54 = 54;

  public static final int dialogViewModelId = 55;

  /**
   * Same id as _all.
   */
  public static final int all = 0;

  public static final int command = 20;

  public static final int clickCommand = 24;
}

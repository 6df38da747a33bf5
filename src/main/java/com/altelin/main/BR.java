package com.altelin.main;

/**
 * Data binding variable ids used by this module.
 */
public class BR {
  /**
   * Ids are compared by value, so they must stay the same as the ids the binding classes use.
   */
  public static final int Bean = 1;

  public static final int _all = 0;

  public static final int item = 32;

  public static final int onClick = 46;

  public static final int viewModel = 55;

  /**
   * Same id as _all, the whole-object change that onFieldChange handlers compare against.
   */
  public static final int all = 0;

  public static final int bean = 4;

  /**
   * The row click handler; ids32 and onItemClick are the same variable.
   */
  public static final int itemClick = 32;

  public static final int ids32 = 32;

  public static final int onItemClick = 32;

  /**
   * Same id as viewModel.
   */
  public static final int ids55 = 55;

  public static final int checked = 56;
}

package com.evvitra.live_replay;

/**
 * Ids compared in setVariable and passed to notifyPropertyChanged.
 */
public class BR {
  public static final int all = 0;

  public static final int cancel = 31;

  public static final int confirm = 32;

  public static final int viewModel = 55;
}

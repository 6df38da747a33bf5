package com.evvitra.live_replay;

/**
 * Ids compared in setVariable and passed to notifyPropertyChanged.
 */
public class BR {
  public static final int all = 0;

  public static final int cancel = 31;

  public static final int confirm = 32;

  public static final int viewModel = 55;

  public static final int _all = 0;

  /**
   * The included live-comm binding reports whole changes under the same id as _all.
   */
  public static final int liveCommView = 0;

  public static final int itemClick = 33;

  public static final int replayComment = 34;
}

/*
 * Holds the single MyViewPager2 reference for the replay layout, and subclasses pass that view in
 * from the root they map.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MyViewPager2;

public abstract class RpLiveReplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyViewPager2 viewPager;

  protected RpLiveReplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}

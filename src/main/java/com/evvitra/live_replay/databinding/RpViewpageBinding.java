/*
 * Abstract base type for the view-page layout binding, passing its arguments straight to
 * ViewDataBinding.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RpViewpageBinding extends ViewDataBinding {
  protected RpViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

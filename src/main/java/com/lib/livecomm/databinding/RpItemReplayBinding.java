/*
 * Base for a replay item binding that exposes no views, only the root handed to the data binding
 * base.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RpItemReplayBinding extends ViewDataBinding {
  protected RpItemReplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

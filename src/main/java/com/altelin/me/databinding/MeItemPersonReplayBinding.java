/*
 * Typed base for a row showing one replay entry; it holds bindable replay and click fields but
 * exposes no views, since the single view is kept by the implementation.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class MeItemPersonReplayBinding extends ViewDataBinding {
  @Bindable
  protected ReplayBean mReplay;

  @Bindable
  protected ItemClick mClick;

  protected MeItemPersonReplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

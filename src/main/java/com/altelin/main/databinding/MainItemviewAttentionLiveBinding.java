/*
 * Declares the views and the view model variable of an attention live list: a RecyclerView and a
 * SmartRefreshLayout exposed as public final fields, plus an AttentionLiveViewModel held in
 * mViewModel for a binding subclass to bind.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.ui.view.attention.AttentionLiveViewModel;

public abstract class MainItemviewAttentionLiveBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;
  // variables
  @Bindable
  protected AttentionLiveViewModel mViewModel;

  /**
   * Passes the local field count to ViewDataBinding and stores both views as given.
   */
  protected MainItemviewAttentionLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

/*
 * Holds the RecyclerView and SmartRefreshLayout from the inflated layout, plus the bindable view
 * model that an implementing class binds to them. The constructor receives the two views already
 * found by the subclass and keeps them final.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.person.PersonDynamicViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MePersonViewpagerItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by setViewModel in the implementing class, which also marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected PersonDynamicViewModel viewModel;

  protected MePersonViewpagerItemDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

/*
 * Declares the views and the view model slot for a list page with a title bar, a refresh layout
 * and a RecyclerView. The subclass passes each view in through the constructor and handles all
 * rebinding. viewModel is a CollectListViewModel and is the only @Bindable variable.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.ui.view.CollectListViewModel;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MainBuyOrCollectListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Written only by the subclass setter, which also marks the binding dirty.
   */
  @Bindable
  protected CollectListViewModel viewModel;

  protected MainBuyOrCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}

/*
 * Declares the view fields and the view model slot for a list page made of a root
 * ConstraintLayout, a status view, a refresh layout and a RecyclerView. The subclass fills the
 * final view fields through the constructor and owns all dirty-flag logic. viewModel is the only
 * @Bindable variable.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MainBuyListViewpageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyMultipleStatusView statusView;

  /**
   * Written only by the subclass setter, which also marks the binding dirty.
   */
  @Bindable
  protected ItemListViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 3.
   */
  protected MainBuyListViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MyMultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}

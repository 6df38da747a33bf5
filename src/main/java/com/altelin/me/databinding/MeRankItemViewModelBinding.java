/*
 * Declares the base type for the rank list binding. It holds the recycler view and refresh layout
 * that the implementing subclass passes in, plus the bindable RankItemViewModel that the subclass
 * reads while binding.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.rank.RankItemViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MeRankItemViewModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected RankItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 3, one for each
   * view-model observable it listens to.
   */
  protected MeRankItemViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

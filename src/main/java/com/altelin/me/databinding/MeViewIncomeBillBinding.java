/*
 * Declares the base type for the income bill list binding. It keeps the recycler view and refresh
 * layout passed in by the subclass as public fields and holds the bindable IncomeBillViewModel
 * that the subclass reads.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.incomedetail.IncomeBillViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MeViewIncomeBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected IncomeBillViewModel mViewModel;

  /**
   * The parameters must arrive in this order. Of the views passed in, only recyclerView and
   * refreshLayout are stored in this class.
   */
  protected MeViewIncomeBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView hintView,
      TextView titleView, TextView amountView, TextView timeView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

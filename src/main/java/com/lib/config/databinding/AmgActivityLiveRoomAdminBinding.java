/*
 * Abstract binding with four final view fields: a root ConstraintLayout, a RecyclerView, a
 * SmartRefreshLayout and a TitleView. The constructor sets each of them once. It also holds a
 * bindable LiveAdminViewModel and leaves a setter for enabledRefresh to subclasses.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.ui.view.LiveAdminViewModel;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class AmgActivityLiveRoomAdminBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected LiveAdminViewModel viewModel;

  /**
   * The view arguments must arrive in this order: rootLayout, recyclerView, refreshLayout,
   * titleView.
   */
  protected AmgActivityLiveRoomAdminBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  /**
   * Takes a boxed Boolean, so null is accepted, and handling null is left to the implementing
   * subclass.
   */
  public abstract void setEnabledRefresh(@Nullable Boolean enabledRefresh);
}

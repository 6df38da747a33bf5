/*
 * Exposes the views of the search result layout bound to ShopNiceIdSearchResultFragVM: the root
 * container, the list, the refresh container, the status view and the result text view, plus the
 * bindable view model slot. The constructor only stores views that a subclass has already located,
 * and, unlike the other two abstract bindings, the root container and status view are public
 * fields here.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.shop.ui.view.ShopNiceIdSearchResultFragVM;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class ShopFragmentNiceIdSearchResultBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final MyMultipleStatusView statusView;

  @NonNull public final TextView resultText;

  /**
   * Holds the view model assigned through a subclass; this class only declares the slot, and null
   * is allowed.
   */
  @Bindable protected ShopNiceIdSearchResultFragVM viewModel;

  protected ShopFragmentNiceIdSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MyMultipleStatusView statusView, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.resultText = resultText;
  }
}

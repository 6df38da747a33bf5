/*
 * Exposes the list and refresh container of the layout used with ShopNiceIdFragmentVM, plus the
 * bindable view model slot a subclass setter fills. The constructor only stores views its subclass
 * has already located.
 */
package com.altelin.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.shop.ui.view.ShopNiceIdFragmentVM;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class ShopFragmentNiceIdBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @Bindable protected ShopNiceIdFragmentVM viewModel;

  protected ShopFragmentNiceIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

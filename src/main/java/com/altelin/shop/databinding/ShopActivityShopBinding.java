/*
 * Declares the views of this layout that callers reach directly (the included top bar binding, the
 * list, the refresh container and the tab indicator) plus the bindable view model slot. The
 * constructor only stores views a subclass has already located; reading view-model values and
 * applying them happens in the subclass.
 */
package com.altelin.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.shop.ui.view.ShopViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ShopActivityShopBinding extends ViewDataBinding {

  @NonNull public final ShopIncludeTopBarBinding topBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final MagicIndicator magicIndicator;

  /**
   * Holds the view model last given to the subclass setter; rebinding reads it from here, and null
   * is allowed.
   */
  @Bindable protected ShopViewModel viewModel;

  protected ShopActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopIncludeTopBarBinding topBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.magicIndicator = magicIndicator;
  }
}

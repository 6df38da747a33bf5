/*
 * Declares the nice-id screen's views, an included top bar binding, a tab container, a
 * MagicIndicator for tabs and a ViewPager, plus a bindable ShopNiceIdViewModel whose values
 * ShopActivityNiceIdBindingImpl pushes into these views.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.shop.ui.view.ShopNiceIdViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ShopActivityNiceIdBinding extends ViewDataBinding {
  @NonNull
  public final ShopIncludeTopBarBinding topBarBinding;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ShopNiceIdViewModel viewModel;

  /**
   * Only these four views are stored; ShopActivityNiceIdBindingImpl passes them from mapped
   * binding slots 2, 1, 3 and 4.
   */
  protected ShopActivityNiceIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopIncludeTopBarBinding topBar, RelativeLayout tabContainer, MagicIndicator tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarBinding = topBar;
    this.tabContainer = tabContainer;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}

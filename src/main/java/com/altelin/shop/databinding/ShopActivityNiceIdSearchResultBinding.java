/*
 * Declares the search result screen's views, an input, a top layout, a MagicIndicator, a text and
 * a ViewPager, together with a bindable ShopNiceIdSearchResultActVM for a subclass to fill.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.shop.ui.view.ShopNiceIdSearchResultActVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ShopActivityNiceIdSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ShopNiceIdSearchResultActVM viewModel;

  /**
   * Only five views are kept: topLayout is stored as containerLayout and emptyText as titleText,
   * while imageView, divider and topBar are accepted but not stored.
   */
  protected ShopActivityNiceIdSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ImageView imageView, RelativeLayout topLayout,
      MagicIndicator tabs, TextView emptyText, View divider, ViewPager viewPager, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.containerLayout = topLayout;
    this.tabs = tabs;
    this.titleText = emptyText;
    this.viewPager = viewPager;
  }
}

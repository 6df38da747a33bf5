/*
 * Declares the bound views of a shop banner item (a page indicator, background image, background
 * view and ViewPager) and the bindable ShopNiceIdTotalBean that the implementation class uses to
 * fill them.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.shop.bean.ShopNiceIdTotalBean;
import com.lib.config.widget.banner.IndicateView;

public abstract class ShopItemShopNiceBinding extends ViewDataBinding {

  @NonNull
  public final IndicateView indicator;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final View bgView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the implementation's setTotalBean, which also marks it dirty and schedules the
   * rebind.
   */
  @Bindable
  protected ShopNiceIdTotalBean 	totalBean;

  protected ShopItemShopNiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IndicateView indicator
      , ImageView bgImage
      , View bgView
      , ViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.bgImage = bgImage;
    this.bgView = bgView;
    this.viewPager = viewPager;
  }
}

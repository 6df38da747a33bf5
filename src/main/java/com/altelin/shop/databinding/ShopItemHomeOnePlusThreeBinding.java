/*
 * Declares the views of a home list item: a root layout, three nested home-item bindings, an image
 * inside a relative layout and several text views, plus a home bean and a click handler as
 * bindable values. Each nested binding can be driven through its own variables, such as
 * setShopBean and setItemClick.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.shop.bean.ShopHomeBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class ShopItemHomeOnePlusThreeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ShopIncludeHomeItemBinding itemOne;
  @NonNull
  public final ShopIncludeHomeItemBinding itemTwo;
  @NonNull
  public final ShopIncludeHomeItemBinding itemThree;
  @NonNull
  public final ImageView image;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView oldPriceView;
  @NonNull
  public final TextView tagView;
  @NonNull
  public final TextView descView;
  @Bindable
  protected ShopHomeBean homeBean;
  @Bindable
  protected ItemClick itemClick;

  /**
   * Each included layout arrives as its own binding object, so its views are reached through
   * itemOne, itemTwo and itemThree rather than directly; all references are stored once and never
   * reassigned.
   */
  protected ShopItemHomeOnePlusThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ShopIncludeHomeItemBinding itemOne,
      ShopIncludeHomeItemBinding itemTwo, ShopIncludeHomeItemBinding itemThree, ImageView image,
      RelativeLayout container, TextView priceView, TextView nameView, TextView oldPriceView,
      TextView tagView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.image = image;
    this.container = container;
    this.priceView = priceView;
    this.nameView = nameView;
    this.oldPriceView = oldPriceView;
    this.tagView = tagView;
    this.descView = descView;
  }
}

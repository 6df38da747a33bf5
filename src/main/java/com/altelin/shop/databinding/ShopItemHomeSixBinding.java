/*
 * Declares the binding base for a layout with a title, a container and six included shop item
 * bindings, plus bindable showLabel, bean and click variables for a subclass to bind. The
 * constructor stores the includes, container and title in public final fields; the three Space
 * arguments are accepted but kept in no field.
 */
package com.altelin.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.altelin.shop.bean.ShopHomeBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class ShopItemHomeSixBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeOne;
  @NonNull
  public final com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeTwo;
  @NonNull
  public final com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeThree;
  @NonNull
  public final com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeFour;
  @NonNull
  public final com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeFive;
  @NonNull
  public final com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeSix;
  @NonNull
  public final android.widget.RelativeLayout containerLayout;
  @NonNull
  public final android.widget.TextView titleText;
  /**
   * A boxed Boolean, so it can be null until a subclass sets it.
   */
  @Bindable
  protected Boolean showLabel;
  @Bindable
  protected ShopHomeBean bean;
  @Bindable
  protected ItemClick click;

  /**
   * Passes the component, root and local field count to the base class; the final fields are
   * assigned once here and never change afterwards.
   */
  protected ShopItemHomeSixBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeOne
      , com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeTwo
      , com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeThree
      , com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeFour
      , com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeFive
      , com.altelin.shop.databinding.ShopIncludeHomeItemBinding includeSix
      , android.widget.RelativeLayout containerLayout
      , android.widget.Space space1
      , android.widget.Space space2
      , android.widget.Space space3
      , android.widget.TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOne = includeOne;
    this.includeTwo = includeTwo;
    this.includeThree = includeThree;
    this.includeFour = includeFour;
    this.includeFive = includeFive;
    this.includeSix = includeSix;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }
}

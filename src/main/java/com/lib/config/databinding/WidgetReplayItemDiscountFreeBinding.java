/*
 * Holds the views of the discount/free replay item layout and the two bindable variables, a click
 * handler and an item view, which a concrete subclass assigns and binds.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.RePlayItemView;

public abstract class WidgetReplayItemDiscountFreeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeWidgetReplayItemBinding includeLayout;

  @NonNull
  public final ImageView ivDiscountVip;

  @NonNull
  public final TextView tvDiscount;

  @Bindable
  protected ItemClick mClick;

  @Bindable
  protected RePlayItemView mView;

  /**
   * The subclass passes each view already resolved from its layout, plus the count of observable
   * slots it registers; the references are final and never reassigned.
   */
  protected WidgetReplayItemDiscountFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeWidgetReplayItemBinding includeLayout, ImageView ivDiscountVip, TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.ivDiscountVip = ivDiscountVip;
    this.tvDiscount = tvDiscount;
  }

  public abstract void setClick(@Nullable ItemClick click);
}

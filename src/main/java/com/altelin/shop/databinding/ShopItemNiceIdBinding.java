/*
 * Declares the abstract data-binding class for the shop_item_nice_id layout. It holds an image
 * view, two text views and two bindable variables, a ShopNiceIdBean and an Integer index, which
 * are set through abstract setters. The inflate methods build it from that layout resource.
 */
package com.altelin.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altelin.shop.R;
import com.altelin.shop.bean.ShopNiceIdBean;

public abstract class ShopItemNiceIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @Bindable
  protected ShopNiceIdBean mNiceId;

  @Bindable
  protected Integer mIndex;

  protected ShopItemNiceIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  public abstract void setNiceId(@Nullable ShopNiceIdBean NiceId);

  public abstract void setIndex(@Nullable Integer Index);

  @NonNull
  public static ShopItemNiceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemNiceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, which is cast here because the layout inflated is
    // shop_item_nice_id.
    return (ShopItemNiceIdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_item_nice_id, root, attachToRoot, component);
  }
}

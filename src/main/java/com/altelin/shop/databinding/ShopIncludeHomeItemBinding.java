/*
 * Holds the views of an included home item layout, an image, several text views, a custom text
 * view and a divider, plus the bindable values that get turned into view content. The class is
 * abstract, so the setters declared here, the dirty tracking and executeBindings must all come
 * from a subclass.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyTextView;
import com.lib.livecomm.ui.bean.ShopBean;

public abstract class ShopIncludeHomeItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView badge;
  @NonNull
  public final TextView price;
  @NonNull
  public final MyTextView label;
  @NonNull
  public final TextView extra;
  @NonNull
  public final View divider;
  /**
   * Protected so the subclass can read these values when it binds; they stay null until assigned.
   */
  @Bindable
  protected ShopBean shopBean;
  @Bindable
  protected ItemClick itemClick;
  @Bindable
  protected Boolean showTitle;
  @Bindable
  protected Boolean showSubtitle;
  @Bindable
  protected Boolean showBadge;

  /**
   * The views arrive already located from the inflated layout and are stored once;
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected ShopIncludeHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, TextView badge, TextView price,
      MyTextView label, TextView extra, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
    this.price = price;
    this.label = label;
    this.extra = extra;
    this.divider = divider;
  }

  public abstract void setShopBean(@Nullable ShopBean shopBean);

  public abstract void setItemClick(@Nullable ItemClick itemClick);

  public abstract void setShowTitle(@Nullable Boolean showTitle);

  public abstract void setShowSubtitle(@Nullable Boolean showSubtitle);
}

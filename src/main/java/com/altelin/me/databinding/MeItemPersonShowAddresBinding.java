/*
 * Typed base for a row showing an address entry with an icon and three text views; it keeps a
 * bindable view model and click handler, and its constructor stores the views the implementing
 * class supplies.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.PersonAddresViewModel;
import com.lib.config.ui.impl.ItemClick;

public abstract class MeItemPersonShowAddresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  /**
   * The implementation also observes this model's item list, so list changes rebind without
   * calling the setter again.
   */
  @Bindable
  protected PersonAddresViewModel mModel;

  @Bindable
  protected ItemClick mClick;

  protected MeItemPersonShowAddresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView subTitle, TextView title, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.desc = desc;
  }
}

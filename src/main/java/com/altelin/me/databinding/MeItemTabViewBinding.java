/*
 * Declares the view fields and bindable variables of a tab row with an icon, a point image and a
 * title inside a RoundConstraintLayout. The generated subclass passes in views from the inflated
 * layout and fills tabBean and itemClick through its setters.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.MeTabBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.roundview.RoundConstraintLayout;

public abstract class MeItemTabViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView pointView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected MeTabBean tabBean;

  @Bindable
  protected ItemClick itemClick;

  /**
   * The views come in already found by the subclass's mapBindings call, and each field is assigned
   * once here.
   */
  protected MeItemTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout rootLayout, ImageView ivArrow, ImageView iconView, ImageView pointView,
      ImageView ivRightIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.pointView = pointView;
    this.titleText = titleText;
  }
}

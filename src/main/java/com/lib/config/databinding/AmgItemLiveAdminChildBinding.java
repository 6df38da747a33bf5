/*
 * Declares the views and bindable variables for one admin user row: an image view, a skinned
 * avatar, a sex-and-age view and a name label. It also holds the user and the click handler that
 * AmgItemLiveAdminChildBindingImpl binds into those views.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.SexAgeView;

public abstract class AmgItemLiveAdminChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MySkinHeadImageView skinHeadImage;

  @NonNull
  public final SexAgeView sexAgeView;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected UserBean user;

  @Bindable
  protected ItemClick itemClick;

  /**
   * Receives views already cast from the bindings array; _localFieldCount is the number of
   * observable slots, and the subclass passes 0.
   */
  protected AmgItemLiveAdminChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MySkinHeadImageView skinHeadImage, SexAgeView sexAgeView,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.skinHeadImage = skinHeadImage;
    this.sexAgeView = sexAgeView;
    this.nameText = nameText;
  }
}

/*
 * Declares the views and bindable values of an included top bar: two icons, a container, and the
 * title, subtitle and view model that get bound to them.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.view.base.BaseViewModel;

public abstract class ShopIncludeTopBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final LinearLayout container;
  @Bindable
  protected String title;
  @Bindable
  protected BaseViewModel viewModel;
  @Bindable
  protected String subtitle;

  /**
   * The final view fields are set once here; the three protected values stay null until a subclass
   * assigns them.
   */
  protected ShopIncludeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public abstract void setSubtitle(@Nullable String subtitle);
}

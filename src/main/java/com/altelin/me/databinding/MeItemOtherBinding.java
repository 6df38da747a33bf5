/*
 * Declares the typed base for a row holding a container, an icon and a name label, with bindable
 * fields for a menu entry and a click handler; the constructor only stores the three views passed
 * in by the implementing class.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class MeItemOtherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Set through the subclass setters, which also mark the binding dirty.
   */
  @Bindable
  protected MenuTypeBean mMenuType;

  @Bindable
  protected ItemClick mClick;

  protected MeItemOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.icon = icon;
    this.name = name;
  }
}

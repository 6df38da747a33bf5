/*
 * Typed base for a row with an icon and a title; it holds a bindable ShowBean field and an
 * ItemClick field, and its constructor only stores the two views passed in by the implementing
 * class.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.ShowBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class MeItemPersonShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected ShowBean mShow;

  @Bindable
  protected ItemClick mClick;

  protected MeItemPersonShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}

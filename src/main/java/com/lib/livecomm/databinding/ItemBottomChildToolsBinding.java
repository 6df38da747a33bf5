/*
 * Declares the views and bindable variables of a bottom tool item: an icon and a text view, plus
 * an ItemClick and a SelBean that the implementation subclass turns into the item's text and root
 * click.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.SelBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class ItemBottomChildToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected ItemClick mClick;

  @Bindable
  protected SelBean mSelBean;

  protected ItemBottomChildToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }
}

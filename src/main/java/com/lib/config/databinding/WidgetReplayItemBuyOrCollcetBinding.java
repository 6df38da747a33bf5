/*
 * Abstract binding for a replay item, holding buy and collect image views. It declares two
 * bindable variables, a RePlayItemView and an ItemClick handler, which a generated subclass stores
 * and applies. The subclass must implement setItemClick.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.RePlayItemView;

public abstract class WidgetReplayItemBuyOrCollcetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCollect;

  @Bindable
  protected RePlayItemView rePlayItemView;

  @Bindable
  protected ItemClick itemClick;

  protected WidgetReplayItemBuyOrCollcetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBuy, ImageView ivCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuy = ivBuy;
    this.ivCollect = ivCollect;
  }

  public abstract void setItemClick(@Nullable ItemClick itemClick);
}

/*
 * Declares the base binding for a gift item. The constructor receives the item's seven views but
 * keeps only rootLayout as a field, so the other views are not exposed on the binding.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.ScaleImgView;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ScaleImgView ivGiftIcon, ImageView ivTag,
      TextView tvGiftConis, TextView tvGiftName, TextView tvSend, TextView tvTextTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

/*
 * Exposes the message text of a purchase error layout as a typed field, assigned once when the
 * concrete binding is built from its views.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShopDialogBuyErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  protected ShopDialogBuyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }
}

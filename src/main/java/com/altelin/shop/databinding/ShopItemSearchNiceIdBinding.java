/*
 * Declares the bound views and variables of a search result row: two text views, clickableText and
 * spanText, and the spanBuilder and itemClick values that the implementation class writes into
 * them.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySpanBuilder;

public abstract class ShopItemSearchNiceIdBinding extends ViewDataBinding {

  @NonNull
  public final TextView clickableText;

  @NonNull
  public final TextView spanText;

  @Bindable
  protected MySpanBuilder 	spanBuilder;

  @Bindable
  protected ItemClick 	itemClick;

  /**
   * Keeps the views the subclass already found through mapBindings.
   */
  protected ShopItemSearchNiceIdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView clickableText
      , TextView spanText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableText = clickableText;
    this.spanText = spanText;
  }
}

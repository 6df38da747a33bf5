/*
 * Abstract binding for one coin option row: exposes the rounded container and price text and holds
 * the ProductionCoinItemBean and ItemClick variables that the Impl subclass binds.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyTextView;
import com.lib.config.widget.roundview.RoundConstraintLayout;

public abstract class SendDialogItemCoinBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final MyTextView priceText;

  @Bindable
  protected ProductionCoinItemBean bean;

  /**
   * Set through setVariable with BR.itemClick, and the change is announced under that id too.
   */
  @Bindable
  protected ItemClick click;

  protected SendDialogItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout roundLayout, MyTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
    this.priceText = priceText;
  }
}

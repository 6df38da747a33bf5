/*
 * Declares the views and bindable PropPreBuyDialog variable for the focus-card pre-buy layout. The
 * constructor stores tvCount as buttonView, tvDesc as countText and tvLeft as descText; ivPropImg
 * and vBg are not kept.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.RoundImageView;
import com.lib.livecomm.dialog.PropPreBuyDialog;

public abstract class DialogFocuscardPreBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @Bindable
  protected PropPreBuyDialog dialog;

  protected DialogFocuscardPreBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPropImg, TextView tvCount, TextView tvDesc, TextView tvLeft, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = tvCount;
    this.countText = tvDesc;
    this.descText = tvLeft;
  }
}

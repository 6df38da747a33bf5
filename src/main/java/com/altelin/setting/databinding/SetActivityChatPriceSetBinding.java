/*
 * Base type for the chat-price settings layout binding: it keeps the ChatPriceSetViewModel
 * variable and references to seven views. Among these are the two price EditTexts, the price
 * RecyclerView and the save text. A generated subclass builds it with views taken from the
 * inflated layout and then sets viewModel.
 */
package com.altelin.setting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.setting.ui.view.ChatPriceSetViewModel;
import com.lib.config.widget.TitleView;

public abstract class SetActivityChatPriceSetBinding extends ViewDataBinding {
  /**
   * Protected so the generated subclass can set it and read it while binding.
   */
  @Bindable
  protected ChatPriceSetViewModel viewModel;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final EditText secondPriceInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView saveText;

  protected SetActivityChatPriceSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSwitch, EditText priceInput,
      EditText secondPriceInput, ImageView ivClear, ImageView autoReplySwitch,
      Placeholder autoReplyInputLayout, Placeholder autoReplyTipsLayout, RecyclerView priceList,
      TitleView titleView, TextView saveText, TextView tipsText, TextView priceTitleText,
      TextView unitText, View unitTextLine) {
    // _localFieldCount is the number of observed values the subclass tracks and goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitch = clSwitch;
    this.priceInput = priceInput;
    this.secondPriceInput = secondPriceInput;
    this.ivClear = ivClear;
    this.priceList = priceList;
    this.titleView = titleView;
    this.saveText = saveText;
  }
}

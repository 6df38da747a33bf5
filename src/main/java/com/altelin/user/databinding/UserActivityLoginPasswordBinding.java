/*
 * Declares typed handles for the password login screen's views and a protected
 * LoginPasswordViewModel slot. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and keeps ten of the views it receives as public final fields. Because
 * the class is abstract, a concrete subclass must map the layout and supply the views in this
 * parameter order.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.LoginPasswordViewModel;
import com.lib.config.widget.MyGradientRoundButton;

public abstract class UserActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton btnNext;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText confirmEdit;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvHint;

  /**
   * Starts null; since it is protected, only a subclass or same-package code can assign it.
   */
  @Bindable
  protected LoginPasswordViewModel viewModel;

  /**
   * Views are matched to parameters only by position. The two EditTexts, four ImageViews, three
   * TextViews and four plain Views share types, so a swapped argument would still compile but bind
   * the wrong view.
   */
  protected UserActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton btnNext, EditText passwordEdit, EditText confirmEdit,
      ImageView ivKf, ImageView ivPwdShow, ImageView ivPwdClear,
      ImageView ivClose, TextView tvCountryCode, TextView tvForgetPwd, TextView tvHint, View viewBgPassword,
      View viewBgConfirm, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.passwordEdit = passwordEdit;
    this.confirmEdit = confirmEdit;
    this.ivKf = ivKf;
    this.ivPwdShow = ivPwdShow;
    this.ivPwdClear = ivPwdClear;
    this.ivClose = ivClose;
    this.tvCountryCode = tvCountryCode;
    this.tvForgetPwd = tvForgetPwd;
    this.tvHint = tvHint;
  }
}

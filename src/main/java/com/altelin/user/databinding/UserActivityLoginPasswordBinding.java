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

/**
 * Exposes the password screen's views. The background and line views passed to the constructor are
 * not kept in fields.
 */
public abstract class UserActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton loginButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText confirmEdit;

  @NonNull
  public final ImageView clearPasswordIcon;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final ImageView clearConfirmIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvHint;

  /**
   * Set through the concrete binding; until it is set, bound views show defaults.
   */
  @Bindable
  protected LoginPasswordViewModel viewModel;

  /**
   * Parameter order must match the casts in the concrete binding. The four ImageView and four View
   * parameters share types, so a swapped order still compiles.
   */
  protected UserActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton loginButton, EditText passwordEdit, EditText confirmEdit,
      ImageView clearPasswordIcon, ImageView showPasswordIcon, ImageView clearConfirmIcon,
      ImageView backIcon, TextView tvTitle, TextView tvSubmit, TextView tvHint, View viewBgPassword,
      View viewBgConfirm, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    this.confirmEdit = confirmEdit;
    this.clearPasswordIcon = clearPasswordIcon;
    this.showPasswordIcon = showPasswordIcon;
    this.clearConfirmIcon = clearConfirmIcon;
    this.backIcon = backIcon;
    this.tvTitle = tvTitle;
    this.tvSubmit = tvSubmit;
    this.tvHint = tvHint;
  }
}

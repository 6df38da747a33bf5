package com.altelin.user.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.LoginViewModel;
import com.lib.config.widget.MyGradientRoundButton;

/**
 * Exposes the login layout's views. The constructor receives every view with an id, but the
 * placeholders, tvTitle and the background and line views get no field.
 */
public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton loginButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final Group groupAgreement;

  @NonNull
  public final Group groupExtra;

  @NonNull
  public final ImageView phoneClearIcon;

  @NonNull
  public final ImageView passwordClearIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvToastAgreement;

  /**
   * Set through setViewModel or setVariable(BR.viewModel, ...).
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * Parameter order must match the casts in UserActivityLoginBindingImpl. The two Group, five
   * ImageView and four View parameters share types, so a swapped index still compiles.
   */
  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Placeholder PlaceHolder, MyGradientRoundButton loginButton, CheckBox agreementCheckBox,
      EditText phoneEdit, EditText passwordEdit, Group groupAgreement, Group groupExtra,
      ImageView phoneClearIcon, ImageView passwordClearIcon, ImageView backIcon, ImageView PlaceHolder1,
      TextView tvAgreement, TextView tvSubtitle, TextView tvForgotPassword, TextView tvLoginTip,
      TextView tvTitle, TextView tvToastAgreement, View viewBgImgCode, View viewBgPhone, View viewLine,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.agreementCheckBox = agreementCheckBox;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.groupAgreement = groupAgreement;
    this.groupExtra = groupExtra;
    this.phoneClearIcon = phoneClearIcon;
    this.passwordClearIcon = passwordClearIcon;
    this.backIcon = backIcon;
    this.tvAgreement = tvAgreement;
    this.tvSubtitle = tvSubtitle;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginTip = tvLoginTip;
    this.tvToastAgreement = tvToastAgreement;
  }
}

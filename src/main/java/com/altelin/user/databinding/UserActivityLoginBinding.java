/*
 * Declares typed handles for the login screen's views and the protected LoginViewModel slot. The
 * constructor receives every view mapped from the layout and passes the binding component, root
 * and local field count to ViewDataBinding. It keeps fourteen of those views as public final
 * fields. UserActivityLoginBindingImpl decides which mapped slot feeds each parameter and pushes
 * view-model values into the kept views.
 */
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

public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton btnNext;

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
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvToastAgreement;

  /**
   * Assigned through the subclass's setViewModel, which also marks the binding dirty; assigning
   * this field alone schedules no update.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * Arguments are matched only by position and several share a type (two EditTexts, six
   * TextViews), so the order here must stay paired with the casts in
   * UserActivityLoginBindingImpl's constructor; a swapped pair would still compile.
   */
  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Placeholder PlaceHolder, MyGradientRoundButton btnNext, CheckBox agreementCheckBox,
      EditText phoneEdit, EditText passwordEdit, Group groupAgreement, Group groupExtra,
      ImageView ivKf, ImageView ivImageCode, ImageView ivClose, ImageView PlaceHolder1,
      TextView tvAgreement, TextView tvCountryCode, TextView tvPwdLogin, TextView tvLoginTip,
      TextView tvTitle, TextView tvToastAgreement, View viewBgImgCode, View viewBgPhone, View viewLine,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.agreementCheckBox = agreementCheckBox;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.groupAgreement = groupAgreement;
    this.groupExtra = groupExtra;
    this.ivKf = ivKf;
    this.ivImageCode = ivImageCode;
    this.ivClose = ivClose;
    this.tvAgreement = tvAgreement;
    this.tvCountryCode = tvCountryCode;
    this.tvPwdLogin = tvPwdLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvToastAgreement = tvToastAgreement;
  }
}

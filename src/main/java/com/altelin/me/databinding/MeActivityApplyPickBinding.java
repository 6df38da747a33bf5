/*
 * Abstract binding for the layout driven by ApplyPickViewModel. It keeps the title bar, the input
 * fields, the pickable money, phone and bank texts and the button as fields. It also declares the
 * income, bind-info and view-model variables that the concrete subclass renders into them.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.MyIncomeBean;
import com.altelin.me.ui.view.ApplyPickViewModel;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.widget.TitleView;

public abstract class MeActivityApplyPickBinding extends ViewDataBinding {
  @NonNull
  public final EditText aliPayInput;

  @NonNull
  public final TextView aliPayText;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final TextView hidePhoneText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText openBankInput;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final TextView pickableMoneyText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final EditText verifyCodeInput;

  /**
   * Source of the pickable amount and the pick-money rule tips shown by the subclass.
   */
  @Bindable
  protected MyIncomeBean mIncome;

  /**
   * Source of the phone code and hidden phone texts.
   */
  @Bindable
  protected BindInfoBean mBindInfo;

  /**
   * Supplies the bankName, verifyCodeText and verifyCodeEnabled LiveData and the mOnClick command
   * that the subclass observes and binds.
   */
  @Bindable
  protected ApplyPickViewModel mViewModel;

  /**
   * Parameters follow the layout ids, not the field names. Each field takes a differently named
   * view, for example submitButton from tvGetVerifyCode and hidePhoneText from tvPhoneAlert.
   */
  protected MeActivityApplyPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBankInfo, Barrier barrierPersonInfo, EditText etAliPay, EditText etCardNumber,
      EditText etName, EditText etOpenBank, EditText etVerifyCode, TitleView includeTitle,
      TextView tvAliPay, TextView tvAliPayTitle, TextView tvBank, TextView tvBankInfoTitle,
      TextView tvBankTitle, TextView tvCardNumberTitle, TextView tvGetVerifyCode,
      TextView tvNameTitle, TextView tvOpenTitle, TextView tvPersonInfoTitle,
      TextView tvPhoneAlert, TextView tvPhoneCode, TextView tvPhoneTitle,
      TextView tvPickableMoneyText, TextView tvPickNumberTitle, TextView tvPickNumberUnit,
      TextView tvRuleTitle, TextView tvVerifyCodeTitle, View viewAliPayBg, View viewBankBg,
      View viewBgTop, View viewPersonInfoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayInput = etAliPay;
    // aliPayText takes the tvBank view, not tvAliPay; the subclass shows bankName in it and
    // attaches the click command to it.
    this.aliPayText = tvBank;
    this.cardNumberInput = etCardNumber;
    this.hidePhoneText = tvPhoneAlert;
    this.nameInput = etName;
    this.openBankInput = etOpenBank;
    this.phoneCodeText = tvPhoneCode;
    this.pickableMoneyText = tvPickableMoneyText;
    this.submitButton = tvGetVerifyCode;
    this.titleView = includeTitle;
    this.verifyCodeInput = etVerifyCode;
  }

  /**
   * The subclass stores the bean, ORs its dirty bit and requests a rebind; passing null clears
   * both income texts on the next pass.
   */
  public abstract void setIncome(@Nullable MyIncomeBean income);

  /**
   * Same pattern as setIncome; null clears the phone code and hidden phone texts.
   */
  public abstract void setBindInfo(@Nullable BindInfoBean bindInfo);
}

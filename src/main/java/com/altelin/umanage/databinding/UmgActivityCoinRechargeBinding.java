/*
 * Declares typed handles to the coin recharge screen's views plus the bindable RechargeViewModel,
 * which the subclass fills in and binds. The constructor receives twelve views but keeps only
 * seven of them in public fields.
 */
package com.altelin.umanage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.umanage.ui.view.RechargeViewModel;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.roundview.RoundLinearLayout;

public abstract class UmgActivityCoinRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payLogo;

  @NonNull
  public final RecyclerView payMealList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView payTitleText;

  @NonNull
  public final View viewPay;

  /**
   * Set through setViewModel in the subclass, which also marks it dirty and requests a rebind;
   * writing the field directly does neither.
   */
  @Bindable
  protected RechargeViewModel viewModel;

  /**
   * ivCoinBg, llPayPick, tvKf, tvPayTitleLabel and tvTitle are accepted but not stored, so code
   * needing those views has to reach them through the root.
   */
  protected UmgActivityCoinRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoinBg, ImageView ivPayLogo, RoundLinearLayout llPayPick,
      RecyclerView rvPayMealList, TitleView titleBarView, TextView tvBalance, TextView tvKf,
      TextView tvTip, TextView tvPayTitleLabel, TextView tvPayTitleText, TextView tvTitle,
      View viewPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payLogo = ivPayLogo;
    this.payMealList = rvPayMealList;
    this.titleView = titleBarView;
    this.balanceText = tvBalance;
    this.tipText = tvTip;
    this.payTitleText = tvPayTitleText;
    this.viewPay = viewPay;
  }
}

/*
 * Base type for the about-screen layout binding: it holds the AboutViewModel variable and direct
 * references to six views of that layout. The generated Impl subclass passes those views in and
 * fills viewModel through setViewModel.
 */
package com.altelin.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.setting.ui.view.AboutViewModel;
import com.lib.config.widget.TitleView;

public abstract class SetActivityAboutBinding extends ViewDataBinding {
  @Bindable
  protected AboutViewModel viewModel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView tvAgreementPrivacy;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is the number of observed values the subclass tracks; the Impl passes 5.
   */
  protected SetActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TitleView titleView, TextView versionText, TextView tvAgreementPrivacy,
      TextView companyText, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.titleView = titleView;
    this.versionText = versionText;
    this.tvAgreementPrivacy = tvAgreementPrivacy;
    this.companyText = companyText;
    this.tvVersion = tvVersion;
  }
}

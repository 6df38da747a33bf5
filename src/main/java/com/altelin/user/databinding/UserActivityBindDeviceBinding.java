/*
 * Declares typed handles for the bind-device screen's views and the protected viewModel slot that
 * UserActivityBindDeviceBindingImpl fills. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, then keeps four of the views it receives as public
 * final fields.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.BindDeviceViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;

public abstract class UserActivityBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton btnConfirm;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView phoneText;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty; assigning this
   * field alone schedules no view update.
   */
  @Bindable
  protected BindDeviceViewModel viewModel;

  protected UserActivityBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton btnConfirm, CheckBox checkBox, TitleView titleView, TextView tvHint,
      TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.phoneText = phoneText;
  }
}

/*
 * Declares the view fields of a switch-account list row and two bindable variables, a
 * LoginInfoBean and an OnSwitchAccountClick, which a subclass reads when filling those views. The
 * constructor receives views already found in the inflated layout and stores them, passing the
 * root and local field count to ViewDataBinding.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.SwitchAccountViewModel;
import com.lib.config.ui.bean.user.LoginInfoBean;

public abstract class UserItemSwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View clickView;

  @NonNull
  public final Group delGroup;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView loginTagText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the bean the row shows; UserItemSwitchAccountBindingImpl.setBean assigns it before
   * requesting a rebind.
   */
  @Bindable
  protected LoginInfoBean mBean;

  /**
   * Holds the handler whose commands UserItemSwitchAccountBindingImpl wires to the row's two tap
   * targets.
   */
  @Bindable
  protected SwitchAccountViewModel.OnSwitchAccountClick mClick;

  protected UserItemSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout layout, Group delGroup, ImageView arrowImage, ImageView delImage,
                                         ImageView avatarImage, TextView idText, TextView nameText, TextView loginTagText,
                                         View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.layout = layout;
    this.avatarImage = avatarImage;
    this.clickView = clickView;
    this.delGroup = delGroup;
    this.idText = idText;
    this.loginTagText = loginTagText;
    this.nameText = nameText;
  }
}

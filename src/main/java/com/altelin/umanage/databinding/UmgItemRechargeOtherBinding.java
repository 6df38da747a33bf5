/*
 * Holds typed handles to one row of a RechargeOtherBean list: a root layout, an icon, a check icon
 * and a name text, plus bindable RechargeOtherBean and ItemClick variables for a subclass to bind.
 */
package com.altelin.umanage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.umanage.ui.bean.RechargeOtherBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class UmgItemRechargeOtherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected RechargeOtherBean rechargeOther;

  @Bindable
  protected ItemClick itemClick;

  /**
   * placeholderCenter is accepted but not stored; the other four views are kept in public fields.
   */
  protected UmgItemRechargeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Placeholder placeholderCenter, ConstraintLayout layout, ImageView ivIcon, ImageView ivCheck,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layout;
    this.iconView = ivIcon;
    this.checkIcon = ivCheck;
    this.nameText = tvName;
  }
}

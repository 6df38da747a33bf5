/*
 * Holds the icon, remark text and name text views of a fan-group privilege row, with an ItemClick
 * and a FansGroupPowerBean that ItemFansGroupPowerBindingImpl reads when it rebinds.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.fansgroup.FansGroupPowerBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class ItemFansGroupPowerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected ItemClick click;

  @Bindable
  protected FansGroupPowerBean bean;

  /**
   * The root layout is not a parameter here; the subclass keeps it as its own field.
   */
  protected ItemFansGroupPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView remarkText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.remarkText = remarkText;
    this.nameText = nameText;
  }
}

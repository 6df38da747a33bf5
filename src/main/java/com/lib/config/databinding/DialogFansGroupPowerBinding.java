/*
 * Abstract binding for a dialog layout with a RecyclerView and a RelativeLayout, whose bindable
 * variable is a FansGroupPowerDialog; subclasses pass the views in through the constructor.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.dialog.FansGroupPowerDialog;

public abstract class DialogFansGroupPowerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @Bindable
  protected FansGroupPowerDialog dialog;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass can register.
   */
  protected DialogFansGroupPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
  }
}

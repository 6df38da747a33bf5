/*
 * Holds public references to the fans-group form's views and the protected bindable
 * OpenFansGroupView that a generated subclass reads during binding. The constructor takes fourteen
 * views in a fixed order that matches the subclass's bindings array. It keeps seven of them as
 * fields; the remaining labels and divider views are passed in without being stored.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.OpenFansGroupView;

public abstract class WidgetOpenFansGroupBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText foreverEdit;

  @NonNull
  public final EditText monthEdit;

  @NonNull
  public final EditText nikeNameEdit;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvMinCoin;

  /**
   * Assigned by the subclass's setter, where null is accepted. Each binding pass reads it to reach
   * the observables behind the form.
   */
  @Bindable
  protected OpenFansGroupView fansGroupView;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * subclass passes 5, one per observable field it watches.
   */
  protected WidgetOpenFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton submitButton, ConstraintLayout rootLayout, EditText foreverEdit,
      EditText monthEdit, EditText nikeNameEdit, ImageView ivBanner, TextView tvForever,
      TextView tvHint, TextView tvMinCoin, TextView tvMonth, TextView tvNikeName,
      View viewLineForever, View viewLineMonth, View viewLineNikeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.foreverEdit = foreverEdit;
    this.monthEdit = monthEdit;
    this.nikeNameEdit = nikeNameEdit;
    this.ivBanner = ivBanner;
    this.tvMinCoin = tvMinCoin;
  }
}

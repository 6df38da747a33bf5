/*
 * Declares the typed view handles and the bindable EditFansGroupViewModel slot for the fans-group
 * edit layout; a concrete subclass finds the views and passes them in.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.me.EditFansGroupViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;

public abstract class MeActivityEditFansBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView hintText;

  /**
   * Null until a subclass assigns it; binding code reads it from this field.
   */
  @Bindable
  protected EditFansGroupViewModel viewModel;

  /**
   * Views are matched purely by position. Several parameters share the type EditText or TextView,
   * so passing them in a different order would still compile but store the wrong view.
   */
  protected MeActivityEditFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton submitButton, EditText nameInput, EditText contentInput,
      EditText remarkInput, TitleView titleView, TextView countView, TextView levelText,
      TextView hintText, TextView tipsView, TextView priceView, View dividerView, View spacerView,
      View bottomView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only seven of the passed views are stored; the remaining view parameters are not kept by
    // this class.
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.contentInput = contentInput;
    this.remarkInput = remarkInput;
    this.titleView = titleView;
    this.levelText = levelText;
    this.hintText = hintText;
  }
}

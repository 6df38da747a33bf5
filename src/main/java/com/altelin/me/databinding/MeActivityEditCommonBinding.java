/*
 * Declares the typed view handles and the bindable view-model slot for the edit screen's layout. A
 * concrete subclass supplies the binding logic and calls this constructor once the views are
 * found.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.EditCommonViewModel;
import com.lib.config.widget.TitleView;

public abstract class MeActivityEditCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView labelText;

  /**
   * Starts null until a subclass assigns it, so binding code must cope with a missing view model.
   */
  @Bindable
  protected EditCommonViewModel viewModel;

  /**
   * Passes the binding component, root and local field count to the base class, then stores each
   * located view in a final field.
   */
  protected MeActivityEditCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText inputText, TitleView titleView, TextView actionText,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.titleView = titleView;
    this.actionText = actionText;
    this.labelText = labelText;
  }
}

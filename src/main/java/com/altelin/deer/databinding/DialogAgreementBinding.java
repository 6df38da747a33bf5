/*
 * Abstract binding for the agreement dialog layout. It exposes the button and two text views as
 * public fields and holds the bindable dialog, whose click command the generated subclass attaches
 * to the button and the secondary text.
 */
package com.altelin.deer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.deer.widget.AgreementDialog;
import com.lib.config.widget.MaxHeightScrollView;
import com.lib.config.widget.MyGradientRoundButton;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton button;

  @NonNull
  public final TextView contentText;

  /**
   * Assigned through the subclass's setDialog and read in executeBindings for its onClick command.
   */
  @Bindable
  protected AgreementDialog dialog;

  @NonNull
  public final TextView secondaryText;

  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton button, MaxHeightScrollView sv_content, TextView contentText,
      TextView secondaryText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentText = contentText;
    this.secondaryText = secondaryText;
  }
}

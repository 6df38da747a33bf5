/*
 * Declares the typed view handles for the room chat input box: its text field, its container and
 * four tab labels, stored once by the constructor. It also holds a bindable InputBoxRoomChatDialog
 * reference for the layout's binding expressions.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.dialog.InputBoxRoomChatDialog;

public abstract class InputBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabFour;

  @Bindable
  protected InputBoxRoomChatDialog dialog;

  /**
   * The views arrive already resolved and cast, and _localFieldCount sizes the base class's
   * listener slots for observed fields.
   */
  protected InputBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ConstraintLayout inputLayout, TextView tvTabOne, TextView tvTabTwo,
      TextView tvTabThree, TextView tvTabFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTabThree = tvTabThree;
    this.tvTabFour = tvTabFour;
  }
}

/*
 * Holds the edit text, recycler view and send button of a send-input layout. It also declares two
 * bindable variables: the send command, and the SendInputView that supplies text, list items and
 * the adapter. The subclass fills the views once through the constructor and implements the
 * setter.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.widget.SendInputView;

public abstract class WidgetSendInputViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendButton;

  @Bindable
  protected BindingCommand sendCommand;

  @Bindable
  protected SendInputView sendInputView;

  protected WidgetSendInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerView, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
  }

  /**
   * Implementations store the command and schedule a rebind that updates the click bindings of
   * both the edit text and the button.
   */
  public abstract void setSendCommand(@Nullable BindingCommand sendCommand);
}

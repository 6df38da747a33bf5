/*
 * Declares the fields of the URL-replacement dialog binding: a confirm button, two text inputs,
 * one server radio button, its radio group, and the bindable DebugReplaceUrlDialog.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.altelin.user.ui.view.DebugReplaceUrlDialog;

public abstract class UserDialogReplaceUrlBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnComfirm;

  @NonNull
  public final EditText etOnlineDebugToken;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final RadioButton rbServerOnline;

  @NonNull
  public final RadioGroup rgServer;

  /**
   * During a rebind, the dialog supplies the confirm button's click command.
   */
  @Bindable
  protected DebugReplaceUrlDialog dialog;

  /**
   * Eight views are passed in, but only five are kept; rbServerOnlineDebug, rbServerOther and
   * tvHeadUrl are accepted and not stored.
   */
  protected UserDialogReplaceUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComfirm, EditText etOnlineDebugToken, EditText etOther, RadioButton rbServerOnline,
      RadioButton rbServerOnlineDebug, RadioButton rbServerOther, RadioGroup rgServer,
      TextView tvHeadUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.etOnlineDebugToken = etOnlineDebugToken;
    this.etOther = etOther;
    this.rbServerOnline = rbServerOnline;
    this.rgServer = rgServer;
  }
}

/*
 * Declares the view references and the bindable PlaySetDialog for a play-setting dialog layout.
 * DialogPlaySetBindingImpl fills them through this constructor and keeps the dialog field current.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.dialog.PlaySetDialog;

public abstract class DialogPlaySetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Written by setDialog in the subclass, which also schedules a rebind.
   */
  @Bindable
  protected PlaySetDialog dialog;

  protected DialogPlaySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSwitch, ImageView ivPlayIcon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitch = cbSwitch;
    this.ivPlayIcon = ivPlayIcon;
  }
}

/*
 * Declares the views and the bindable CopyPassWdDialog variable for the copy-token dialog layout.
 * The constructor stores only ivTop and tvToken as fields; tvCopy, tvTop and vBg are accepted but
 * not kept.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.dialog.CopyPassWdDialog;

public abstract class DialogCopyTokenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvToken;

  /**
   * Assigned by setDialog in the subclass, which also requests a rebind.
   */
  @Bindable
  protected CopyPassWdDialog dialog;

  protected DialogCopyTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, TextView tvCopy, TextView tvToken, TextView tvTop, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.tvToken = tvToken;
  }
}

/*
 * Declares the view references and the bindable EditNoticeDialog variable of a notice-editing
 * layout. EditNoticeLayoutBindingImpl supplies the views from the inflated hierarchy and writes
 * the dialog's values into them.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.dialog.EditNoticeDialog;

public abstract class EditNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView switchDescText;

  /**
   * Set through the subclass's setDialog, which also marks the binding dirty; it may be null.
   */
  @Bindable
  protected EditNoticeDialog dialog;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are stored as given.
   */
  protected EditNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, EditText inputText, ImageView firstImage, ImageView secondImage,
      TextView titleText, TextView switchDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.inputText = inputText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.switchDescText = switchDescText;
  }
}

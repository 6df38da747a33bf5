/*
 * Declares the views of the footprint form that callers reach directly: a text input, a clickable
 * content area, an image picker, and title, location and date labels. A SendFootPrintViewModel is
 * the bindable variable. The constructor stores the views the subclass passes in, and the subclass
 * handles binding and dirty tracking.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.ui.view.SendFootPrintViewModel;
import com.lib.config.widget.imageaddview.ImageAddView;

public abstract class SendFootprintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected SendFootPrintViewModel mViewModel;

  protected SendFootprintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ConstraintLayout layoutContent, ImageAddView imageAddView, TextView tvTitle,
      TextView tvLocation, TextView tvDate) {
    // The local field count passed to the base class sets how many observable slots the subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.layoutContent = layoutContent;
    this.imageAddView = imageAddView;
    this.tvTitle = tvTitle;
    this.tvLocation = tvLocation;
    this.tvDate = tvDate;
  }
}

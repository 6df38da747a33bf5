/*
 * Declares the abstract binding for the permissions dialog layout. It keeps final references to
 * the outer layout, the inner constraint layout, the subtitle and the title views, plus the
 * bindable dialog whose click command a subclass wires to the subtitle.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.dialog.PermissionsDialog;

public abstract class PermissionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout layoutInner;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Protected with no setter here, so subclasses assign it and refresh the views.
   */
  @Bindable
  protected PermissionsDialog dialog;

  protected PermissionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ConstraintLayout layoutInner, TextView textSubtitle, TextView textTitle,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutInner = layoutInner;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }
}

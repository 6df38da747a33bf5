/*
 * Base binding that exposes a layout's views as typed public final fields: cancel and confirm
 * buttons, a close icon, and two option rows, each with an icon, a label and a description. It
 * declares no bindable variables, so it only gives typed access to views that a subclass locates
 * and passes to its constructor.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class GroupAdminSetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgAdmin;

  @NonNull
  public final ImageView imgSuperAdmin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdminDesc;

  @NonNull
  public final TextView tvSuperAdmin;

  @NonNull
  public final TextView tvSuperDesc;

  /**
   * Receives views the subclass has already located and stores the nine kept ones; the component,
   * root and local field count go to ViewDataBinding.
   */
  protected GroupAdminSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, ImageView imgAdmin, ImageView imgSuperAdmin,
      ImageView ivClose, TextView tvAdmin, TextView tvAdminDesc, TextView tvSuperAdmin,
      TextView tvSuperDesc, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgAdmin = imgAdmin;
    this.imgSuperAdmin = imgSuperAdmin;
    this.ivClose = ivClose;
    this.tvAdmin = tvAdmin;
    this.tvAdminDesc = tvAdminDesc;
    this.tvSuperAdmin = tvSuperAdmin;
    this.tvSuperDesc = tvSuperDesc;
  }
}

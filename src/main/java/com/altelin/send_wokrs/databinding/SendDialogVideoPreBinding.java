/*
 * Declares the views of the video-preview dialog that callers reach directly: a cover, close and
 * back image, a controls row and a VideoView. The dialog is held as the bindable variable. The
 * constructor only stores the views the subclass passes in.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.dialog.VideoPreDialog;

public abstract class SendDialogVideoPreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final VideoView videoPlay;

  /**
   * The subclass writes this field in setDialog and reads it during each rebind.
   */
  @Bindable
  protected VideoPreDialog mDialog;

  protected SendDialogVideoPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivClose, ImageView ivBack, LinearLayout layoutControls,
      VideoView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivClose = ivClose;
    this.ivBack = ivBack;
    this.layoutControls = layoutControls;
    this.videoPlay = videoPlay;
  }
}

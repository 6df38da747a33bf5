/*
 * Abstract binding for the preview dialog layout: the concrete subclass finds the views and stores
 * the two text views and the SVGA view here, and on each rebind attaches the dialog's click
 * command to both texts.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.widget.PreviewSvgaDialog;
import com.lib.config.widget.svga.MySVGAImageView;

public abstract class DialogPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final MySVGAImageView svgaView;

  @NonNull
  public final TextView topText;

  /**
   * Written only by the subclass's setDialog, and may be null.
   */
  @Bindable
  protected PreviewSvgaDialog mDialog;

  protected DialogPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, TextView topText, MySVGAImageView svgaView, TextView explain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.svgaView = svgaView;
    this.topText = topText;
  }
}

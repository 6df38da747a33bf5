/*
 * Declares the views of the guide-send-gift dialog layout and its bindable GuideSendGiftDialog
 * variable. The constructor keeps the SVGA image view and stores tvGift, tvGiftNum and tvTip as
 * firstTextView, secondTextView and thirdTextView; vGift is not kept.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.svga.MySVGAImageView;
import com.lib.livecomm.dialog.GuideSendGiftDialog;

public abstract class DialogGuideSendGiftBinding extends ViewDataBinding {
  @Bindable
  protected GuideSendGiftDialog dialog;

  @NonNull
  public final MySVGAImageView svgaImage;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  protected DialogGuideSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySVGAImageView svgaImage, TextView tvGift, TextView tvGiftNum, TextView tvTip, View vGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaImage = svgaImage;
    this.firstTextView = tvGift;
    this.secondTextView = tvGiftNum;
    this.thirdTextView = tvTip;
  }
}

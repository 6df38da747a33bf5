/*
 * Declares the typed view references and the one bindable variable, the naming dialog, for the
 * naming dialog layout. DialogNamingBindingImpl supplies the views from its mapped array and binds
 * the dialog's click command.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.utils.TLCircleImageView;
import com.lib.config.widget.svga.MySVGAImageView;
import com.lib.livecomm.dialog.NamingDialog;

public abstract class DialogNamingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TLCircleImageView headImage;

  @NonNull
  public final MySVGAImageView animationImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView thankText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView tips2Text;

  @NonNull
  public final TextView subtitleText;

  /**
   * The subclass's setDialog stores the dialog here; its dirty bit makes executeBindings re-read
   * the dialog's onClick.
   */
  @Bindable
  protected NamingDialog mDialog;

  /**
   * Fields are assigned from the parameters by name. The subclass passes views by binding-array
   * index, so the parameter order here and its index list must stay aligned.
   */
  protected DialogNamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TLCircleImageView headImage, MySVGAImageView animationImage,
      LinearLayout tipsLayout, TextView textView3, TextView titleText, TextView tipsText,
      TextView thankText, TextView nickText, TextView tips2Text, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.headImage = headImage;
    this.animationImage = animationImage;
    this.titleText = titleText;
    this.tipsText = tipsText;
    this.thankText = thankText;
    this.nickText = nickText;
    this.tips2Text = tips2Text;
    this.subtitleText = subtitleText;
  }
}

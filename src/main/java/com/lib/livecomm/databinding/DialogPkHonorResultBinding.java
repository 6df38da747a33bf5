/*
 * Exposes the eight views of the PK honour result dialog as public final fields, each assigned
 * once from a constructor argument. Dialog code reaches every view directly, and the parameter
 * order is the contract the implementation class fills slot by slot.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the PK honour result dialog, filled by PKHonorResultDialog; it has no bindable variables.
 */
public abstract class DialogPkHonorResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView pkValueText;

  @NonNull
  public final TextView winLoseCountText;

  @NonNull
  public final ImageView refuseIcon;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0.
   */
  protected DialogPkHonorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      ImageView topIcon,
      View bgView,
      TextView titleText,
      TextView contentText,
      TextView pkValueText,
      TextView winLoseCountText,
      ImageView refuseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.topIcon = topIcon;
    this.bgView = bgView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.pkValueText = pkValueText;
    this.winLoseCountText = winLoseCountText;
    this.refuseIcon = refuseIcon;
  }
}

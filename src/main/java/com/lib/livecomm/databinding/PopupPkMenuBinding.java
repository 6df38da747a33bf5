/*
 * Exposes the four action text views of a PK popup menu as typed fields, each set once in the
 * constructor by the concrete binding.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPkMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdvancePunish;

  @NonNull
  public final TextView tvCloseMicrophone;

  @NonNull
  public final TextView tvClosePk;

  @NonNull
  public final TextView tvGiveUp;

  /**
   * Arguments are assigned by position, so the subclass must pass each view in the matching place
   * or a field will point at the wrong text.
   */
  protected PopupPkMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdvancePunish, TextView tvCloseMicrophone, TextView tvClosePk, TextView tvGiveUp,
      TextView tvSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdvancePunish = tvAdvancePunish;
    this.tvCloseMicrophone = tvCloseMicrophone;
    this.tvClosePk = tvClosePk;
    this.tvGiveUp = tvGiveUp;
  }
}

/*
 * Declares four text views and a bindable RoomRectificatonDialog for a pop-up layout. It uses the
 * same dialog type that DialogRoomRectificatonBinding holds, so one dialog object can back both.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.dialog.RoomRectificatonDialog;

public abstract class DialogRoomRectifictonPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  /**
   * Set by a subclass; this class itself only stores the view references.
   */
  @Bindable
  protected RoomRectificatonDialog dialog;

  protected DialogRoomRectifictonPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }
}

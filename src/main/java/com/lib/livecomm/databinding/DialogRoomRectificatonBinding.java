/*
 * Declares the views and the bindable RoomRectificatonDialog for a dialog layout. The title text,
 * title visibility and click handling follow that dialog, and the layout holds a ViewStub for a
 * pop-up layout.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lib.livecomm.dialog.RoomRectificatonDialog;

public abstract class DialogRoomRectificatonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stands in for a ViewStub; the stub's own binding exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsPop;

  @Bindable
  protected RoomRectificatonDialog dialog;

  protected DialogRoomRectificatonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ConstraintLayout layoutContent, TextView tvTitle,
      ViewStubProxy vsPop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.vsPop = vsPop;
  }
}

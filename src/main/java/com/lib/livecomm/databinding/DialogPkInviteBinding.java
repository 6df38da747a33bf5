/*
 * Exposes the fourteen views of the PK invitation dialog as public final fields, each assigned
 * once in constructor parameter order. No variables are declared, so all text, images and
 * listeners are set on these views directly.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lib.config.widget.LevelAndIdentity;

/**
 * Views of the PK invitation dialog, filled and wired by PKInviteDialog; it has no bindable variables.
 */
public abstract class DialogPkInviteBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView nicknameText;

  /**
   * This field uses the project's LevelAndIdentity widget rather than a platform view, and the
   * implementation casts slot 7 to that type.
   */
  @NonNull
  public final LevelAndIdentity levelView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout noMoreLayout;

  @NonNull
  public final ImageView noMoreIcon;

  @NonNull
  public final TextView noMoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final TextView button2Text;

  /**
   * The implementation passes slots 1 to 14 in exactly this order, so adding or moving a view
   * means changing both classes.
   */
  protected DialogPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView,
      ImageView topIcon,
      ImageView closeIcon,
      TextView titleText,
      ImageView headIcon,
      TextView nicknameText,
      LevelAndIdentity levelView,
      TextView contentText,
      LinearLayout noMoreLayout,
      ImageView noMoreIcon,
      TextView noMoreText,
      TextView timeText,
      TextView acceptText,
      TextView button2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.topIcon = topIcon;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.headIcon = headIcon;
    this.nicknameText = nicknameText;
    this.levelView = levelView;
    this.contentText = contentText;
    this.noMoreLayout = noMoreLayout;
    this.noMoreIcon = noMoreIcon;
    this.noMoreText = noMoreText;
    this.timeText = timeText;
    this.acceptText = acceptText;
    this.button2Text = button2Text;
  }
}

/*
 * Declares the typed view references and bindable variables for the live-room or replay poster
 * dialog layout. DialogLiveOrReplayPosterBindingImpl fills these fields from its mapped binding
 * array and implements the setters. Three variables feed the views: a share bean, a poster bean
 * and the dialog itself, whose click command is bound in the subclass.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.databinding.ShareLayoutCommBinding;
import com.lib.config.ui.bean.BillShareBean;
import com.lib.config.ui.bean.LiveReplayPosterBean;
import com.lib.config.widget.RoundImageView;
import com.lib.livecomm.dialog.LiveRoomOrReplayPosterDialog;

public abstract class DialogLiveOrReplayPosterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView roomImage;

  @NonNull
  public final ImageView avatarImage;

  /**
   * This is a nested binding for the included share layout rather than a plain view. The subclass
   * registers it as a child and forwards rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final ShareLayoutCommBinding shareLayout;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView popularityText;

  @NonNull
  public final TextView autographText;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView userNameText;

  /**
   * The subclass binds the dialog's onClick command to this view.
   */
  @NonNull
  public final TextView clickTarget;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView worksCountText;

  /**
   * The subclass setters store the three variables here. Each setter also sets its own dirty bit
   * and requests a rebind.
   */
  @Bindable
  protected BillShareBean mShareBean;

  @Bindable
  protected LiveReplayPosterBean mPosterBean;

  @Bindable
  protected LiveRoomOrReplayPosterDialog mDialog;

  /**
   * Each view parameter is assigned to its field. The subclass passes views by binding-array
   * index, so this parameter order and the subclass's index list must stay aligned.
   */
  protected DialogLiveOrReplayPosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RoundImageView roomImage,
      ImageView avatarImage, ShareLayoutCommBinding shareLayout, TextView fansCountText,
      TextView popularityText, TextView autographText, TextView roomNameText,
      TextView userNameText, TextView clickTarget, TextView statusText, TextView userIdText,
      TextView worksCountText, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.roomImage = roomImage;
    this.avatarImage = avatarImage;
    this.shareLayout = shareLayout;
    this.fansCountText = fansCountText;
    this.popularityText = popularityText;
    this.autographText = autographText;
    this.roomNameText = roomNameText;
    this.userNameText = userNameText;
    this.clickTarget = clickTarget;
    this.statusText = statusText;
    this.userIdText = userIdText;
    this.worksCountText = worksCountText;
  }

  public abstract void setShareBean(@Nullable BillShareBean shareBean);

  /**
   * No abstract setter exists for the dialog variable; setDialog is declared only on the subclass.
   */
  public abstract void setPosterBean(@Nullable LiveReplayPosterBean posterBean);
}

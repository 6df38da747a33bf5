/*
 * Holds the eleven views of the live-over panel as public final fields, each set once in the
 * constructor from the views the implementation class looks up. anchorGroup and audienceGroup are
 * ConstraintLayout Groups, so a visibility set on either applies to every view it references.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.lib.config.widget.MySkinHeadImageView;

/**
 * Views of the live-over / room-closed panel, filled and wired by LiveCloseView; it has no bindable variables.
 */
public abstract class LiveCloseViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final MySkinHeadImageView headImage;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final Group anchorGroup;

  @NonNull
  public final Group audienceGroup;

  @NonNull
  public final TextView overDescView;

  @NonNull
  public final TextView overGoldView;

  @NonNull
  public final TextView overLiveTimeView;

  @NonNull
  public final TextView attentionTipsView;

  @NonNull
  public final TextView overEditView;

  /**
   * The arguments arrive in the order of slots 1 to 11 of the lookup table; the implementation
   * casts each one, so these parameter types must match the view classes in the layout.
   */
  protected LiveCloseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      ImageView serviceIcon,
      MySkinHeadImageView headImage,
      TextView nickNameView,
      Group anchorGroup,
      Group audienceGroup,
      TextView overDescView,
      TextView overGoldView,
      TextView overLiveTimeView,
      TextView attentionTipsView,
      TextView overEditView) {
    // The base setup runs first; the fields are final and must all be assigned in this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.serviceIcon = serviceIcon;
    this.headImage = headImage;
    this.nickNameView = nickNameView;
    this.anchorGroup = anchorGroup;
    this.audienceGroup = audienceGroup;
    this.overDescView = overDescView;
    this.overGoldView = overGoldView;
    this.overLiveTimeView = overLiveTimeView;
    this.attentionTipsView = attentionTipsView;
    this.overEditView = overEditView;
  }
}

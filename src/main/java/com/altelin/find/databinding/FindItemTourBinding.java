/*
 * Abstract binding for a tour diary list item. It exposes the item's views as final fields, plus
 * two bindable inputs: the DiaryListBean and the ItemClick handler. The subclass reads each view
 * out of its binding array and passes it to this constructor. cityDayBinding is the binding of an
 * included layout rather than a plain view, so the subclass rebinds it instead of setting it
 * directly.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.databinding.TourCityDayBinding;
import com.lib.config.ui.bean.find.diary.DiaryListBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.like_button.LikeButton;

public abstract class FindItemTourBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton roundButton;

  /**
   * Nested binding of the included city-day layout; the subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final TourCityDayBinding cityDayBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MySkinLiveHeadImageView avatarView;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final LevelAndIdentity levelAndIdentity;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView tendencyText;

  @NonNull
  public final TextView createTimeText;

  /**
   * Set by setItemClick in the subclass; supplies the click commands for the button, root, comment
   * and like views.
   */
  @Bindable
  protected ItemClick mItemClick;

  /**
   * Set by setDiary; its content and user data fill the text, image and like views.
   */
  @Bindable
  protected DiaryListBean mDiary;

  protected FindItemTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton roundButton, TourCityDayBinding cityDayBinding,
      ConstraintLayout rootLayout, MySkinLiveHeadImageView avatarView, RoundImageView coverImage,
      ImageView videoIcon, LevelAndIdentity levelAndIdentity, TextView commentCountText,
      TextView contentText, LikeButton likeButton, TextView userNameText, TextView tendencyText,
      TextView createTimeText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButton = roundButton;
    this.cityDayBinding = cityDayBinding;
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.coverImage = coverImage;
    this.videoIcon = videoIcon;
    this.levelAndIdentity = levelAndIdentity;
    this.commentCountText = commentCountText;
    this.contentText = contentText;
    this.likeButton = likeButton;
    this.userNameText = userNameText;
    this.tendencyText = tendencyText;
    this.createTimeText = createTimeText;
  }
}

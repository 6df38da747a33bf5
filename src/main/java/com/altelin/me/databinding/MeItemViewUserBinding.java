/*
 * Declares the view fields of a user card in the "me" screen, plus a bindable MeUserViewModel. The
 * card holds buttons, avatar and icon images, a RecyclerView, a set of text fields, dividers and
 * four ConstraintLayout Groups. A generated subclass supplies every view through the protected
 * constructor, which stores each field once. Layout expressions bound to viewModel fill these
 * views.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.me.MeUserViewModel;
import com.lib.config.widget.GradientTextView;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MySkinHeadImageView;

public abstract class MeItemViewUserBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton firstButton;

  @NonNull
  public final MyGradientRoundButton secondButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field shows or hides that whole set.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final Group fourthGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MySkinHeadImageView avatarImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * As with any RecyclerView, it shows items only after a layout manager and an adapter are set on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tagText;

  /**
   * The field types follow the views in the layout, so changing a widget's class in the layout
   * also changes the type of this field.
   */
  @NonNull
  public final GradientTextView gradientText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View bottomDividerView;

  @Bindable
  protected MeUserViewModel viewModel;

  /**
   * The parameter order must match the order in which the subclass casts and passes the mapped
   * view slots.
   */
  protected MeItemViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton firstButton, MyGradientRoundButton secondButton,
      ConstraintLayout contentLayout, Group firstGroup, Group secondGroup, Group thirdGroup,
      Group fourthGroup, ImageView iconImage, MySkinHeadImageView avatarImage, ImageView vipIcon,
      ImageView arrowIcon, RecyclerView recyclerView, TextView nickNameText, TextView tvNum,
      TextView idText, TextView tvLevel, TextView levelText, TextView tvFollow, TextView followText,
      TextView tvFans, TextView fansText, TextView likeText, TextView signText, TextView tagText,
      GradientTextView gradientText, TextView countText, View dividerView,
      View bottomDividerView, Placeholder vPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.fourthGroup = fourthGroup;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.vipIcon = vipIcon;
    this.arrowIcon = arrowIcon;
    this.recyclerView = recyclerView;
    this.nickNameText = nickNameText;
    this.idText = idText;
    this.levelText = levelText;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
    this.signText = signText;
    this.tagText = tagText;
    this.gradientText = gradientText;
    this.countText = countText;
    this.dividerView = dividerView;
    this.bottomDividerView = bottomDividerView;
  }
}

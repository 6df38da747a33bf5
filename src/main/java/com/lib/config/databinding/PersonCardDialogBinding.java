/*
 * Declares the abstract binding for a person card dialog layout. It exposes final references to
 * the avatar, level, age, tag, gift, count, action and divider views and to a view stub, plus the
 * bindable dialog object. The constructor receives the views in a fixed positional order and
 * assigns the public fields from them. Two fields take differently named arguments: the body
 * layout becomes cardContent and the extra text view becomes textRegion. No binding logic lives
 * here; it only gives callers typed access to the inflated views.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.MaxHeightLinearLayout;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.SexAgeView;
import com.lib.config.widget.dialog.PersonCardDialog;
import com.lib.config.widget.live.LevelView;

/**
 * Abstract, so instances come from a concrete subclass that supplies the views.
 */
public abstract class PersonCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatarFrame;

  @NonNull
  public final MySkinLiveHeadImageView headImage;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final SexAgeView sexAgeView;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final MaxHeightLinearLayout contentLayout;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group groupInfo;

  /**
   * Both lists need an adapter and a layout manager set before they show any items.
   */
  @NonNull
  public final RecyclerView recyclerViewGifts;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textLike;

  /**
   * Typed as plain View, unlike the other text fields, so TextView methods need a cast.
   */
  @NonNull
  public final View textFans;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textConstellation;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textFollowCount;

  @NonNull
  public final TextView textFansCount;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textPrivate;

  @NonNull
  public final TextView textVisitor;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomLine;

  /**
   * ViewStubProxy wraps the layout's ViewStub; once the stub has been inflated, its view is
   * reached through this proxy.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * The card body, hidden while the card waits for its data.
   */
  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ImageView imageBackground;

  /**
   * Assigned from the textExtra constructor argument.
   */
  @NonNull
  public final TextView textRegion;

  @NonNull
  public final TextView textAdmin;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final View viewFansBg;

  @NonNull
  public final View viewTitleBg;

  @Bindable
  protected PersonCardDialog dialog;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews compiles but binds
   * the wrong views; callers must keep this exact order.
   */
  protected PersonCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout layoutBody, LinearLayout layoutHeader,
      ImageView imageAvatarFrame, ImageView imageBackground, MySkinLiveHeadImageView headImage,
      LevelView levelView, SexAgeView sexAgeView, ImageView imageBadge, ImageView imageMask,
      LinearLayout layoutTags, MaxHeightLinearLayout contentLayout, LinearLayout layoutContent,
      Group groupInfo, RecyclerView recyclerViewGifts, RecyclerView recyclerViewTags,
      NestedScrollView scrollContent, TextView textNickname, TextView textAge, TextView textId,
      TextView textFollow, TextView textLike, View textFans, TextView textExtra,
      TextView textSign, TextView textCity, TextView textLevel, TextView textGender,
      TextView textConstellation, TextView textDesc, TextView textFollowCount,
      TextView textFansCount, TextView textLikeCount, TextView textPrivate, TextView textVisitor,
      TextView textReport, View viewDivider1, View viewDivider2, View viewDivider3,
      View viewDivider4, View viewSeparator, View viewBottom, View viewBottomLine,
      ViewStubProxy viewStub, TextView textAdmin, TextView textChat, View viewFansBg,
      View viewTitleBg) {
    // The base class records the binding component, the root view and how many observable local
    // fields it tracks before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatarFrame = imageAvatarFrame;
    this.headImage = headImage;
    this.levelView = levelView;
    this.sexAgeView = sexAgeView;
    this.imageBadge = imageBadge;
    this.layoutTags = layoutTags;
    this.contentLayout = contentLayout;
    this.layoutContent = layoutContent;
    this.groupInfo = groupInfo;
    this.recyclerViewGifts = recyclerViewGifts;
    this.recyclerViewTags = recyclerViewTags;
    this.textNickname = textNickname;
    this.textAge = textAge;
    this.textId = textId;
    this.textFollow = textFollow;
    this.textLike = textLike;
    this.textFans = textFans;
    this.textSign = textSign;
    this.textCity = textCity;
    this.textLevel = textLevel;
    this.textGender = textGender;
    this.textConstellation = textConstellation;
    this.textDesc = textDesc;
    this.textFollowCount = textFollowCount;
    this.textFansCount = textFansCount;
    this.textLikeCount = textLikeCount;
    this.textPrivate = textPrivate;
    this.textVisitor = textVisitor;
    this.textReport = textReport;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewBottom = viewBottom;
    this.viewBottomLine = viewBottomLine;
    this.viewStub = viewStub;
    this.cardContent = layoutBody;
    this.imageBackground = imageBackground;
    this.textRegion = textExtra;
    this.textAdmin = textAdmin;
    this.textChat = textChat;
    this.viewFansBg = viewFansBg;
    this.viewTitleBg = viewTitleBg;
  }
}

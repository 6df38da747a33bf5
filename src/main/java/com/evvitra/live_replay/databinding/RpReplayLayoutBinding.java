/*
 * Base for the replay-screen binding. It declares the bindable view model field and final
 * references to the layout's stubs, groups, image views, player, seek bar, loading view, ranking
 * view, like button and text views. A subclass maps these views and passes them to the constructor
 * once, in its fixed parameter order, and they are never reassigned.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.altelin.player.widget.video.LiveCoverPlayer;
import com.lib.config.widget.LoadingView;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.like_button.LikeButton;
import com.lib.config.widget.svga.SVGAQueueView;
import com.lib.livecomm.widget.GuardRankingView;
import com.evvitra.live_replay.ui.view.RePlayViewModel;

public abstract class RpReplayLayoutBinding extends ViewDataBinding {
  @Bindable
  protected RePlayViewModel mViewModel;

  /**
   * Wraps a ViewStub, whose views and child binding exist only after inflation; check isInflated()
   * or a non-null getBinding() before using them.
   */
  @NonNull
  public final ViewStubProxy firstViewStub;

  @NonNull
  public final ViewStubProxy secondViewStub;

  /**
   * ConstraintLayout groups: setting a group's visibility applies that visibility to every view
   * the group references.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final GuardRankingView guardRankingView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final MySkinHeadImageView skinHeadImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final LiveCoverPlayer coverPlayer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SVGAQueueView svgaQueueView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  // extraTextView is accepted but not stored
  protected RpReplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy firstViewStub, ViewStubProxy secondViewStub, Group firstGroup, Group secondGroup,
      GuardRankingView guardRankingView, ImageView firstImageView, ImageView secondImageView,
      MySkinHeadImageView skinHeadImageView, ImageView thirdImageView, LiveCoverPlayer coverPlayer,
      LinearLayout linearLayout, LoadingView loadingView, SeekBar seekBar,
      SVGAQueueView svgaQueueView, TextView firstTextView, TitleView titleView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView extraTextView, LikeButton likeButton, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView, TextView ninthTextView,
      TextView tenthTextView, TextView eleventhTextView, TextView twelfthTextView) {
    // Arguments are matched by position only. Swapping two TextView or ImageView arguments still
    // compiles but attaches each field to the wrong view, so callers must keep this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no checks, and each field is final, so a view reference
    // cannot be replaced after construction.
    this.firstViewStub = firstViewStub;
    this.secondViewStub = secondViewStub;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.guardRankingView = guardRankingView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.skinHeadImageView = skinHeadImageView;
    this.thirdImageView = thirdImageView;
    this.coverPlayer = coverPlayer;
    this.linearLayout = linearLayout;
    this.loadingView = loadingView;
    this.seekBar = seekBar;
    this.svgaQueueView = svgaQueueView;
    this.firstTextView = firstTextView;
    this.titleView = titleView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.likeButton = likeButton;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
  }
}

/*
 * Declares the typed handle for the live-room layout's data binding. It holds one final field per
 * view that other code needs, plus the bindable view model slot. The constructor first hands the
 * root and the observed-field count to ViewDataBinding, then stores the views it was given, so
 * callers reach views through these fields instead of looking them up. Changing the view model
 * goes through the abstract setter, which IncludeLiveViewBindingImpl overrides to mark the binding
 * dirty and schedule a rebind.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.RecyclerViewAtViewPager;
import com.lib.config.widget.heart_layout.HeartView;
import com.lib.config.widget.svga.MySVGAImageView;
import com.lib.config.widget.svga.SVGAQueueView;
import com.lib.livecomm.ui.view.LiveBaseViewModel;
import com.lib.livecomm.widget.GuardRankingView;
import com.lib.livecomm.widget.live.LiveBottomView;
import com.lib.livecomm.widget.live.LiveCloseView;
import com.lib.livecomm.widget.live.LiveEnterRoomView;
import com.lib.livecomm.widget.live.LiveHornMsgView;
import com.lib.livecomm.widget.live.LiveNoticeView;
import com.lib.livecomm.widget.live.LiveTopView;
import com.lib.livecomm.widget.live.pk.LivePKInfoView;
import com.lib.livecomm.widget.live.pk.PKView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract because the subclass supplies the view lookup and the binding logic, while code that
 * only needs the views or the model setter can use this type.
 */
public abstract class IncludeLiveViewBinding extends ViewDataBinding {
  /**
   * Root of the included layout. IncludeLiveViewBindingImpl shows or hides it from the view
   * model's loading state and routes its clicks to the model's click command.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final LiveEnterRoomView enterRoomMsgView;

  @NonNull
  public final LiveEnterRoomView enterRoomView;

  @NonNull
  public final GuardRankingView guardRankView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivKingBorderGif;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final HeartView likeView;

  @NonNull
  public final LiveBottomView liveBottomView;

  @NonNull
  public final LiveCloseView liveCloseView;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final SVGAQueueView namingGiftView;

  @NonNull
  public final LiveEnterRoomView nonPrivilegedEnterRoomView;

  /**
   * Main chat list. IncludeLiveViewBindingImpl gives it the chat items, the item binding and the
   * adapter from the view model.
   */
  @NonNull
  public final RecyclerViewAtViewPager recyclerViewMain;

  @NonNull
  public final RecyclerViewAtViewPager rvNaming;

  @NonNull
  public final MySVGAImageView svgCoverCard;

  @NonNull
  public final SVGAQueueView svgaViewCar;

  @NonNull
  public final SVGAQueueView svgaViewGift;

  @NonNull
  public final DanmakuView sysDanmakuView;

  @NonNull
  public final LiveTopView topView;

  @NonNull
  public final TextView tvPkAcceptCountdown;

  /**
   * Shows the unread tips text. IncludeLiveViewBindingImpl hides it while the unread count is 0 or
   * less, and sends its clicks to the model's click command.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LiveHornMsgView hornMsgView;

  @NonNull
  public final LiveNoticeView noticeView;

  @NonNull
  public final PKView pkView;

  @NonNull
  public final LivePKInfoView pkInfoView;

  /**
   * The implementation's setViewModel writes this field, and its executeBindings reads it once per
   * pass.
   */
  @Bindable
  protected LiveBaseViewModel viewModel;

  /**
   * The views arrive already resolved and cast from the implementation's bindings array.
   * _localFieldCount sizes the listener slots that ViewDataBinding keeps for observed fields;
   * IncludeLiveViewBindingImpl passes 4.
   */
  protected IncludeLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout layoutContainer, DanmakuView danmakuView,
      LiveEnterRoomView enterRoomMsgView, LiveEnterRoomView enterRoomView,
      GuardRankingView guardRankView, Barrier barrierBottomGift, ImageView ivBackground,
      ImageView ivKingBorderGif, ImageView ivRefuse, ImageView ivOverlay, ImageView ivWaitIcon,
      HeartView likeView, LiveBottomView liveBottomView, LiveCloseView liveCloseView,
      LinearLayout llGift, SVGAQueueView namingGiftView,
      LiveEnterRoomView nonPrivilegedEnterRoomView, RecyclerViewAtViewPager recyclerViewMain,
      RecyclerViewAtViewPager rvNaming, MySVGAImageView svgCoverCard, SVGAQueueView svgaViewCar,
      SVGAQueueView svgaViewGift, DanmakuView sysDanmakuView, LiveTopView topView,
      TextView tvPkAcceptCountdown, TextView tvContent, View vGuardRank,
      LiveHornMsgView hornMsgView, LiveNoticeView noticeView, PKView pkView,
      LivePKInfoView pkInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutContainer = layoutContainer;
    this.danmakuView = danmakuView;
    this.enterRoomMsgView = enterRoomMsgView;
    this.enterRoomView = enterRoomView;
    this.guardRankView = guardRankView;
    this.ivBackground = ivBackground;
    this.ivKingBorderGif = ivKingBorderGif;
    this.ivRefuse = ivRefuse;
    this.ivOverlay = ivOverlay;
    this.likeView = likeView;
    this.liveBottomView = liveBottomView;
    this.liveCloseView = liveCloseView;
    this.llGift = llGift;
    this.namingGiftView = namingGiftView;
    this.nonPrivilegedEnterRoomView = nonPrivilegedEnterRoomView;
    this.recyclerViewMain = recyclerViewMain;
    this.rvNaming = rvNaming;
    this.svgCoverCard = svgCoverCard;
    this.svgaViewCar = svgaViewCar;
    this.svgaViewGift = svgaViewGift;
    this.sysDanmakuView = sysDanmakuView;
    this.topView = topView;
    this.tvPkAcceptCountdown = tvPkAcceptCountdown;
    this.tvContent = tvContent;
    this.hornMsgView = hornMsgView;
    this.noticeView = noticeView;
    this.pkView = pkView;
    this.pkInfoView = pkInfoView;
  }

  /**
   * In IncludeLiveViewBindingImpl, null is accepted and every bound value falls back to its
   * default: no text, an unread count of 0, and loading treated as false.
   */
  public abstract void setViewModel(@Nullable LiveBaseViewModel viewModel);
}

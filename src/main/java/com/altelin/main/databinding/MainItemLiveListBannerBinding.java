/*
 * Declares the home recommend header binding, holding 22 view references and one bindable
 * HomeRecommendTopVM. The podium uses two constraint Groups and a centre guideline, six
 * CircleImageView avatars interleaved with six rank ImageViews, and background and label images. A
 * subclass supplies every view through the constructor and implements setViewModel. No inflate or
 * bind factories are declared here.
 */
package com.altelin.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.ui.view.home.HomeRecommendTopVM;
import com.lib.config.widget.MsgTranslateView;
import com.lib.config.widget.banner.BannerView;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

/**
 * Header binding of the home recommend list: banner, popularity and contribution podiums, the
 * scrolling message line and the live anchors row, with its HomeRecommendTopVM.
 */
public abstract class MainItemLiveListBannerBinding extends ViewDataBinding {
    /**
     * Final and non-null: assigned once in the constructor, so the views cannot be replaced later.
     */
    @NonNull
    public final BannerView bannerView;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so one call
     * shows or hides a whole podium block.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    /**
     * A Guideline is not drawn; it only anchors constraints for the views placed around it.
     */
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final ImageView ivExpert;
    /**
     * The number words in ivOneRank to ivSixRank do not follow the avatar order used here, so pair
     * a rank view with an avatar through the layout, not by name.
     */
    @NonNull
    public final CircleImageView firstAvatar;
    @NonNull
    public final ImageView ivFiveRank;
    @NonNull
    public final CircleImageView secondAvatar;
    @NonNull
    public final ImageView ivFourRank;
    @NonNull
    public final CircleImageView thirdAvatar;
    @NonNull
    public final ImageView ivOneRank;
    @NonNull
    public final ImageView ivPopularity;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final CircleImageView fourthAvatar;
    @NonNull
    public final ImageView ivSixRank;
    @NonNull
    public final CircleImageView fifthAvatar;
    @NonNull
    public final ImageView ivThreeRank;
    @NonNull
    public final CircleImageView sixthAvatar;
    @NonNull
    public final ImageView ivTwoRank;
    @NonNull
    public final MsgTranslateView translateView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel runs; getViewModel returns the stored value without rebinding.
     */
    @Bindable
    protected HomeRecommendTopVM viewModel;

    /**
     * The views come in the order the subclass passes them: the banner, the two podium groups,
     * the centre guideline, then the podium avatars, rank badges and background icons, the
     * message line and the anchors list.
     */
    protected MainItemLiveListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView bannerView
        , Group firstGroup
        , Group secondGroup
        , Guideline guidelineCenter
        , ImageView ivExpert
        , CircleImageView firstAvatar
        , ImageView ivFiveRank
        , CircleImageView secondAvatar
        , ImageView ivFourRank
        , CircleImageView thirdAvatar
        , ImageView ivOneRank
        , ImageView ivPopularity
        , ImageView secondIcon
        , ImageView firstIcon
        , CircleImageView fourthAvatar
        , ImageView ivSixRank
        , CircleImageView fifthAvatar
        , ImageView ivThreeRank
        , CircleImageView sixthAvatar
        , ImageView ivTwoRank
        , MsgTranslateView translateView
        , RecyclerView recyclerView
        ) {
        // Many parameters share a type, such as the ImageViews, so swapped arguments compile
        // silently and land in the wrong fields; the subclass must keep this exact order.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.guidelineCenter = guidelineCenter;
        this.ivExpert = ivExpert;
        this.firstAvatar = firstAvatar;
        this.ivFiveRank = ivFiveRank;
        this.secondAvatar = secondAvatar;
        this.ivFourRank = ivFourRank;
        this.thirdAvatar = thirdAvatar;
        this.ivOneRank = ivOneRank;
        this.ivPopularity = ivPopularity;
        this.secondIcon = secondIcon;
        this.firstIcon = firstIcon;
        this.fourthAvatar = fourthAvatar;
        this.ivSixRank = ivSixRank;
        this.fifthAvatar = fifthAvatar;
        this.ivThreeRank = ivThreeRank;
        this.sixthAvatar = sixthAvatar;
        this.ivTwoRank = ivTwoRank;
        this.translateView = translateView;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable HomeRecommendTopVM viewModel);

    @Nullable
    public HomeRecommendTopVM getViewModel() {
        return viewModel;
    }
}

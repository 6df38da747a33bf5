/*
 * Abstract base that holds nineteen views of the live top layout, among them images, four stat
 * texts, a recycler, a banner, a flipper, two placeholders and a root view, as public final
 * fields. The generated subclass finds the views and passes them in; the constructor copies each
 * argument into its field once, and nothing is bound or observed here.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLiveTopBinding extends ViewDataBinding {

    /**
     * Last constructor argument; ViewLiveTopBindingImpl fills it from slot 0, its first root.
     */
    @NonNull
    public final android.view.View rootView;

    /**
     * Passed between tvAnchorName and tvFirstStat, away from the other image views.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivTopCenter;

    @NonNull
    public final android.widget.ImageView ivTopLeft;

    @NonNull
    public final android.widget.ImageView ivTopRight;

    @NonNull
    public final android.widget.ImageView ivTopExtra;

    @NonNull
    public final android.widget.LinearLayout layoutLinear;

    @NonNull
    public final com.lib.config.widget.MyRecyclerView recyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.Placeholder placeholderTop;

    /**
     * Second constructor argument, filled by ViewLiveTopBindingImpl from slot 15.
     */
    @NonNull
    public final com.lib.config.widget.banner.BannerView bannerView;

    @NonNull
    public final com.lib.config.widget.MySkinHeadImageView skinHeadImage;

    @NonNull
    public final androidx.constraintlayout.widget.Placeholder placeholderBottom;

    /**
     * One of only two views ViewLiveTopBindingImpl finds by id, the other being tvUserId.
     */
    @NonNull
    public final android.widget.TextView tvAnchorName;

    @NonNull
    public final android.widget.TextView tvFirstStat;

    @NonNull
    public final android.widget.TextView tvFourthStat;

    @NonNull
    public final android.widget.TextView tvSecondStat;

    @NonNull
    public final android.widget.TextView tvThirdStat;

    @NonNull
    public final android.widget.TextView tvUserId;

    @NonNull
    public final android.widget.ViewFlipper viewFlipper;

    /**
     * Parameter order is not field order: placeholderTop comes first and rootView last, and
     * ivTopRight precedes ivTopLeft, so callers must pass views in exactly this sequence.
     */
    protected ViewLiveTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Placeholder placeholderTop, com.lib.config.widget.banner.BannerView bannerView, com.lib.config.widget.MySkinHeadImageView skinHeadImage, android.widget.ImageView ivTopRight, android.widget.ImageView ivTopLeft, android.widget.ImageView ivTopCenter, android.widget.ImageView ivTopExtra, android.widget.LinearLayout layoutLinear, com.lib.config.widget.MyRecyclerView recyclerView, androidx.constraintlayout.widget.Placeholder placeholderBottom, android.widget.TextView tvAnchorName, android.widget.ImageView ivAvatar, android.widget.TextView tvFirstStat, android.widget.TextView tvSecondStat, android.widget.TextView tvThirdStat, android.widget.TextView tvFourthStat, android.widget.TextView tvUserId, android.widget.ViewFlipper viewFlipper, android.view.View rootView
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding; ViewLiveTopBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderTop = placeholderTop;
        this.bannerView = bannerView;
        this.skinHeadImage = skinHeadImage;
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.ivTopCenter = ivTopCenter;
        this.ivTopExtra = ivTopExtra;
        this.layoutLinear = layoutLinear;
        this.recyclerView = recyclerView;
        this.placeholderBottom = placeholderBottom;
        this.tvAnchorName = tvAnchorName;
        this.ivAvatar = ivAvatar;
        this.tvFirstStat = tvFirstStat;
        this.tvSecondStat = tvSecondStat;
        this.tvThirdStat = tvThirdStat;
        this.tvFourthStat = tvFourthStat;
        this.tvUserId = tvUserId;
        this.viewFlipper = viewFlipper;
        this.rootView = rootView;
    }

}

/*
 * Abstract base for the PK layout binding that keeps thirty-eight views (panels, avatars, badges,
 * decorative images, score, name and timer texts, two CountNumberView counters, a ProgressBar and
 * a PKBoxProgressView) as public final fields. The constructor takes forty-three views in a fixed
 * order and copies thirty-eight into fields; a subclass supplies the instances. Nothing is bound
 * or observed here, so the class only carries references.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPkBinding extends ViewDataBinding {

    /**
     * Declared first but passed third, after clLeftPanel and clRightPanel.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCenterPanel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLeftPanel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRightPanel;

    /**
     * Passed as the twenty-eighth argument, right after tvLeftName; countRight comes six positions
     * later.
     */
    @NonNull
    public final com.lib.config.widget.CountNumberView countLeft;

    @NonNull
    public final com.lib.config.widget.CountNumberView countRight;

    /**
     * Fourth constructor argument, right after the three panels.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final android.widget.ImageView ivBgEffect;

    @NonNull
    public final android.widget.ImageView ivBorder;

    @NonNull
    public final android.widget.ImageView ivCenterIcon;

    @NonNull
    public final android.widget.ImageView ivCrown;

    @NonNull
    public final android.widget.ImageView ivEffect;

    @NonNull
    public final android.widget.ImageView ivFire;

    @NonNull
    public final android.widget.ImageView ivGlow;

    /**
     * Fifth argument; ivRightAvatar, ivLeftBadge and ivRightBadge follow in that order.
     */
    @NonNull
    public final android.widget.ImageView ivLeftAvatar;

    @NonNull
    public final android.widget.ImageView ivLeftBadge;

    @NonNull
    public final android.widget.ImageView ivLightLeft;

    @NonNull
    public final android.widget.ImageView ivLightRight;

    @NonNull
    public final android.widget.ImageView ivRightAvatar;

    @NonNull
    public final android.widget.ImageView ivRightBadge;

    @NonNull
    public final android.widget.ImageView ivRing;

    @NonNull
    public final android.widget.ImageView ivSpark;

    @NonNull
    public final android.widget.ImageView ivStar;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    /**
     * Last, forty-third constructor argument, typed as PKBoxProgressView from
     * com.lib.livecomm.widget.live.pk.
     */
    @NonNull
    public final com.lib.livecomm.widget.live.pk.PKBoxProgressView pkProgress;

    /**
     * Twenty-fourth argument, just before the two Space parameters.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Receives the spaceLeft1 argument, the second of the two adjacent Space parameters at
     * positions 25 and 26.
     */
    @NonNull
    public final android.widget.Space spaceLeft;

    /**
     * Twenty-second argument, a MySVGAImageView passed between ivRing and ivBgEffect.
     */
    @NonNull
    public final com.lib.config.widget.svga.MySVGAImageView svgaGift;

    /**
     * Tenth argument, a StrokeTextView passed among the image views rather than with the other
     * texts.
     */
    @NonNull
    public final com.lib.config.widget.StrokeTextView tvStrokeScore;

    /**
     * Passed thirty-third, right after tvTimer.
     */
    @NonNull
    public final android.widget.TextView tvCountdown;

    @NonNull
    public final android.widget.TextView tvDraw;

    @NonNull
    public final android.widget.TextView tvLeftName;

    @NonNull
    public final android.widget.TextView tvLeftScore;

    @NonNull
    public final android.widget.TextView tvRightName;

    @NonNull
    public final android.widget.TextView tvRightScore;

    /**
     * Thirty-sixth argument; tvVictory, tvDraw and tvSubtitle follow it before llTitle.
     */
    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final android.widget.TextView tvTimer;

    @NonNull
    public final android.widget.TextView tvVictory;

    // Some of the passed views (ivDecor, spaceLeft, tvSeparator, spaceLeft2, ivFire2) are not kept as fields.
    protected ViewPkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clLeftPanel, androidx.constraintlayout.widget.ConstraintLayout clRightPanel, androidx.constraintlayout.widget.ConstraintLayout clCenterPanel, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView ivLeftAvatar, android.widget.ImageView ivRightAvatar, android.widget.ImageView ivLeftBadge, android.widget.ImageView ivRightBadge, android.widget.ImageView ivCenterIcon, com.lib.config.widget.StrokeTextView tvStrokeScore, android.widget.ImageView ivEffect, android.widget.ImageView ivCrown, android.widget.ImageView ivFire, android.widget.ImageView ivDecor, android.widget.ImageView ivLightLeft, android.widget.ImageView ivLightRight, android.widget.ImageView ivStar, android.widget.ImageView ivSpark, android.widget.ImageView ivGlow, android.widget.ImageView ivBorder, android.widget.ImageView ivRing, com.lib.config.widget.svga.MySVGAImageView svgaGift, android.widget.ImageView ivBgEffect, android.widget.ProgressBar progressBar, android.widget.Space spaceLeft, android.widget.Space spaceLeft1, android.widget.TextView tvLeftName, com.lib.config.widget.CountNumberView countLeft, android.widget.TextView tvSeparator, android.widget.TextView tvLeftScore, android.widget.TextView tvRightScore, android.widget.TextView tvTimer, android.widget.TextView tvCountdown, com.lib.config.widget.CountNumberView countRight, android.widget.TextView tvRightName, android.widget.TextView tvStatus, android.widget.TextView tvVictory, android.widget.TextView tvDraw, android.widget.TextView tvSubtitle, android.widget.LinearLayout llTitle, android.view.View spaceLeft2, android.widget.ImageView ivFire2, com.lib.livecomm.widget.live.pk.PKBoxProgressView pkProgress
    ) {
        // _localFieldCount, the component and the root go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each of the thirty-eight final fields is assigned exactly once below; the five dropped
        // parameters have no assignment.
        this.clLeftPanel = clLeftPanel;
        this.clRightPanel = clRightPanel;
        this.clCenterPanel = clCenterPanel;
        this.guideline = guideline;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivRightAvatar = ivRightAvatar;
        this.ivLeftBadge = ivLeftBadge;
        this.ivRightBadge = ivRightBadge;
        this.ivCenterIcon = ivCenterIcon;
        this.tvStrokeScore = tvStrokeScore;
        this.ivEffect = ivEffect;
        this.ivCrown = ivCrown;
        this.ivFire = ivFire;
        this.ivLightLeft = ivLightLeft;
        this.ivLightRight = ivLightRight;
        this.ivStar = ivStar;
        this.ivSpark = ivSpark;
        this.ivGlow = ivGlow;
        this.ivBorder = ivBorder;
        this.ivRing = ivRing;
        this.svgaGift = svgaGift;
        this.ivBgEffect = ivBgEffect;
        this.progressBar = progressBar;
        // Example: with spaceA in position 25 and spaceB in position 26, this field ends up
        // holding spaceB.
        this.spaceLeft = spaceLeft1;
        this.tvLeftName = tvLeftName;
        this.countLeft = countLeft;
        this.tvLeftScore = tvLeftScore;
        this.tvRightScore = tvRightScore;
        this.tvTimer = tvTimer;
        this.tvCountdown = tvCountdown;
        // countRight is argument thirty-four, after tvCountdown, so the two counters are not
        // adjacent in the call.
        this.countRight = countRight;
        this.tvRightName = tvRightName;
        this.tvStatus = tvStatus;
        this.tvVictory = tvVictory;
        this.tvDraw = tvDraw;
        this.tvSubtitle = tvSubtitle;
        this.llTitle = llTitle;
        // Last assignment; after it every field is set and the base constructor has already run.
        this.pkProgress = pkProgress;
    }

}

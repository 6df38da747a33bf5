/*
 * Abstract binding for a ranking layout that exposes 21 views. For each index 1 to 3 there is a
 * ConstraintLayout container, a head image, a rank icon, nickname and value TextViews and a
 * background View. It also exposes Groups numbered 2 and 3 and a retract icon. Every field is
 * final and set once by the constructor, which the subclass calls with views taken from its
 * bindings array; no bindable variables are declared.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewGuardRankingBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headRank1Layout;
    /**
     * Filled from the view with id cl_head_rank2; headRank1Layout and headRank3Layout come from
     * cl_head_rank1 and cl_head_rank3 the same way.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headRank2Layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headRank3Layout;
    /**
     * Taken from id g_rank2; a ConstraintLayout Group applies a visibility change to every view it
     * references, so one call shows or hides that whole set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group rankGroup2;
    /**
     * Taken from id g_rank3 and works the same way for its own referenced views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group rankGroup3;
    /**
     * Head images come from iv_head1 to iv_head3 and have the MySkinHeadImageView type, not a
     * plain ImageView.
     */
    @NonNull
    public final com.lib.config.widget.MySkinHeadImageView head1Image;
    @NonNull
    public final com.lib.config.widget.MySkinHeadImageView head2Image;
    @NonNull
    public final com.lib.config.widget.MySkinHeadImageView head3Image;
    /**
     * Rank icons come from iv_rank1 to iv_rank3 in index order.
     */
    @NonNull
    public final android.widget.ImageView rank1Icon;
    @NonNull
    public final android.widget.ImageView rank2Icon;
    @NonNull
    public final android.widget.ImageView rank3Icon;
    /**
     * Taken from the view with id iv_retract.
     */
    @NonNull
    public final android.widget.ImageView retractIcon;
    /**
     * Nickname texts come from tv_nickname1 to tv_nickname3, and value texts from tv_value1 to
     * tv_value3.
     */
    @NonNull
    public final android.widget.TextView nickname1Text;
    @NonNull
    public final android.widget.TextView nickname2Text;
    @NonNull
    public final android.widget.TextView nickname3Text;
    @NonNull
    public final android.widget.TextView value1Text;
    @NonNull
    public final android.widget.TextView value2Text;
    @NonNull
    public final android.widget.TextView value3Text;
    /**
     * Background views come from view_bg1 to view_bg3 and are typed as plain View, so any view
     * class in the layout fits.
     */
    @NonNull
    public final android.view.View bg1View;
    @NonNull
    public final android.view.View bg2View;
    @NonNull
    public final android.view.View bg3View;

    protected ViewGuardRankingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout headRank1Layout, androidx.constraintlayout.widget.ConstraintLayout headRank2Layout, androidx.constraintlayout.widget.ConstraintLayout headRank3Layout, androidx.constraintlayout.widget.Group rankGroup2, androidx.constraintlayout.widget.Group rankGroup3, androidx.constraintlayout.widget.Placeholder guideLine23, com.lib.config.widget.MySkinHeadImageView head1Image, com.lib.config.widget.MySkinHeadImageView head2Image, com.lib.config.widget.MySkinHeadImageView head3Image, android.widget.ImageView plusIcon, android.widget.ImageView rank1Icon, android.widget.ImageView rank2Icon, android.widget.ImageView rank3Icon, android.widget.ImageView retractIcon, android.widget.TextView nickname1Text, android.widget.TextView nickname2Text, android.widget.TextView nickname3Text, android.widget.TextView value1Text, android.widget.TextView value2Text, android.widget.TextView value3Text, android.view.View bg1View, android.view.View bg2View, android.view.View bg3View) {
        // Passes only the component, root and local field count up; the view fields are then
        // stored in the order the subclass supplies them.
        super(_bindingComponent, _root, _localFieldCount);
        this.headRank1Layout = headRank1Layout;
        this.headRank2Layout = headRank2Layout;
        this.headRank3Layout = headRank3Layout;
        this.rankGroup2 = rankGroup2;
        this.rankGroup3 = rankGroup3;
        this.head1Image = head1Image;
        this.head2Image = head2Image;
        this.head3Image = head3Image;
        this.rank1Icon = rank1Icon;
        this.rank2Icon = rank2Icon;
        this.rank3Icon = rank3Icon;
        this.retractIcon = retractIcon;
        this.nickname1Text = nickname1Text;
        this.nickname2Text = nickname2Text;
        this.nickname3Text = nickname3Text;
        this.value1Text = value1Text;
        this.value2Text = value2Text;
        this.value3Text = value3Text;
        this.bg1View = bg1View;
        this.bg2View = bg2View;
        this.bg3View = bg3View;
    }

}

/*
 * Abstract base of the rank screen's binding: the generated subclass passes the layout's views
 * into the constructor, which keeps most of them as public final fields for callers. viewModel
 * stays a protected bindable field that the subclass setter writes and its executeBindings reads.
 * The centerGuideline argument is accepted but stored in no field.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.me.ui.view.rank.RankTabViewModel;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.roundview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeActivityRankBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout tabLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView iconBg;

    @NonNull
    public final MySkinHeadImageView firstAvatar;

    @NonNull
    public final MySkinHeadImageView secondAvatar;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final LinearLayout tabBackground;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RoundTextView onlyHintView;

    @NonNull
    public final RoundTextView totalHintView;

    @NonNull
    public final TextView nameSecond;

    @NonNull
    public final TextView nameFirst;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected RankTabViewModel viewModel;

    /**
     * Parameters are positional. The subclass's super call must list the views in this order, and
     * several share a type (three ConstraintLayouts, three ImageViews, three TextViews), so a
     * swapped pair still compiles but binds the wrong view.
     */
    protected MeActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout topLayout, ConstraintLayout tabLayout, ConstraintLayout bottomLayout,
                                    Guideline centerGuideline, ImageView firstIcon, ImageView iconBg, MySkinHeadImageView firstAvatar,
                                    MySkinHeadImageView secondAvatar, ImageView secondIcon, LinearLayout tabBackground,
                                    MagicIndicator magicIndicator,
                                    RoundTextView onlyHintView, RoundTextView totalHintView, TextView nameSecond, TextView nameFirst,
                                    TextView titleText, ViewPager viewPager) {
        // _localFieldCount sizes the table of observed fields that the slot numbers in
        // onFieldChange index into.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.tabLayout = tabLayout;
        this.bottomLayout = bottomLayout;
        this.firstIcon = firstIcon;
        this.iconBg = iconBg;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.secondIcon = secondIcon;
        this.tabBackground = tabBackground;
        this.magicIndicator = magicIndicator;
        this.onlyHintView = onlyHintView;
        this.totalHintView = totalHintView;
        this.nameSecond = nameSecond;
        this.nameFirst = nameFirst;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}

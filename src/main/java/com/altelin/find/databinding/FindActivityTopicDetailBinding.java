/*
 * Declares the view handles for the topic-detail screen: app bar, toolbar, cover and avatar
 * images, a tab indicator over a ViewPager, and text views for the title, subtitle, author and
 * count. A concrete subclass passes each looked-up view into the constructor, which keeps them in
 * public final fields. The constructor also forwards the binding component, root and observed-slot
 * count to ViewDataBinding.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.altelin.find.ui.view.topic.TopicDetailViewModel;
import com.lib.config.widget.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so a concrete subclass supplies the binding pass and any setter for topicViewModel.
 */
public abstract class FindActivityTopicDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ViewPager contentPager;
    @Bindable
    protected TopicDetailViewModel topicViewModel;

    /**
     * Argument order must match the subclass call exactly. Several parameters share a type such as
     * TextView or ImageView, so a swapped pair would still compile and bind the wrong view.
     */
    protected FindActivityTopicDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contentLayout,
        ImageView imageView, RoundImageView avatarImage, ImageView coverImage,
        LinearLayout layoutBottom, MagicIndicator tabIndicator, Toolbar toolbar, TextView titleText,
        TextView subtitleText, TextView authorText, TextView countText, ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.countText = countText;
        this.contentPager = contentPager;
    }

}

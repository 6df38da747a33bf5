/*
 * Declares the views and bindable variables of a fan-group join dialog layout. A concrete subclass
 * passes the inflated views to the constructor and implements the setters. The constructor
 * receives every view in the layout, but only the views named by the public fields are kept.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.dialog.FansGroupJoinDialog;

/**
 * Callers reach the layout's views through these final fields instead of looking them up; each one
 * is set once in the constructor.
 */
public abstract class DialogFansGroupJoinBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MyGradientRoundButton confirmButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView gravityText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TitleView titleView;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected FansGroupBean bean;
    @Bindable
    protected FansGroupJoinDialog dialog;

    protected DialogFansGroupJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, MyGradientRoundButton confirmButton, ConstraintLayout container,
        CoordinatorLayout coordinatorLayout, ImageView image, RelativeLayout relativeLayout,
        ImageView rightIcon, RecyclerView recyclerView, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
        TextView titleText, TextView leftText, TextView rightText, TextView contentText, TextView gravityText,
        TextView hintText, TextView rightViews, TitleView titleView, View walletGroup) {
        // _localFieldCount tells the base binding how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.confirmButton = confirmButton;
        this.container = container;
        this.image = image;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.contentText = contentText;
        this.gravityText = gravityText;
        this.hintText = hintText;
        this.titleView = titleView;
    }
    /**
     * Implemented by the subclass, which decides how a new value reaches the views.
     */
    public abstract void setBean(@Nullable FansGroupBean bean);
    public abstract void setEnabled(@Nullable Boolean enabled);
}

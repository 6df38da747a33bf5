/*
 * Abstract base of the title screen's binding. The constructor takes eight views from the
 * generated subclass but keeps only five as public final fields, so appbarLayout, searchPlatform
 * and searchPlatformHint cannot be reached through this type. viewModel is a protected bindable
 * TitleViewModel that the subclass sets and reads.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.altelin.me.ui.view.TitleViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MeActivityTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected TitleViewModel viewModel;

    /**
     * Parameter order must match the subclass's super call; the three views that are not kept
     * still have to be passed in their positions.
     */
    protected MeActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appbarLayout, ImageView ivBack, ImageView ivRule, ImageView searchPlatform,
                                     RecyclerView recyclerList, SmartRefreshLayout refreshLayout, TextView searchPlatformHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRule = ivRule;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }
}

/*
 * Declares the views of the nice-ID receive layout that code may reach directly, plus the
 * NiceIdReceiveViewModel variable that the generated subclass binds into them.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.NiceIdReceiveViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;

public abstract class MeActivityNiceidReceiveBinding extends ViewDataBinding {
    @NonNull
    public final MyGradientRoundButton roundButton;
    @NonNull
    public final ImageView ivClaimed;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvNiceId;
    @Bindable
    protected NiceIdReceiveViewModel model;

    /**
     * Takes twelve arguments but keeps only six views: tvIdTitle, tvTitle and viewIdBg are passed
     * in yet stored in no field here. _localFieldCount is the number of LiveData slots the
     * subclass observes.
     */
    protected MeActivityNiceidReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton roundButton, ImageView ivClaimed, ImageView ivBadge, RecyclerView rvList, TitleView titleView, TextView tvNiceId, TextView tvIdTitle, TextView tvTitle, View viewIdBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundButton = roundButton;
        this.ivClaimed = ivClaimed;
        this.ivBadge = ivBadge;
        this.rvList = rvList;
        this.titleView = titleView;
        this.tvNiceId = tvNiceId;
    }

}

/*
 * Abstract data binding for a live ranking list item. It exposes the row layout, avatar, value and
 * rank views, and keeps bindable ranking, click and rank-type values that a generated subclass
 * turns into view content.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinLiveHeadImageView;

public abstract class ItemLiveRankListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MySkinLiveHeadImageView avatarView;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView rankText;

    @Bindable
    protected RankingBean mRanking;
    @Bindable
    protected ItemClick mClick;
    @Bindable
    protected Integer mRankType;

    /**
     * The layout is both a field here and the item's root view; the views are stored in the order
     * they are passed.
     */
    protected ItemLiveRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, MySkinLiveHeadImageView ivAvatar, TextView tvValue, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.avatarView = ivAvatar;
        this.valueText = tvValue;
        this.rankText = tvRank;
    }

    /**
     * Rank type is the only setter declared in this base type, so code holding just this type can
     * still change it and trigger a rebind.
     */
    public abstract void setRankType(@Nullable Integer rankType);

}

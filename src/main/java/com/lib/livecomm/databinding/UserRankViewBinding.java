/*
 * Abstract binding for a ranking row that holds references to its seven views and to the two
 * bindable inputs, rank and ranking, that the subclass reads when it rebinds. Only setRank is
 * declared here; the subclass adds setRankingBean to fill ranking.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.RankingBean;
import com.lib.config.widget.MySkinLiveHeadImageView;

/**
 * Item榜单用户信息
 *
 */
public abstract class UserRankViewBinding extends ViewDataBinding {
    @NonNull
    public final MySkinLiveHeadImageView headImage;
    @NonNull
    public final ImageView sendGiftIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView giftHintText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Rank type passed to RankingBean.getRankStr when the row rebinds; the subclass reads a null
     * value as 0.
     */
    @Bindable
    protected Integer rank;
    /**
     * Source of the name, head picture, colours, rank text and value shown in the row; when it is
     * null, the texts become null and the colour 0.
     */
    @Bindable
    protected RankingBean ranking;
    protected UserRankViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MySkinLiveHeadImageView headImage, ImageView sendGiftIcon, TextView nameText, TextView valueText, TextView rankText,
            TextView giftHintText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.sendGiftIcon = sendGiftIcon;
        this.nameText = nameText;
        this.valueText = valueText;
        this.rankText = rankText;
        this.giftHintText = giftHintText;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the value and mark it dirty, so the next rebind recomputes the rank
     * and value texts.
     */
    public abstract void setRank(@Nullable Integer rank);

}

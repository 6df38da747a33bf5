/*
 * Base binding for the buy-after-watching panel. It exposes the head image, icons, info row and
 * content group, plus the name, price, original price, title, tag, subtitle, fans tip and buy
 * texts. It also holds a bindable BuyLiveOrReplayItemViewModel. The subclass supplies the views
 * through the constructor and implements setBuyItemViewModel, and getBuyItemViewModel returns
 * whatever is stored.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.MySkinLiveHeadImageView;
import com.evvitra.live_replay.ui.bean.BuyLiveOrReplayItemViewModel;

/**
 * 观看后购买
 */
public abstract class RpBuyAfterWatchingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final MySkinLiveHeadImageView headImage;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final Group groupContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvFansTip;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Read back through getBuyItemViewModel; it is null until a model is assigned.
     */
    @Bindable
    protected BuyLiveOrReplayItemViewModel buyItemViewModel;

    /**
     * tvLook, recyclerView, tvTip, vBottom and mBottom are accepted but kept in no field, so
     * callers reach only the views declared above.
     */
    protected RpBuyAfterWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon1,
                                        ImageView ivIcon2, MySkinLiveHeadImageView headImage,
                                        LinearLayout layoutInfo, Group groupContent, TextView tvLook,
                                        RecyclerView recyclerView, TextView tvName, TextView tvPrice, TextView tvBuy,
                                        TextView tvTip, TextView tvFansTip, TextView tvOriginalPrice, TextView tvTitle
            , TextView tvTag, TextView tvSubtitle, View vBottom, View mBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.headImage = headImage;
        this.layoutInfo = layoutInfo;
        this.groupContent = groupContent;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvBuy = tvBuy;
        this.tvFansTip = tvFansTip;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTitle = tvTitle;
        this.tvTag = tvTag;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * The subclass implements this; since it is abstract here, this class by itself cannot accept
     * a model.
     */
    public abstract void setBuyItemViewModel(@Nullable BuyLiveOrReplayItemViewModel buyItemViewModel);

    /**
     * Returns the stored reference itself, which may be null.
     */
    @Nullable
    public BuyLiveOrReplayItemViewModel getBuyItemViewModel() {
        return buyItemViewModel;
    }
}

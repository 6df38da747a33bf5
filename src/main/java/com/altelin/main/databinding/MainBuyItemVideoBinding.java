/*
 * Declares the video product item binding. It carries a ProductBean, a Boolean checked state and
 * an ItemClick handler as bindable variables. It also exposes ten views: the root layout, avatar,
 * cover, cover icon and level badge, plus text views for title, name, time, duration and likes.
 * setChecked is left abstract for the generated subclass, which resolves the views and performs
 * the binding.
 */
package com.altelin.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.RoundImageView;

public abstract class MainBuyItemVideoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ProductBean mProduct;
    /**
     * Boxed, so the checked state can be null as well as true or false.
     */
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected ItemClick mItemClick;
    // views
    @NonNull
    public final MySkinLiveHeadImageView avatar;
    @NonNull
    public final RoundImageView cover;
    @NonNull
    public final ImageView coverIcon;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final LevelAndIdentity levelIdentity;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    // methods
    public abstract void setChecked(@Nullable Boolean Checked);

    /**
     * The eleven views arrive in the order the subclass passes them, and the ones with public
     * fields are stored. _localFieldCount goes to the base class to size its observer slots.
     */
    protected MainBuyItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , MySkinLiveHeadImageView avatar
        , RoundImageView cover
        , ImageView coverIcon
        , LevelAndIdentity levelIdentity
        , TextView titleText
        , TextView nameText
        , TextView timeText
        , TextView durationText
        , TextView likeText
        , View amazeRateInfoText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.cover = cover;
        this.coverIcon = coverIcon;
        this.levelIdentity = levelIdentity;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.likeText = likeText;
    }
}

/*
 * Declares the views of an anchor list item: a round avatar image, a head image, a badge image, a
 * level view and four text views. It also declares three bindable inputs: a FamousBean, the item's
 * position and an item-click holder. A generated subclass assigns and binds them.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MeItemAnchorFamousBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.lib.config.widget.RoundImageView avatarImage;
    @NonNull
    public final com.lib.config.widget.MySkinHeadImageView headImage;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final com.lib.config.widget.live.LevelView levelView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.widget.TextView countText;
    // variables
    @Bindable
    protected com.altelin.me.bean.FamousBean mFamousBean;
    /**
     * Boxed Integer, so the position can be null until it is set.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    /**
     * The arguments arrive in the declared field order and are stored once in final fields;
     * _localFieldCount goes to the base class unchanged.
     */
    protected MeItemAnchorFamousBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lib.config.widget.RoundImageView avatarImage
        , com.lib.config.widget.MySkinHeadImageView headImage
        , android.widget.ImageView badgeImage
        , com.lib.config.widget.live.LevelView levelView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView extraText
        , android.widget.TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.headImage = headImage;
        this.badgeImage = badgeImage;
        this.levelView = levelView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.countText = countText;
    }

}

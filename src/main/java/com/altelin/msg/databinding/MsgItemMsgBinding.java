/*
 * Declares the typed views of a message list row, among them an avatar, a level and identity
 * widget, several texts and a badge. It also holds two bindable inputs, a list item bean and a
 * click handler, for a subclass to bind.
 */
package com.altelin.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.ui.bean.MessageListItemBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.PointTextView;

public abstract class MsgItemMsgBinding extends ViewDataBinding {
    /**
     * Each view field is public and final, so callers can reach each view directly, but a row's
     * views cannot be replaced after construction.
     */
    @NonNull
    public final MySkinHeadImageView headImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LevelAndIdentity levelIdentity;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final PointTextView badgeText;
    @NonNull
    public final TextView contentText;
    @Bindable
    protected MessageListItemBean bean;
    @Bindable
    protected ItemClick itemClick;
    /**
     * The subclass must pass the views in this parameter order, and they are stored as given. bean
     * and itemClick stay null until set.
     */
    protected MsgItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, MySkinHeadImageView headImage, ImageView iconImage, LevelAndIdentity levelIdentity, TextView titleText, TextView timeText, PointTextView badgeText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.iconImage = iconImage;
        this.levelIdentity = levelIdentity;
        this.titleText = titleText;
        this.timeText = timeText;
        this.badgeText = badgeText;
        this.contentText = contentText;
    }
}

/*
 * Abstract data binding for a PK target list item. It exposes the avatar, hot count, name, click
 * and level views, and keeps a bindable PKTargetBean and ItemClick that a generated subclass turns
 * into view content on each rebind.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.livecomm.ui.bean.pk.PKTargetBean;

public abstract class ItemLivePkTargetListBinding extends ViewDataBinding {
    @NonNull
    public final MySkinHeadImageView avatarView;
    @NonNull
    public final TextView hotCountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView clickView;
    @NonNull
    public final LevelAndIdentity levelView;
    @Bindable
    protected PKTargetBean mTarget;
    @Bindable
    protected ItemClick mClick;

    /**
     * The five views arrive in positional order and are stored one-for-one into the public fields
     * after the base class has recorded the root.
     */
    protected ItemLivePkTargetListBinding(Object _bindingComponent, View _root, int _localFieldCount, MySkinHeadImageView ivAvatar, TextView tvTag, TextView tetNick, TextView tvClick, LevelAndIdentity liLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = ivAvatar;
        this.hotCountText = tvTag;
        this.nameText = tetNick;
        this.clickView = tvClick;
        this.levelView = liLevel;
    }
}

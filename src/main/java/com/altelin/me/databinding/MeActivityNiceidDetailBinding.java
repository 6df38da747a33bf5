/*
 * Abstract binding base for the nice-id detail screen. It keeps seven of the views that a concrete
 * subclass passes in positional order, together with the bindable view model.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.NiceIdDetailViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.roundview.RoundConstraintLayout;

public abstract class MeActivityNiceidDetailBinding extends ViewDataBinding {
    @NonNull
    public final MyGradientRoundButton actionButton;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TitleView titleView;
    /**
     * Unlike the other bindings, this field is named viewModel. Anything written against the
     * mViewModel name will not find it.
     */
    @Bindable
    protected NiceIdDetailViewModel viewModel;

    /**
     * Views are passed by position from the subclass, so parameter order must match its bindings
     * indices. nameView holds tvMedalName and subtitleView holds tvTipMsg; the remaining
     * parameters are not stored in fields.
     */
    protected MeActivityNiceidDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyGradientRoundButton btnActionAuth
        , RoundConstraintLayout clAchieveInfo
        , ImageView ivAvatarShape
        , ImageView ivAvatar
        , ImageView ivBadge
        , RecyclerView rvAchieveItem
        , TitleView titleView
        , TextView tvMedalName
        , TextView tvNickName
        , TextView tvTipMsg
        , View viewDivider
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnActionAuth;
        // avatarView holds ivAvatar, not ivAvatarShape. The two image parameters sit next to each
        // other, so swapping them would mix up the views without any error.
        this.avatarView = ivAvatar;
        this.badgeView = ivBadge;
        this.recyclerView = rvAchieveItem;
        this.titleView = titleView;
        this.nameView = tvMedalName;
        this.subtitleView = tvTipMsg;
    }
}

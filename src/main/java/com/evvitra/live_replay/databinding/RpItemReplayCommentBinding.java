/*
 * Declares the views of a replay comment row and the two variables it shows, a ReplayCommentBean
 * and an ItemClick handler. A subclass receives the views from the inflated layout and provides
 * the setters and the binding logic.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinHeadImageView;
import com.evvitra.live_replay.ui.bean.ReplayCommentBean;

public abstract class RpItemReplayCommentBinding extends ViewDataBinding {

    @NonNull
    public final MySkinHeadImageView avatarView;

    @NonNull
    public final TextView commentView;

    @NonNull
    public final TextView replyView;

    @NonNull
    public final TextView timeView;

    @Bindable
    protected ItemClick itemClick;

    @NonNull
    public final TextView userNameView;

    @Bindable
    protected ReplayCommentBean replayComment;

    /**
     * Views arrive in the order avatar, reply, comment, user name, time and are stored in named
     * fields; _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected RpItemReplayCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MySkinHeadImageView avatarView, TextView replyView, TextView commentView, TextView userNameView, TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.commentView = commentView;
        this.replyView = replyView;
        this.timeView = timeView;
        this.userNameView = userNameView;
    }

}

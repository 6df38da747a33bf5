/*
 * Declares a comment list row's typed views and its two bindable inputs, the comment and its click
 * handler, which the implementation subclass reads when it binds the row.
 */
package com.altelin.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.ui.bean.MsgCommentBean;
import com.altelin.msg.ui.view.CommentListViewModel;
import com.lib.config.widget.MySkinHeadImageView;

public abstract class MsgItemCommentBinding extends ViewDataBinding {
    /**
     * Comment shown in the row; the implementation accepts it under the BR.bean id and binds the
     * sender name, time, avatar and cover image from it.
     */
    @Bindable
    protected MsgCommentBean comment;
    /**
     * Supplies the cover image's click command and the divider's reply command; it is set under
     * BR.extraBinding.
     */
    @Bindable
    protected CommentListViewModel.OnItemClick itemClick;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final MySkinHeadImageView headImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View divider;
    /**
     * Stores each view as passed, so the parameter order must match the argument order the
     * subclass uses.
     */
    protected MsgItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, ImageView coverImage, MySkinHeadImageView headImage, ImageView playImage, TextView commentText, TextView hintText, TextView nameText, TextView timeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.coverImage = coverImage;
        this.headImage = headImage;
        this.playImage = playImage;
        this.commentText = commentText;
        this.hintText = hintText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.divider = divider;
    }
}

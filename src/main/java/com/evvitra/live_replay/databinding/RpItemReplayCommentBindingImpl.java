/*
 * Binds a ReplayCommentBean and an ItemClick to one replay comment row: avatar, user name, comment
 * text, time, and a reply view whose label and click come from the bound data. Each setter marks
 * its own bit in mDirtyFlags and requests a rebind. executeBindings snapshots the bits, reads the
 * comment and its user only when the comment changed, and binds the click command only when the
 * click holder changed. No observable fields are watched, so updates arrive only through the
 * setters or invalidateAll.
 */
package com.evvitra.live_replay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinHeadImageView;
import com.evvitra.live_replay.BR;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.ui.bean.ReplayCommentBean;

public class RpItemReplayCommentBindingImpl extends RpItemReplayCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through layout tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // bit 0x1: item click changed, bit 0x2: comment changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public RpItemReplayCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 6 views of the inflated root into slots 0 to 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RpItemReplayCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered; slots are passed in the
        // base constructor's parameter order, which differs from the order the fields are
        // declared.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.MySkinHeadImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.replyView.setTag(null);
        this.commentView.setTag(null);
        this.userNameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first pass fills every view and binds
        // the click.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which both masks in executeBindings include, so everything is
     * rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the itemClick and replayComment ids; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.replayComment == variableId) {
            setReplayComment((com.evvitra.live_replay.ui.bean.ReplayCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which drives the avatar and all texts on the next pass.
     */
    public void setReplayComment(@Nullable com.evvitra.live_replay.ui.bean.ReplayCommentBean ReplayComment) {
        this.replayComment = ReplayComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replayComment);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1, which drives only the reply view's click on the next pass.
     */
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    /**
     * No local fields exist, so this always returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while the views are
        // being updated starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClick itemClick = this.itemClick;
        ReplayCommentBean replayComment = this.replayComment;
        long commentFlags = dirtyFlags & 0x6L;
        String commentTime;
        String comment;
        boolean self;
        String userId;
        String userName;
        String replyText;
        int defaultHead;
        String avatarUrl;
        if (commentFlags != 0L) {
            defaultHead = R.mipmap.ic_default_head_circle;
            UserBean commentUserBean;
            // With a null comment, every text is null and self is false, so the reply view gets
            // the reply label.
            if (replayComment != null) {
                commentTime = replayComment.getCommentTime();
                comment = replayComment.getComment();
                commentUserBean = replayComment.getCommentUserBean();
                self = replayComment.isSelf();
            } else {
                self = false;
                commentTime = null;
                comment = null;
                commentUserBean = null;
            }
            // A local mark for the chosen reply label; it never reaches mDirtyFlags.
            if (commentFlags != 0L) {
                dirtyFlags |= self ? 0x10L : 0x8L;
            }
            // With no user on the comment, the avatar url, user id and name are all bound as null.
            if (commentUserBean != null) {
                userId = commentUserBean.getUserId();
                avatarUrl = commentUserBean.getAvatarUrl();
                userName = commentUserBean.getUserName();
            } else {
                userId = null;
                userName = null;
                avatarUrl = null;
            }
            // The reply view reads "delete" for the user's own comment and the reply label for
            // anyone else's.
            replyText = replyView.getResources().getString(self ? R.string.delete : R.string.msg_comment_reply);
        } else {
            self = false;
            commentTime = null;
            replyText = null;
            userId = null;
            comment = null;
            userName = null;
            avatarUrl = null;
            defaultHead = 0;
        }
        // 0x5 means the click holder changed or everything is invalid; a null holder binds a null
        // command.
        long clickFlags = dirtyFlags & 0x5L;
        BindingCommand command = clickFlags != 0L && itemClick != null ? itemClick.onItemChildClick : null;
        if ((dirtyFlags & 0x6L) != 0L) {
            // The avatar image and its skin are bound from the comment's user, with the circle
            // default head passed in alongside the url.
            ViewAdapter.loadImage(this.avatarView, avatarUrl, defaultHead, 0, null,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.avatarView, 0, null, 0, 0, userId);
            // The reply view is visible whenever a comment is bound.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.replyView, replayComment != null);
            TextViewBindingAdapter.setText(this.replyView, replyText);
            TextViewBindingAdapter.setText(this.commentView, comment);
            TextViewBindingAdapter.setText(this.userNameView, userName);
            TextViewBindingAdapter.setText(this.timeView, commentTime);
        }
        // The reply view's click is rebound only when the click holder changes, independent of
        // comment changes.
        if (clickFlags != 0L) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.replyView, command, false, false, null);
        }
    }
}

/*
 * Binds one comment list row from a comment and a click handler. setComment sets dirty bit 0x1,
 * setItemClick sets 0x2 and invalidateAll sets 0x4. executeBindings clears the flags under a lock.
 * It rebinds avatar, cover, name and time on 0x5, the two click commands on 0x6 and the group only
 * on 0x4. Within a pass it adds bit 0x10 on the anchor client and 0x8 otherwise, and only the 0x8
 * path reads the sender id for the avatar skin.
 */
package com.altelin.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.ui.bean.MsgCommentBean;
import com.altelin.msg.ui.view.CommentListViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.utils.AppUtils;
import com.lib.config.widget.MySkinHeadImageView;

public class MsgItemCommentBindingImpl extends MsgItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id only, in slots 7 to 9, and their tags are not cleared
        // below.
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.tv_comment, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public MsgItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 head, 2 name, 3 time, 4 cover, 5 group, 6 divider, 7 hint, 8 play,
        // 9 comment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MsgItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[5]
                , (ImageView) bindings[4]
                , (MySkinHeadImageView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[6]
        );
        this.group.setTag(null);
        this.coverImage.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // bean maps to the comment and extraBinding to the click handler; other ids return false.
        if (BR.bean == variableId) {
            setComment((MsgCommentBean) variable);
        } else if (BR.extraBinding == variableId) {
            setItemClick((CommentListViewModel.OnItemClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable MsgCommentBean Comment) {
        this.comment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings, so setter calls made before the next pass share one rebind.
        super.requestRebind();
    }

    public void setItemClick(@Nullable CommentListViewModel.OnItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extraBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MsgCommentBean bean = comment;
        CommentListViewModel.OnItemClick click = itemClick;
        String beanFromName = null;
        String beanGetCommentTime = null;
        String beanFromPicture = null;
        String beanGetImageUrl = null;
        String beanGetFromId = null;
        int defaultHeadRes = 0;
        boolean anchorClient = false;
        boolean groupVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
            defaultHeadRes = com.lib.config.R.mipmap.ic_default_head_circle;
            // The anchor check runs on every pass that touches the comment or is a full rebind, so
            // it decides both the group's visibility and the avatar skin id.
            anchorClient = AppUtils.isAnchorClient();
            if ((dirtyFlags & 0x5L) != 0) {
                if (anchorClient) {
                    // 0x10 and 0x8 exist only in this local copy of the flags, never in the field.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A null comment leaves the name, time, avatar and cover values null, and those nulls
            // are still pushed to the views.
            if (bean != null) {
                beanFromName = bean.getFromName();
                beanGetCommentTime = bean.getCommentTime();
                beanFromPicture = bean.getFromPicture();
                beanGetImageUrl = bean.getImageUrl();
            }

            // the group's visibility is only applied on a full rebind
            if ((dirtyFlags & 0x4L) != 0) {
                // For example, a full rebind on a client that is not the anchor client gives
                // groupVisible true, and on an anchor client it gives false.
                groupVisible = !anchorClient;
            }
        }
        BindingCommand itemClickClickCommand = null;
        BindingCommand itemClickReplyCommand = null;
        // Mask 0x6 means the handler changed or a full rebind; a null handler leaves both commands
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (click != null) {
                itemClickClickCommand = click.clickCommand;
                itemClickReplyCommand = click.replyCommand;
            }
        }
        // This bit is set only on the non-anchor path, so the sender id is read only there.
        if ((dirtyFlags & 0x8L) != 0) {
            if (bean != null) {
                beanGetFromId = bean.getFromId();
            }
        }
        // With flags 0x2 alone the else branch runs, and the 0x5 view block below is skipped too,
        // so the avatar skin is not rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // on the anchor client the avatar skin gets an empty id instead of the sender's
            if (anchorClient) {
                beanGetFromId = this.headImage.getResources().getString(R.string.empty);
            }
        } else {
            beanGetFromId = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.bindVisible(this.group, groupVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.coverImage, beanGetImageUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            // Only the head image load passes the default head resource; the cover load passes 0.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.headImage, beanFromPicture, defaultHeadRes, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.headImage, 0, null, 0, 0, beanGetFromId);
            TextViewBindingAdapter.setText(this.nameText, beanFromName);
            TextViewBindingAdapter.setText(this.timeText, beanGetCommentTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A click on the cover runs clickCommand and a click on the divider runs replyCommand.
            ViewAdapter.bindClick(this.coverImage, itemClickClickCommand, false, false, null);
            ViewAdapter.bindClick(this.divider, itemClickReplyCommand, false, false, null);
        }
    }
}

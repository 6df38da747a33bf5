/*
 * Binds one chat list row. Setters record which input changed in dirtyFlags and request a rebind.
 * executeBindings takes and clears those flags under a lock, then updates only the affected views:
 * the click commands on the image and root when the handler changed, and the live avatar and the
 * included nick_level_identity_view user when the row data changed. invalidateAll makes it update
 * both. The included binding is invalidated and executed along with this one.
 */
package com.altelin.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altelin.msg.BR;
import com.altelin.msg.ui.impl.OnChatClick;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.databinding.NickLevelIdentityViewBinding;
import com.lib.config.ui.bean.ChatFansAttentionBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.MySkinLiveHeadImageView;

public class MsgItemChatListBindingImpl extends MsgItemChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes nick_level_identity_view, whose binding lands in slot 3 of
        // the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"nick_level_identity_view"}, new int[]{3}, new int[]{R.layout.nick_level_identity_view});

        sViewsWithIds = new SparseIntArray();
        // tv_popularity is found by id and stored in slot 4.
        sViewsWithIds.put(com.altelin.msg.R.id.tv_popularity, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final NickLevelIdentityViewBinding nickLevelIdentity;
    /**
     * Bit 0x1 marks chatClick changed, 0x2 fansAttentionBean changed and 0x4 a full rebind; the
     * constructor's invalidateAll replaces the initial value with 4.
     */
    private long dirtyFlags = -1;

    public MsgItemChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 head image, 2 image view, 3 included binding, 4 the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MsgItemChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (MySkinLiveHeadImageView) bindings[1]
                , (Space) bindings[4]
        );
        this.imageView.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickLevelIdentity = (NickLevelIdentityViewBinding) bindings[3];
        setContainedBinding(this.nickLevelIdentity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // A full rebind also covers the included layout.
        nickLevelIdentity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (nickLevelIdentity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // extraBinding maps to chatClick and bean to fansAttentionBean; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.extraBinding == variableId) {
            setChatClick((OnChatClick) variable);
        } else if (BR.bean == variableId) {
            setFansAttentionBean((ChatFansAttentionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatClick(@Nullable OnChatClick ChatClick) {
        this.chatClick = ChatClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extraBinding);
        // Schedules executeBindings instead of binding right away, so several setter calls before
        // the pass share one rebind.
        super.requestRebind();
    }

    public void setFansAttentionBean(@Nullable ChatFansAttentionBean FansAttentionBean) {
        this.fansAttentionBean = FansAttentionBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nickLevelIdentity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so field changes
        // never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a setter that runs during this pass sets its bit again
        // and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnChatClick bean = chatClick;
        ChatFansAttentionBean bean1 = fansAttentionBean;

        String bean1GetUserId = null;
        String bean1GetAvatarSkin = null;
        UserBean bean1GetUserBean = null;
        boolean bean1IsHasAvLive = false;
        String bean1GetAvatar = null;
        int defaultHeadRes = 0;
        BindingCommand beanChatCommand = null;
        BindingCommand beanItemClick = null;
        BindingCommand beanOnItemLongClick = null;

        // Mask 0x6 means the row data changed or a full rebind. For example, after only
        // setFansAttentionBean the flags are 0x2, so this block runs, the 0x5 blocks are skipped
        // and the click commands keep their last binding.
        if ((dirtyFlags & 0x6L) != 0) {
            defaultHeadRes = R.mipmap.ic_default_head_circle;
            // With a null bean the values stay null or false, so the avatar is bound with a null
            // URL and the default head resource, and the include receives a null user.
            if (bean1 != null) {
                bean1GetUserId = bean1.getUserId();
                bean1GetAvatarSkin = bean1.getAvatarSkin();
                bean1GetUserBean = bean1.getUserBean();
                bean1IsHasAvLive = bean1.isHasAvLive();
                bean1GetAvatar = bean1.getAvatar();
            }
        }
        // Mask 0x5 means chatClick changed or a full rebind; a null handler leaves all three
        // commands null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bean != null) {
                beanItemClick = bean.itemClick;
                beanOnItemLongClick = bean.onItemLongClick;
                beanChatCommand = bean.chatCommand;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.bindClick(this.imageView, beanChatCommand, false, false, null);
            ViewAdapter.bindLongClick(this.rootLayout, beanOnItemLongClick);
            ViewAdapter.bindClick(this.rootLayout, beanItemClick, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.headImage, bean1GetAvatar, defaultHeadRes, bean1GetAvatarSkin, 0, 0, bean1IsHasAvLive, false, bean1GetUserId, false);
            this.nickLevelIdentity.setUserBean(bean1GetUserBean);
        }
        // Runs the include's pending bindings now, so the user set just above shows in this same
        // pass.
        executeBindingsOn(nickLevelIdentity);
    }
}

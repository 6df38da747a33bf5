/*
 * Binds one message list row to a MessageListItemBean and an ItemClick handler. The bean's avatar,
 * name, time, content and unread count go into seven child views, and the handler's commands go
 * onto the row's click and long click. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and refreshes only the groups whose source changed. Bit 0x4 marks a full refresh, so
 * mask 0x5 selects the bean group and mask 0x6 selects the click group.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.msg.BR;

/**
 * Layout msg_item_msg: root ConstraintLayout (row click and long click) holding the avatar
 * com.lib.config.widget.MySkinHeadImageView binding_1, the system icon ImageView binding_2, the
 * com.lib.config.widget.LevelAndIdentity binding_3, the title TextView binding_4, the time TextView
 * binding_5, the unread com.lib.config.widget.PointTextView binding_6 and the content TextView
 * binding_7.
 */
public class MsgItemMsgBindingImpl extends MsgItemMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MsgItemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root ConstraintLayout and 1 to 7 are the tagged child views,
        // in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgItemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.MySkinHeadImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lib.config.widget.LevelAndIdentity) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lib.config.widget.PointTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate each view are cleared once the views are held
        // in fields; setRootTag then marks the root so DataBindingUtil can find this binding from
        // it again.
        this.mboundView0.setTag(null);
        this.headImage.setTag(null);
        this.iconImage.setTag(null);
        this.levelIdentity.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.badgeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value so the
                // first pass runs with the full-refresh bit alone, and 0x4 still matches both 0x5
                // and 0x6.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than bean and itemClick, so a caller can tell
        // the variable does not belong to this layout.
        if (BR.bean == variableId) {
            setBean((com.altelin.msg.ui.bean.MessageListItemBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.altelin.msg.ui.bean.MessageListItemBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x1 drives only the bean group. For example, after setBean alone dirtyFlags is
            // 0x1, so 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, leaving the click bindings
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.msg.ui.bean.MessageListItemBean bean = this.bean;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        com.lib.config.ui.bean.user.UserBean beanUserBean = null;
        java.lang.String beanUserBeanAvatarUrl = null;
        int beanAvatarResId = 0;
        java.lang.String beanName = null;
        java.lang.String beanFormatTime = null;
        java.lang.String beanContent = null;
        int beanCount = 0;
        boolean beanUserBeanJavaLangObjectNull = false;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;
        com.lib.config.binding.command.BindingCommand itemClickOnItemLongClick = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean every read keeps its default: no user, resource id 0, null texts
            // and count 0.
            if (bean != null) {
                // read bean.userBean
                beanUserBean = bean.getUserBean();
                // read bean.avatarResId
                beanAvatarResId = bean.getAvatarResId();
                // read bean.name
                beanName = bean.getName();
                // read bean.formatTime
                beanFormatTime = bean.getFormatTime();
                // read bean.content
                beanContent = bean.getContent();
                // read bean.count
                beanCount = bean.getCount();
            }
            // read bean.userBean == null
            beanUserBeanJavaLangObjectNull = (beanUserBean) == (null);
            // A null user leaves the avatar url null, so loadImage receives a null url.
            if (beanUserBean != null) {
                // read bean.userBean.avatarUrl
                beanUserBeanAvatarUrl = beanUserBean.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler leaves both commands null, and they are still passed to bindClick and
            // bindLongClick below.
            if (itemClick != null) {
                // read itemClick.itemClick
                itemClickItemClick = itemClick.itemClick;
                // read itemClick.onItemLongClick
                itemClickOnItemLongClick = itemClick.onItemLongClick;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A session row shows the user's avatar; a message category row shows its own icon.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.headImage, beanUserBeanAvatarUrl, com.lib.config.R.mipmap.ic_default_head_circle, beanAvatarResId, null, true, false, false, 0, 0, 0, false);
            // The icon and the level view show opposite states of the same null check: no user
            // shows the icon and hides the level view, and a user does the reverse.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.iconImage, beanUserBeanJavaLangObjectNull);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.levelIdentity, !beanUserBeanJavaLangObjectNull);
            com.lib.livecomm.binding.viewadapter.listlevelandidentity.ViewAdapter.bindLevelAndIdentity(this.levelIdentity, beanUserBean, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, beanFormatTime);
            // The count text is set even at zero; the next line hides the badge unless the count
            // is above 0, so both 0 and -1 hide it.
            this.badgeText.setCountText(getRoot().getContext(), beanCount);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.badgeText, beanCount > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, beanContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Click and long click both attach to the root, so the whole row reacts.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, itemClickItemClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindLongClick(this.mboundView0, itemClickOnItemLongClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

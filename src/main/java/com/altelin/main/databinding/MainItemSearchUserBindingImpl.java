/*
 * Fills a user row from a UserBean and wires its clicks from a MyOnItemClick holder. setUser and
 * setOnItemClick each set their own dirty bit and request a rebind. executeBindings takes the bits
 * and updates only the views that depend on the changed variable: bean bits drive the images,
 * level, sex/age icon and name, and handler bits drive the two click bindings. The row observes no
 * fields, so a change inside an existing bean shows only after the bean is set again or the
 * binding is invalidated.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.lib.config.R;

public class MainItemSearchUserBindingImpl extends MainItemSearchUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 are real state; 0x8 and 0x10 are set only on the local copy inside
     * executeBindings to pick the attention icon.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public MainItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root ConstraintLayout, 1 the head image, 2 the
        // attention icon, 3 the name, 4 the sex/age view and 5 the level view, as the casts below
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observable, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lib.config.widget.MySkinLiveHeadImageView) bindings[1]
            , (com.lib.config.widget.live.LevelView) bindings[5]
            , (com.lib.config.widget.SexAgeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAttention.setTag(null);
        this.ivHead.setTag(null);
        this.levelView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept in a private field so the item click can be bound to the whole row.
        this.mRootLayout.setTag(null);
        this.sexAgeView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so invalidating rebinds the bean views and
                // both clicks.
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
        // The UserBean is registered under the variable id bean; any id other than bean or
        // onItemClick returns false.
        if (BR.bean == variableId) {
            setUser((com.lib.config.ui.bean.user.UserBean) variable);
        }
        else if (BR.onItemClick == variableId) {
            setOnItemClick((com.altelin.main.ui.view.SearchUserViewModel.MyOnItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.lib.config.ui.bean.user.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setOnItemClick(@Nullable com.altelin.main.ui.view.SearchUserViewModel.MyOnItemClick OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUserName = null;
        java.lang.String beanAvatarUrl = null;
        com.altelin.main.ui.view.SearchUserViewModel.MyOnItemClick onItemClick = mOnItemClick;
        java.lang.String beanAvatarSkinUrl = null;
        com.lib.config.ui.bean.user.UserBean bean = mUser;
        int beanAttentionIcon = 0;
        boolean beanLiving = false;
        boolean beanHasAttention = false;
        com.lib.config.binding.command.BindingCommand onItemClickItemClickCommand = null;
        com.lib.config.binding.command.BindingCommand onItemClickAttentionCommand = null;
        int beanUserLevel = 0;
        java.lang.String beanUserId = null;

        // 0x5 means bean or full invalidate; a null bean leaves all defaults, so the name and URLs
        // bind as null, the level as 0 and the attention state as not followed.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                    // read bean.avatarSkinUrl
                    beanAvatarSkinUrl = bean.getAvatarSkinUrl();
                    // read bean.userLevel
                    beanUserLevel = bean.getUserLevel();
                    // read bean.userId
                    beanUserId = bean.getUserId();
                    // read bean.userName
                    beanUserName = bean.getUserName();
                    // read bean.living
                    beanLiving = bean.isLiving();
                    // read bean.hasAttention()
                    beanHasAttention = bean.hasAttention();
                }
            // Records which icon branch applies as a temporary bit so that only that resource is
            // resolved below; hasAttention() true sets 0x10, while false, including a null bean,
            // sets 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanHasAttention) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x6 means onItemClick or full invalidate; a null handler binds both clicks with null
        // commands.
        if ((dirtyFlags & 0x6L) != 0) {

                if (onItemClick != null) {
                    // read onItemClick.itemClick
                    onItemClickItemClickCommand = onItemClick.itemClick;
                    // read onItemClick.attentionCommand
                    onItemClickAttentionCommand = onItemClick.attentionCommand;
                }
        }
        // Each resource is read only when its bit is set and is otherwise 0; with 0x10 set, the
        // success resource is ic_accention_success and the default is 0, so the pick below yields
        // the success icon.
        int beanAttentionIconDefault = ((dirtyFlags & 0x8L) != 0) ? R.mipmap.ic_accention : 0;
        int beanAttentionIconSuccess = ((dirtyFlags & 0x10L) != 0) ? R.mipmap.ic_accention_success : 0;
        if ((dirtyFlags & 0x5L) != 0) {
                beanAttentionIcon = ((beanHasAttention) ? (beanAttentionIconSuccess) : (beanAttentionIconDefault));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The attention icon is passed as a resource id, with no URL.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivAttention, null, 0, beanAttentionIcon, null, false, false, false, 0, 0, 0, false);
            // ic_default_head_circle is the fallback head image; the living flag and user id are
            // also passed to the head view.
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.ivHead, beanAvatarUrl, R.mipmap.ic_default_head_circle, beanAvatarSkinUrl, 0, 0, beanLiving, false, beanUserId, false);
            com.lib.config.binding.viewadapter.levelview.ViewAdapter.bindLevel(this.levelView, beanUserLevel, false);
            // The whole bean is given to the sex/age view rather than single fields.
            com.lib.config.binding.viewadapter.sexageview.ViewAdapter.bindSexAgeIcon(this.sexAgeView, null, null, bean, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The attention icon and the whole row take separate commands from the same handler.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivAttention, onItemClickAttentionCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mRootLayout, onItemClickItemClickCommand, false, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
        flag 3 (0x8L): !bean.hasAttention()
        flag 4 (0x10L): bean.hasAttention()
    flag mapping end*/
}

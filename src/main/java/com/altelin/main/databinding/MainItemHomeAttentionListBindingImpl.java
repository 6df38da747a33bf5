/*
 * Writes a UserBean and an ItemClick into a three-view row: the avatar and name come from the
 * bean, and the row click comes from the ItemClick's command. The setters only record a dirty bit
 * and request a rebind. executeBindings reads the bean's avatarUrl and userName, or the itemClick
 * field, only for groups whose bits are set, and then hands them to the image, text and click
 * adapters. Changes made inside the bean are not observed.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

/**
 * Layout main_item_home_attention_list: root ConstraintLayout (row click) holding the avatar ImageView binding_1 and the user name
 * TextView binding_2.
 */
public class MainItemHomeAttentionListBindingImpl extends MainItemHomeAttentionListBinding {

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

    public MainItemHomeAttentionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the root ConstraintLayout at 0, the avatar at 1 and the
        // name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainItemHomeAttentionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been located.
        this.mboundView0.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x4 is caught by both the 0x5 and 0x6 masks, so one pass refreshes the avatar, the name and
     * the click. This runs at the end of the constructor, so it replaces the all-ones initializer.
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
     * False for any id besides bean and itemClick; the wrong object type fails the cast, while
     * null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.lib.config.ui.bean.user.UserBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: a new bean sets 0x1, so only the avatar and name are reloaded and the click binding
     * is left alone.
     */
    public void setBean(@Nullable com.lib.config.ui.bean.user.UserBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    /**
     * No local observables exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a setter that runs mid-pass from
        // losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.user.UserBean bean = mBean;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        java.lang.String beanAvatarUrl = null;
        java.lang.String beanUserName = null;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean leaves the URL and name null, so the adapters below receive null rather
            // than old values.
            if (bean != null) {
                // read bean.avatarUrl
                beanAvatarUrl = bean.getAvatarUrl();
                // read bean.userName
                beanUserName = bean.getUserName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With itemClick null the command stays null and bindClick gets null.
            if (itemClick != null) {
                // read itemClick.itemClick
                itemClickItemClick = itemClick.itemClick;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text is set in the same pass as the avatar, so the two always come from the same
            // bean.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivAvatar, beanAvatarUrl, com.lib.config.R.mipmap.ic_default_head_circle, 0, null, true, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click is attached to the whole row root, not to the avatar or the name.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, itemClickItemClick, false, false, null);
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

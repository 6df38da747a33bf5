/*
 * Fills one admin user row from a UserBean and an ItemClick. Each setter raises its own dirty bit
 * and requests a rebind. executeBindings then pushes the user's name, avatar, avatar skin and
 * level into the row's views and wires the item-child click command to the image view. No
 * observables are registered, so the row changes only when a variable is set again or the binding
 * is fully invalidated.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;

public class AmgItemLiveAdminChildBindingImpl extends AmgItemLiveAdminChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout and level view are kept only in this class; they come from bindings indexes 0
     * and 4.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lib.config.widget.live.LevelView mboundView4;
    // one bit per variable; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    public AmgItemLiveAdminChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views, taken by index: 0 root, 1 avatar, 2 name, 3 sex-age view, 4
        // level view, 5 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AmgItemLiveAdminChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[1]
            , (com.lib.config.widget.SexAgeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.skinHeadImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lib.config.widget.live.LevelView) bindings[4];
        this.mboundView4.setTag(null);
        this.sexAgeView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x6 and 0x5), so this bit alone
                // refreshes every view.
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
        // Unknown ids return false; a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.lib.config.ui.bean.user.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x5, so a new click handler rebinds the image's click
            // and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setUser(@Nullable com.lib.config.ui.bean.user.UserBean User) {
        this.user = User;
        synchronized(this) {
            // Bit 0x2 passes only mask 0x6, so setting a user refreshes avatar, skin, level,
            // sex-age view and name but leaves the click binding alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // UserBean is read through plain getters and never registered, so editing the bean in
        // place does not rebind the row; setUser must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageViewDefaultImageId = 0;
        java.lang.String userAvatarSkinUrl = null;
        int userUserLevel = 0;
        com.lib.config.binding.command.BindingCommand itemClickOnItemChildClick = null;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        java.lang.String userUserName = null;
        java.lang.String userAvatarUrl = null;
        com.lib.config.ui.bean.user.UserBean user = this.user;

        if ((dirtyFlags & 0x6L) != 0) {

                // The default head image id is assigned outside the null check, so it is passed
                // even when user is null.
                imageViewDefaultImageId = com.lib.config.R.mipmap.ic_default_head_circle;

                // With a null user, the name and both URLs stay null and the level stays 0.
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                    // read user.avatarSkinUrl
                    userAvatarSkinUrl = user.getAvatarSkinUrl();
                    // read user.userLevel
                    userUserLevel = user.getUserLevel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null ItemClick leaves the command null, and that null is handed to bindClick.
            if (itemClick != null) {
                // read itemClick.onItemChildClick
                itemClickOnItemChildClick = itemClick.onItemChildClick;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, itemClickOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.skinHeadImage, userAvatarUrl, imageViewDefaultImageId, 0, null, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0, false);
            // The same skinHeadImage gets the avatar image on the line above and its skin URL
            // here.
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.skinHeadImage, 0, userAvatarSkinUrl, 0, 0, null);
            com.lib.config.binding.viewadapter.levelview.ViewAdapter.bindLevel(this.mboundView4, userUserLevel, false);
            // The sex-age view receives the whole user object rather than single fields.
            com.lib.config.binding.viewadapter.sexageview.ViewAdapter.bindSexAgeIcon(this.sexAgeView, null, null, user, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUserName);
        }
    }
}

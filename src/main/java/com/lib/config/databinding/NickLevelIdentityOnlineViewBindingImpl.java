/*
 * Binds the online-variant nickname row to a UserBean and a Boolean. setUser sets bit 0x1 and
 * setOnline sets bit 0x2, each requesting a rebind. executeBindings takes the bits under the lock
 * and updates the level view and nickname for 0x1 or the online label for 0x2, with 0x4 forcing
 * both. The layout's several root views are mapped into four slots; no observable is registered
 * and onFieldChange returns false.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.user.UserBean;

public class NickLevelIdentityOnlineViewBindingImpl extends NickLevelIdentityOnlineViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 user, 0x2 online, 0x4 all. Starts as all ones so a rebind is pending from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public NickLevelIdentityOnlineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Four slots: 0 nickname, 1 level and identity view, 2 online label, 3 placeholder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private NickLevelIdentityOnlineViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (com.lib.config.widget.LevelAndIdentity) bindings[1]
                , (androidx.constraintlayout.widget.Placeholder) bindings[3]
                , (android.widget.TextView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.levelIdentity.setTag(null);
        this.placeholder.setTag(null);
        this.nickName.setTag(null);
        this.onlineText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks 0x5 and 0x6, so invalidating refreshes the user views and the
            // online label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.lib.config.ui.bean.user.UserBean) variable);
        } else if (BR.online == variableId) {
            setOnline((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lib.config.ui.bean.user.UserBean User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setOnline(@Nullable java.lang.Boolean Online) {
        this.online = Online;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.online);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a setter called during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean userValue = user;
        Boolean onlineValue = online;
        // Defaults to false. Without bit 0x2 or 0x4 it is not computed and the label is not
        // touched.
        boolean onlineTextVisible = false;
        String mysteryMenUserName;
        boolean levelIdentityVisible;
        // Example: a user whose isMysteryMen returns true gives levelIdentityVisible false, and
        // the nickname shows getMysteryMenUserName's value.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean mysteryMen;
            if (userValue != null) {
                mysteryMen = userValue.isMysteryMen();
                mysteryMenUserName = userValue.getMysteryMenUserName();
            } else {
                mysteryMenUserName = null;
                mysteryMen = false;
            }
            levelIdentityVisible = !mysteryMen;
        } else {
            mysteryMenUserName = null;
            levelIdentityVisible = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null Boolean to false, so the label stays hidden until online is
            // set to true.
            onlineTextVisible = ViewDataBinding.safeUnbox(onlineValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The level view receives the user, null included, before its visibility is applied.
            this.levelIdentity.bindUserBean(userValue);
            ViewAdapter.bindVisible(this.levelIdentity, levelIdentityVisible);
            TextViewBindingAdapter.setText(this.nickName, mysteryMenUserName);
        }
        // Example: setOnline(true) leaves dirtyFlags at 0x2, so only this block runs and the user
        // views are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.bindVisible(this.onlineText, onlineTextVisible);
        }
    }
}

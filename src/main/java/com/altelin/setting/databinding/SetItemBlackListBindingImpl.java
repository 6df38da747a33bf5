/*
 * Binds one blocked-user list row: a UserBean fills the avatar, avatar skin, level, sex/age badge
 * and name, and a BlackListViewModel.OnChildClick supplies the click command for the ImageView at
 * slot 5. Each setter stores its variable, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. No field is observed, so changes made inside a UserBean after it is set
 * appear only after setUser or invalidateAll runs again.
 */
package com.altelin.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.setting.BR;
import com.altelin.setting.ui.view.BlackListViewModel;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.SexAgeView;
import com.lib.config.widget.live.LevelView;

public class SetItemBlackListBindingImpl extends SetItemBlackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all six views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The LevelView at slot 4 is kept here rather than in the superclass, and it receives the
     * user's level.
     */
    @NonNull
    private final LevelView mboundView4;

    // long field pointing the state of data-binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 6-slot array indexed by binding number, where slot 0 is
     * the root ConstraintLayout; the private constructor casts those slots into fields.
     */
    public SetItemBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetItemBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false. Slots 5, 1, 3 and 2 become imageView, headImageView, sexAgeView and nameTextView
        // in the superclass.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (MySkinHeadImageView) bindings[1]
            , (SexAgeView) bindings[3]
            , (TextView) bindings[2]
            );
        // These calls clear the tags that mapBindings used to find each view, now that lookup is
        // finished.
        this.imageView.setTag(null);
        this.nameTextView.setTag(null);
        this.headImageView.setTag(null);
        this.sexAgeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LevelView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to root so it can be recovered from the view. invalidateAll then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. That bit is part of both masks in executeBindings (0x5
     * and 0x6), so every view is rebound no matter which bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. executeBindings zeroes the word, so this becomes
     * false after a bind pass and true again after any setter.
     */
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
        // The click handler is registered under BR.itemClick and the user under BR.Bean. Callers
        // must use these ids.
        if (BR.itemClick == variableId) {
            setOnChildClick((BlackListViewModel.OnChildClick) variable);
        }
        else if (BR.Bean == variableId) {
            setUser((UserBean) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x1 under the lock so a running executeBindings cannot lose
     * it. It then notifies BR.itemClick and schedules a rebind. A null handler is accepted, and a
     * null command is bound on the next pass.
     */
    public void setOnChildClick(@Nullable BlackListViewModel.OnChildClick OnChildClick) {
        this.onChildClick = OnChildClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2 and BR.Bean. A null user is accepted, and the next
     * pass then pushes null text, null URLs and level 0 to the views.
     */
    public void setUser(@Nullable UserBean User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty word in one locked step. A setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userBeanUserName = null;
        BindingCommand OnChildClickOnItemChildClick = null;
        String userBeanUserAvatarUrl = null;
        int userBeanUserLevel = 0;
        String userBeanUserAvatarSkinUrl = null;
        String userUserSex = null;
        UserBean user = this.user;
        BlackListViewModel.OnChildClick OnChildClick = this.onChildClick;

        // Example: after only setUser, dirtyFlags is 0x2. Because 0x2 & 0x6 is nonzero, the user
        // fields are read. Because 0x2 & 0x5 is zero, the click command is neither read nor
        // rebound.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // If the user is null, every value keeps its default (null strings, level 0),
                    // and the views below still receive those defaults.
                    if (user != null) {
                        // read user.userName
                        userBeanUserName = user.getUserName();
                        // read user.avatarUrl
                        userBeanUserAvatarUrl = user.getAvatarUrl();
                        // read user.avatarSkinUrl
                        userBeanUserAvatarSkinUrl = user.getAvatarSkinUrl();
                        // read user.sex
                        userUserSex = user.getSex();
                        // read user.userLevel
                        userBeanUserLevel = user.getUserLevel();
                    }
            }
            if (((dirtyFlags & 0x5L) != 0)) {
                    if (OnChildClick != null) {
                        // read OnChildClick.command
                        OnChildClickOnItemChildClick = OnChildClick.command;
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null command reaches bindClick when either the handler or its command is null.
            ViewAdapter.bindClick(this.imageView, OnChildClickOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // loadImage receives the default head mipmap together with the avatar URL, which may
            // be null.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.headImageView, userBeanUserAvatarUrl, R.mipmap.ic_default_head_circle, 0, null, true, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.headImageView, 0, userBeanUserAvatarSkinUrl, 0, 0, null);
            com.lib.config.binding.viewadapter.levelview.ViewAdapter.bindLevel(this.mboundView4, userBeanUserLevel, false);
            com.lib.config.binding.viewadapter.sexageview.ViewAdapter.bindSexAgeIcon(this.sexAgeView, userUserSex, null, null, false);
            TextViewBindingAdapter.setText(this.nameTextView, userBeanUserName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onChildClick
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}

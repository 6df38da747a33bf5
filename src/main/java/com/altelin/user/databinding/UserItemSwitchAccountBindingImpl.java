/*
 * Fills one switch-account row from a LoginInfoBean and wires its tap targets from an
 * OnSwitchAccountClick. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the flags under the lock. When the bean bit or the
 * full-pass bit is set, it reads the bean's user (avatar URL, user code and user name). When the
 * click bit or the full-pass bit is set, it reads the two commands. The constructor's
 * invalidateAll starts with a full pass.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.ui.view.SwitchAccountViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.bean.user.LoginInfoBean;

public class UserItemSwitchAccountBindingImpl extends UserItemSwitchAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id into bindings slots 5 to 8. tv_now_login, iv_arrow, iv_del and
        // group_del are held but not updated in executeBindings.
        sViewsWithIds.put(R.id.tv_now_login, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.iv_del, 7);
        sViewsWithIds.put(R.id.group_del, 8);
    }

    public UserItemSwitchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest being group_del at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserItemSwitchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: idText takes slot 3, nameText slot 2 and
        // clickView slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.layout.setTag(null);
        this.avatarImage.setTag(null);
        this.clickView.setTag(null);
        this.idText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4 alone, which passes both the 0x5 and 0x6 tests
                // and so refreshes every view.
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
        // Uses the lower-case BR ids bean and click; an unknown id returns false and leaves both
        // variables untouched.
        if (BR.bean == variableId) {
            setBean((LoginInfoBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((SwitchAccountViewModel.OnSwitchAccountClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable LoginInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is the bean here. A bean-only change gives 0x1, which passes 0x5 for the
            // avatar and texts but fails 0x6, so the click wiring is left as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setClick(@Nullable SwitchAccountViewModel.OnSwitchAccountClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is the click handler; 0x2 & 0x5 is 0, so a handler change alone never
            // reloads the avatar or texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // Copying and zeroing under the lock keeps any bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxUserCanPickerGetUserNamePviInt0Int1 = 0;
        java.lang.String androidStringIdUserItemSwitchAccountIdTextGetBeanUserUserCodePviString1View = null;
        java.lang.String userCanPickerAvatarUrl = null;
        BindingCommand clickSwitchAccount = null;
        com.altelin.user.ui.view.SwitchAccountViewModel.OnSwitchAccountClick click = this.mClick;
        com.lib.config.ui.bean.user.UserBean userCanPickerGetUser = null;
        BindingCommand clickLogout = null;
        java.lang.String userCanPickerUserCodePvi = null;
        java.lang.String UserUserCanPickerGetUserNamePvi = null;
        com.lib.config.ui.bean.user.LoginInfoBean Bean = this.mBean;

        // The default head resource is read on every bean pass and handed to loadImage next to the
        // avatar URL. With a null bean or a null user, the URL, code and name all stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read @com.lib.config.R.mipmap.ic_default_head_circle
                androidxDatabindingViewDataBindingSafeUnboxUserCanPickerGetUserNamePviInt0Int1 = com.lib.config.R.mipmap.ic_default_head_circle;
                if (Bean != null) {
                    // read Bean.user
                    userCanPickerGetUser = Bean.getUser();
                }
                // A second null check is needed because a non-null bean may still return a null
                // user.
                if (userCanPickerGetUser != null) {
                    // read Bean.user.avatarUrl
                    userCanPickerAvatarUrl = userCanPickerGetUser.getAvatarUrl();
                    // read Bean.user.userCode
                    userCanPickerUserCodePvi = userCanPickerGetUser.getUserCode();
                    // read Bean.user.userName
                    UserUserCanPickerGetUserNamePvi = userCanPickerGetUser.getUserName();
                }


                // read @string/id
                androidStringIdUserItemSwitchAccountIdTextGetBeanUserUserCodePviString1View = java.lang.String.format(idText.getResources().getString(R.string.id), userCanPickerUserCodePvi);
        }
        // Both commands stay null when the handler is null, so both views are then bound with null
        // commands.
        if ((dirtyFlags & 0x6L) != 0) {



                if (click != null) {
                    // read Click.logoutCommand
                    clickLogout = click.logoutCommand;
                    // read Click.removeCommand
                    clickSwitchAccount = click.removeCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root layout receives logoutCommand and clickView receives removeCommand.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layout, clickLogout, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.clickView, clickSwitchAccount, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarImage, userCanPickerAvatarUrl, androidxDatabindingViewDataBindingSafeUnboxUserCanPickerGetUserNamePviInt0Int1, 0, null, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0, false);
            // idText shows the R.string.id text formatted with the user code; nameText shows the
            // user name.
            TextViewBindingAdapter.setText(this.idText, androidStringIdUserItemSwitchAccountIdTextGetBeanUserUserCodePviString1View);
            TextViewBindingAdapter.setText(this.nameText, UserUserCanPickerGetUserNamePvi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}

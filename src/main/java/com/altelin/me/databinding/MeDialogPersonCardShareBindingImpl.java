/*
 * Fills the person-card share dialog. setUser marks the user bit, and executeBindings then loads
 * the avatar and sets the name, user code and signature from the user; setViewModel marks the
 * dialog bit, and its click is bound to the save button. The included share layout is a contained
 * binding watched in local slot 0, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it, so the share part refreshes together with the card.
 * Flag bits are swapped out under the instance lock at the start of each bind.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.altelin.me.BR;

/**
 * Binds the user, the person and the dialog to the person-card share layout. Bits: 0x1
 * includeShare, 0x2 user, 0x4 person, 0x8 dialog, 0x10 full refresh.
 */
public class MeDialogPersonCardShareBindingImpl extends MeDialogPersonCardShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the dialog root, 1 the card (saved as the poster), 2 to 5 the user views, 6
        // the included share layout inside the card and 7 the save button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // setIncludes names slot 1 as the include's parent; mapBindings finds the included layout
        // inside it and builds its binding in slot 6 from the share_layout_comm layout id.
        sIncludes.setIncludes(1,
            new String[] {"share_layout_comm"},
            new int[] {6},
            new int[] {com.lib.config.R.layout.share_layout_comm});
        // No id-only views; every slot comes from a tag or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeDialogPersonCardShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeDialogPersonCardShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the included share binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lib.config.databinding.ShareLayoutCommBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ivAvatar.setTag(null);
        this.layoutRoot.setTag(null);
        // Makes this binding the parent of the share binding, so the share layout's rebind
        // requests go through this binding.
        setContainedBinding(this.includeShare);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvSave.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        // The all-ones starting flags are narrowed here to the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Pushes the full refresh into the share layout as well; otherwise its bindings would wait
        // for a trigger of their own.
        includeShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the share layout counts as pending here, even when no local bits are
        // set.
        if (includeShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.user and BR.viewModel are accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.lib.config.ui.bean.user.UserBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.widget.PersonCardShareSaveDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lib.config.ui.bean.user.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setPerson(@Nullable com.lib.config.ui.bean.user.PersonBean Person) {
        this.mPerson = Person;
    }

    @Override
    public void setViewModel(@Nullable com.altelin.me.widget.PersonCardShareSaveDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The share layout gets the same lifecycle owner, so any LiveData it observes follows this
        // dialog's owner.
        includeShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShare((com.lib.config.databinding.ShareLayoutCommBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShare(com.lib.config.databinding.ShareLayoutCommBinding IncludeShare, int fieldId) {
        // Only a whole-binding notification from the share layout marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.user.UserBean user = mUser;
        // The fields are read once into locals, so a setter called mid-pass changes nothing in
        // this pass and only sets a bit for the next one.
        com.altelin.me.widget.PersonCardShareSaveDialog viewModel = mViewModel;
        java.lang.String userAvatarUrl = null;
        java.lang.String userUserName = null;
        java.lang.String userUserCode = null;
        java.lang.String userAutograph = null;
        com.lib.config.binding.command.BindingCommand viewModelOnClick = null;

        // 0x12 is the user bit or the full refresh; a null user leaves all four values null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (user != null) {
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.userCode
                    userUserCode = user.getUserCode();
                    // read user.autograph
                    userAutograph = user.getAutograph();
                }
        }
        // 0x18 is the dialog bit or the full refresh, so setting the user alone (0x2) does not
        // rebind the save click.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivAvatar, userAvatarUrl, 0, 0, null, true, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, userUserCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, userAutograph);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvSave, viewModelOnClick, false, false, null);
        }
        // Runs the share layout's own pending bindings last, after the card views are set, on
        // every pass whichever bits were set.
        executeBindingsOn(includeShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeShare
        flag 1 (0x2L): user
        flag 2 (0x4L): person
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the preview-skin dialog layout: a title TextView, a description TextView and an included
 * preview-skin layout. It pushes a user bean into the include and puts a click command from the
 * dialog onto the title. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings later clears the flags under the lock and applies only the view updates
 * whose masks intersect them. The included binding is registered as local field 0, shares this
 * binding's lifecycle owner, and is invalidated, checked for pending work and executed together
 * with the outer binding.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altelin.me.BR;
import com.lib.config.ui.bean.user.UserBean;

public class MeDialogPreviewSkinBindingImpl extends MeDialogPreviewSkinBinding {

    /**
     * Describes the one include inside the root (index 0): the include_preview_skin layout fills
     * slot 2 of the four-slot bindings array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_preview_skin"},
            new int[] {2}, new int[] { com.lib.config.R.layout.include_preview_skin});
        // tv_desc is found by id rather than by binding tag and lands in slot 3; slot 0 is the
        // root and slot 1 the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altelin.me.R.id.tv_desc, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MeDialogPreviewSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeDialogPreviewSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the included binding under
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.lib.config.databinding.IncludePreviewSkinBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.tvTitle.setTag(null);
        setContainedBinding(this.includePreview);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty-flag field starts as all ones from its initializer; invalidateAll here
        // replaces it with 0x8, so the first executeBindings runs every block, since each mask it
        // tests (0xc, 0xa, 0x8) contains 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Forwarding the invalidation makes the include rebind fully too; executeBindingsOn at the
        // end of executeBindings then runs it.
        includePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (includePreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is routed to setDialog, so the dialog is handed over under the viewModel
        // id; any other id returns false and stores nothing.
        if (BR.user == variableId) {
            setUser((UserBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setDialog((com.altelin.me.widget.PreviewSkinDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        this.mMUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.altelin.me.widget.PreviewSkinDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on to the include lets any LiveData it observes follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePreview((com.lib.config.databinding.IncludePreviewSkinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePreview(com.lib.config.databinding.IncludePreviewSkinBinding IncludePreview, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; notifications for single fields of
        // the include return false and mark nothing.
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
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean mUser = mMUser;
        com.lib.config.widget.dialog.base.BaseBttomDialog dialog = mDialog;
        com.lib.config.binding.command.BindingCommand OnClickCommand = null;

        // 0xc is the dialog bit 0x4 plus the full-invalidate bit 0x8; with a null dialog the
        // command stays null and bindClick receives null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (dialog != null) {
                    // read dialog.onClick
                    OnClickCommand = dialog.onClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvTitle, OnClickCommand, false, false, null);
        }
        // 0xa is the user bit 0x2 plus 0x8: after setUser alone dirtyFlags is 0x2, so only this
        // block runs and the title click is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includePreview.setUser(mUser);
        }
        // Only invalidateAll sets 0x8, so the include's sex value is pushed as true after a full
        // invalidation and not on ordinary setter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includePreview.setSex(true);
        }
        executeBindingsOn(includePreview);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePreview
        flag 1 (0x2L): user
        flag 2 (0x4L): dialog
        flag 3 (0x8L): sex
        flag mapping end*/
}

/*
 * Connects the video-preview dialog layout so that the cover, close, back and controls views are
 * each handed the dialog's onClick command through ViewAdapter.bindClick. setDialog raises dirty
 * bit 0x1 and invalidateAll raises bit 0x2. executeBindings swaps the bits out under the lock.
 * When either bit is set, it rebinds all four click handlers with whatever command the dialog
 * holds at that moment.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;

public class SendDialogVideoPreBindingImpl extends SendDialogVideoPreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the VideoView is located by id, in slot 5. Slots 0 to 4 are tagged views, so the
        // map holds a single entry.
        sViewsWithIds.put(R.id.videoPlay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SendDialogVideoPreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots match indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SendDialogVideoPreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.VideoView) bindings[5]
            );
        this.ivCover.setTag(null);
        this.ivClose.setTag(null);
        this.ivBack.setTag(null);
        this.layoutControls.setTag(null);
        // The root layout takes slot 0 and, like the other tagged views, has its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here and replaces the all-ones starting value with
                // 0x2. The first pass therefore binds the clicks even before a dialog is set.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false without touching the dialog.
        if (BR.dialog == variableId) {
            setDialog((com.altelin.send_wokrs.dialog.VideoPreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.altelin.send_wokrs.dialog.VideoPreDialog Dialog) {
        // The dialog reference is written before the dirty bit is raised, so the next
        // executeBindings reads the new dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.widget.dialog.base.BaseBttomDialog dialog = this.mDialog;
        com.lib.config.binding.command.BindingCommand onClickCommand4 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null dialog leaves the command null, and that null is then bound to all four
                // views.
                if (dialog != null) {
                    // read dialog.onClick
                    onClickCommand4 = dialog.onClick;
                }


                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivCover, onClickCommand4, false, false, null);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivClose, onClickCommand4, false, false, null);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivBack, onClickCommand4, false, false, null);
                // The controls row passes true as the third argument, whereas the three image
                // views pass false.
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layoutControls, onClickCommand4, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the naming dialog layout to a NamingDialog so that one click command drives three views.
 * The constructor maps a 12-slot view array, passes the views to the base class, clears tags and
 * invalidates. setDialog and setVariable store the dialog and set bit 0x1. executeBindings then
 * takes and clears the bits under a lock and, when the dialog bit or the catch-all bit 0x2 is set,
 * attaches the dialog's onClick to the icon, title and tips views.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.dialog.NamingDialog;

public class DialogNamingBindingImpl extends DialogNamingBinding  {

    /**
     * No include tags in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 4 to 11. Slot 0 is the root, and slots 1 to 3 are the tagged
        // views that get click bindings. The count 12 passed to mapBindings must exceed the
        // highest slot.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.ll_tips, 7);
        sViewsWithIds.put(R.id.tv_thank, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.tv_userNick, 10);
        sViewsWithIds.put(R.id.tv_tips2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observed fields, hence onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lib.config.utils.TLCircleImageView) bindings[9]
            , (com.lib.config.widget.svga.MySVGAImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Only the views located through binding tags have their tags reset; the id-only views
        // keep theirs.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the click views are bound even if no dialog is set; in that
        // case they get a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the catch-all bit 0x2, which the 0x3 mask in executeBindings includes.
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
        // Only viewModelId is accepted. A value that is not a NamingDialog throws
        // ClassCastException, and other ids return false.
        if (BR.viewModelId == variableId) {
            setDialog((NamingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable NamingDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 marks the dialog as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one lock, so a setDialog call during binding leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.widget.dialog.base.BaseCenterDialog dialog = mDialog;
        // dialog.onClick
        com.lib.config.binding.command.BindingCommand dialogOnClick = null;

        // For example, after construction the flags are 0x2, so 0x2 & 0x3 is non-zero; with no
        // dialog yet, dialogOnClick stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    dialogOnClick = dialog.onClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one command instance, so a click on any of them runs the same
            // dialog action.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.iconImage, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.titleText, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tipsText, dialogOnClick, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the guide-to-send-gift dialog layout to a GuideSendGiftDialog. The constructor maps the
 * inflated view tree into a six-slot array, hands the typed views to the base class and schedules
 * a first bind. setDialog and setVariable store the dialog and set a dirty bit. executeBindings
 * later reads and clears the bits under a lock and pushes the dialog's click command to the view.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.dialog.GuideSendGiftDialog;

/**
 * Binds only the dialog's onClick command to firstTextView; the dialog is the single variable,
 * set through setDialog.
 */
public class DialogGuideSendGiftBindingImpl extends DialogGuideSendGiftBinding  {

    /**
     * No include tags in this layout, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2 to 5; slot 0 is the root and slot 1 is firstTextView. The
        // count 6 passed to mapBindings must exceed the highest slot.
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.svga_gift, 3);
        sViewsWithIds.put(R.id.tv_send_gift_coin, 4);
        sViewsWithIds.put(R.id.tv_send_gift_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGuideSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-entry array indexed by binding slot, using
        // sViewsWithIds for the id-only views; the private constructor then picks views from that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGuideSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed, which is why onFieldChange
        // always returns false. The argument order must match the base class constructor: index 1
        // is the one tagged text view, and indexes 2 to 5 come from the id table.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.svga.MySVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has located the bound views, their tags are reset to null so the tags
        // are free again.
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the click binding runs even if setDialog is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the catch-all bit, and the 0x3 mask in
                // executeBindings includes it, so a full rebind re-reads the dialog.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModelId variable is known. A value of another type fails the cast with
        // ClassCastException, and unknown ids return false.
        if (BR.viewModelId == variableId) {
            setDialog((GuideSendGiftDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable GuideSendGiftDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is the dialog bit. Setting it under the lock means a concurrent
            // executeBindings either sees it now or leaves it for the next pass.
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
        // Copy and then zero the flags inside one lock, so bits set by a setter during the bind
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one dialog even if setDialog runs
        // meanwhile.
        com.lib.config.widget.dialog.base.BaseBttomDialog dialog = this.dialog;
        // dialog.onClick
        com.lib.config.binding.command.BindingCommand dialogOnClick = null;

        // Mask 0x3 joins the dialog bit and the catch-all bit. After construction the flags are
        // 0x2, so 0x2 & 0x3 = 0x2 and the command is fetched; with a null dialog the command stays
        // null and bindClick receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    dialogOnClick = dialog.onClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.firstTextView, dialogOnClick, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

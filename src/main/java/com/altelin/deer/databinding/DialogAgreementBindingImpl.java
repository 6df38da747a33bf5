/*
 * Generated binding for the agreement dialog layout. It maps six views into slots, passes them to
 * the base constructor and tracks two dirty flags: 0x1 for the dialog variable and 0x2 for a full
 * invalidate. Setting the dialog or invalidating requests a rebind, and executeBindings then reads
 * the dialog's onClick command and binds it as the click handler of both the button and the
 * secondary text.
 */
package com.altelin.deer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.deer.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 5; slot 0 is the
        // root, and slots 1 and 2 hold the button and the secondary text, which carry click
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five child views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Array slots are reordered into constructor order, so slot 5 becomes contentText and slot
        // 2 becomes secondaryText.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.MyGradientRoundButton) bindings[1]
            , (com.lib.config.widget.MaxHeightScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 1 is set here, but executeBindings tests the mask 0x3, so a full
            // invalidate still rebinds the click handlers.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setDialog((com.altelin.deer.widget.AgreementDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.altelin.deer.widget.AgreementDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Flag 0 marks the dialog as changed; it is ORed in so a pending invalidate flag is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 55, the same id setVariable routes to this setter.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding sets
            // fresh flags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.widget.dialog.base.BaseCenterDialog dialogValue = dialog;
        BindingCommand dialogValueOnClick = null;

        // Example: after setDialog alone the flags are 0x1, and 0x1 & 0x3 = 1, so the command is
        // re-read; the initial 0x2 also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no dialog set, the command stays null, and null is what bindClick receives for
            // both views.
            if (dialogValue != null) {
                // read dialog.onClick
                dialogValueOnClick = dialogValue.onClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same command, so tapping either one runs the dialog's single
            // onClick.
            ViewAdapter.bindClick(this.button, dialogValueOnClick, false, false, null);
            ViewAdapter.bindClick(this.secondaryText, dialogValueOnClick, false, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

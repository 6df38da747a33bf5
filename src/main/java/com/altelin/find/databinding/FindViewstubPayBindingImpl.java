/*
 * Binds a pay layout: the click command set through setVariable or setCommand is attached to
 * payButton, and tipText gets a number font. A dirty flag records what changed, with 0x1 for the
 * command and 0x2 for a full invalidation. Each setter or invalidateAll sets its bit and requests
 * a rebind. executeBindings later takes and clears the bits under the object's lock and runs only
 * the view updates whose bits are set.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.find.BR;
import com.altelin.find.R;

public class FindViewstubPayBindingImpl extends FindViewstubPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no binding expressions, so they go straight into slots 3 and 4
        // of the bindings array, which the private constructor casts to the title and number text
        // views.
        sViewsWithIds.put(R.id.tv_pay_title, 3);
        sViewsWithIds.put(R.id.tv_pay_num, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FindViewstubPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root; slots 0 to 2 are the views whose tags
        // the private constructor clears, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FindViewstubPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.config.widget.MyGradientRoundButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on views that appear in bindings; setRootTag then ties this
        // binding to the root view.
        this.payButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both the click binding and
        // the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits rather than ORing them in. A pending 0x1 is
                // still covered, because executeBindings runs the click branch for any bit in 0x3.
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
        // Only BR.command is accepted. Any other id returns false so the caller knows the variable
        // was not handled.
        if (BR.command == variableId) {
            setCommand((com.lib.config.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommand(@Nullable com.lib.config.binding.command.BindingCommand Command) {
        this.clickCommand = Command;
        synchronized(this) {
            // The flag is changed under the same lock that executeBindings uses to read and clear
            // it, so a concurrent rebind cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.command);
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
            // The flags are copied and zeroed together under the lock, so bits set after this
            // point trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.binding.command.BindingCommand command = this.clickCommand;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanTrue = false;
        // Mask 0x3 runs this branch when the command changed or on full invalidation, so a null
        // command is also passed to bindClick.
        if ((dirtyFlags & 0x3L) != 0) {

                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.payButton, command, false, false, null);
        }
        // Only invalidateAll sets 0x2, so the font is applied once per full invalidation and is
        // not reapplied when only the command changes.
        if ((dirtyFlags & 0x2L) != 0) {
            
                    // read androidx.databinding.ViewDataBinding.safeUnbox(true)
                    androidxDatabindingViewDataBindingSafeUnboxBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(true);

                com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.tipText, androidxDatabindingViewDataBindingSafeUnboxBooleanTrue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the detail-page title bar to a view model and pushes the view model's click command onto
 * the back icon, the right icon and the right text. The constructor maps five views from the
 * inflated root. setViewModel records the change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears that mask and rebinds the three views. The mask is the
 * only state these steps share, and every access to it synchronizes on this instance.
 */
package com.altelin.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.altelin.find.R;

public class FindIncludeDetailTitleBindingImpl extends FindIncludeDetailTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The count text has an id but no binding expression, so it is registered here so that
        // mapBindings places it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: viewModel, bit 1: invalidateAll
    private long mDirtyFlags = -1L;

    public FindIncludeDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: 0 is the root layout, 1 to 3 are the back icon,
        // right icon and right text, and 4 is the id-only count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FindIncludeDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on the mapped views are cleared once the views are resolved; the count view is
        // skipped because it was found by id.
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first rebind runs every expression, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough: executeBindings tests 0x3, and 0x2 & 0x3 is non-zero, so
                // every binding reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialogViewModelId variable is accepted, and any other id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.dialogViewModelId == variableId) {
            setViewModel((com.lib.config.ui.view.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lib.config.ui.view.base.BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model. The bits are ORed in, so an invalidate-all that is
            // already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.view.base.BaseViewModel viewModel = this.viewModel;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        // With a null view model the command stays null and is still handed to bindClick below, so
        // the views are rebound with null rather than skipped.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            // read viewModel.mOnClick
            viewModelMOnClick = viewModel.mOnClick;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views receive the same command with the same fixed trailing arguments, so
            // a click on any of them reaches one handler.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivBack, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivRight, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvRight, viewModelMOnClick, false, false, null);
        }
    }
}

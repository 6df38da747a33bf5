/*
 * Data binding that links a fans-group dialog to its layout. On each rebind it copies the dialog's
 * item animator, item binding, item list and adapter onto the RecyclerView. setDialog and
 * invalidateAll set dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the object lock before reading the dialog. The constructor invalidates everything, so
 * the first bind runs even before a dialog is set.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds a FansGroupPowerDialog to dialog_fans_group_power (variable viewModel): its rights list
 * fills the RecyclerView. Slots: 0 root, 1 title bar layout, 2 list. Dirty bits: 0x1 viewModel,
 * 0x2 everything.
 */
public class DialogFansGroupPowerBindingImpl extends DialogFansGroupPowerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public DialogFansGroupPowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapped from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFansGroupPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x2 alone already matches the 0x3 mask in
                // executeBindings.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setDialog((com.lib.config.widget.dialog.FansGroupPowerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.FansGroupPowerDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setDialog during this bind
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.widget.dialog.FansGroupPowerDialog dialog = this.dialog;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator dialogItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind dialogItemBinding = null;
        androidx.databinding.ObservableList dialogItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter dialogAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no dialog, all four values stay null; the animator is then switched off and
                // the nulls are passed to setAdapter.
                if (dialog != null) {
                    // read viewModel.itemAnimator, itemBinding, items, adapter
                    dialogItemAnimator = dialog.itemAnimator;
                    dialogItemBinding = dialog.itemBinding;
                    dialogItems = dialog.items;
                    dialogAdapter = dialog.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, dialogItemAnimator);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dialogItemBinding), dialogItems, dialogAdapter, null, null, null);
        }
    }
}

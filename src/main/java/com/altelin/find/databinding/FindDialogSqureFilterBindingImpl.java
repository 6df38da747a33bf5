/*
 * Binds a SquareFilterDialog to the square filter layout: the dialog's click command goes to the
 * icon, and its adapter, item binding and item list go to the RecyclerView. setDialog marks the
 * dialog dirty, and item list changes arrive through onFieldChange. executeBindings then reads the
 * dialog and updates only the views whose bits in mDirtyFlags are set. All flag access is
 * synchronized on the binding.
 */
package com.altelin.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.widget.SquareFilterDialog;
import com.lib.config.ui.bean.FilterSelectedBean;

public class FindDialogSqureFilterBindingImpl extends FindDialogSqureFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slots in the bindings
        // array; slots 0 to 2 hold the root, the icon and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_pay_title, 4);
        sViewsWithIds.put(R.id.view_title_line, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FindDialogSqureFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FindDialogSqureFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the dialog's item list, registered at id 0. The arguments follow the
        // parent constructor's order, so slot 4 is passed as the pay title and slot 3 as the
        // title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but every mask in executeBindings includes it, so a full
                // invalidation reads all dialog fields and runs every view update.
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
        if (BR.dialogViewModelId == variableId) {
            setDialog((SquareFilterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable SquareFilterDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every dialog field, which covers a replaced or
            // null dialog.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableList<FilterSelectedBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change: it sets bit 0x1 and returns true so the base class
     * schedules a rebind, and it ignores other property ids.
     */
    private boolean onItemsChanged(ObservableList<FilterSelectedBean> Items, int fieldId) {
        if (fieldId == BR.all) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.find.widget.SquareFilterDialog dialog = this.dialog;
        com.lib.config.binding.command.BindingCommand<android.view.View> dialogOnClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lib.config.ui.bean.FilterSelectedBean> dialogAdapter = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.bean.FilterSelectedBean> dialogOnItemBind = null;
        androidx.databinding.ObservableList<com.lib.config.ui.bean.FilterSelectedBean> dialogItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (dialog != null) {
                    // read dialog.adapter
                    dialogAdapter = dialog.adapter;
                    // read dialog.onItemBind
                    dialogOnItemBind = dialog.onItemBind;
                    // read dialog.items
                    dialogItems = dialog.items;
                }
                // Points the list listener at the current items on each pass, so a replaced list
                // still reports under id 0.
                updateRegistration(0, dialogItems);


                // Example: an item change alone gives dirty 0x1. That passes the 0x7 test above
                // but fails this one, so onClick is not read and the click binding below is
                // skipped too.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (dialog != null) {
                        // read dialog.onClick
                        dialogOnClick = dialog.onClick;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.iconView, dialogOnClick, false, false, null);
        }
        // Bit 0x4 comes only from invalidateAll, so the color and corners are applied on the first
        // pass and after full invalidations, not on dialog or item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgColor(this.mboundView0, android.graphics.Color.WHITE);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgCorners(this.mboundView0, 0, 24, 24, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.filterList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dialogOnItemBind), dialogItems, dialogAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.items
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}

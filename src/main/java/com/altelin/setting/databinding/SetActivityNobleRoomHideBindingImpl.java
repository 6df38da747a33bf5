/*
 * Binds a list screen layout to a view model. The constructor maps the inflated views and
 * schedules a first full bind. Changes arrive through setViewModel or through the registered items
 * list, and each sets a bit in mDirtyFlags: 0x1 when the items change, 0x2 when the view model is
 * replaced, 0x4 on a full refresh. executeBindings later reads and clears those bits to decide
 * which views to update. The RecyclerView gets the view model's adapter, item binding and items
 * together, while the title view is bound only on a full refresh.
 */
package com.altelin.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.setting.BR;
import com.altelin.setting.R;

public class SetActivityNobleRoomHideBindingImpl extends SetActivityNobleRoomHideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_hint, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    public SetActivityNobleRoomHideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: slots 0 to 2 hold tagged views (root, title view, list), and slot
        // 3 holds tv_hint from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SetActivityNobleRoomHideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the items list registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Requests the first bind; the -1L start value of mDirtyFlags is replaced here by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x4 alone still passes
                // both the 0x7 and the 0x4 checks in executeBindings, so every view is rebound.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.setting.ui.view.NobleRoomHideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.setting.ui.view.NobleRoomHideViewModel ViewModel) {
        // Stores into the base class field model, which executeBindings reads back as a
        // BaseListViewVM.
        super.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered by updateRegistration(0, ...).
                return onListChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList ListViewModel, int fieldId) {
        // Only BR._all marks the list dirty. Other field ids return false and cause no rebind.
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
            // Copies and clears the flags under the lock, so a change made while binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.view.base.BaseListViewVM viewModel = model;
        // Example: after only setViewModel the flags are 0x2, so titleRes stays 0 and the title
        // block below is skipped.
        int titleRes = (dirtyFlags & 0x4L) != 0 ? R.string.set_noble_room_title : 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind listViewModelItemBinding = null;
        androidx.databinding.ObservableList listViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter listViewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ListViewModel.adapter
                    listViewModelAdapter = viewModel.adapter;
                    // read ListViewModel.itemBinding
                    listViewModelItemBinding = viewModel.itemBinding;
                    // read ListViewModel.items
                    listViewModelItems = viewModel.items;
                }
                // Re-registers the list on each pass; with no view model it passes null, which
                // drops the listener on any earlier list.
                updateRegistration(0, listViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits; a null view model passes a null adapter, item binding
            // and items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(listViewModelItemBinding), listViewModelItems, listViewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the title resource varies; every other title setting is passed as zero, false
            // or null.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, titleRes, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null, null, false, false, false, 0, 0, 0);
        }
    }
}

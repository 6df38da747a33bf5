/*
 * Keeps a list page's status view, refresh layout and RecyclerView in step with an
 * ItemListViewModel. setViewModel marks bit 0x8. The view model's status, message and items
 * observables are registered as local fields 0, 1 and 2, and their change callbacks mark bits 0x1,
 * 0x2 and 0x4. executeBindings snapshots and clears these bits, rereads only the groups whose mask
 * matches, renews the registrations and then calls the view adapters. invalidateAll sets bit 0x10,
 * which every mask includes, to force a full pass.
 */
package com.altelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altelin.main.BR;

public class MainBuyListViewpageBindingImpl extends MainBuyListViewpageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so no id-based lookup is needed.
        sViewsWithIds = null;
    }

    public MainBuyListViewpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root, status view, refresh layout and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainBuyListViewpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots, matching local field ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.lib.config.widget.MyMultipleStatusView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because it is part of every mask (0x1f, 0x1c, 0x1b,
                // 0x18) tested in executeBindings.
                mDirtyFlags = 0x10L;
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
            // Only BR.viewModel is accepted; any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((com.lib.config.ui.view.base.ItemListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lib.config.ui.view.base.ItemListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 hits masks 0x1c, 0x1b and 0x18, so a new view model reloads the adapter, the
            // status and the refresh commands together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Only a callback whose field id is BR.all marks status dirty. Returning true lets the
        // base class request a rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand = null;
        java.lang.String viewModelMessageGet = null;
        com.lib.config.ui.view.base.ItemListViewModel viewModel = this.viewModel;
        int viewModelStatusGet = 0;
        com.lib.config.binding.command.BindingCommand viewModelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c means items changed, the view model was replaced, or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-registers slot 2 on the current list. Passing null when there is no view
                // model drops the old listener, so the list of a replaced view model stops
                // triggering rebinds.
                updateRegistration(2, viewModelItems);
            }
            // 0x1b means status or message changed, the view model was replaced, or a full
            // invalidate. Example: a status change alone gives 0x1, so 0x1 & 0x1b is nonzero while
            // 0x1 & 0x1c is zero, and only the status view is rebound.
            if ((dirtyFlags & 0x1bL) != 0) {
                androidx.databinding.ObservableInt viewModelStatus = null;
                androidx.databinding.ObservableField viewModelMessage = null;

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.reloadCommand
                    viewModelReloadCommand = viewModel.reloadCommand;
                }
                updateRegistration(0, viewModelStatus);
                updateRegistration(1, viewModelMessage);

                // A null observable leaves status at 0 and message at null.
                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = (java.lang.String) viewModelMessage.get();
                }
            }
            // 0x18 means a new view model or a full invalidate. The commands are not observed, so
            // they are reread only in those cases.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // toItemBinding wraps the OnItemBind. The adapter is reset only when items, the view
            // model or everything changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Status value, reload command and message are sent in one call, so a change to the
            // message alone also resends the status.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

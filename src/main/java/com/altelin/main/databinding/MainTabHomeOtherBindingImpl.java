/*
 * Drives a layout from a HomeOtherListViewModel: a root multiple-status view wrapping a
 * SmartRefreshLayout and a recycler view. A new model, or a BR.all change from the model's status,
 * merged list or message, sets a bit in mDirtyFlags and schedules a rebind. executeBindings swaps
 * the bits out under the lock, rereads just the affected model fields and rebinds their observable
 * listeners. It then hands the values to static binding adapters for the status view, the refresh
 * commands and the recycler adapter.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;
import com.altelin.main.ui.view.home.HomeOtherListViewModel;

public class MainTabHomeOtherBindingImpl extends MainTabHomeOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * One bit per entry of the flag mapping below. It starts at -1 (all dirty) and is overwritten
     * with 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView0;


    public MainTabHomeOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of bound views mapBindings collects: the root status view, the
        // SmartRefreshLayout and the RecyclerView, in slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTabHomeOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is a different count: the observable slots 0 to 2 that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        // The tags only served mapBindings to find these views, and they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x10 alone. Because 0x10 belongs to every mask checked in
                // executeBindings, one pass still refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings zeroes the field when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slots passed to updateRegistration in executeBindings. An unknown
        // slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMergedItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Only BR.all counts as a change. Any other property id returns false without marking the
        // status bit.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMergedItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelMergedItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel binds. Its value must be a HomeOtherListViewModel or null, otherwise the
        // cast throws.
        if (BR.viewModel == variableId) {
            setViewModel((HomeOtherListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x8, which falls in masks 0x1d, 0x1a and 0x18, so every view this class binds is
     * reloaded. It then tells BR.viewModel listeners and requests a rebind.
     */
    public void setViewModel(@Nullable HomeOtherListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together under the lock keeps a concurrent change from being
        // erased before it is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelMergedItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBindingClass = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand = null;
        java.lang.String viewModelMessageGet = null;
        int viewModelStatusGet = 0;
        com.lib.config.binding.command.BindingCommand viewModelReloadCommand = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        com.altelin.main.ui.view.home.HomeOtherListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d selects status (0x1), message (0x4), the model (0x8) or a full invalidate
            // (0x10). reloadCommand is read here because it is passed to bindStatusView with them.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                    // Listener slots 0 and 2 move to the current status and message objects, so
                    // later edits to them reach onFieldChange. With no model, both are null.
                    updateRegistration(0, viewModelStatus);
                    updateRegistration(2, viewModelMessage);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // 0x1a covers a merged-list change plus the model and a full invalidate. A status
            // change alone skips the adapter work.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mergedItems
                        viewModelMergedItems = viewModel.mergedItems;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.itemBindingClass
                        viewModelItemBindingClass = viewModel.itemBindingClass;
                    }
                    updateRegistration(1, viewModelMergedItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                // The animator and commands are not observed, so they are reread only when the
                // model changes or on a full invalidate.
                if (viewModel != null) {
                    // read viewModel.itemAnimator
                    viewModelItemAnimator = viewModel.itemAnimator;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Status defaults to 0 and message to null when the model or the observable is
            // missing. The 0, 0, false, false arguments are constants.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView0, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: a merged-list change leaves 0x2. Since 0x2 & 0x1a is nonzero, the adapter
            // is set again with the current list. Since 0x2 & 0x1d and 0x2 & 0x18 are zero, the
            // status view and refresh handlers are untouched.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBindingClass), viewModelMergedItems, viewModelAdapter, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.mergedItems
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

/*
 * Binds a view model to a layout whose root multiple-status view holds a refresh layout and a
 * recycler view. Setting the model, or a whole-object change from its observable status, message
 * or merged item list, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the instance lock. It reads only the model fields whose bits
 * are set, re-registers the observables, and pushes the values into the views through static
 * binding adapters.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;

public class MainItemviewAttentionLiveBindingImpl extends MainItemviewAttentionLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits, named in the flag mapping at the end of the class. The -1 start value
     * marks all of them dirty until the constructor's invalidateAll sets 0x10. After construction
     * it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView0;


    public MainItemviewAttentionLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root status view, slot 1 the SmartRefreshLayout and slot 2 the RecyclerView,
     * and the casts throw if the layout puts other view types there. The 3 given to super is the
     * number of observable slots, 0 to 2 in onFieldChange.
     */
    private MainItemviewAttentionLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // The root tag lets the binding be found again from its view. invalidateAll must come
        // last, once every field is set, because it schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops earlier bits. That loses nothing, because
                // every mask tested in executeBindings includes 0x10.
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

    /**
     * localFieldId is the slot given to updateRegistration: 0 for status, 1 for the merged list, 2
     * for message. Each handler marks its bit only for BR.all and otherwise returns false, which
     * asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only BR.viewModel is accepted. A non-null value of another type throws on the cast. Null is
        // allowed and unbinds the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.main.ui.view.attention.AttentionLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask except the one guarding the line manager. So a new model, or the
     * same one set again, makes every model-backed view reload.
     */
    public void setViewModel(@Nullable com.altelin.main.ui.view.attention.AttentionLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen in one locked step. A change arriving mid-bind therefore sets
        // fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusGet = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelMergedItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBindingClass = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        com.altelin.main.ui.view.attention.AttentionLiveViewModel viewModel = mViewModel;
        com.lib.config.binding.command.BindingCommand viewModelReloadCommand = null;
        java.lang.String viewModelMessageGet = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is the model (0x8), the merged list (0x2) or a full invalidate (0x10). The
            // list, item binding and adapter are read together because setAdapter needs all three.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mergedItems
                        viewModelMergedItems = viewModel.mergedItems;
                        // read viewModel.itemBindingClass
                        viewModelItemBindingClass = viewModel.itemBindingClass;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Re-points listener slot 1 at the current list, so a list that arrives with a
                    // new model is the one watched. With no model, null is passed.
                    updateRegistration(1, viewModelMergedItems);
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                    updateRegistration(0, viewModelStatus);
                    updateRegistration(2, viewModelMessage);


                    // With no model or no status object, status stays 0 and message stays null,
                    // and those defaults are still pushed to the status view.
                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // 0x18 is only the model or a full invalidate. The animator and the two commands have
            // no listener, so nothing else can mark them stale.
            if ((dirtyFlags & 0x18L) != 0) {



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
        // Example: a status change leaves only 0x1. Since 0x1 & 0x1d is nonzero, the status view
        // rebinds. Since 0x1 & 0x18 and 0x1 & 0x1a are zero, the refresh handlers and the adapter
        // stay as they are.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView0, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Guarded by 0x10 alone, so this runs after invalidateAll but not when only the view
            // model changes.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindLineManager(this.recyclerView, com.lib.config.binding.viewadapter.recyclerview.LineManagers.createCompact());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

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

/*
 * Implements the chat list binding by pushing a ChatListViewModel's state into three views: the
 * root status view, the refresh layout and the list. The model's status, message and items
 * observables are registered as local fields 0 to 2. Their change callbacks, setViewModel and
 * invalidateAll each OR a bit into mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock and reapplies every view adapter. Because each bit lies inside the 0x1f mask, any
 * single change rebinds all views rather than only the affected one.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.msg.BR;
import com.altelin.msg.R;

/**
 * Layout msg_fragment_chat_list: root MyMultipleStatusView holding the SmartRefreshLayout binding_1 with the
 * RecyclerView binding_2 (LinearLayoutManager).
 */
public class MsgFragmentChatListBindingImpl extends MsgFragmentChatListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MsgFragmentChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root status view, 1 the refresh layout and 2 the list. No
        // includes or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgFragmentChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observed local fields (status, message, items), matching the ids used
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        // Clearing the tags that mapBindings used to locate the views leaves them untagged.
        // setRootTag then records this binding on the root so that bind() on that view can find it
        // again.
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces pending bits with the lone 0x10 flag, which names no variable but lies inside 0x1f,
     * so the next pass rebinds everything. The constructor relies on this to bind the first frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Generic entry for callers that only know a BR id. It returns false for any id other than
     * BR.viewModel, so they can tell the variable is not declared here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.msg.ui.view.ChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x8, notifies this binding's property observers and schedules
     * executeBindings. Passing null clears every bound value on the next pass.
     */
    public void setViewModel(@Nullable com.altelin.msg.ui.view.ChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes an observable's change by the local field id it was registered under in
     * executeBindings: 0 is status, 1 message, 2 items. An unknown id returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Only an all-properties notification marks the bit. Any other field id returns false and
        // schedules nothing; the message and items handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are read and cleared in one locked step. A change arriving while the views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.msg.ui.view.ChatListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableList viewModelItems = null;
        int viewModelStatusGet = 0;
        java.lang.String viewModelMessageGet = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;

        // With a null model every local keeps its default (null or 0), so the adapters below
        // receive empty values.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelStatus = viewModel.status;
                viewModelMessage = viewModel.message;
                viewModelItems = viewModel.items;
                viewModelReloadCommand = viewModel.reloadCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelItemAnimator = viewModel.itemAnimator;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelAdapter = viewModel.adapter;
            }
            // Registering on each pass moves the listeners to the current model's observables. A
            // null argument drops the old registration, so a replaced model stops triggering
            // rebinds.
            updateRegistration(0, viewModelStatus);
            updateRegistration(1, viewModelMessage);
            updateRegistration(2, viewModelItems);
            if (viewModelStatus != null) {
                viewModelStatusGet = viewModelStatus.get();
            }
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        // Example: viewModel.status.set(2) sets bit 0x1. Since 0x1 & 0x1f is non-zero, all four
        // adapters run again with the fresh values.
        if ((dirtyFlags & 0x1fL) != 0) {
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView0, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            // The model's own adapter is passed together with its item binding and items. The
            // trailing nulls leave the remaining options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelStatus
        flag 1 (0x2L): viewModelMessage
        flag 2 (0x4L): viewModelItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

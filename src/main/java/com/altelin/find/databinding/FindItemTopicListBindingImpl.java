/*
 * Binds the topic list screen: a root status view, a pull-to-refresh layout and a RecyclerView are
 * fed from a TopicListViewModel. setViewModel and three observed view-model fields (status,
 * message, items) each set one dirty bit. executeBindings reads the bits, rereads only the
 * view-model parts those bits affect, renews the observer registrations and updates only the
 * matching views. Because of those registrations, later field changes come back through
 * onFieldChange without another setViewModel call.
 */
package com.altelin.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.find.BR;
import com.altelin.find.ui.view.topic.TopicListViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public  class FindItemTopicListBindingImpl extends FindItemTopicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final MyMultipleStatusView mboundView0;

    public FindItemTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views, matching the casts below: slot 0 is the root status view, 1 the
        // refresh layout and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FindItemTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observable local fields, ids 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (MyMultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone matches every mask in executeBindings, so the first pass binds
                // all three views.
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
        // The view model arrives only under BR.dialogViewModelId; other ids return false.
        if (BR.dialogViewModelId == variableId) {
            setViewModel((TopicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 status, 1 message, 2 items.
        // Returning true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        // Only notifications whose id is BR.all mark the bit; any other field id returns false.
        // The message and items handlers below follow the same rule.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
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
        ObservableInt viewModelStatus = null;
        ObservableField<String> viewModelMessage = null;
        TopicListViewModel viewModel = mViewModel;
        ObservableList viewModelItems = null;
        int viewModelStatusGet = 0;
        BindingCommand<Integer> viewModelReloadCommand = null;
        String viewModelMessageGet = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        RecyclerView.ItemAnimator viewModelItemAnimator = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        OnItemBind viewModelItemBinding = null;

        // 0x1f covers all five bits, so this outer check passes whenever any bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers status, message, view model and rebind-all, the inputs of the status
            // view; items (0x4) are left out. Example: a status change sets 0x1; 0x1 & 0x1b = 1
            // runs this block, while 0x1 & 0x1c and 0x1 & 0x18 are both 0.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                    // Registering on every pass keeps the observers on the current view model's
                    // fields; with a null view model null is passed, which drops the earlier
                    // listener.
                    updateRegistration(0, viewModelStatus);
                    updateRegistration(1, viewModelMessage);
                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // 0x1c is items, view model and rebind-all, because the adapter call needs the item
            // binding, the list and the adapter together.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);
            }
            // These three values have no observable wrapper, so only a new view model or a full
            // rebind (0x18) rereads them.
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
        if ((dirtyFlags & 0x1bL) != 0) {
                // With a null view model this passes status 0, a null reload command and a null
                // message.
                ViewAdapter.bindStatusView(this.mboundView0, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
                com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The view model's item binding is wrapped by toItemBinding before the adapter is
                // set with the observed list.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
    }
    // dirty flag: 0x1 status, 0x2 message, 0x4 items, 0x8 view model, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

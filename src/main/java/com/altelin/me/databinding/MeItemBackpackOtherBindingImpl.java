/*
 * Keeps the other page of the backpack in step with an OtherViewModel, which drives the status
 * view, the refresh layout and the list. A change arrives either through setViewModel or through
 * listeners on three observed slots. Each change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits in one locked step, reads again only the
 * view-model fields that the set bits cover, re-registers the observed slots and pushes the values
 * into the views.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.ui.view.backpack.OtherViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * mDirtyFlags bits: 0x1 status, 0x2 message, 0x4 items list, 0x8 viewModel, 0x10 full rebind.
 */
public class MeItemBackpackOtherBindingImpl extends MeItemBackpackOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10, which
     * every mask in executeBindings includes, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;
    public MeItemBackpackOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns three views indexed by binding slot: 0 status
        // view, 1 refresh layout, 2 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MeItemBackpackOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed slots are 0 status, 1 message and 2 list.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clearing the binding tags frees the views' tags. setRootTag then links the root back to
        // this binding so DataBindingUtil can find it from the view.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 alone is enough because it lies inside each of the
            // 0x1c, 0x1b and 0x18 masks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // was not taken. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OtherViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in every mask, so a new view model, or null, rebinds the status view,
            // the commands, the animator and the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false and
        // marks nothing.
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
        // Only a BR._all change sets the bit. Any other field id returns false and queues no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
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
        // Reading and zeroing the flags together means a change that comes in while the views are
        // being set ORs a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtherViewModel viewModel = this.viewModel;
        int viewModelStatusGet = 0;
        java.lang.String viewModelMessageGet = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        OnItemBind viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        BindingCommand<Integer> viewModelReloadCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        RecyclerView.ItemAnimator viewModelItemAnimator = null;

        // Example: only the status changed, so dirtyFlags is 0x1. Then 0x1 & 0x1c is 0, so the
        // list is left alone. 0x1 & 0x1b is 0x1, so status and message are both read again. 0x1 &
        // 0x18 is 0, so the animator and commands are kept.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the slot 2 listener to the current items. With a null view model the value
                // is null and the slot is unregistered.
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableInt viewModelStatus = null;
                ObservableField<String> viewModelMessage = null;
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
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            // Only a new view model or a full rebind reaches here. These fields are not observed,
            // so later changes to them show only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.itemAnimator
                viewModelItemAnimator = viewModel.itemAnimator;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.loadMoreCommand
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewAdapter.bindStatusView(this.statusView, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Wraps the item binding, then installs it with the items and the view model's
            // adapter; a null view model passes null for all three.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

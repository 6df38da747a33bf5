/*
 * Binds a DiscountItemViewModel to a layout whose root is a MyMultipleStatusView holding a
 * SmartRefreshLayout and a RecyclerView. Setting the view model, or a change in its observable
 * status, message or items, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and reapplies only the views that depend on them. Status and message
 * drive the status view. Items, item binding and adapter drive the list. The item animator and the
 * refresh and load-more commands are reapplied only when the view model itself is replaced. Every
 * read and write of the flags happens under the binding's monitor.
 */
package com.altelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;

public class MainViewModelDiscountBindingImpl extends MainViewModelDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainViewModelDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array: slot 0 is the status view root, 1 the
        // refresh layout and 2 the recycler view; no included layouts or id-mapped views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainViewModelDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots, matching local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies all bindings, including
        // the one-time line manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits; 0x10 is contained in every
            // mask tested in executeBindings, so one pass reapplies every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable viewModel fills the viewModel field. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.main.ui.view.discount.DiscountItemViewModel) variable);
        } else {
            // Other ids return false so the caller can tell the variable was not taken by this
            // binding.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.main.ui.view.discount.DiscountItemViewModel ViewModel) {
        // Only bit 0x8 is set, so the next pass rereads every view-model field but skips the line
        // manager, which is tied to 0x10.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 status, 1
        // message, 2 items; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Only whole-object notifications (BR.all) count; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                // List changes of any kind arrive with the whole-object field id, so bit 0x4
                // routes the next pass to the adapter update only.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes that arrive while binding set fresh bits
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.main.ui.view.discount.DiscountItemViewModel viewModel = this.mViewModel;
        int viewModelStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMessage = null;
        androidx.databinding.ObservableList ViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ViewModelAdapter = null;
        androidx.databinding.ObservableInt ViewModelStatus = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind ViewModelItemBinding = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator ViewModelItemAnimator = null;
        com.lib.config.binding.command.BindingCommand ViewModelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand ViewModelLoadMoreCommand = null;
        java.lang.String ViewModelMessageGet = null;
        com.lib.config.binding.command.BindingCommand ViewModelRefreshCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is items 0x4, viewModel 0x8 and full 0x10; for example, an items change alone
            // (0x4) enters here but skips the status block, since 0x4 & 0x1b is 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    ViewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    ViewModelItems = viewModel.items;
                }
                // Moves listener slot 2 onto the current list, or drops it when the list or view
                // model is null, so later list changes reach onChangeViewModelItems.
                updateRegistration(2, ViewModelItems);
            }
            // 0x1b is status 0x1, message 0x2, viewModel 0x8 and full 0x10.
            if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.status
                    ViewModelStatus = viewModel.status;
                    // read viewModel.message
                    ViewModelMessage = viewModel.message;
                    // read viewModel.reloadCommand
                    ViewModelReloadCommand = viewModel.reloadCommand;
                }
                updateRegistration(0, ViewModelStatus);
                updateRegistration(1, ViewModelMessage);


                // With no view model or no status holder, the status stays 0 and the message stays
                // null.
                if (ViewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = ViewModelStatus.get();
                }
                if (ViewModelMessage != null) {
                    // read viewModel.message.get()
                    ViewModelMessageGet = ViewModelMessage.get();
                }
            }
            // 0x18 fires only when the view model is replaced or everything is invalidated,
            // because these fields are read once and not observed.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemAnimator
                    ViewModelItemAnimator = viewModel.itemAnimator;
                    // read viewModel.refreshCommand
                    ViewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    ViewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView0, viewModelStatusGet, ViewModelReloadCommand, 0, 0, ViewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, ViewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.smartRefreshLayout, ViewModelRefreshCommand, ViewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The compact line manager is installed only on a full invalidation (0x10), not when
            // the view model changes.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindLineManager(this.recyclerView, com.lib.config.binding.viewadapter.recyclerview.LineManagers.createCompact());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same mask as the reads of adapter, itemBinding and items, so the adapter
            // gets matching values, all null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelItemBinding), ViewModelItems, ViewModelAdapter, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

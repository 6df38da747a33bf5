/*
 * Keeps a backpack list screen in step with a PkgItemViewModel: a status view, a pull-to-refresh
 * layout and a RecyclerView filled through a BindingRecyclerViewAdapter. Setting the view model
 * marks bit 0x8 and schedules a rebind. The model's status, message and items are also observed in
 * slots 0, 1 and 2, and each change marks its own bit through onFieldChange. executeBindings takes
 * and clears the bits under the lock and re-binds only the views whose inputs changed. Each time
 * it reads an observable from the current model, it registers that observable again.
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
import com.altelin.me.ui.view.backpack.PkgItemViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.lib.config.binding.viewadapter.recyclerview.LineManagers;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * mDirtyFlags bits: 0x1 status, 0x2 message, 0x4 items list, 0x8 viewModel, 0x10 full rebind.
 */
public class MeItemBackpackCommonBindingImpl extends MeItemBackpackCommonBinding  {

    /**
     * No included layouts or id-only views, so mapBindings collects just the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Taken from binding slot 0; the parent class does not expose it.
     */
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public MeItemBackpackCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MeItemBackpackCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed slots are 0 status, 1 message and 2 list. They must match the
        // onFieldChange switch and the updateRegistration ids.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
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
            // 0x10 is in every mask executeBindings tests (0x1b, 0x1c, 0x18, 0x10), so one pass
            // rebinds everything, and it is the only bit that sets the line manager.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.backpack.PkgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.backpack.PkgItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 feeds all three read groups but not the line manager, so a new model re-reads
            // adapter, items, status, message and commands while the line manager stays.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls in executeBindings, or a
        // change would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeText((ObservableField) object, fieldId);
            case 2 :
                return onChangeList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(ObservableInt ViewModelIndex, int fieldId) {
        // ObservableInt and ObservableField report a set as BR._all; returning true tells the base
        // class the binding needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(ObservableList ViewModelList, int fieldId) {
        // A list change arriving as BR._all marks 0x4, which re-runs only setAdapter.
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
        // Taking and zeroing the flags in one locked step keeps changes made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PkgItemViewModel model = viewModel;
        int statusIndex = 0;
        BindingRecyclerViewAdapter itemAdapter;
        OnItemBind itemBind;
        BindingCommand refreshCommand;
        BindingCommand loadMoreCommand;
        String statusText;
        BindingCommand<Integer> retryCommand;
        ObservableList items;
        RecyclerView.ItemAnimator itemAnimator;
        // 0x1f covers all five bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    itemAdapter = model.adapter;
                    itemBind = model.itemBinding;
                    items = model.items;
                } else {
                    itemAdapter = null;
                    itemBind = null;
                    items = null;
                }
                // Re-registering slot 2 moves the listener to the current list object; with a null
                // model, null is passed and the old list is no longer observed.
                updateRegistration(2, items);
            } else {
                itemAdapter = null;
                itemBind = null;
                items = null;
            }
            // Example: a status change alone (bit 0x1) enters only this branch, so only
            // bindStatusView runs afterwards.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableInt viewModelIndex;
                ObservableField<String> viewModelText;
                if (model != null) {
                    viewModelIndex = model.status;
                    viewModelText = model.message;
                    retryCommand = model.reloadCommand;
                } else {
                    viewModelIndex = null;
                    viewModelText = null;
                    retryCommand = null;
                }
                // Registering before reading ensures later changes to these observables reach
                // onFieldChange.
                updateRegistration(0, viewModelIndex);
                updateRegistration(1, viewModelText);
                // A missing status leaves the status status at 0.
                if (viewModelIndex != null) {
                    statusIndex = viewModelIndex.get();
                }
                if (viewModelText != null) {
                    statusText = viewModelText.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
                retryCommand = null;
            }
            // The animator and the refresh and load-more commands are plain fields, not
            // observables, so they refresh only with a new model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0 && model != null) {
                itemAnimator = model.itemAnimator;
                refreshCommand = model.refreshCommand;
                loadMoreCommand = model.loadMoreCommand;
            } else {
                loadMoreCommand = null;
                refreshCommand = null;
                itemAnimator = null;
            }
        } else {
            loadMoreCommand = null;
            itemAdapter = null;
            itemBind = null;
            refreshCommand = null;
            itemAnimator = null;
            items = null;
            statusIndex = 0;
            retryCommand = null;
            statusText = null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewAdapter.bindStatusView(this.statusView, statusIndex, retryCommand, 0, 0, statusText, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, itemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The compact line manager is applied only on a full rebind; later model changes keep
            // it.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindLineManager(this.recyclerView, LineManagers.createCompact());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Binding, items and adapter come from the same model read, so the RecyclerView never
            // mixes parts of two models.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBind), items, itemAdapter, null, null, null);
        }
    }

}

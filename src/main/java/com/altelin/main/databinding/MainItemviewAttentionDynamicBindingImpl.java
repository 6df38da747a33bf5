/*
 * Binds an AttentionDynamicViewModel to a status view, a refresh layout and a RecyclerView. Three
 * observables (status, message and items) are registered as local fields. Their listeners and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits
 * under the lock and reruns only the groups whose masks they touch: the status view, the refresh
 * and animator bindings, or the list adapter. Replacing the view model rebinds every group, while
 * a change to one observable rebinds only the group that depends on it.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.ui.view.attention.AttentionDynamicViewModel;

public class MainItemviewAttentionDynamicBindingImpl extends MainItemviewAttentionDynamicBinding {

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
    private final com.lib.config.widget.MyMultipleStatusView mStatusView;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x10, which every
     * group mask contains.
     */
    private long mDirtyFlags = -1L;

    public MainItemviewAttentionDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root status view, 1 the refresh layout and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainItemviewAttentionDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching registration ids 0 (status), 1
        // (message) and 2 (items).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mStatusView = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        this.mStatusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside 0x1b, 0x18 and 0x1c, so this rebinds every group.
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
        if (BR.viewModel == variableId) {
            setViewModel((AttentionDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model, null included, sets 0x8, which all three group masks contain, so
     * every member is read again.
     */
    public void setViewModel(@Nullable AttentionDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is status, 1 is message and 2 is items; each
        // handler accepts only BR._all and marks its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeModelList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPageIndex(androidx.databinding.ObservableInt ModelPageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change sets 0x4, which lies only in 0x1c, so only the adapter block reruns.
     */
    private boolean onChangeModelList(androidx.databinding.ObservableList ModelList, int fieldId) {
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
            // Taking and zeroing the flags in one locked step lets changes made during binding set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPageIndex = 0;
        java.lang.String modelTitle = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableInt modelPageIndexGet = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        com.lib.config.binding.command.BindingCommand viewModelReloadCommand = null;
        androidx.databinding.ObservableField modelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        AttentionDynamicViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c means items, viewModel or invalidate; for example, a change to items alone
            // gives 0x4 & 0x1c = 0x4, while 0x4 & 0x1b and 0x4 & 0x18 are 0, so the status and
            // refresh bindings are skipped.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Registration runs even when viewModel is null; a null list then drops the
                    // listener from the old list.
                    updateRegistration(2, viewModelItems);
            }
            // 0x1b means status, message, viewModel or invalidate; a change to status or message
            // rereads both fields and the reload command.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        modelPageIndexGet = viewModel.status;
                        // read viewModel.message
                        modelTitleGet = viewModel.message;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                    updateRegistration(0, modelPageIndexGet);
                    updateRegistration(1, modelTitleGet);

                    if (modelPageIndexGet != null) {
                        // read viewModel.status.get()
                        modelPageIndex = modelPageIndexGet.get();
                    }
                    if (modelTitleGet != null) {
                        // read viewModel.message.get()
                        modelTitle = (java.lang.String) modelTitleGet.get();
                    }
            }
            // 0x18 means viewModel or invalidate only; the animator and the refresh and load-more
            // commands have no observable, so they change only with a new view model.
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
            // With a null view model this binds state 0, a null message and a null reload command.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mStatusView, modelPageIndex, viewModelReloadCommand, 0, 0, modelTitle, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The item binding is wrapped by toItemBinding and handed over with the items list and
            // the adapter; the remaining three arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

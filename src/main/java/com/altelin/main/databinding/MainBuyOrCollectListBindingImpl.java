/*
 * Drives a title-bar list page from a CollectListViewModel: a status view, a refresh layout and a
 * RecyclerView. The view model's status, message and items are observed as local fields 0, 1 and 2
 * and mark bits 0x1, 0x2 and 0x4 when they change. setViewModel marks 0x8 and invalidateAll marks
 * 0x10. executeBindings snapshots the bits, rereads only the matching groups, renews the
 * registrations and pushes the values to the views; the compact line manager is bound only on a
 * full invalidate pass.
 */
package com.altelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altelin.main.BR;
import com.altelin.main.R;

public class MainBuyOrCollectListBindingImpl extends MainBuyOrCollectListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleView has no binding tag and no bound value, so it is found by id and placed at slot
        // 4.
        sViewsWithIds.put(R.id.titleView, 4);
    }

    // views
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView1;

    public MainBuyOrCollectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: four tagged views at 0 to 3, plus titleView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainBuyOrCollectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.lib.config.widget.TitleView) bindings[4]
            );
        this.rootLayout.setTag(null);
        // The status view at slot 1 has no field in MainBuyOrCollectListBinding, so it is kept
        // here as the target for bindStatusView.
        this.mboundView1 = (com.lib.config.widget.MyMultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // titleView gets no setTag(null) because it was located by id, not by tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask, and it is the only bit that reaches the
                // line-manager branch.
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
                setViewModel((com.altelin.main.ui.view.CollectListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.main.ui.view.CollectListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns the status, animator and command, and adapter branches, but not the
            // line manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for status, message and items; any
        // other slot returns false.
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
        // Any field id other than BR.all is ignored and schedules no rebind.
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
        int viewModelStatusGet = 0;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand2 = null;
        java.lang.String viewModelMessageGet = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand2 = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        com.altelin.main.ui.view.CollectListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;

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
                // Renews the items listener on the current list. Passing null drops the old
                // listener when no view model is set.
                updateRegistration(2, viewModelItems);
            }
            // Example: a new message with nothing else gives 0x2. Then 0x2 & 0x1b is nonzero, so
            // status and message are reread, while 0x2 & 0x1c and 0x2 & 0x18 are zero.
            if ((dirtyFlags & 0x1bL) != 0) {
                androidx.databinding.ObservableInt viewModelStatus = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;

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
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            // The animator and both refresh commands are plain fields, not observed, so they are
            // reread only for a new view model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemAnimator
                    viewModelItemAnimator = viewModel.itemAnimator;
                    // read viewModel.refreshCommand2
                    viewModelRefreshCommand2 = viewModel.refreshCommand2;
                    // read viewModel.loadMoreCommand2
                    viewModelLoadMoreCommand2 = viewModel.loadMoreCommand2;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Status and message are sent together, so a change to either one resends both.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView1, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // In the same pass this runs before the adapter is set below.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand2, viewModelLoadMoreCommand2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // createCompact is called on each full invalidate pass. Bit 0x10 is set only by
            // invalidateAll, and the first such call comes from the constructor.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindLineManager(this.recyclerView, com.lib.config.binding.viewadapter.recyclerview.LineManagers.createCompact());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Adapter, item binding and list are reset together when items, the view model or
            // everything changed. The remaining adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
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

/*
 * Binds a PickRecordViewModel to the pick-record screen, which has four parts: a status view
 * driven by an observable status code and message, a pull-to-refresh layout with refresh and
 * load-more commands, a RecyclerView fed from an observable list, and a fixed title. Replacing the
 * model, or a change in an observed value, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes those bits, rereads only the model fields behind them and pushes the
 * results into the views. An observable is watched only after a pass has read and registered it.
 */
package com.altelin.me.databinding;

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

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.PickRecordViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.lib.config.widget.MyMultipleStatusView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeActivityPickRecordBindingImpl extends MeActivityPickRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The status view from slot 2, kept here because the base class has no field for it.
     */
    @NonNull
    private final MyMultipleStatusView mboundView2;

    /**
     * Dirty bits: 0x1 status, 0x2 message, 0x4 items, 0x8 view model replaced, 0x10 full
     * rebind. Starting at all-ones keeps the binding pending until invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MeActivityPickRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MeActivityPickRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: status, message and items. The slots are 0
        // root, 1 title, 2 status view, 3 refresh layout, 4 recycler view.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
                , (com.lib.config.widget.TitleView) bindings[1]
        );
        // mapBindings locates the bound views by their tags, so the tags are cleared once each
        // view is held in its field.
        this.constraintLayout.setTag(null);
        this.mboundView2 = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((PickRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before 0x8 is set, so the scheduled pass reads the new one;
     * requestRebind schedules executeBindings rather than running it now. Null is allowed: the
     * next pass finds no model, leaves every value at its default and drops the old registrations.
     */
    public void setViewModel(@Nullable PickRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // local field ids: 0 = status, 1 = message, 2 = items
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIntChanged((ObservableInt) object, fieldId);
            case 1:
                return onFieldChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onListChanged((ObservableList) object, fieldId);
        }
        return false;
    }

    /**
     * A change to the list arrives with BR._all and sets 0x4, so the adapter, the item binding and
     * the list are reread together.
     */
    private boolean onListChanged(ObservableList viewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged(ObservableField<String> viewModelEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIntChanged(ObservableInt viewModelStatusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusCodeGet = 0;
        String viewModelEmptyMessageGet = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        RecyclerView.ItemAnimator viewModelItemAnimator = null;
        OnItemBind viewModelItemBinding = null;
        BindingCommand viewModelRefreshCommand2 = null;
        ObservableList viewModelItems = null;
        BindingCommand viewModelLoadMoreCommand2 = null;
        ObservableInt viewModelStatusCode = null;
        ObservableField<String> viewModelEmptyMessage = null;
        PickRecordViewModel viewModel = mViewModel;
        BindingCommand<Integer> viewModelReloadCommand = null;

        // Worked case: the status code changes, so dirtyFlags is 0x1. Then 0x1 & 0x1c is 0, which
        // skips the list; 0x1 & 0x1b is nonzero, which rereads status and message; and 0x1 & 0x18
        // is 0, which leaves the animator and the commands alone.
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
                // This runs even without a model: registering null removes the listener left on
                // the previous model's list, so that list can no longer mark this binding dirty.
                updateRegistration(2, viewModelItems);


            }
            // 0x1b = 0x10 | 0x8 | 0x2 | 0x1. A change to either status or message rereads
            // both, because both feed one status-view call.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusCode = viewModel.status;
                        // read viewModel.message
                        viewModelEmptyMessage = viewModel.message;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                updateRegistration(0, viewModelStatusCode);
                updateRegistration(1, viewModelEmptyMessage);


                if (viewModelStatusCode != null) {
                    // read viewModel.status.get()
                    viewModelStatusCodeGet = viewModelStatusCode.get();
                }
                if (viewModelEmptyMessage != null) {
                    // read viewModel.message.get()
                    viewModelEmptyMessageGet = viewModelEmptyMessage.get();
                }
            }
            // The animator and both refresh commands are plain fields with no observer, so they
            // are read only on a full rebind or when the model is replaced.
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

            ViewAdapter.bindStatusView(this.mboundView2, viewModelStatusCodeGet, viewModelReloadCommand, 0, 0, viewModelEmptyMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand2, viewModelLoadMoreCommand2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The item callback is wrapped into the item binding that the adapter setter takes,
            // and the list and the model's own adapter are handed over; the three trailing
            // arguments are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        // The title comes from a string resource and depends on no model data, so only a full
        // rebind sets it.
        if ((dirtyFlags & 0x10L) != 0) {

            android.content.res.Resources titleViewResources = this.titleView.getResources();
            java.lang.String titleViewStringResources = titleViewResources.getString(R.string.me_pick_record);
            this.titleView.setTitle(titleViewStringResources);
        }
    }
}

/*
 * Keeps the fragment_easy_list_notitle views in step with a BaseListViewVM. setViewModel stores
 * the model and sets a dirty bit. The status ObservableInt and message ObservableField set their
 * own bits through onFieldChange. executeBindings takes and clears the bits under the lock, then
 * rebinds the status view and, only when the model itself changed, the list and its refresh
 * commands.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;

/**
 * Binds a BaseListViewVM to fragment_easy_list_notitle. Slots: 0 root, 1 status view, 2 refresh
 * layout, 3 list. Dirty bits: 0x1 status, 0x2 message, 0x4 viewModel, 0x8 everything.
 */
public class FragmentEasyListNotitleBindingImpl extends FragmentEasyListNotitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Guarded by this object's monitor. It starts with every bit set until the constructor's
     * invalidateAll writes 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentEasyListNotitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views mapBindings collects, indexed by the slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEasyListNotitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 status and 1 message. The registration calls in executeBindings
        // and the cases of onFieldChange must use the same numbers.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.lib.config.widget.MyMultipleStatusView) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.multipleStatusView.setTag(null);
        // Stores the binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Other ids return false so the caller knows this layout lacks the variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.config.ui.view.base.BaseListViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lib.config.ui.view.base.BaseListViewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both masks in executeBindings, so a new model re-registers its
            // observables and rebinds the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Only a whole-object change sets the bit; a true result makes the runtime request a
        // rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-clear is atomic, so changes made during binding leave new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.view.base.BaseListViewVM viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelStatus = null;
        int viewModelStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        com.lib.config.binding.command.BindingCommand viewModelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand2 = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand2 = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xf = status | message | viewModel | all: the status view takes both in one call.
            if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModel != null) {
                        viewModelStatus = viewModel.status;
                        viewModelMessage = viewModel.message;
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                    // Registering null when the model is null drops the listeners on the old
                    // model's observables.
                    updateRegistration(0, viewModelStatus);
                    updateRegistration(1, viewModelMessage);

                    // With no status observable the status stays 0 and the message null.
                    if (viewModelStatus != null) {
                        viewModelStatusGet = viewModelStatus.get();
                    }
                    if (viewModelMessage != null) {
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // 0xc = viewModel | all. Example: a message change sets 0x2, 0x2 & 0xf is nonzero so
            // the status view rebinds, but 0x2 & 0xc is 0 so the list is untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelRefreshCommand2 = viewModel.refreshCommand2;
                        viewModelLoadMoreCommand2 = viewModel.loadMoreCommand2;
                        viewModelItemAnimator = viewModel.itemAnimator;
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelItems = viewModel.items;
                        viewModelAdapter = viewModel.adapter;
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The status and message always travel together, so changing either one rebinds with
            // fresh values of both.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.multipleStatusView, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.smartRefreshLayout, viewModelRefreshCommand2, viewModelLoadMoreCommand2);
            // These list fields are not observed; replacing them inside the same view model has no
            // effect until setViewModel or invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
    }
}

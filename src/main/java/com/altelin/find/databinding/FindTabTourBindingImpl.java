/*
 * Binds the tour tab layout to a FindTourViewModel: a status view driven by status and message, a
 * city title, a refreshable item list, and two views that share one filter click. The change
 * callbacks, setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the affected
 * members, refreshes the four observer slots (0 status, 1 message, 2 cityName, 3 items) and writes
 * the views. When cityName is empty, the city title falls back to a string resource.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.find.BR;
import com.altelin.find.R;

public class FindTabTourBindingImpl extends FindTabTourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view is found through its binding tag, giving array indices 0 to
        // 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4 is the status view at index 4; it has no public field, so it is held here for
     * bindStatusView.
     */
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView4;

    public FindTabTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers indices 0 to 6, the highest being recyclerView at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FindTabTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lib.config.widget.MyMultipleStatusView) bindings[4];
        // Each setTag(null) removes the marker that mapBindings used to find that view.
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCityName.setTag(null);
        this.tvSubTitle.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this single bit forces a full
                // rebind.
                mDirtyFlags = 0x20L;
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
        // Only BR.dialogViewModelId is handled; any other id returns false without touching the
        // view model, and a value of another type fails the cast.
        if (BR.dialogViewModelId == variableId) {
            setViewModel((com.altelin.find.ui.view.FindTourViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the registration calls in executeBindings: 0 status, 1
        // message, 2 cityName, 3 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // A whole-value change to status sets 0x1, which only the status-view branch (0x33) reads,
        // apart from the outer check.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // message shares the 0x33 branch with status, so a change to either re-reads both and
        // calls bindStatusView once.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityName, int fieldId) {
        // Bit 0x4 feeds only the city-name branches (0x34).
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        // Bit 0x8 feeds only the item-list branches (0x38).
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.altelin.find.ui.view.FindTourViewModel ViewModel) {
        // Bit 0x10 is in every mask, so a new model re-reads all of its members;
        // notifyPropertyChanged informs this binding's own observers that dialogViewModelId
        // changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under one lock, so a change arriving during this pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusGet = 0;
        boolean viewModelCityNameIsEmpty = false;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> viewModelFilterCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList viewModelItems = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityName = null;
        java.lang.String viewModelCityNameGet = null;
        com.altelin.find.ui.view.FindTourViewModel viewModel = this.viewModel;

        // 0x3f spans bits 0 to 5, so any pending bit enters here.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                    // If status is missing, viewModelStatusGet stays 0, and if message is missing,
                    // the text stays null; both defaults still reach bindStatusView.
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
            // These commands and the animator are plain fields, re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemAnimator
                        viewModelItemAnimator = viewModel.itemAnimator;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.filterCommand
                        viewModelFilterCommand = viewModel.filterCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 3 follows the current items list, so its changes return as bit 0x8.
                    updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityName
                        viewModelCityName = viewModel.cityName;
                    }
                    // cityName is a MutableLiveData, hence the LiveData registration in slot 2; a
                    // missing LiveData leaves the name null, which counts as empty below.
                    updateLiveDataRegistration(2, viewModelCityName);

                    if (viewModelCityName != null) {
                        // read viewModel.cityName.getValue()
                        viewModelCityNameGet = viewModelCityName.getValue();
                    }

                    // read TextUtils.isEmpty(viewModel.cityName.getValue())
                    viewModelCityNameIsEmpty = android.text.TextUtils.isEmpty(viewModelCityNameGet);
                    // The choice is recorded in the local copy only: bit 0x80 for an empty name,
                    // 0x40 otherwise.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelCityNameIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
        }
        // For example, a cityName holding "" or null makes isEmpty true, so tvCityName shows
        // R.string.find_city_title, while a non-empty name is shown as is.
        if ((dirtyFlags & 0x34L) != 0) {
            // an empty city name falls back to the default title
            if (viewModelCityNameIsEmpty) {
                viewModelCityNameGet = tvCityName.getResources().getString(R.string.find_city_title);
            }
        }
        else {
            // When the city-name bits are clear, setText below does not run, so this null is never
            // written.
            viewModelCityNameGet = null;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // A change to status alone (0x1) still passes the current message, because both are
            // read in the same 0x33 block.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView4, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // recyclerView receives its animator here and its adapter under 0x38; a full rebind
            // runs both.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            // tvSubTitle and viewLine are bound to the same filterCommand, so a click on either
            // runs the same command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvSubTitle, viewModelFilterCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.viewLine, viewModelFilterCommand, false, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // For example, a cityName change alone (dirtyFlags 0x4) writes only tvCityName, since
            // 0x4 is clear in the 0x33, 0x30 and 0x38 masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, viewModelCityNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.cityName
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !TextUtils.isEmpty(viewModel.cityName.getValue())
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.cityName.getValue())
    flag mapping end*/
}

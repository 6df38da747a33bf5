/*
 * Implements the message tab binding. It pushes a MsgViewModel's status, message, item list,
 * refresh commands, shared click command and a boolean LiveData into the status view, refresh
 * layout, list and three icons. Four model sources are watched as local fields, three observables
 * plus flagLiveData, each with its own dirty bit; setViewModel and invalidateAll use two more.
 * executeBindings takes and clears all pending bits under the lock. Every bit sits inside the 0x3f
 * mask, so any change reapplies every adapter, with the LiveData registered through
 * updateLiveDataRegistration.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.msg.BR;
import com.altelin.msg.R;

/**
 * Layout msg_fragment_msg: root ConstraintLayout; top bar with the ImageViews @id/iv_read, @id/iv_ipa and
 * @id/iv_im_set; below it the MyMultipleStatusView binding_1 holding the SmartRefreshLayout binding_2 with the
 * RecyclerView binding_3 (LinearLayoutManager).
 */
public class MsgFragmentMsgBindingImpl extends MsgFragmentMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icons carry ids rather than binding tags, so they are mapped to slots 4 to 6, after
        // the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_im_set, 4);
        sViewsWithIds.put(R.id.iv_ipa, 5);
        sViewsWithIds.put(R.id.iv_read, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MsgFragmentMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the status view, 2 the refresh layout, 3 the list,
        // and 4 to 6 the icons taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgFragmentMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the number of watched local fields (status, message, items, flagLiveData), not
        // a view count. It must match ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tagged views are untagged after lookup, and setRootTag records this binding on the root
        // for later bind() calls.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lib.config.widget.MyMultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Resets pending work to the single 0x20 bit, which names no variable but lies inside 0x3f and
     * so forces a full pass. The constructor calls this so the first frame is bound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id but BR.viewModel, so callers can tell the variable is not declared
     * by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.msg.ui.view.MsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 marks the model itself. The swap is announced to this binding's property listeners
     * before the rebind is scheduled.
     */
    public void setViewModel(@Nullable com.altelin.msg.ui.view.MsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field ids follow the registration calls in executeBindings. Id 3 is the LiveData,
     * whose changes arrive through this same entry.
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
            case 3 :
                return onChangeViewModelFlagLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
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
    private boolean onChangeViewModelFlagLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlagLiveData, int fieldId) {
        // As with the observables, only a BR._all notification sets the bit; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change made during the
            // update leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.msg.ui.view.MsgViewModel viewModel = mViewModel;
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

        // Example: flagLiveData receives true, which sets bit 0x8. Since 0x8 & 0x3f is non-zero,
        // this block, the adapter block and the icon block all run.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                viewModelStatus = viewModel.status;
                viewModelMessage = viewModel.message;
                viewModelItems = viewModel.items;
                viewModelReloadCommand = viewModel.reloadCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelItemAnimator = viewModel.itemAnimator;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Re-registration moves the listeners to the current model's observables, and a null
            // model unregisters all of them.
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
        if ((dirtyFlags & 0x3fL) != 0) {
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView1, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            // No custom adapter is passed here, unlike the chat list, so the choice of adapter is
            // left to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        // Defaults used when the model or its LiveData is absent: the flag reads false and the
        // click command is null.
        boolean viewModelFlagLiveDataValue = false;
        com.lib.config.binding.command.BindingCommand<android.view.View> viewModelMOnClick = null;
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFlagLiveData = null;
            if (viewModel != null) {
                // read viewModel.flagLiveData
                viewModelFlagLiveData = viewModel.flagLiveData;
                viewModelMOnClick = viewModel.mOnClick;
            }
            // LiveData is observed only while a lifecycle owner is set on this binding. Without
            // one, the current value is still read below, but later posts do not trigger a rebind.
            updateLiveDataRegistration(3, viewModelFlagLiveData);
            // safeUnbox turns a null value into false, so ivImSet receives false until the
            // LiveData holds true.
            viewModelFlagLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagLiveData != null ? viewModelFlagLiveData.getValue() : null);
            // All three icons share one mOnClick command. When the model is absent, a null command
            // is passed straight to bindClick.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivRead, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivIpa, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivImSet, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.ivImSet, viewModelFlagLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelStatus
        flag 1 (0x2L): viewModelMessage
        flag 2 (0x4L): viewModelItems
        flag 3 (0x8L): viewModelFlagLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

/*
 * Binds the header RecyclerView to a MsgTopViewModel, handing its item binding, adapter and
 * current message list to the binding collection adapter library. Unlike the row bindings, it
 * observes the model's messageList LiveData as local field 0: a new list value sets bit 0x1 and
 * triggers a rebind. setViewModel sets bit 0x2 and invalidateAll sets 0x4. executeBindings
 * refreshes the adapter whenever any of the three bits is set.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.msg.BR;
import com.altelin.msg.R;

/**
 * Layout msg_item_msg_top: root FrameLayout holding the RecyclerView binding_1 (horizontal LinearLayoutManager).
 */
public class MsgItemMsgTopBindingImpl extends MsgItemMsgTopBinding {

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
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MsgItemMsgTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MsgItemMsgTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot that updateLiveDataRegistration uses for the message list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.altelin.msg.ui.view.MsgTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.msg.ui.view.MsgTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered observable; the cast holds because slot 0 is only
                // ever registered with the messageList LiveData.
                return onChangeViewModelMessageList((androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.msg.ui.bean.MessageListItemBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageList(androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.msg.ui.bean.MessageListItemBean>> ViewModelMessageList, int fieldId) {
        // A LiveData change is reported with BR._all; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.altelin.msg.ui.view.MsgTopViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.msg.ui.bean.MessageListItemBean>> viewModelMessageList = null;
        java.util.List<com.altelin.msg.ui.bean.MessageListItemBean> viewModelMessageListValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.altelin.msg.ui.bean.MessageListItemBean> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.altelin.msg.ui.bean.MessageListItemBean> viewModelAdapter = null;

        // 0x7 covers all bits because a new model, a new list value or a full refresh each need
        // the adapter rebuilt; for example, a list update alone gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.messageList
                viewModelMessageList = viewModel.messageList;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelAdapter = viewModel.adapter;
            }
            // Runs even when the model is null, so registering null drops the observer of a
            // previous model's list; LiveData updates arrive only while a lifecycle owner is set
            // on this binding.
            updateLiveDataRegistration(0, viewModelMessageList);
            if (viewModelMessageList != null) {
                // Reads the current value at bind time; a list not yet set stays null.
                viewModelMessageListValue = viewModelMessageList.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The three trailing nulls pass no further options to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelMessageListValue, viewModelAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMessageList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Fills one admin role group, a title and a nested user list, from a LiveAdminChildViewModel whose
 * adminItem LiveData holds the group's data. setViewModel and LiveData changes each raise a dirty
 * bit and request a rebind. executeBindings then re-registers the LiveData and reads its current
 * LiveAdminItemBean. It formats the title from the role name and two counts and hands the user
 * list to the RecyclerView adapter. Any change refreshes both views, since the only mask used
 * covers all three bits.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;

public class AmgItemMultiLiveAdminBindingImpl extends AmgItemMultiLiveAdminBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout from bindings index 0; index 1 is the title label and index 2 the user list.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per observable and variable; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    public AmgItemMultiLiveAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, and the constructor casts them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmgItemMultiLiveAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which updateLiveDataRegistration and onFieldChange both use
        // for adminItem.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; together with 0x1 (adminItem) and 0x2 (viewModel) it
                // makes up mask 0x7.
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
        // Any other id returns false; a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.config.ui.view.LiveAdminChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lib.config.ui.view.LiveAdminChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Raising 0x2 passes mask 0x7, so a new view model re-reads adminItem and itemBinding
            // and moves the LiveData observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.LiveAdminItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.LiveAdminItemBean> MutableLiveData, int fieldId) {
        // Only BR._all marks the group dirty, and that leads to a full re-read of the LiveData
        // value.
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
        // The snapshot and clear happen under the lock, so a LiveData update during this pass
        // schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lib.config.ui.bean.user.UserBean> viewModelAdminItemGetUserInfoList = null;
        java.lang.String titleTextResourcesGetStringAmgLiveRoomItemTitleViewModelAdminItemGetRoleTypeNameViewModelAdminItemGetMemberCountViewModelAdminItemGetRoleMaxCount = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.bean.user.UserBean> recycleViewItemBinding = null;
        com.lib.config.ui.view.LiveAdminChildViewModel viewModel = this.viewModel;
        int viewModelAdminItemGetRoleMaxCount = 0;
        java.lang.String viewModelAdminItemGetRoleTypeName = null;
        com.lib.config.ui.bean.LiveAdminItemBean viewModelAdminItemGet = null;
        androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.LiveAdminItemBean> viewModelAdminItem = null;
        int viewModelAdminItemGetMemberCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adminItem
                    viewModelAdminItem = viewModel.adminItem;
                    // read viewModel.itemBinding
                    recycleViewItemBinding = viewModel.itemBinding;
                }
                // Observes the current adminItem, or drops the observation when it is null. The
                // LiveData is observed only once a lifecycle owner has been set on this binding.
                updateLiveDataRegistration(0, viewModelAdminItem);


                if (viewModelAdminItem != null) {
                    // read viewModel.adminItem.getValue()
                    viewModelAdminItemGet = viewModelAdminItem.getValue();
                }


                // With no view model, no LiveData or no value, the role name and list stay null
                // and both counts stay 0.
                if (viewModelAdminItemGet != null) {
                    // read viewModel.adminItem.getValue().memberCount
                    viewModelAdminItemGetMemberCount = viewModelAdminItemGet.getMemberCount();
                    // read viewModel.adminItem.getValue().roleMaxCount
                    viewModelAdminItemGetRoleMaxCount = viewModelAdminItemGet.getRoleMaxCount();
                    // read viewModel.adminItem.getValue().roleTypeName
                    viewModelAdminItemGetRoleTypeName = viewModelAdminItemGet.getRoleTypeName();
                    // read viewModel.adminItem.getValue().userInfoList
                    viewModelAdminItemGetUserInfoList = viewModelAdminItemGet.getUserInfoList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked example: role name "Admin", 3 members and a limit of 5 become the format
            // arguments ("Admin", 3, 5) for amg_live_room_item_title, and the string resource
            // decides how they appear. Integer.valueOf boxes the counts for the varargs call.
            titleTextResourcesGetStringAmgLiveRoomItemTitleViewModelAdminItemGetRoleTypeNameViewModelAdminItemGetMemberCountViewModelAdminItemGetRoleMaxCount = java.lang.String.format(this.titleText.getResources().getString(com.lib.config.R.string.amg_live_room_item_title), viewModelAdminItemGetRoleTypeName, java.lang.Integer.valueOf(viewModelAdminItemGetMemberCount), java.lang.Integer.valueOf(viewModelAdminItemGetRoleMaxCount));

            // The adapter receives the view model's itemBinding and the bean's user list; a null
            // list is passed on unchanged.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(recycleViewItemBinding), viewModelAdminItemGetUserInfoList, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringAmgLiveRoomItemTitleViewModelAdminItemGetRoleTypeNameViewModelAdminItemGetMemberCountViewModelAdminItemGetRoleMaxCount);
        }
    }
}

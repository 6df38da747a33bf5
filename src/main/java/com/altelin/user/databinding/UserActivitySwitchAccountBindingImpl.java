/*
 * Binds a switch-account screen to its view model: a recycler view of accounts, a title view whose
 * title and right-hand text change with an edit-mode flag, and an add click target. A new view
 * model, or a change in either of its two observed MutableLiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose mask holds a set bit. Bit 0x1 is the account list, 0x2 the
 * edit-mode flag, 0x4 the view model and 0x8 everything.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.user.BR;
import com.altelin.user.R;

public class UserActivitySwitchAccountBindingImpl extends UserActivitySwitchAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression but are still needed as fields are mapped by
        // resource id to a slot in the bindings array; slots 4 and 5 supply the add icon and the
        // add text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    private long mDirtyFlags = -1L;

    public UserActivitySwitchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of six slots, and the private constructor
        // picks each view out by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserActivitySwitchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData ids 0 and 1 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.lib.config.widget.MaxHeightRecyclerView) bindings[2]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once mapBindings has used them, and the root then receives the
        // binding tag.
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.viewAdd.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first executeBindings
        // apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xf, 0xd, 0xe and 0xc), so each
                // branch runs; assigning it rather than OR-ing is enough because it covers all
                // other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the all bit left by construction, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.user.ui.view.SwitchAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.user.ui.view.SwitchAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new model, or null, rebinds the list, the
            // title and the add click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the account list and 1 is the edit-mode flag, matching the slots given
        // to updateLiveDataRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountList((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.user.LoginInfoBean>>) object, fieldId);
            case 1 :
                return onChangeAdminFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountList(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.user.LoginInfoBean>> AccountList, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            // 0x1 lies only in masks 0xd and 0xf, so a new list value rebinds only the recycler
            // view.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdminFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdminFlag, int fieldId) {
        // 0x2 lies only in masks 0xe and 0xf, so an edit-mode change rebinds only the title view.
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
            // Copying and clearing in one locked step means a change that arrives during the bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.user.LoginInfoBean>> accounts = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lib.config.ui.bean.user.LoginInfoBean> adapter = null;
        java.util.List<com.lib.config.ui.bean.user.LoginInfoBean> accountsGet = null;
        boolean editModeSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editMode = null;
        java.lang.Boolean editModeGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.bean.user.LoginInfoBean> itemBinding = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClickFinish = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        com.altelin.user.ui.view.SwitchAccountViewModel viewModel = this.mViewModel;
        int rightTextRes = 0;
        int titleRes = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the list, the view model or all, and gathers the recycler inputs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accounts
                    accounts = viewModel.accounts;
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                }
                // This registration also runs when accounts is null, for example with a null view
                // model, so slot 0 then holds no LiveData.
                updateLiveDataRegistration(0, accounts);


                if (accounts != null) {
                    // read viewModel.accounts.getValue()
                    accountsGet = accounts.getValue();
                }
            }
            // 0xe covers edit mode, the view model or all, and gathers the title and click inputs.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mOnClickFinish
                        viewModelMOnClickFinish = viewModel.mOnClickFinish;
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                        // read viewModel.editMode
                        editMode = viewModel.editMode;
                    }
                    updateLiveDataRegistration(1, editMode);


                    if (editMode != null) {
                        // read viewModel.editMode.getValue()
                        editModeGet = editMode.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an absent or unset editMode
                    // counts as off.
                    editModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(editModeGet);
                // Bits above the input bits record which resources the chosen branch needs: true
                // sets 0x20 and 0x80 (cancel, admin title), false sets 0x10 and 0x40 (admin text,
                // switch title).
                if((dirtyFlags & 0xeL) != 0) {
                    if(editModeSafeUnbox) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // only the resources of the branch selected by editMode are resolved
        int cancelRes = ((dirtyFlags & 0x20L) != 0) ? R.string.cancel : 0;
        int switchTitleRes = ((dirtyFlags & 0x40L) != 0) ? R.string.user_switch_title : 0;
        int switchAdminRes = ((dirtyFlags & 0x10L) != 0) ? R.string.user_switch_admin : 0;
        int switchAdminTitleRes = ((dirtyFlags & 0x80L) != 0) ? R.string.user_switch_admin_title : 0;
        // Example: with editMode true, rightTextRes becomes R.string.cancel and titleRes becomes
        // R.string.user_switch_admin_title; with false they become user_switch_admin and
        // user_switch_title.
        if ((dirtyFlags & 0xeL) != 0) {
            // read editModeSafeUnbox ? @string/cancel : @string/user_switch_admin
            rightTextRes = ((editModeSafeUnbox) ? (cancelRes) : (switchAdminRes));
            // read editModeSafeUnbox ? @string/user_switch_admin_title : @string/user_switch_title
            titleRes = ((editModeSafeUnbox) ? (switchAdminTitleRes) : (switchTitleRes));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The item binding, the current list value (null when absent) and the adapter are
            // applied together under the same bits.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), accountsGet, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only titleRes, rightTextRes and the two commands vary here; every other argument is
            // a constant.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, titleRes, null, 0, 0, 0, false, 0, false, rightTextRes, 0, 0, 0, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, viewModelMOnClickFinish, null, viewModelMOnClick, false, false, false, 0, 0, 0);
        }
        // 0xc is the view model or all; either bit also ran the 0xe branch, so viewModelMOnClick
        // has already been read.
        if ((dirtyFlags & 0xcL) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.viewAdd, viewModelMOnClick, false, false, null);
        }
    }
}

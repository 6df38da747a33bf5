/*
 * Binds an IDWearViewModel to a page made of a status view, a pull-to-refresh list and an included
 * user header. setViewModel marks the view-model bit, and the status, message, items and userInfo
 * holders are registered in local slots 0 to 3, so their changes set their own bits and trigger a
 * rebind. executeBindings takes the flags under the instance lock and reads only the values whose
 * masks are hit. It pushes those values into the status view, the list, the refresh layout and the
 * header, and finally runs the header binding's own pending work.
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
import com.altelin.me.ui.view.backpack.IDWearViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * mDirtyFlags bits: 0x1 status, 0x2 message, 0x4 items list, 0x8 viewModel, 0x10 full rebind,
 * 0x20 userInfo. The user header is an include at slot 1; its click command is set by the page
 * owner.
 */
public class MeItemBackpackIdwearBindingImpl extends MeItemBackpackIdwearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root LinearLayout, is the include's parent; the header binding is built in
        // slot 1 from the me_layout_my_backpack_id_user layout.
        sIncludes.setIncludes(0,
            new String[] {"me_layout_my_backpack_id_user"},
            new int[] {1},
            new int[] {com.altelin.me.R.layout.me_layout_my_backpack_id_user});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh
     * bit before the first bind.
     */
    private long mDirtyFlags = -1L;
    public MeItemBackpackIdwearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots: 0 root, 1 header include, 2 status view, 3 refresh layout and 4 list; the status view
     * is kept in a private field rather than passed to the base class.
     */
    private MeItemBackpackIdwearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five observed slots are 0 status, 1 message, 2 list, 3 userInfo and 4 the include.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.altelin.me.databinding.MeLayoutMyBackpackIdUserBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's parent, so the header's rebind requests go through here.
        setContainedBinding(this.userBinding);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Forces the header to rebind in full along with this page.
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work keeps this page reported as pending.
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((IDWearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IDWearViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UserBean>) object, fieldId);
            case 4 :
                return onChangeUserBinding((com.altelin.me.databinding.MeLayoutMyBackpackIdUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        // Only whole-value notifications mark a bit; returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UserBean> ViewModelUserInfo, int fieldId) {
        // A new value in the userInfo LiveData sets 0x20, which the header block in
        // executeBindings tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBinding(com.altelin.me.databinding.MeLayoutMyBackpackIdUserBinding UserBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // userInfo in slot 3 is a LiveData, which is observed through this lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner.
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IDWearViewModel viewModel = this.viewModel;
        int viewModelStatusGet = 0;
        java.lang.String viewModelMessageGet = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        OnItemBind viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        BindingCommand<Integer> viewModelReloadCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        RecyclerView.ItemAnimator viewModelItemAnimator = null;
        com.lib.config.ui.bean.user.UserBean viewModelUserInfoGetValue = null;
        java.lang.String viewModelUserInfoNiceIdType = null;
        java.lang.String viewModelUserInfoUserCode = null;

        // 0x38 is the view-model, full-refresh or userInfo bit. Example: a new userInfo value sets
        // only 0x20, so only this block and the header step at the end run, and the list and
        // status are left alone.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UserBean> viewModelUserInfo = null;
            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.userInfo;
            }
            // Re-registers slot 3 on the current LiveData, or drops the listener when the view
            // model is null.
            updateLiveDataRegistration(3, viewModelUserInfo);
            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.getValue()
                viewModelUserInfoGetValue = viewModelUserInfo.getValue();
            }
            // With no user value, all three header values stay null.
            if (viewModelUserInfoGetValue != null) {
                // read viewModel.userInfo.getValue().niceIdType
                viewModelUserInfoNiceIdType = viewModelUserInfoGetValue.getNiceIdType();
                // read viewModel.userInfo.getValue().userCode
                viewModelUserInfoUserCode = viewModelUserInfoGetValue.getUserCode();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c is items, view model or full refresh, so a status or message change alone does
            // not reread the list.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Follows the list the view model holds now, so a replaced list stops driving
                // rebinds.
                updateRegistration(2, viewModelItems);
            }
            // 0x1b is status, message, view model or full refresh; both holders are read together,
            // so a message change also rereads the status.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableInt viewModelStatus = null;
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.reloadCommand
                    viewModelReloadCommand = viewModel.reloadCommand;
                }
                // Slots 0 and 1 track the current holders; a null view model unregisters both, and
                // then status 0 and a null message are bound.
                updateRegistration(0, viewModelStatus);
                updateRegistration(1, viewModelMessage);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            // The animator and the commands are read only for a new view model or a full refresh;
            // a null view model leaves them null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.itemAnimator
                viewModelItemAnimator = viewModel.itemAnimator;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.loadMoreCommand
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {
            // Status, reload command and message go in together, so any of the four bits rebinds
            // all three.
            ViewAdapter.bindStatusView(this.statusView, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The view model's item callback is wrapped by toItemBinding; with a null view model
            // the list, the callback and the adapter all go in as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The header's three variables come from one read of userInfo, and executeBindingsOn
            // below applies them in this same pass.
            this.userBinding.setUserBean(viewModelUserInfoGetValue);
            this.userBinding.setSignature(viewModelUserInfoNiceIdType);
            this.userBinding.setNickname(viewModelUserInfoUserCode);
        }
        // Runs the header's pending bindings on every pass, including the values just set above.
        executeBindingsOn(userBinding);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.userInfo
        flag 6 (0x40L): userBinding
    flag mapping end*/
}

/*
 * Keeps the device manager screen in step with a DeviceManagerViewModel using dirty bits.
 * setModel, or a change to one of four observed fields (status, message, deleteMode, items; local
 * ids 0 to 3), sets a bit and requests a rebind, and executeBindings clears the bits and updates
 * only the matching views. status and message drive the MyMultipleStatusView, items fill the
 * RecyclerView through the model's itemBinding and adapter, and the refresh and load-more commands
 * go to the SmartRefreshLayout. deleteMode picks the title's right-hand text. The item animator
 * and the refresh commands are rebound only on a model change or a full rebind.
 */
package com.altelin.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.ui.view.DeviceManagerViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SetActivityDeviceManagerBindingImpl extends SetActivityDeviceManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_device_hint is the only view found by id rather than by tag; it takes slot 5 of the
        // 6-entry bindings array.
        sViewsWithIds.put(R.id.tv_device_hint, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final MyMultipleStatusView statusView;
    /* dirty flags
        0x1L: countField
        0x2L: titleField
        0x4L: deleteMode
        0x8L: items
        0x10L: model
        0x20L: full rebind
        0x40L: deleteMode is false
        0x80L: deleteMode is true
    */
    private long mDirtyFlags = -1L;

    public SetActivityDeviceManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetActivityDeviceManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and in
        // the registration calls.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3]
            , (TitleView) bindings[1], (TextView) bindings[5]);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.statusView = (MyMultipleStatusView) bindings[2];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so this bit alone refreshes
                // every view.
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
        if (BR.viewModel == variableId) {
            setModel((DeviceManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: executeBindings null-checks each read and re-registers every slot
     * with null.
     */
    public void setModel(@Nullable DeviceManagerViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are Observable objects registered with updateRegistration, and slot 2
        // is LiveData registered with updateLiveDataRegistration. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoadingData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountField(ObservableInt CountField
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> TitleField
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingData(MutableLiveData<Boolean> LoadingData
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(ObservableList ItemList
            , int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceManagerViewModel model = this.model;
        // 0x34 is deleteMode, model or full rebind. It is taken before the 0x40 and 0x80 branch
        // bits are added, and those bits are outside this mask anyway.
        long titleFlags = dirtyFlags & 0x34L;
        // The title resource is set only when the title binding at the end will run.
        int titleRes = titleFlags != 0 ? R.string.setting : 0;
        String titleFieldGet;
        boolean deleteMode;
        BindingCommand mOnClickFinish;
        int countFieldGet;
        OnItemBind itemBinding;
        BindingRecyclerViewAdapter adapter;
        ObservableList items;
        BindingCommand mOnClick;
        BindingCommand refreshCommand;
        BindingCommand loadMoreCommand;
        BindingCommand<Integer> mOnClickReload;
        RecyclerView.ItemAnimator itemAnimator;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 is status, message, model or full rebind, the same mask that guards
            // bindStatusView.
            if ((dirtyFlags & 0x33L) != 0) {
                ObservableInt countField;
                ObservableField<String> titleField;
                if (model != null) {
                    countField = model.status;
                    titleField = model.message;
                    mOnClickReload = model.reloadCommand;
                }
                else {
                    countField = null;
                    titleField = null;
                    mOnClickReload = null;
                }
                // Re-registering slots 0 and 1 on every model change moves observation from the
                // old model's fields to the new one's.
                updateRegistration(0, countField);
                updateRegistration(1, titleField);
                if (countField != null) {
                    // A missing status field passes 0 to bindStatusView.
                    countFieldGet = countField.get();
                }
                else {
                    countFieldGet = 0;
                }
                titleFieldGet = titleField != null ? titleField.get() : null;
            }
            else {
                countFieldGet = 0;
                titleFieldGet = null;
                mOnClickReload = null;
            }
            // These values are taken only on a model change or a full rebind, not when an observed
            // field changes.
            if ((dirtyFlags & 0x30L) != 0 && model != null) {
                itemAnimator = model.itemAnimator;
                refreshCommand = model.refreshCommand2;
                loadMoreCommand = model.loadMoreCommand2;
            }
            else {
                refreshCommand = null;
                loadMoreCommand = null;
                itemAnimator = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    itemBinding = model.itemBinding;
                    adapter = model.adapter;
                    items = model.items;
                }
                else {
                    items = null;
                    itemBinding = null;
                    adapter = null;
                }
                // Slot 3 watches the items list, so a change to it reruns only the 0x38 adapter
                // binding.
                updateRegistration(3, items);
            }
            else {
                items = null;
                itemBinding = null;
                adapter = null;
            }
            if (titleFlags != 0) {
                LiveData deleteModeData;
                if (model != null) {
                    deleteModeData = model.deleteMode;
                    mOnClickFinish = model.mOnClickFinish;
                    mOnClick = model.mOnClick;
                }
                else {
                    mOnClickFinish = null;
                    deleteModeData = null;
                    mOnClick = null;
                }
                // Slot 2 follows deleteMode; a null LiveData or a null value unboxes to false
                // below.
                updateLiveDataRegistration(2, deleteModeData);
                deleteMode = ViewDataBinding.safeUnbox(deleteModeData != null ? (Boolean) deleteModeData.getValue() : null);
                if (titleFlags != 0) {
                    // For example, deleteMode true adds 0x80, so finishRes holds the finish string
                    // and editRes stays 0; false adds 0x40 and the reverse happens.
                    if (deleteMode) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            else {
                deleteMode = false;
                mOnClickFinish = null;
                mOnClick = null;
            }
        }
        else {
            deleteMode = false;
            countFieldGet = 0;
            mOnClickReload = null;
            titleFieldGet = null;
            itemAnimator = null;
            refreshCommand = null;
            loadMoreCommand = null;
            itemBinding = null;
            items = null;
            adapter = null;
            mOnClickFinish = null;
            mOnClick = null;
        }
        int finishRes = (dirtyFlags & 0x80L) != 0 ? R.string.finish : 0;
        int editRes = (dirtyFlags & 0x40L) != 0 ? R.string.edit : 0;
        // Same value as titleFlags, because the branch bits 0x40 and 0x80 are not in 0x34.
        long titleDirtyFlags = dirtyFlags & 0x34L;
        // right text of the title shows "finish" in delete mode, else "edit"
        int rightTextRes = titleDirtyFlags != 0 ? !deleteMode ? editRes : finishRes : 0;
        if ((dirtyFlags & 0x33L) != 0) {
            // Reruns when status or message change, or on a model change or full rebind; it passes
            // the status int, the reload command and the message text.
            ViewAdapter.bindStatusView(this.statusView, countFieldGet, mOnClickReload, 0, 0, titleFieldGet, false, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, itemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the model's own adapter along with its itemBinding and items list; all three
            // are null when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), items, adapter, null, null, null);
        }
        if (titleDirtyFlags != 0) {
            TitleView view = this.titleView;
            Boolean isTitlePage = Boolean.TRUE;
            // Passes the setting title resource, the edit or finish text resource and the model's
            // mOnClickFinish and mOnClick commands.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(view, titleRes, null, 0, 0, 0, false, 0, false,
                    rightTextRes, 0, 0, 0, ViewDataBinding.safeUnbox(isTitlePage), ViewDataBinding.safeUnbox(isTitlePage), false, mOnClickFinish,
                    null, mOnClick, false, false, false, 0, 0, 0);
        }
    }
}

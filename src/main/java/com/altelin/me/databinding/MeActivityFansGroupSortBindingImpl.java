/*
 * Binds a FansGroupSortViewModel to the fans group sort screen. Status and message are observed in
 * slots 0 and 1, while the list setup, refresh commands and title come from plain model fields
 * that are re-read only for a new model or a full invalidation. setModel and the observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object's lock and updates the status view, list, refresh layout and title
 * view.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

/**
 * Binds FansGroupSortViewModel. Dirty bits: 0x1 status, 0x2 message, 0x4 model, 0x8
 * invalidate-all.
 */
public class MeActivityFansGroupSortBindingImpl extends MeActivityFansGroupSortBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_desc and tv_top are found by resource id and placed at indices 5 and 6 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_top, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView2;

    public MeActivityFansGroupSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views (indices 0 to 6) are collected, and the private constructor casts each entry to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeActivityFansGroupSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 is status and 1 is message, matching the onFieldChange
        // cases.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once each view has been located.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x8, so the first pass updates
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside both masks used in executeBindings, 0xf and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; any other id returns false without touching state.
        if (BR.model == variableId) {
            setModel((com.altelin.me.ui.view.FansGroupSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.altelin.me.ui.view.FansGroupSortViewModel Model) {
        // Bit 0x4 is set because the model reference is not observed. It falls inside both masks,
        // so every view is refreshed from the new model, or from defaults when the model is null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is status (bit 0x1) and slot 1 is message (bit 0x2); any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntField((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntField(androidx.databinding.ObservableInt IntField, int fieldId) {
        // Marks status dirty only when fieldId equals BR.flag; any other fieldId returns false and
        // sets nothing.
        if (fieldId == BR.flag) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        // The same rule applies to message, with bit 0x2.
        if (fieldId == BR.flag) {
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
        // Copying and clearing under the lock keeps a change that arrives mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        int valueFansGroupSortTitle = 0;
        int modelStatus = 0;
        com.altelin.me.ui.view.FansGroupSortViewModel model = mModel;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator modelRvItemAnim = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind modelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> modelMessageField = null;
        com.lib.config.binding.command.BindingCommand modelOnLoadMore = null;
        com.lib.config.binding.command.BindingCommand modelOnRefresh = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> modelReload = null;
        com.lib.config.binding.command.BindingCommand modelOnClick = null;
        androidx.databinding.ObservableInt modelStatusField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The title resource id is only needed when the title view is rebound, which happens
            // under the same 0xc mask.
            if ((dirtyFlags & 0xcL) != 0) {
                // read @string/me_fans_group_sort_title
                valueFansGroupSortTitle = R.string.me_fans_group_sort_title;
            }
                // This part sits only inside the 0xf check, so any dirty bit re-reads and
                // re-registers both status and message. For example, a message change (0x2) also
                // refreshes status.
                if (model != null) {
                    modelStatusField = model.status;
                    modelMessageField = model.message;
                    modelReload = model.reloadCommand;
                }
                updateRegistration(0, modelStatusField);
                updateRegistration(1, modelMessageField);


                if (modelStatusField != null) {
                    modelStatus = modelStatusField.get();
                }
                if (modelMessageField != null) {
                    modelMessage = modelMessageField.get();
                }
        }
        // 0xc combines model 0x4 and invalidate-all 0x8. These fields are not observed, so a
        // status or message change alone skips them.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    modelRvItemAnim = model.itemAnimator;
                    modelItemBinding = model.itemBinding;
                    modelOnRefresh = model.refreshCommand2;
                    modelOnLoadMore = model.loadMoreCommand2;
                    modelAdapter = model.adapter;
                    // read model.mOnClick
                    modelOnClick = model.mOnClick;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Status, message and the reload command go to mboundView2 together.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView2, modelStatus, modelReload, 0, 0, modelMessage, false, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, modelRvItemAnim);
            // The item list argument is null, and only the item binding and the adapter come from
            // the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), null, modelAdapter, null, null, null);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, modelOnRefresh, modelOnLoadMore);
            // The title view gets the title resource and the model's mOnClick command; the other
            // arguments are constants.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, valueFansGroupSortTitle, null, 0, 0, 0, false, 0,
                    false, 0, 0, 0, 0, false, false, false, modelOnClick, null, null, false, false, false, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.status
        flag 1 (0x2L): model.message
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

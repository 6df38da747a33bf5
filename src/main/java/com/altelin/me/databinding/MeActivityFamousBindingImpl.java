/*
 * Binds the Famous list screen to a FamousViewModel using the same dirty-bit scheme as the
 * exchange-record binding, without an included layout. setModel and the status, message and items
 * observables raise bits in mDirtyFlags and request a rebind. executeBindings snapshots the bits
 * and updates only the matching targets: the status view, the item animator, the refresh and
 * load-more commands, the title bar click, the list adapter and, on a full rebind only, a compact
 * line manager.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeActivityFamousBindingImpl extends MeActivityFamousBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every mapped slot is a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    // bits 0-2: observed model fields, bit 3: model, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public MeActivityFamousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 status view, 3 refresh layout, 4 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeActivityFamousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lib.config.widget.TitleView) bindings[1]
            );
        // The root and status view are kept as private fields because only this class binds them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The initial full rebind applies the line manager and adapter before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and appears in every mask used in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, pending state is only this binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.altelin.me.ui.view.rank.FamousViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into mModel from the base class, then sets bit 3 so every branch re-reads the model.
     */
    public void setModel(@Nullable com.altelin.me.ui.view.rank.FamousViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateRegistration: 0 status, 1 message, 2 items.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt ModelStatus, int fieldId) {
        // Only fieldId BR.value0 marks a bit; any other id returns false.
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> ModelMessage, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList ModelItems, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes made during the bind schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStatus = 0;
        OnItemBind modelItemBinding = null;
        androidx.databinding.ObservableList modelItems = null;
        java.lang.String modelMessageGet = null;
        com.lib.config.binding.command.BindingCommand modelRefreshCommand2 = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> modelReloadCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        androidx.databinding.ObservableInt modelStatus1 = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator modelItemAnimator = null;
        com.lib.config.binding.command.BindingCommand modelMOnClick = null;
        com.lib.config.binding.command.BindingCommand modelLoadMoreCommand2 = null;
        com.altelin.me.ui.view.rank.FamousViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers status, message, model and full rebind; the message bit also forces the
            // status to be re-read.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (model != null) {
                        // read model.status
                        modelStatus1 = model.status;
                        // Model.reloadCommand
                        modelReloadCommand = model.reloadCommand;
                    }
                    // A null model passes null, which unregisters slot 0.
                    updateRegistration(0, modelStatus1);


                    if (modelStatus1 != null) {
                        // read model.status.get()
                        modelStatus = modelStatus1.get();
                    }
            }
            // Item animator, refresh commands and click command are non-observable fields, read
            // only when bit 3 or bit 4 is set.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (model != null) {
                        // read model.itemAnimator
                        modelItemAnimator = model.itemAnimator;
                        // read Model.refreshCommand2
                        modelRefreshCommand2 = model.refreshCommand2;
                        // read Model.loadMoreCommand2
                        modelLoadMoreCommand2 = model.loadMoreCommand2;
                        // read Model.mOnClick
                        modelMOnClick = model.mOnClick;
                    }
            }
            // The adapter instance from the model travels with the item binding and list, so all
            // three are replaced together.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read Model.itemBinding
                        modelItemBinding = model.itemBinding;
                        // read Model.adapter
                        modelAdapter = model.adapter;
                        // read Model.items
                        modelItems = model.items;
                    }
                    // Only the list is observed; a change to its contents sets 0x4, which matches
                    // only the 0x1c branch and re-runs setAdapter.
                    updateRegistration(2, modelItems);
            }
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (model != null) {
                        // read Model.message
                        modelMessage = model.message;
                    }
                    updateRegistration(1, modelMessage);


                    if (modelMessage != null) {
                        // read Model.message.get()
                        modelMessageGet = modelMessage.get();
                    }
            }
        }
        // For example, a message change sets 0x2: 0x2 & 0x1b is non-zero, so the status view is
        // rebound with the new text, while 0x2 & 0x18 and 0x2 & 0x1c are 0.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, modelStatus, modelReloadCommand, 0, 0, modelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, modelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, modelRefreshCommand2, modelLoadMoreCommand2);
            // The click command goes into a different argument slot than in the exchange-record
            // binding, and a true flag is passed where that binding passes false.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, null, 0, 0, 0, false, 0, true, 0, 0, 0, 0, false, false, false, null, modelMOnClick, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied only on a full rebind, so the line manager is created once per invalidateAll
            // and not again when the model changes.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindLineManager(this.recyclerView, com.lib.config.binding.viewadapter.recyclerview.LineManagers.createCompact());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passing the model's adapter lets setAdapter use that instance; with a null model the
            // item binding, list and adapter are all null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems, modelAdapter, null, null, null);
        }
    }
}

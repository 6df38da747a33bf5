/*
 * Binds a person-tour view model to a page that holds a scroll root, a multi-state status view, a
 * refresh layout and a recycler view. Setting the model, or a change in one of its three observed
 * fields (status, message, items), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the instance lock and pushes only the
 * affected groups of values to the views. Bits 0 to 2 come from observed fields, bit 3 from a new
 * model and bit 4 from invalidateAll, which the constructor calls so the first pass binds
 * everything.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;

public class MePersonViewpagerItemTrouBindingImpl extends MePersonViewpagerItemTrouBinding {

    /**
     * No included layouts and no id lookup table, so mapBindings finds every bound view by its
     * layout tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView1;

    public MePersonViewpagerItemTrouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 gives indices 0 to 3, which the casts below read as the scroll root,
        // the status view, the refresh layout and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MePersonViewpagerItemTrouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The layout tags only serve to locate the views, so each one is reset to null once its
        // view has been taken.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lib.config.widget.MyMultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with the
        // single bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it in still rebinds every group, because 0x10
                // lies inside each of the masks 0x1b, 0x18 and 0x1c that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setModel((com.altelin.me.ui.view.person.PersonTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.altelin.me.ui.view.person.PersonTourViewModel Model) {
        // The field is stored before the bit is raised, so the next executeBindings reads the new
        // model. Bit 0x8 is part of every group mask, so a new model re-reads all of its fields.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 is
        // status, 1 is message and 2 is items. A true return tells the caller that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.databinding.ObservableInt ModelStatus, int fieldId) {
        // Only a notification whose field id equals BR.value0 marks status dirty. Any other id
        // returns false and schedules nothing.
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.databinding.ObservableField<java.lang.String> ModelMessage, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableList ModelItems, int fieldId) {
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
        // The flags are copied and zeroed inside one lock, so a change that arrives while binding
        // sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessageGet = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator modelItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind modelItemBinding = null;
        com.altelin.me.ui.view.person.PersonTourViewModel model = this.viewModel;
        int modelStatusGet = 0;
        com.lib.config.binding.command.BindingCommand modelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> modelMessage = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        androidx.databinding.ObservableList modelItems = null;
        com.lib.config.binding.command.BindingCommand modelLoadMoreCommand = null;
        androidx.databinding.ObservableInt modelStatus = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> modelReloadCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 covers a new model or invalidateAll only. The animator and the two
            // commands are plain fields with no listener, so they are re-read only when the model
            // itself changes.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (model != null) {
                        // read model.itemAnimator
                        modelItemAnimator = model.itemAnimator;
                        // read model.refreshCommand
                        modelRefreshCommand = model.refreshCommand;
                        // read model.loadMoreCommand
                        modelLoadMoreCommand = model.loadMoreCommand;
                    }
            }
            // Mask 0x1c adds the items bit to model and invalidate. updateRegistration(2, ...)
            // moves the listener onto the list now in the model, so later list changes reach
            // onFieldChange as case 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                        // read model.adapter
                        modelAdapter = model.adapter;
                        // read model.items
                        modelItems = model.items;
                    }
                    updateRegistration(2, modelItems);
            }
            // Mask 0x1b joins status, message, model and invalidate. For example, a message change
            // alone sets 0x2, and 0x2 & 0x1b is nonzero, so status and message are both re-read
            // and the status view gets both.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (model != null) {
                        // read model.status
                        modelStatus = model.status;
                        // read model.message
                        modelMessage = model.message;
                        // read model.reloadCommand
                        modelReloadCommand = model.reloadCommand;
                    }
                    updateRegistration(0, modelStatus);
                    updateRegistration(1, modelMessage);


                    // With a null model or a null status, modelStatusGet stays 0 and
                    // modelMessageGet stays null, and those defaults go to the status view.
                    if (modelStatus != null) {
                        // read model.status.get()
                        modelStatusGet = modelStatus.get();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelMessage != null) {
                        // read model.message.get()
                        modelMessageGet = modelMessage.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The status view always receives the current status, reload command and message
            // together. The two zeros and two falses are fixed arguments.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView1, modelStatusGet, modelReloadCommand, 0, 0, modelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, modelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, modelRefreshCommand, modelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The raw OnItemBind is wrapped by toItemBinding before it is passed with the list and
            // the model's adapter. The three trailing nulls are fixed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems, modelAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.status
        flag 1 (0x2L): model.message
        flag 2 (0x4L): model.items
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

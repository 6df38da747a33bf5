/*
 * Binds the exchange-coin-record screen to an ExchangeCoinRecordViewModel. The constructor maps
 * seven view slots, including an item_exchange_coin_record layout nested in the content
 * LinearLayout, then calls invalidateAll to schedule the first full bind. setModel and the three
 * observable callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values to the status view, the
 * RecyclerView adapter, the refresh layout and the title bar. The nested item binding is
 * invalidated, queried and executed together with this one.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeActivityExchangeCoinRecorBindingImpl extends MeActivityExchangeCoinRecorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings: slot 2 is the content LinearLayout,
        // and its include of item_exchange_coin_record is stored at slot 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"item_exchange_coin_record"},
            new int[] {6},
            new int[] {R.layout.item_exchange_coin_record});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Nullable because it comes from the include slot, yet invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all dereference it without a check.
     */
    @Nullable
    private final com.altelin.me.databinding.ItemExchangeCoinRecordBinding includedItemBinding;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    // bits 0-2: observed model fields, bit 3: model, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public MeActivityExchangeCoinRecorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array by view index;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeActivityExchangeCoinRecorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.lib.config.widget.TitleView) bindings[1]
            );
        // Tags are cleared once mapBindings has read them, so the binding markers do not stay on
        // the views.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedItemBinding = (com.altelin.me.databinding.ItemExchangeCoinRecordBinding) bindings[6];
        // Registering the included binding as contained lets it share this binding's rebind
        // scheduling and lifecycle.
        setContainedBinding(this.includedItemBinding);
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[3];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full bind, including the one-time title
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 (0x10) alone is enough, since every branch mask
                // in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        includedItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested item layout also counts, so callers waiting on this
        // binding also wait for the include.
        if (includedItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setModel((com.altelin.me.ui.view.me.ExchangeCoinRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.altelin.me.ui.view.me.ExchangeCoinRecordViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Bit 3 (0x8) is part of every branch mask, so a new model re-reads all model fields
            // and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 status, 1 message, 2 items; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemsItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt ModelStatus, int fieldId) {
        // Only notifications whose fieldId equals BR.value0 mark the status bit; other ids return
        // false and cause no rebind.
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
    private boolean onChangeItemsItems(androidx.databinding.ObservableList ModelItemsItems, int fieldId) {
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
        // Copy and reset under the lock so a change that arrives while binding sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStatus = 0;
        OnItemBind modelItemsItemViewAdapter = null;
        androidx.databinding.ObservableList modelItemsItems = null;
        java.lang.String modelMessageGet = null;
        com.lib.config.binding.command.BindingCommand modelRefreshCommand2 = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> modelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand modelMOnClick = null;
        com.lib.config.binding.command.BindingCommand modelLoadMoreCommand2 = null;
        com.altelin.me.ui.view.me.ExchangeCoinRecordViewModel model = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> modelMessage = null;
        androidx.databinding.ObservableInt modelStatus1 = null;

        // 0x1f is the union of all five bits; with no bit set, no model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers status, message, model and full rebind. For example, a status change
            // sets 0x1, and 0x1 & 0x1b is non-zero, so status, reload command and message are
            // re-read, while 0x1 & 0x1c is 0, so the adapter is left alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (model != null) {
                        // read model.status
                        modelStatus1 = model.status;
                        // Model.reloadCommand
                        modelReloadCommand = model.reloadCommand;
                    }
                    // Called even when modelStatus1 is null, which drops any listener on a
                    // previous status object after the model is cleared.
                    updateRegistration(0, modelStatus1);


                    if (modelStatus1 != null) {
                        // read model.status.get()
                        modelStatus = modelStatus1.get();
                    }
            }
            // 0x1c covers the item list, model and full rebind, so a status or message change
            // never rebuilds the adapter.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read Model.itemBinding
                        modelItemsItemViewAdapter = model.itemBinding;
                        // read Model.items
                        modelItemsItems = model.items;
                    }
                    updateRegistration(2, modelItemsItems);
            }
            // These commands are plain fields rather than observables, so only a new model or a
            // full rebind refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (model != null) {
                        // read Model.refreshCommand2
                        modelRefreshCommand2 = model.refreshCommand2;
                        // read Model.mOnClick
                        modelMOnClick = model.mOnClick;
                        // read Model.loadMoreCommand2
                        modelLoadMoreCommand2 = model.loadMoreCommand2;
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (model != null) {
                        // read Model.message
                        modelMessage = model.message;
                    }
                    // Slot 1 is registered here, inside the 0x1b branch, so a status-only change
                    // also refreshes the message listener.
                    updateRegistration(1, modelMessage);


                    if (modelMessage != null) {
                        // read Model.message.get()
                        modelMessageGet = modelMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // With a null model the status view receives status 0, a null reload command and a
            // null message.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, modelStatus, modelReloadCommand, 0, 0, modelMessageGet, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Item binding and list come together from the model; null passes for the adapter and
            // the remaining arguments.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(modelItemsItemViewAdapter), modelItemsItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, modelRefreshCommand2, modelLoadMoreCommand2);
            // Wires the title bar's click command from mOnClick; the other arguments are fixed
            // constants.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, modelMOnClick, null, null, false, false, false, 0, 0, 0);
        }
        // Bit 4 is set only by invalidateAll, so the title string is applied on full rebinds and
        // never on a model change alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleView.setTitle(this.titleView.getResources().getString(R.string.me_exchange_to_coin));
        }
        // Runs any pending bindings of the nested item layout after this layout's views are
        // updated.
        executeBindingsOn(includedItemBinding);
    }
}

/*
 * Binds a dialog layout to a PKTargetListDialog. The layout holds a status view, a pull-to-refresh
 * list and a web area. The constructor locates thirteen views, passes most of them to the base
 * class and schedules a full bind. A call to setDialog, or a change in one of the dialog's three
 * observables (status int, status text, item list), sets a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits, then re-reads and re-applies only the values whose mask is
 * hit. Every read and write of the flags happens under the instance lock.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class DialogPkTargetListBindingImpl extends DialogPkTargetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array that mapBindings builds, and the
        // constructor casts each slot to its view type. Slots 4 to 12 come from this map, and
        // slots 0 to 3 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.cl_info, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_pk_switch, 7);
        sViewsWithIds.put(R.id.iv_pk_switch, 8);
        sViewsWithIds.put(R.id.tv_enter_pool, 9);
        sViewsWithIds.put(R.id.tv_now_route, 10);
        sViewsWithIds.put(R.id.wv_rule_status_view, 11);
        sViewsWithIds.put(R.id.wv_rule, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView multipleStatusView;

    public DialogPkTargetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPkTargetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding listens to, matching local ids 0
        // to 2 in updateRegistration and onFieldChange. The casted slots must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.cc.weblib.dsbridge.DWebView) bindings[12]
            , (com.lib.config.widget.MyMultipleStatusView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each view this binding updates directly.
        this.rootLayout.setTag(null);
        this.multipleStatusView = (com.lib.config.widget.MyMultipleStatusView) bindings[1];
        this.multipleStatusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value even before
        // setDialog is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the 0x10 bit is set. That bit is part of
                // every mask in executeBindings (0x1f, 0x1b, 0x18, 0x1c), so all branches run. For
                // example, 0x10 & 0x18 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModelId variable is accepted. Any other id returns false, and a value that
        // is not a PKTargetListDialog throws ClassCastException at the cast.
        if (BR.viewModelId == variableId) {
            setDialog((com.lib.livecomm.dialog.PKTargetListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.livecomm.dialog.PKTargetListDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new dialog re-reads every value and re-registers
            // every observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // status int, 1 the status text and 2 the item list. Returning true tells the base class
        // to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewStatusStrChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onListChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onViewStatusChanged(androidx.databinding.ObservableInt ViewStatus, int fieldId) {
        // Only a BR._all notification marks the field dirty. A notification for a specific
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewStatusStrChanged(androidx.databinding.ObservableField<String> ViewStatusStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList List, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while views
            // are being updated sets a fresh bit and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewStatus = null;
        // Stays 0 when the dialog or its viewStatus is null, and the status view then receives 0.
        int viewStatusJavaLangObjectNull = 0;
        androidx.databinding.ObservableField<String> viewStatusStr = null;
        androidx.databinding.ObservableList list = null;
        java.lang.String viewStatusStrGet = null;
        // Holds the same object as this.dialog but is typed as the base dialog class, so the
        // fields read below are resolved against that type.
        com.lib.config.widget.dialog.base.BaseBttomListDialog dialog = this.dialog;
        com.lib.config.binding.command.BindingCommand onLoadMoreCommandDialog = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind itemBindingDialog = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimatorDialog = null;
        com.lib.config.binding.command.BindingCommand onReloadClickDialog = null;
        com.lib.config.binding.command.BindingCommand onRefreshCommandDialog = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers status int (0x1), status text (0x2), dialog (0x8) and full invalidate
            // (0x10). A change to the item list alone (0x4) skips this block, since 0x4 & 0x1b =
            // 0.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (dialog != null) {
                        // read Dialog.viewStatus
                        viewStatus = dialog.viewStatus;
                        // read Dialog.viewStatusStr
                        viewStatusStr = dialog.viewStatusStr;
                        // read Dialog.onReloadClick
                        onReloadClickDialog = dialog.onReloadClick;
                    }
                    // Registers even when the value is null, so slot 0 always tracks the current
                    // dialog's observable; a new dialog replaces the old listener.
                    updateRegistration(0, viewStatus);
                    updateRegistration(1, viewStatusStr);


                    if (viewStatus != null) {
                        // read Dialog.viewStatus.get()
                        viewStatusJavaLangObjectNull = viewStatus.get();
                    }
                    if (viewStatusStr != null) {
                        // read Dialog.viewStatusStr.get()
                        viewStatusStrGet = viewStatusStr.get();
                    }
            }
            // The commands and the item animator are plain fields, not observables, so they are
            // re-read only when the dialog is set or everything is invalidated.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (dialog != null) {
                        // read Dialog.onLoadMoreCommand
                        onLoadMoreCommandDialog = dialog.onLoadMoreCommand;
                        // read Dialog.itemAnimator
                        itemAnimatorDialog = dialog.itemAnimator;
                        // read Dialog.onRefreshCommand
                        onRefreshCommandDialog = dialog.onRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dialog != null) {
                        // read Dialog.items
                        list = dialog.items;
                        // read Dialog.itemBinding
                        itemBindingDialog = dialog.itemBinding;
                    }
                    // Slot 2 watches the item list. A BR._all change on it sets 0x4, which re-runs
                    // only the list block under mask 0x1c and the adapter call.
                    updateRegistration(2, list);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes the status int, the reload command and the status text; the two zeros and two
            // falses are the same on every bind.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.multipleStatusView, viewStatusJavaLangObjectNull, onReloadClickDialog, 0, 0, viewStatusStrGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, itemAnimatorDialog);
            // The refresh and load-more commands are passed together, and with a null dialog both
            // are null.
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, onRefreshCommandDialog, onLoadMoreCommandDialog);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Re-applies the adapter with the current items and item binding whenever the list or
            // the dialog changes. The four nulls leave the remaining options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingDialog), list, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog.viewStatus
        flag 1 (0x2L): Dialog.viewStatusStr
        flag 2 (0x4L): Dialog.items
        flag 3 (0x8L): dialog
        flag 4 (0x10L): null
    flag mapping end*/
}

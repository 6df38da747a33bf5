/*
 * Binds a city-selection dialog to its layout: the close icon gets the dialog's click command, the
 * refresh layout its refresh command, and the city list a binding adapter built from the dialog's
 * item-binding class and merged observable list. Three dirty bits drive the rebinding: 0x1 for a
 * change notice from the merged list, 0x2 for a new dialog and 0x4 for full invalidation.
 * executeBindings clears them under the lock and re-reads only what they require.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;

public class DialogSelCityBindingImpl extends DialogSelCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title, view2 and slide bar have IDs but no expressions, so they take fixed slots 4,
        // 5 and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.slideBar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked, id 0 for the merged list. Slots 1, 2 and 3 are
        // the tagged close icon, refresh layout and list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.SlideBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.cityList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every branch, because it lies in both masks 0x7 and 0x6.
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
        if (BR.dialog == variableId) {
            setDialog((com.lib.config.dialog.SelCityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.dialog.SelCityDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 is in both masks, so a new dialog re-reads commands, item binding and list, and
            // re-registers the list listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the registration made for the merged list in executeBindings; no
                // other index is tracked.
                return onChangeDialogMergeList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMergeList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> Dialog$mergeList, int fieldId) {
        // Returning true for BR._all makes the base class schedule a rebind; other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in mask 0x7 but not 0x6, so a list change resets the adapter binding
                    // without touching the click or refresh commands.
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
            // Any change flagged after this snapshot sets new bits and produces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.dialog.SelCityDialog dialog = mDialog;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> dialogItemBindClass = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList dialogMergeList = null;
        com.lib.config.binding.command.BindingCommand dialogRefreshCommand = null;
        com.lib.config.binding.command.BindingCommand dialogOnClick = null;

        // 0x7 is every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {


                if (dialog != null) {
                    // read Dialog.itemBindClass
                    dialogItemBindClass = dialog.itemBindClass;
                    // read Dialog.mergeList
                    dialogMergeList = dialog.mergeList;
                }
            // Runs on every pass with bits set. It keeps the listener on the current dialog's list
            // and drops it when the dialog is null.
            updateRegistration(0, dialogMergeList);
            // The commands are plain fields, so a list change (0x1 alone) leaves them unread and
            // null and skips their binding below.
            if ((dirtyFlags & 0x6L) != 0 && dialog != null) {
                    // read Dialog.refreshCommand
                    dialogRefreshCommand = dialog.refreshCommand;
                    // read Dialog.onClick
                    dialogOnClick = dialog.onClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.closeIcon, dialogOnClick, false, false, null);
            // The refresh command is bound; the load-more command is passed as null.
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, dialogRefreshCommand, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // toItemBinding wraps the dialog's OnItemBindClass as the adapter's item binding. The
            // list and item binding may be null when no dialog is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.cityList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dialogItemBindClass), dialogMergeList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.mergeList
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}

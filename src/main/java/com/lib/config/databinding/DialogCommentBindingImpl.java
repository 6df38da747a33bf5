/*
 * Binds the comment dialog layout. It fills the recycler view from the dialog's items, item
 * binding and adapter, and puts the refresh and load-more commands on the refresh layout. It
 * drives the status view from the helper's observable status and text, and sends the onClick
 * command to the image view and the send input. Three observables held in local slots 0 to 2 mark
 * bits 0x1, 0x2 and 0x4 when they change; setDialog marks 0x8 and invalidateAll marks 0x10.
 * executeBindings then redoes only the groups whose mask overlaps the pending bits.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;

public class DialogCommentBindingImpl extends DialogCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the title view is found by id (slot 6). Slots 0 to 5 are found by tag, and the
        // constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the registration slots 0, 1 and 2 used by
        // updateRegistration. Changes in those slots come back through onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.config.widget.SendInputView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView.setTag(null);
        // The base type does not expose the status view, so this class keeps it privately.
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.sendInputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every group mask (0x1f, 0x1b, 0x18, 0x1c), so a full invalidate
                // redoes every group.
                mDirtyFlags = 0x10L;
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
            setDialog((com.lib.config.widget.dialog.comment.CommentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.comment.CommentDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x8 is also in every group mask. A new dialog therefore re-reads the helper, items,
            // adapter, commands and onClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for viewStatusStr, 1 for
        // viewStatus, 2 for items. Each handler casts its object to the type registered in that
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItems((com.lib.config.widget.CustomMergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStatusStr(androidx.databinding.ObservableField<java.lang.String> ViewStatusStr, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new status text marks bit 0x1. Any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatus(androidx.databinding.ObservableInt ViewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ObservableInt.set also notifies with BR._all. Bit 0x2 lies only in masks
                    // 0x1f and 0x1b, so only the status view is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(com.lib.config.widget.CustomMergeObservableList<java.lang.Object> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in masks 0x1f and 0x1c, so a list notification redoes only
                    // the recycler adapter binding.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStatusStrDialogRefreshLoadMoreHelperViewStatusStrGet = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> dialogOnClickCom = null;
        int viewStatusDialogRefreshLoadMoreHelperViewStatusGet = 0;
        // The field is read once into a local, so every group in this pass sees the same dialog.
        com.lib.config.widget.dialog.comment.CommentDialog dialog = this.dialog;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter dialogAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> dialogRefreshLoadMoreHelperViewStatusStr = null;
        com.lib.config.binding.command.BindingCommand dialogRefreshLoadMoreHelperOnLoadMoreCommand = null;
        com.lib.config.utils.helper.RefreshLoadMoreHelper dialogRefreshLoadMoreHelper = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> dialogRefreshLoadMoreHelperOnReloadClick = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> dialogOnClickCom1 = null;
        androidx.databinding.ObservableInt dialogRefreshLoadMoreHelperViewStatus = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> dialogItembind = null;
        com.lib.config.binding.command.BindingCommand dialogRefreshLoadMoreHelperOnRefreshCommand = null;
        com.lib.config.widget.CustomMergeObservableList<java.lang.Object> dialogItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is invalidate, dialog, viewStatus and viewStatusStr. Example: after
            // viewStatus.set(...), the mask is 0x2; 0x2 & 0x1b is nonzero, so the status view is
            // rebound, while 0x2 & 0x18 and 0x2 & 0x1c are both 0, so the other groups stay
            // untouched.
            if ((dirtyFlags & 0x1bL) != 0) {
                    // read dialog.refreshLoadMoreHelper
                    dialogRefreshLoadMoreHelper = (dialog != null) ? dialog.refreshLoadMoreHelper : null;
                    if (dialogRefreshLoadMoreHelper != null) {
                        // read dialog.refreshLoadMoreHelper.viewStatusStr
                        dialogRefreshLoadMoreHelperViewStatusStr = dialogRefreshLoadMoreHelper.viewStatusStr;
                        // read dialog.refreshLoadMoreHelper.onReloadClick
                        dialogRefreshLoadMoreHelperOnReloadClick = dialogRefreshLoadMoreHelper.onReloadClick;
                        // read dialog.refreshLoadMoreHelper.viewStatus
                        dialogRefreshLoadMoreHelperViewStatus = dialogRefreshLoadMoreHelper.viewStatus;
                    }


                    // Runs on each pass of this group, so the slots point at the observables of
                    // the helper just read; passing null drops the old listener. Without this,
                    // status changes from a replaced helper would never reach onFieldChange.
                    updateRegistration(0, dialogRefreshLoadMoreHelperViewStatusStr);
                    updateRegistration(1, dialogRefreshLoadMoreHelperViewStatus);


                    if (dialogRefreshLoadMoreHelperViewStatusStr != null) {
                        // read dialog.refreshLoadMoreHelper.viewStatusStr.get()
                        viewStatusStrDialogRefreshLoadMoreHelperViewStatusStrGet = dialogRefreshLoadMoreHelperViewStatusStr.get();
                    }
                    if (dialogRefreshLoadMoreHelperViewStatus != null) {
                        // read dialog.refreshLoadMoreHelper.viewStatus.get()
                        viewStatusDialogRefreshLoadMoreHelperViewStatusGet = dialogRefreshLoadMoreHelperViewStatus.get();
                    }
            }
            // 0x18 is a subset of 0x1b, so whenever this runs the helper was already read above.
            // Otherwise the helper would still be null here and the commands would be skipped.
            if ((dirtyFlags & 0x18L) != 0 && dialogRefreshLoadMoreHelper != null) {
                    // read dialog.refreshLoadMoreHelper.onLoadMoreCommand
                    dialogRefreshLoadMoreHelperOnLoadMoreCommand = dialogRefreshLoadMoreHelper.onLoadMoreCommand;
                    // read dialog.refreshLoadMoreHelper.onRefreshCommand
                    dialogRefreshLoadMoreHelperOnRefreshCommand = dialogRefreshLoadMoreHelper.onRefreshCommand;
            }
            // The adapter, the item binding and the items share one group. A list change (0x4)
            // re-reads all three from the dialog.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read dialog.adapter
                    dialogAdapter = (dialog != null) ? dialog.adapter : null;
                    // read dialog.itembind
                    dialogItembind = (dialog != null) ? dialog.itembind : null;
                    // read dialog.items
                    dialogItems = (dialog != null) ? dialog.items : null;


                    // Slot 2 follows the dialog's current items list, so mutations of a replaced
                    // list stop marking bit 0x4.
                    updateRegistration(2, dialogItems);
            }
            // Both variables hold the same dialog.onClick: one goes to the image view, the other
            // to the send input view.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read dialog.onClick
                    dialogOnClickCom = (dialog != null) ? dialog.onClick : null;
                    // read dialog.onClick
                    dialogOnClickCom1 = (dialog != null) ? dialog.onClick : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The click, refresh and load-more bindings are applied only when the dialog or
            // invalidate bit is set, because their sources are plain fields, not observables.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, dialogOnClickCom1, false, false, null);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, dialogRefreshLoadMoreHelperOnRefreshCommand, dialogRefreshLoadMoreHelperOnLoadMoreCommand);
            this.sendInputView.bindChildClick(dialogOnClickCom);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives the status int, the reload command and the status text; the 0, 0, false,
            // false arguments are fixed on every call.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, viewStatusDialogRefreshLoadMoreHelperViewStatusGet, dialogRefreshLoadMoreHelperOnReloadClick, 0, 0, viewStatusStrDialogRefreshLoadMoreHelperViewStatusStrGet, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // toItemBinding wraps the dialog's OnItemBindClass. The items and the adapter come
            // from the same dialog, and the last three arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dialogItembind), dialogItems, dialogAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.refreshLoadMoreHelper.viewStatusStr
        flag 1 (0x2L): dialog.refreshLoadMoreHelper.viewStatus
        flag 2 (0x4L): dialog.items
        flag 3 (0x8L): dialog
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Shows the fans-group list dialog. setViewModel stores the dialog and schedules a bind;
 * executeBindings then hands the dialog's items, item binding and adapter to the RecyclerView, and
 * its click command to the close button. The items list is registered in local slot 0, so when the
 * list reports a whole change, onFieldChange sets the items bit and the list is rebound without
 * rereading the click. Flags are read and written under the instance lock, so a change that
 * arrives during a bind is kept for the next pass.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

/**
 * Binds a FansGroupListDialog to the dialog layout. Bits: 0x1 items changed, 0x2 dialog set, 0x4
 * full refresh. 0x7 drives the list and 0x6 the close click.
 */
public class MeDialogFansGroupListBindingImpl extends MeDialogFansGroupListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title has an id but no expression, so it takes the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeDialogFansGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the close button and 2 the list, all found by tag, and 3 the
        // title, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeDialogFansGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to the full-refresh bit and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.widget.FansGroupListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.widget.FansGroupListDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.lib.config.ui.bean.fansgroup.FansGroupTotalData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.lib.config.ui.bean.fansgroup.FansGroupTotalData> ViewModelItems, int fieldId) {
        // Only a whole-list notification marks the items bit; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.me.widget.FansGroupListDialog viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.bean.fansgroup.FansGroupTotalData> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.lib.config.ui.bean.fansgroup.FansGroupTotalData> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lib.config.ui.bean.fansgroup.FansGroupTotalData> viewModelAdapter = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> viewModelOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Moves the slot 0 listener to the current list, or drops it when the dialog or
                // its list is null, so a list the dialog no longer holds stops triggering rebinds.
                updateRegistration(0, viewModelItems);

            // Example: flags of 0x1 alone (items changed) skip this block, so the close click is
            // not reread; 0x2 or 0x4 reads it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for the dialog bit or a full refresh; with a null dialog the command
            // passed is null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivClose, viewModelOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits rebinds the list; toItemBinding wraps the dialog's item
            // callback before it reaches setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

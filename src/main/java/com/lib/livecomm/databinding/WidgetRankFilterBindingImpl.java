/*
 * Fills the rank filter RecyclerView from a RankFilterDialog. setDialog stores the dialog and
 * requests a rebind. executeBindings then reads the dialog's itemBinding and filters list and
 * installs an adapter through the binding collection adapter library. The filters list is watched
 * as local field 0, so adding or removing filters also rebuilds the adapter. Three dirty bits
 * share mDirtyFlags: 0x1 for a filters list change, 0x2 for a new dialog and 0x4 for
 * invalidateAll.
 */
package com.lib.livecomm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;
import com.lib.livecomm.dialog.RankFilterDialog;
import com.lib.livecomm.ui.bean.RankFilterBean;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WidgetRankFilterBindingImpl extends WidgetRankFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    /**
     * Two slots: the root ConstraintLayout at 0 and the RecyclerView at 1, both found by binding
     * tag because no id map is given.
     */
    public WidgetRankFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WidgetRankFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 reserves the one observer slot used for the dialog's filters list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Only BR.viewModelId is accepted, and its value must be a RankFilterDialog or the cast
        // throws; any other id returns false.
        if (BR.viewModelId == variableId) {
            setDialog((RankFilterDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable RankFilterDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x2 together with requestRebind defers the adapter rebuild to a later
            // executeBindings rather than doing it inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogFilters((androidx.databinding.ObservableList<com.lib.livecomm.ui.bean.RankFilterBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogFilters(androidx.databinding.ObservableList<com.lib.livecomm.ui.bean.RankFilterBean> DialogFilters, int fieldId) {
        // Only BR._all counts as a change here; returning true leads the parent to request a
        // rebind with bit 0x1 set.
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
        androidx.databinding.ObservableList<com.lib.livecomm.ui.bean.RankFilterBean> dialogFilters = null;
        com.lib.livecomm.dialog.RankFilterDialog dialog = this.dialog;
        OnItemBind<RankFilterBean> dialogItemBinding = null;

        // Mask 0x7 covers all three bits, so a new dialog, a list change and invalidateAll all
        // lead to the same rebuild.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null dialog both values stay null, and the adapter setup below is called
                // with a null item binding and null items.
                if (dialog != null) {
                    // read dialog.itemBinding
                    dialogItemBinding = dialog.itemBinding;
                    // read dialog.filters
                    dialogFilters = dialog.filters;
                }
                // Moves the list observer to the current filters list, dropping the one on a
                // previous dialog's list; with null it only drops it.
                updateRegistration(0, dialogFilters);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setDialog(d) sets 0x2, so this runs with d.itemBinding and d.filters; a
            // later add to d.filters sets 0x1 through onChangeDialogFilters, and this runs again
            // with the same list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(dialogItemBinding), dialogFilters, null, null, null, null);
        }
    }
}

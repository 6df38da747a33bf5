/*
 * Binds a TitleViewModel to a screen with two icons, a status view, a refresh layout around a
 * RecyclerView and a title TextView that shows the item count. Setting the view model, or a change
 * in one of its three observed fields (status, message, items), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the affected values to the views. Bit 0x1 tracks status, 0x2 message, 0x4 the item list,
 * 0x8 the view model itself and 0x10 a full invalidation.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.TitleViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeActivityTitleBindingImpl extends MeActivityTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 7 to 9 of the bindings array,
        // after the bound views.
        viewsWithIds.put(R.id.app_bar_layout, 7);
        viewsWithIds.put(R.id.iv_top_bg, 8);
        viewsWithIds.put(R.id.tv_title, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public MeActivityTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array with the views it finds; the
        // private constructor then casts each view by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private MeActivityTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching
        // registration slots 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing each view's tag drops the marker that was used to locate it during mapping.
        this.ivBack.setTag(null);
        this.ivRule.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[4];
        this.statusView.setTag(null);
        this.recyclerList.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter or field handler uses 0x10, and every mask tested in executeBindings
            // (0x1f, 0x1b, 0x18, 0x1c) includes it, so a full invalidation rebinds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including the initial all-ones value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, meaning this layout has
        // no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.TitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is inside every mask in executeBindings, so a new view model refreshes all views and
     * re-registers listeners on its status, message and items.
     */
    public void setViewModel(@Nullable com.altelin.me.ui.view.TitleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for status, 1 for message, 2 for
        // items. Each handler sets the matching dirty bit.
        switch (localFieldId) {
            case 0:
                return onIntFieldChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onListChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleViewModel vm = viewModel;
        int vmStatusGet = 0;
        RecyclerView.ItemAnimator vmItemAnimator = null;
        BindingCommand refreshCommand = null;
        BindingCommand mOnClickOnClickCommand = null;
        String itemsSizeText = null;
        String vmMessageGet = null;
        BindingCommand<Integer> reloadCommand = null;
        BindingCommand loadMoreCommand = null;
        ObservableList vmItems = null;
        OnItemBind vmItemBinding = null;

        // 0x1f is the union of all five bits; if none is set, no view model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers status, message, view model and full invalidation. The reload command is
            // read in the same block because the status view takes it together with status and
            // message.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableInt vmStatus = null;
                ObservableField<String> vmMessage = null;
                if (vm != null) {
                    // read viewModel.status
                    vmStatus = vm.status;
                    // read viewModel.message
                    vmMessage = vm.message;
                    reloadCommand = vm.reloadCommand;
                }
                // Registration runs even when vm is null, so the slots follow the current view
                // model. With no view model, status falls back to 0 and message to null.
                updateRegistration(0, vmStatus);
                updateRegistration(1, vmMessage);
                vmStatusGet = vmStatus != null ? vmStatus.get() : 0;
                if (vmMessage != null) {
                    vmMessageGet = vmMessage.get();
                }
            }
            // 0x18 holds only the view model and full-invalidation bits. The animator, refresh,
            // load-more and click values are plain fields, so only a new view model can change
            // them.
            if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                vmItemAnimator = vm.itemAnimator;
                refreshCommand = vm.refreshCommand2;
                loadMoreCommand = vm.loadMoreCommand2;
                mOnClickOnClickCommand = vm.mOnClick;
            }
            // 0x1c adds the items bit 0x4, so a list change rebuilds the adapter and the count in
            // the title.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    vmItemBinding = vm.itemBinding;
                    vmItems = vm.items;
                }
                updateRegistration(2, vmItems);
                // Example: a list of 12 items is formatted through the int_to_string resource with
                // the value 12; a null list shows 0.
                int itemsSize = vmItems != null ? vmItems.size() : 0;
                itemsSizeText = tvTitle.getResources().getString(R.string.int_to_string, Integer.valueOf(itemsSize));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When vm is null, these calls receive null commands and a null animator.
            ViewAdapter.bindClick(this.ivBack, mOnClickOnClickCommand, false, false, null);
            ViewAdapter.bindClick(this.ivRule, mOnClickOnClickCommand, false, false, null);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerList, vmItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout,
                    refreshCommand, loadMoreCommand);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The status view gets status, reload command and message in one call, so a change to
            // either observable redraws it with all three.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, vmStatusGet, reloadCommand, 0, 0, vmMessageGet, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter and the title count share this block, so the count stays in step with
            // the list shown.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerList, BindingCollectionAdapters.toItemBinding(vmItemBinding), vmItems,
                    null, null, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, itemsSizeText);
        }
    }

    /**
     * Only a whole-object notification (BR._all), which ObservableInt sends when its value is set,
     * marks status dirty; any other field id is ignored.
     */
    private boolean onIntFieldChanged(androidx.databinding.ObservableInt viewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> viewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the list sets bit 0x4, which reruns the adapter and item-count
     * block.
     */
    private boolean onListChanged(androidx.databinding.ObservableList viewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}

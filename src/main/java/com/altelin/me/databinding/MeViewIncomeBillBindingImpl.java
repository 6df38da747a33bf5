/*
 * Binds an IncomeBillViewModel to a layout with a status view, a refresh layout and a recycler
 * view. The constructor gets the views from mapBindings, clears their tags and calls invalidateAll
 * to queue the first pass. Setters and the three observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes those bits under the lock, reads the view model
 * and re-registers status, mergedItems and message in slots 0 to 2. Last, it updates only the
 * views whose masks match.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.binding.command.BindingCommand;

public class MeViewIncomeBillBindingImpl extends MeViewIncomeBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without bound values are looked up by id into slots 4 to 8 of the bindings array.
        // Slots 0 to 3 hold the tagged root, status view, refresh layout and recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.tv_income_coin, 5);
        sViewsWithIds.put(R.id.tv_withdraw, 6);
        sViewsWithIds.put(R.id.tv_income_rmb, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    public MeViewIncomeBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MeViewIncomeBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // 3 is the number of observable slots, ids 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[3],
                (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6],
                (android.view.View) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared after lookup; setRootTag then stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[1];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value of mDirtyFlags is replaced here by
        // invalidateAll's 0x10, and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit and belongs to every mask in executeBindings (0x1d,
            // 0x1a, 0x18), so the next pass rebinds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.incomedetail.IncomeBillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.incomedetail.IncomeBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 alone satisfies all three masks, so a new or null view model re-reads every
            // property and moves each registration to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 status, 1 mergedItems, 2
        // message; any other value returns false.
        switch (localFieldId) {
            case 0:
                return onObservableIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onListChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2:
                return onObservableFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onObservableIntChanged(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Each handler sets its bit only for a BR._all notification and returns false otherwise.
        // For example, a status change sets 0x1, which only mask 0x1d contains, so just the status
        // view is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelMergedItems, int fieldId) {
        // mergedItems sets 0x2, found only in mask 0x1a, so only setAdapter runs again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // message shares mask 0x1d with status, so a new message also resends the current status
        // value.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // updated sets new bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelStatus = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelMergedItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBindingClass = null;
        BindingCommand viewModelRefreshCommand = null;
        com.altelin.me.ui.view.incomedetail.IncomeBillViewModel viewModel = this.mViewModel;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelReloadCommand = null;
        java.lang.String viewModelMessageGetValue = null;
        int viewModelStatusGetValue = 0;

        // 0x1f covers all five flags and every later mask is a subset of it, so with no flag set
        // nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d = status 0x1 + message 0x4 + viewModel 0x8 + invalidate-all 0x10; mergedItems
            // 0x2 is left out.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                    // With a null view model these calls receive null, which drops earlier
                    // listeners in slots 0 and 2; the status view then gets 0 and a null message.
                    updateRegistration(0, viewModelStatus);
                    updateRegistration(2, viewModelMessage);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGetValue = viewModelStatus.get();
                    }
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGetValue = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mergedItems
                            viewModelMergedItems = viewModel.mergedItems;
                            // read viewModel.itemBindingClass
                            viewModelItemBindingClass = viewModel.itemBindingClass;
                        }
                        updateRegistration(1, viewModelMergedItems);
            }
            // 0x18 holds only viewModel and invalidate-all. refreshCommand and loadMoreCommand are
            // plain fields, so reassigning them on the same view model takes effect only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0, 0, false and false are passed unchanged; only status, reload command and message
            // come from the view model.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, viewModelStatusGetValue, viewModelReloadCommand
            , 0, 0, viewModelMessageGetValue, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBindingClass), viewModelMergedItems
            , null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.mergedItems
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

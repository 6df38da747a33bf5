/*
 * Binds one rank page: a status view that shows loading, empty or error state with a reload
 * command, a pull-to-refresh layout with refresh and load-more commands, a recycler list fed by
 * the model's items, and three view stubs. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose mask overlaps them. The model's status, message and
 * items, and the rank LiveData, are watched through four numbered observer slots that
 * onFieldChange routes back to the matching bit.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveRankChildLayoutBindingImpl extends LiveRankChildLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MyMultipleStatusView statusView;
    // Dirty bits: 1 status, 2 message, 4 items, 8 rank data, 16 model, 32 invalidate all
    private long mDirtyFlags = -1L;

    public LiveRankChildLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eight views are located: indices 0 to 3 are views tagged in the layout, and 4 to 7 are
        // the id-only views listed in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so the constructor can cast that
        // slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userRank, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.openNoble, 6);
        sViewsWithIds.put(R.id.myNoble, 7);
    }

    /**
     * Slot 2 callback: any change to the observed items list marks bit 4, which reruns only the
     * adapter binding. Other field ids are ignored and return false, so no rebind is scheduled.
     */
    private boolean onChangeList(ObservableList list, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Replacing the model marks bit 16, which lies in every model mask (55, 52, 51 and 48). All
     * model-driven views are rebound, and the old observables are swapped for the new ones.
     */
    public void setModel(@Nullable ItemListViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public void setRankLiveData(@Nullable MutableLiveData data) {
        // Moves observer slot 3 to the new LiveData before storing it, dropping the previous one;
        // passing null only unregisters.
        this.updateLiveDataRegistration(3, data);
        this.mRankLiveData = data;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.nameId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemListViewModel model = this.mViewModel;
        LiveData rankData = this.mRankLiveData;
        // 55 is 32|16|4|2|1, every bit except the rank bit 8, so a rank-only change skips the
        // whole model block.
        long modelFlags = dirtyFlags & 55L;
        Object rankValue = null;
        BindingCommand refreshCommand = null;
        BindingCommand loadMoreCommand = null;
        BindingCommand reloadCommand = null;
        BindingRecyclerViewAdapter adapter = null;
        ObservableList items = null;
        RecyclerView.ItemAnimator itemAnimator = null;
        OnItemBind itemBinding = null;
        ObservableInt status = null;
        int statusValue = 0;
        String messageValue = null;
        ObservableField message = null;
        if (modelFlags != 0L) {
            // 52 covers the invalidate, model and list bits. The registration runs even with a
            // null model, so items becomes null and slot 2 stops watching the old list.
            if ((dirtyFlags & 52L) != 0L) {
                if (model != null) {
                    adapter = model.adapter;
                    itemBinding = model.itemBinding;
                    items = model.items;
                }

                this.updateRegistration(2, items);
            }

            // 51 covers invalidate, model, status and message. For a status change alone the flags
            // are 1: 1&52 is 0, so the list is untouched; 1&51 is 1, so status and message are
            // reread and the status view rebinds; 1&48 and 1&40 are 0.
            if ((dirtyFlags & 51L) != 0L) {
                if (model != null) {
                    status = model.status;
                    message = model.message;
                    reloadCommand = model.reloadCommand;
                }

                this.updateRegistration(0, status);
                this.updateRegistration(1, message);
                if (status != null) {
                    statusValue = status.get();
                }

                if (message != null) {
                    messageValue = (String) message.get();
                }
            }

            // Animator and commands are plain fields that are not observed, so they refresh only
            // on a new model or a full invalidation (mask 48).
            if ((dirtyFlags & 48L) != 0L && model != null) {
                itemAnimator = model.itemAnimator;
                refreshCommand = model.refreshCommand;
                loadMoreCommand = model.loadMoreCommand;
            }
        }

        // 40 is the invalidate bit plus the rank bit; a null LiveData leaves rankValue null.
        long rankFlags = dirtyFlags & 40L;
        if (rankFlags != 0L && rankData != null) {
            rankValue = rankData.getValue();
        }

        if ((dirtyFlags & 51L) != 0L) {
            // With a null model this passes status 0, no reload command and a null message.
            ViewAdapter.bindStatusView(this.statusView, statusValue, reloadCommand, 0, 0, messageValue, false, false);
        }

        if ((dirtyFlags & 48L) != 0L) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.rvRank, itemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // Any of the list bits reinstalls the adapter with the current item binding and list.
            BindingRecyclerViewAdapters.setAdapter(this.rvRank, BindingCollectionAdapters.toItemBinding(itemBinding), items, adapter, null, null, null);
        }

        // The rank value reaches this stub's binding only once the stub is inflated; before that
        // there is no binding to receive it.
        if (rankFlags != 0L && this.stubError.isInflated()) {
            this.stubError.getBinding().setVariable(BR.amountId, rankValue);
        }

        // Each inflated stub's binding runs its own pending bindings in this same pass, so nested
        // views update together with the parent.
        if (this.stubLoading.getBinding() != null) {
            executeBindingsOn(this.stubLoading.getBinding());
        }

        if (this.stubEmpty.getBinding() != null) {
            executeBindingsOn(this.stubEmpty.getBinding());
        }

        if (this.stubError.getBinding() != null) {
            executeBindingsOn(this.stubError.getBinding());
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so a full invalidation refreshes
            // each view group and the rank value.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 status, 1 message, 2 items, 3 rank
        // LiveData. Each handler returns true only when it set a bit.
        switch (localFieldId) {
            case 0:
                return this.onChangeCount((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 2:
                return this.onChangeList((ObservableList) object, fieldId);
            case 3:
                return this.onChangeLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewModelId == variableId) {
            this.setModel((ItemListViewModel) variable);
        } else {
            if (BR.nameId != variableId) {
                handled = false;
                return handled;
            }

            this.setRankLiveData((MutableLiveData) variable);
        }

        return handled;
    }

    private LiveRankChildLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 4 as the observer-slot count, matching slots 0 to 3. Index 5 is the bottom linear
        // layout, indices 7, 6 and 4 are wrapped as stub proxies, and the tagged slots 2 and 3 are
        // the refresh layout and the list.
        super(component, view, 4, (LinearLayout) bindings[5], new ViewStubProxy((ViewStub) bindings[7]),
                new ViewStubProxy((ViewStub) bindings[6]), (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[4]));
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (MyMultipleStatusView) bindings[1];
        this.statusView.setTag(null);
        // Each stub proxy is given this binding as its container, so an inflated stub's binding is
        // linked to it.
        this.stubLoading.setContainingBinding(this);
        this.stubEmpty.setContainingBinding(this);
        this.rvRank.setTag(null);
        this.refreshLayout.setTag(null);
        this.stubError.setContainingBinding(this);
        this.setRootTag(view);
        // Forces a first full pass, so views are filled even before any variable is set.
        this.invalidateAll();
    }
}

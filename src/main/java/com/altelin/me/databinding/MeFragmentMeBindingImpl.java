/*
 * Binds the me-fragment layout to its view model: a status view at the root, a refresh layout, a
 * recycler list, three image views and a round text view. setViewModel and change callbacks from
 * seven observable members of the view model each set one bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, re-reads only the members whose masks intersect
 * them, re-registers listeners on those members, then hands the values to the binding adapters.
 * Bit 0x80 means the view model object itself changed and 0x100 means a full invalidation; every
 * mask contains both, so every block runs after either.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;

public class MeFragmentMeBindingImpl extends MeFragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because every bound view carries a binding tag: none is found by id and
        // there are no includes.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView0;

    public MeFragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root status view, and 1 to 6 hold the refresh layout,
        // imageTwo, roundTextView, imageOne, imageThree and the list, as the casts below read
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeFragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the count of observable slots that executeBindings registers through
        // updateRegistration and updateLiveDataRegistration, indices 0 to 6.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.lib.config.widget.roundview.RoundTextView) bindings[3]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.mboundView0 = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.roundTextView.setTag(null);
        setRootTag(root);
        // The field initializer leaves all bits set; invalidateAll resets them to 0x100, the
        // full-invalidate bit, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Only BR.viewModel is accepted; any other id returns false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.me.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.me.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask, so swapping the view model re-reads all seven observable
            // members and moves every listener registration to the new object's members.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the index passed to updateRegistration in executeBindings: 0
        // status, 1 isLoading, 2 message, 3 notLoggedInLive, 4 isRefreshing, 5 items, 6 anchorClient.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoginByPass((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAnchorClient((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these callbacks marks its bit only for BR._all; a change reported under any other
     * field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginByPass(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoginByPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnchorClient(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAnchorClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking the flags and zeroing them in one locked step lets changes that arrive during
            // the view updates queue a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a member is null: booleans false, status 0,
        // message, commands and list objects null.
        boolean isRefreshing = false;
        boolean isAnchorClient = false;
        RecyclerView.ItemAnimator itemAnimator = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoginByPass = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        int viewModelIndex = 0;
        boolean isLoginByPass = false;
        com.lib.config.binding.command.BindingCommand loadMoreCommand = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> reloadCommand = null;
        androidx.databinding.ObservableInt viewModelIndex1 = null;
        com.lib.config.binding.command.BindingCommand refreshCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        boolean isVisibleLogin2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAnchorClient = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        boolean viewModelIsLoading1 = false;
        com.lib.config.binding.command.BindingCommand onClick = null;

        // 0x1ff covers all nine bits; each adapter call below is gated by a subset of these bits,
        // so with no dirty bit nothing is read and nothing is applied.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x185 is status, message, viewModel or the full invalidate. Status, message and
            // reloadCommand feed one status-view call, so they are read together.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.status
                        viewModelIndex1 = mViewModel.status;
                        // read viewModel.message
                        viewModelTitle1 = mViewModel.message;
                        // read viewModel.reloadCommand
                        reloadCommand = mViewModel.reloadCommand;
                    }


                    // With a null member, as when the view model is null, this drops the listener
                    // the slot held; with a new member it moves the listener there, so later
                    // changes reach onFieldChange under index 0.
                    updateRegistration(0, viewModelIndex1);
                    updateRegistration(2, viewModelTitle1);


                    if(viewModelIndex1 != null) {
                        // read viewModel.status.get()
                        viewModelIndex = viewModelIndex1.get();
                    }
                    if(viewModelTitle1 != null) {
                        // read viewModel.message.get()
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            // 0x180 holds only the view-model and full-invalidate bits: itemAnimator, the refresh
            // and load-more commands and mOnClick have no listener, so they are re-read only when
            // the view model object changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.itemAnimator
                        itemAnimator = mViewModel.itemAnimator;
                        // read viewModel.refreshCommand
                        refreshCommand = mViewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        loadMoreCommand = mViewModel.loadMoreCommand;
                        // read viewModel.mOnClick
                        onClick = mViewModel.mOnClick;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = mViewModel.isLoading;
                    }
                    // LiveData members register through updateLiveDataRegistration rather than
                    // updateRegistration; safeUnbox below turns a null Boolean into false.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if(viewModelIsLoading != null) {
                        // read DataBindingUtil.safeUnbox(viewModel.isLoading.getValue())
                        viewModelIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }
            }
            // With a null view model or a null value, notLoggedInLive stays false, so the negated
            // flag comes out true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.notLoggedInLive
                        viewModelIsLoginByPass = mViewModel.notLoggedInLive;
                    }
                    updateLiveDataRegistration(3, viewModelIsLoginByPass);


                    if(viewModelIsLoginByPass != null) {
                        // read DataBindingUtil.safeUnbox(viewModel.notLoggedInLive.getValue())
                        isLoginByPass = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginByPass.getValue());
                    }


                    // read !DataBindingUtil.safeUnbox(viewModel.notLoggedInLive.getValue())
                    isVisibleLogin2 = !isLoginByPass;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = mViewModel.isRefreshing;
                    }
                    updateLiveDataRegistration(4, viewModelIsRefreshing);


                    if(viewModelIsRefreshing != null) {
                        // read DataBindingUtil.safeUnbox(viewModel.isRefreshing.getValue())
                        isRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                    }
            }
            // items is registered in slot 5, so a BR._all notification on it sets 0x20; adapter
            // and itemBinding are read alongside it because all three feed the same setAdapter
            // call.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.items
                        viewModelItems = mViewModel.items;
                        // read viewModel.adapter
                        viewModelAdapter = mViewModel.adapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = mViewModel.itemBinding;
                    }
                    updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.anchorClient
                        viewModelIsAnchorClient = mViewModel.anchorClient;
                    }
                    updateLiveDataRegistration(6, viewModelIsAnchorClient);


                    if(viewModelIsAnchorClient != null) {
                        // read DataBindingUtil.safeUnbox(viewModel.anchorClient.getValue())
                        isAnchorClient = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnchorClient.getValue());
                    }
            }
        }
        // Example: when isRefreshing reports a change, onChangeViewModelIsRefreshing sets 0x10;
        // the next pass sees dirtyFlags 0x10, which meets 0x190 but not 0x180, so imageOne's
        // visibility is updated while its click binding is left as it was.
        if ((dirtyFlags & 0x190L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.imageOne, isRefreshing);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same mOnClick command goes to imageOne, imageTwo, imageThree and roundTextView,
            // so these four views share one click handler.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageOne, onClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageTwo, onClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageThree, onClick, false, false, null);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, itemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.roundTextView, onClick, false, false, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // imageTwo's visibility follows anchorClient, which reads as false when the view
            // model, the LiveData or its value is null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.imageTwo, isAnchorClient);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // imageThree receives the negated login flag (isVisibleLogin2), not notLoggedInLive
            // itself.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindInvisible(this.imageThree, isVisibleLogin2);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // The zeros and falses are fixed arguments. Only status, reloadCommand and message vary.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView0, viewModelIndex, reloadCommand, 0, 0, viewModelTitle, false, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // toItemBinding wraps the view model's OnItemBindClass; with a null view model, the
            // item binding, items and adapter passed here are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // roundTextView shows while isLoading is true; a null view model, a null LiveData or a
            // null value all read as false.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.roundTextView, viewModelIsLoading1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.notLoggedInLive
        flag 4 (0x10L): viewModel.isRefreshing
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.anchorClient
        flag 7 (0x80L): viewModel
        flag mapping end*/
}

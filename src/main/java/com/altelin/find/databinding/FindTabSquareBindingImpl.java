/*
 * Binds the square tab layout to a FindSquareViewModel: a banner, a topic list in rcImages, a
 * paged item list in recyclerView with refresh and load-more commands, and a publish text that
 * forwards clicks to a command. setViewModel, the change callbacks and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads just the view-model members behind them, refreshes the observer registrations and
 * then pushes values into the views. Four observer slots (0 topicList, 1 hasBanner, 2 bannerList,
 * 3 items) route later changes back through onFieldChange.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.find.BR;
import com.altelin.find.R;

public class FindTabSquareBindingImpl extends FindTabSquareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and given array indices 6 to 11;
        // indices 0 to 5 hold the views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.ll_tab_bg, 7);
        sViewsWithIds.put(R.id.magicindicator, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.cl_toolbar, 10);
        sViewsWithIds.put(R.id.iv_release, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FindTabSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers indices 0 through 11, the highest being iv_release at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FindTabSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes observer slots 0 to 3, which executeBindings fills through
        // updateRegistration and updateLiveDataRegistration and which onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.lib.config.widget.banner.BannerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.lib.config.widget.RetractRightImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.MyTextView) bindings[1]
            );
        // Each setTag(null) removes the marker that mapBindings used to find that view.
        this.banner.setTag(null);
        // mboundView0 is the root ConstraintLayout; it is kept here because the superclass has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rcImages.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests (0x3f, 0x30, 0x31, 0x32,
                // 0x34, 0x38), so this single bit runs every branch. Assigning it instead of
                // OR-ing therefore drops nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, whether it came from invalidateAll,
            // setViewModel or a change callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialogViewModelId is handled; any other id leaves the view model untouched and
        // returns false. A value of another type fails the cast.
        if (BR.dialogViewModelId == variableId) {
            setViewModel((com.altelin.find.ui.view.FindSquareViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings, so
        // these cases must stay in step with those calls; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopics((androidx.databinding.ObservableList<com.lib.config.ui.bean.find.SquareTopicBean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerList((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopics(androidx.databinding.ObservableList<com.lib.config.ui.bean.find.SquareTopicBean> ViewModelTopics, int fieldId) {
        // Only a whole-value change (BR.all) marks the topic list dirty, and returning true
        // signals that a rebind is needed.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelState, int fieldId) {
        // Bit 0x2 is read only by the banner-visibility branch (mask 0x32), apart from the outer
        // 0x3f check.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerList(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>> ViewModelBannerList, int fieldId) {
        // Bit 0x4 drives only the 0x34 branches, which re-read bannerList and rebind the banner.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        // Bit 0x8 re-runs only the 0x38 branches, which rebuild the adapter of recyclerView.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.altelin.find.ui.view.FindSquareViewModel ViewModel) {
        // The model is stored first; bit 0x10 then marks every view-model branch dirty, since each
        // mask in executeBindings includes 0x10.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's dialogViewModelId property learn that the model was
        // replaced.
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change that arrives while the
        // views are being written sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.lib.config.ui.bean.find.SquareTopicBean> viewModelTopics = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator2 = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> viewModelPublishCommand = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>> viewModelBannerList = null;
        java.util.List<com.lib.config.ui.bean.BannerBean> viewModelBannerListGetValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        boolean viewModelStateGetValue = false;
        com.altelin.find.ui.view.FindSquareViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelState = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.bean.find.SquareTopicBean> viewModelItemBinding2 = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter2 = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;

        // 0x3f spans bits 0 to 5, so any pending change enters this block; the nested masks then
        // choose which members to re-read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands and the item animator are plain fields, not observables, so they are
            // re-read only when the model is replaced (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model these locals stay null and are bound as nulls below. The
                    // command later bound to tvPublish is taken from filterClick.
                    if (viewModel != null) {
                        // read viewModel.itemAnimator2
                        viewModelItemAnimator2 = viewModel.itemAnimator2;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.publishCommand
                        viewModelPublishCommand = viewModel.filterClick;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 3 is pointed at whatever items list is current, so a later change to
                    // that list returns through case 3 as bit 0x8.
                    updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter2
                        viewModelAdapter2 = viewModel.adapter2;
                        // read viewModel.topicList
                        viewModelTopics = viewModel.topicList;
                        // read viewModel.itemBinding2
                        viewModelItemBinding2 = viewModel.itemBinding2;
                    }
                    // Slot 0 follows the current topic list, so its changes come back as bit 0x1.
                    updateRegistration(0, viewModelTopics);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.hasBanner;
                    }
                    // hasBanner is a MutableLiveData, which needs the LiveData form of
                    // registration. safeUnbox turns a missing LiveData or a null value into false,
                    // so in either case false reaches bindVisible.
                    updateLiveDataRegistration(1, viewModelState);

                    // read viewModel.state.getValue()
                    viewModelStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerList
                        viewModelBannerList = viewModel.bannerList;
                    }
                    // Slot 2 follows bannerList; if the model or the LiveData is missing, a null
                    // list is passed to bindBanner.
                    updateLiveDataRegistration(2, viewModelBannerList);

                    if (viewModelBannerList != null) {
                        // read viewModel.bannerList.getValue()
                        viewModelBannerListGetValue = viewModelBannerList.getValue();
                    }
            }
        }
        // For example, if only hasBanner changed, dirtyFlags is 0x2, so this branch runs and the
        // banner-list, adapter and command branches below are all skipped.
        if ((dirtyFlags & 0x32L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.banner, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.lib.config.binding.viewadapter.bannerview.ViewAdapter.bindBanner(this.banner, 6, viewModelBannerListGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // itemBinding, adapter and items are always rebound together, so the adapter receives
            // the list that matches the current model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            // rcImages receives its animator here, but its adapter is set under 0x31; a full
            // rebind runs both.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.rcImages, viewModelItemAnimator2);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvPublish, viewModelPublishCommand, false, false, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, a topic-list change alone (dirtyFlags 0x1) reaches only this call,
            // which re-sets rcImages with the current adapter2, topicList and itemBinding2.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rcImages, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding2), viewModelTopics, viewModelAdapter2, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topicList
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.bannerList
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

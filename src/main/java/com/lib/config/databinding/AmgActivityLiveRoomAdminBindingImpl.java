/*
 * Binds the live-room admin screen's title bar, status view, pull-to-refresh layout and list to a
 * LiveAdminViewModel. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes only the views whose
 * inputs changed. Three observable slots track the view model's status, message and items fields.
 * Each pass re-registers those slots against the fields the current view model holds, so replacing
 * the view model moves the listeners with it.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;

public class AmgActivityLiveRoomAdminBindingImpl extends AmgActivityLiveRoomAdminBinding {

    /**
     * Both tables are null, so no views are included from other layouts and none are looked up by
     * id; every view is reached by its index in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Status view taken from index 2 of the bindings array; only bindStatusView writes to it.
     */
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView3;
    // one bit per observable and variable; 0x20 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects its 5 tagged views into an array. The
     * private constructor unpacks them by index: 0 root, 1 title, 2 status view, 3 refresh layout,
     * 4 list.
     */
    public AmgActivityLiveRoomAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AmgActivityLiveRoomAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable slots. The cases 0 to 2 in onFieldChange
        // and the updateRegistration ids in executeBindings must stay within that count.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lib.config.widget.TitleView) bindings[1]
            );
        // Clearing each view's tag removes the binding markers that mapBindings used to find the
        // views.
        this.rootLayout.setTag(null);
        this.mboundView3 = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every mask in executeBindings (0x2f,
                // 0x2c, 0x2b, 0x28), so no other bit is needed for a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag word counts as pending; only executeBindings resets it to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes generic variable assignment by BR id; an unknown id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.config.ui.view.LiveAdminViewModel) variable);
        }
        else if (BR.enabledRefresh == variableId) {
            setEnabledRefresh((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lib.config.ui.view.LiveAdminViewModel ViewModel) {
        // The field is stored before bit 0x8 is raised, so the next executeBindings reads the new
        // view model. Bit 0x8 is in every mask, so a new view model refreshes all bound views and
        // moves all three registrations.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEnabledRefresh(@Nullable Boolean enabledRefresh) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies; localFieldId is the slot given to
        // updateRegistration. Slot 0 must stay the status int, slot 1 the message field and slot 2
        // the items field, matching executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onObservableIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onStringChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onListChanged((androidx.databinding.ObservableField<java.util.List<com.lib.config.ui.view.base.MultiItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onObservableIntChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Only a whole-object notification (BR._all) marks the status dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringChanged(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        // Same rule as the status callback; it raises bit 0x2, which only masks 0x2f and 0x2b
        // include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableField<java.util.List<com.lib.config.ui.view.base.MultiItemViewModel>> ObservableList, int fieldId) {
        // Raises 0x4, which only masks 0x2f and 0x2c include, so a new item list resets the
        // adapter without touching the status view or title.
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
        // The snapshot and clear happen under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as 0 or null; with a null view model they keep these defaults, and the
        // views are bound to those empty values.
        int titleViewTitleText = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.view.base.MultiItemViewModel> recycleViewItemBinding = null;
        int statusViewStatus = 0;
        java.lang.String statusViewContent = null;
        com.lib.config.binding.command.BindingCommand statusViewReloadCommand = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator recycleViewItemAnimator = null;
        int titleViewRightImageSrc = 0;
        com.lib.config.ui.view.LiveAdminViewModel viewModel = this.viewModel;
        java.util.List<com.lib.config.ui.view.base.MultiItemViewModel> viewModelItemsGet = null;
        com.lib.config.binding.command.BindingCommand refreshLayoutOnLoadMore = null;
        com.lib.config.binding.command.BindingCommand refreshLayoutOnRefresh = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledRefresh = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableField<java.util.List<com.lib.config.ui.view.base.MultiItemViewModel>> viewModelItems = null;
        com.lib.config.binding.command.BindingCommand viewModelOnBackPress = null;

        // Worked example: a message change sets only 0x2. The results of 0x2 & 0x2f and 0x2 & 0x2b
        // are non-zero, while 0x2 & 0x2c and 0x2 & 0x28 are zero, so only the status view is
        // rebound.
        if ((dirtyFlags & 0x2fL) != 0) {

                if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinding
                            recycleViewItemBinding = viewModel.itemBinding;
                        }
                        // Re-points slot 2 at the current items field, or clears it when there is
                        // no view model or field, so later changes to that field reach
                        // onListChanged.
                        updateRegistration(2, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.get()
                            viewModelItemsGet = viewModelItems.get();
                        }
                }

                if ((dirtyFlags & 0x2bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.status;
                            // read viewModel.message
                            viewModelMessage = viewModel.message;
                            // read viewModel.reloadCommand
                            statusViewReloadCommand = viewModel.reloadCommand;
                        }
                        // Status and message are re-registered together because both feed the
                        // single bindStatusView call.
                        updateRegistration(0, viewModelStatus);
                        updateRegistration(1, viewModelMessage);


                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            statusViewStatus = viewModelStatus.get();
                        }
                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            statusViewContent = viewModelMessage.get();
                        }
                }

            // These fields are read only when the view model itself changes or on a full rebind.
            // They are not registered as observables, so reassigning them on an existing view
            // model does not reach the views.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemAnimator
                        recycleViewItemAnimator = viewModel.itemAnimator;
                        // read viewModel.refreshCommand
                        refreshLayoutOnRefresh = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        refreshLayoutOnLoadMore = viewModel.loadMoreCommand;
                        // read viewModel.mOnClick
                        viewModelOnBackPress = viewModel.mOnClick;
                    }
            }
        }


            if ((dirtyFlags & 0x2bL) != 0) {
                // Writes status, reload command and message in a single call; the zeros and falses
                // are constant arguments.
                com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView3, statusViewStatus, statusViewReloadCommand, 0, 0, statusViewContent, false, false);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, recycleViewItemAnimator);
                com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, refreshLayoutOnRefresh, refreshLayoutOnLoadMore);
                // Unboxes the constant Boolean.TRUE, so the value passed in this position of
                // bindTitleView is always true.
                androidxDatabindingViewDataBindingSafeUnboxEnabledRefresh = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE);
                // Title text and right-hand image are fixed resource ids; of this call's arguments
                // only the view model's mOnClick command varies.
                titleViewTitleText = com.lib.config.R.string.amg_live_room_title;
                titleViewRightImageSrc = com.lib.config.R.mipmap.guize;
                com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, titleViewTitleText, null, 0, 0, 0, false, titleViewRightImageSrc, androidxDatabindingViewDataBindingSafeUnboxEnabledRefresh, 0, 0, 0, 0, false, false, false, null, viewModelOnBackPress, null, false, false, false, 0, 0, 0);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // Hands the view model's item binding and current list to the RecyclerView adapter
                // helper. This runs on a full rebind, a new view model or an items change.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(recycleViewItemBinding), viewModelItemsGet, null, null, null, null);
            }
        }
}

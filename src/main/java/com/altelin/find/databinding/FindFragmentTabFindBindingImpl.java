/*
 * Connects FindTabViewModel to the find tab layout: a click command on two icons, a status view on
 * the root and a pager adapter. The view model's state, items and errorMessage observables are
 * registered as local fields 0 to 2. Their changes come in through onFieldChange and set bits 0x1,
 * 0x2 and 0x4, while setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes
 * those bits under the lock and runs only the groups whose masks they hit: 0x1a for the pager,
 * 0x1d for the status view and 0x18 for the clicks.
 */
package com.altelin.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.ui.view.FindTabViewModel;

public class FindFragmentTabFindBindingImpl extends FindFragmentTabFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views: slot 4 is the title background and slot 5 is the tab indicator.
        sViewsWithIds.put(R.id.view_title_bg, 4);
        sViewsWithIds.put(R.id.tabs, 5);
    }
    // views
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView0;

    public FindFragmentTabFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root status view, the left and right icons, the pager and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FindFragmentTabFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask, so a full invalidation re-reads every view model
                // field and runs each view update.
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
        // The id checked is BR.dialogViewModelId; any other id returns false and sets nothing.
        if (BR.dialogViewModelId == variableId) {
            setViewModel((FindTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FindTabViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 also lies in every mask, so a new or null view model refreshes all three
            // groups.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids follow the updateRegistration calls: 0 is state, 1 is items and 2 is
        // errorMessage.
        switch (localFieldId) {
            case 0 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<com.lib.config.ui.view.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers sets its bit and returns true only for a whole-object change;
     * other property ids are ignored.
     */
    private boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<com.lib.config.ui.view.base.ItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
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
            // Taking and clearing the flags in one locked step keeps bits set during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateGet = 0;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelTabCommand = null;
        java.lang.String viewModelErrorMessageGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.view.base.ItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.lib.config.ui.view.base.ItemViewModel> viewModelItems = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter viewModelPagerAdapter = null;
        androidx.databinding.ObservableInt viewModelState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1a covers items, the view model and a full invalidation. Example: an items
                // change gives 0x2, which passes here and updates the pager but fails 0x1d and
                // 0x18.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.pagerAdapter
                            viewModelPagerAdapter = viewModel.pagerAdapter;
                        }
                        // Re-registers the items listener each time this group runs, so a replaced
                        // list is the one watched under id 1.
                        updateRegistration(1, viewModelItems);
                }
                // 0x1d combines state, errorMessage, the view model and a full invalidation. A
                // change to either observable re-reads both of them and tabCommand, because all
                // three feed one bindStatusView call.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.state;
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                            // read viewModel.tabCommand
                            viewModelTabCommand = viewModel.tabCommand;
                        }
                        updateRegistration(0, viewModelState);
                        updateRegistration(2, viewModelErrorMessage);


                        // A null state leaves the value at 0 and a null errorMessage leaves the
                        // text null, and these defaults go to the status view.
                        if (viewModelState != null) {
                            // read viewModel.state.get()
                            viewModelStateGet = viewModelState.get();
                        }
                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
                }
                // 0x18 covers only the view model and a full invalidation, so observable changes
                // never re-read mOnClick.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mOnClick
                            viewModelMOnClick = viewModel.mOnClick;
                        }
                }
        }
        // Skipped together with the read above, so an observable change leaves the icons' existing
        // click binding in place.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivLeft, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivRight, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The root status view gets the state value, the tab command and the error text in one
            // call.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView0, viewModelStateGet, viewModelTabCommand, 0, 0, viewModelErrorMessageGet, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Sets the pager's items, item binding and pager adapter together whenever the items
            // or the view model change.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelPagerAdapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the home tab in step with a HomeTabViewModel. Four model members are watched: pageState,
 * emptyMessage and items as data binding observables and betaIconVisible as LiveData, each in its
 * own local field slot 0 to 3 that also names a dirty bit. A change to one of them, or a new
 * model, sets a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the
 * bits, re-registers the four watched members, reads their values and pushes them to the four
 * icons, the status view and the pager. The 0x3f mask covers every bit, so any change rebinds
 * every view.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

/**
 * Layout main_fragment_home_tab: root ConstraintLayout; top bar with iv_search, iv_market, iv_beta and iv_beta_close
 * (ImageView) and the MagicIndicator @id/tabs; below it the MyMultipleStatusView binding_1 holding the ViewPager
 * @id/viewPager.
 */
public class MainFragmentHomeTabBindingImpl extends MainFragmentHomeTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is left for the status view, which is found by its binding_1 tag rather than an
        // id, so id-mapped views start at 2.
        sViewsWithIds.put(R.id.iv_beta, 2);
        sViewsWithIds.put(R.id.iv_beta_close, 3);
        sViewsWithIds.put(R.id.iv_market, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainFragmentHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root, the status view and the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: pageState is 0, emptyMessage 1, betaIconVisible 2 and items 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lib.config.widget.MyMultipleStatusView) bindings[1];
        // Both tagged non-id views have their mapping tags cleared before the binding stores
        // itself on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag mapping's null bit, the highest in use; setting it alone still
                // forces a full pass.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.main.ui.view.home.HomeTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.main.ui.view.home.HomeTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model; it lies within 0x3f, so a new or null model rebinds all views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case number matches the first argument of updateRegistration or
                // updateLiveDataRegistration in executeBindings, and each case sets the bit of the
                // same number: 0 sets 0x1, up to 3 setting 0x8.
                return onChangeViewModelPageState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBetaIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageState(androidx.databinding.ObservableInt ViewModelPageState, int fieldId) {
        // Only the whole-object change id marks the view dirty; returning false skips the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetaIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBetaIconVisible, int fieldId) {
        // Changes to the LiveData arrive here through the slot-2 registration made by
        // updateLiveDataRegistration.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing under the same lock the setters use means a change during this pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.altelin.main.ui.view.home.HomeTabViewModel viewModel = mViewModel;
        int viewModelPageStateGet = 0;
        java.lang.String viewModelEmptyMessageGet = null;
        boolean viewModelBetaIconVisibleValue = false;
        androidx.databinding.ObservableInt viewModelPageState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBetaIconVisible = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelRetryCommand = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> viewModelMOnClick = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter viewModelPagerAdapter = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // A null model leaves every local at null, 0 or false, and those defaults go to the
            // adapters below.
            if (viewModel != null) {
                // read viewModel.pageState
                viewModelPageState = viewModel.pageState;
                // read viewModel.emptyMessage
                viewModelEmptyMessage = viewModel.emptyMessage;
                // read viewModel.betaIconVisible
                viewModelBetaIconVisible = viewModel.betaIconVisible;
                // read viewModel.items
                viewModelItems = viewModel.items;
                viewModelRetryCommand = viewModel.retryCommand;
                viewModelMOnClick = viewModel.mOnClick;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelPagerAdapter = viewModel.pagerAdapter;
            }
            // Re-registering on each pass moves the listeners to the current model's members and
            // drops those on a previous model's; a null argument only removes the old listener.
            updateRegistration(0, viewModelPageState);
            updateRegistration(1, viewModelEmptyMessage);
            updateLiveDataRegistration(2, viewModelBetaIconVisible);
            updateRegistration(3, viewModelItems);
            if (viewModelPageState != null) {
                // Registration comes before the read, so a change made after this read still sets
                // a bit and leads to another pass.
                viewModelPageStateGet = viewModelPageState.get();
            }
            if (viewModelEmptyMessage != null) {
                viewModelEmptyMessageGet = viewModelEmptyMessage.get();
            }
            // read safeUnbox(viewModel.betaIconVisible.getValue())
            viewModelBetaIconVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBetaIconVisible != null ? viewModelBetaIconVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // All four icons share the single viewModel.mOnClick command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivSearch, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivMarket, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivBeta, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivBetaClose, viewModelMOnClick, false, false, null);
            // Both beta icons take the same value, so they are shown or hidden together.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.ivBeta, viewModelBetaIconVisibleValue);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.ivBetaClose, viewModelBetaIconVisibleValue);
            // The status view gets the page state, the retry command and the empty message; the
            // two 0 arguments and the two false flags are fixed in every call.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView1, viewModelPageStateGet, viewModelRetryCommand, 0, 0, viewModelEmptyMessageGet, false, false);
            // The pager gets the model's item binding, items list and pager adapter; with no model
            // they are all null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelPagerAdapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelPageState
        flag 1 (0x2L): viewModelEmptyMessage
        flag 2 (0x4L): viewModelBetaIconVisible
        flag 3 (0x8L): viewModelItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

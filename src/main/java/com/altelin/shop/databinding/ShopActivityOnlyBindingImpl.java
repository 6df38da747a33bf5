/*
 * Connects the single-category shop screen to a ShopOnlyViewModel. executeBindings reads the view
 * model's observables, commands and list setup, then pushes them into the included top bar, the
 * banner, the status view, the refresh layout and the RecyclerView. Six view model observables are
 * registered under local field IDs 0 to 5, and each change report sets its own dirty bit. The top
 * bar shares the 0x80 bit with invalidateAll. Because executeBindings tests the single mask 0xff,
 * any one dirty bit makes it reread and reapply every value, and each pass ends by running the top
 * bar's own pending bindings.
 */
package com.altelin.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.shop.BR;
import com.altelin.shop.R;

/**
 * Layout shop_activity_only: root ConstraintLayout holding the included shop_include_top_bar (binding_4, public
 * topBar), then the MyMultipleStatusView binding_1 holding the SmartRefreshLayout binding_2 with a vertical
 * LinearLayout: the com.lib.config.widget.banner.BannerView @id/banner and the RecyclerView binding_3.
 */
public class ShopActivityOnlyBindingImpl extends ShopActivityOnlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, indexes 0 to 5, hold the root, the status view, the refresh layout, the
        // RecyclerView, the top bar binding and the banner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root. Its binding lands in slot 4, which the
        // constructor casts to ShopIncludeTopBarBinding for topBar.
        sIncludes.setIncludes(0,
            new String[] {"shop_include_top_bar"},
            new int[] {4},
            new int[] {com.altelin.shop.R.layout.shop_include_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner is found by its ID; the other views are located through their binding
        // tags.
        sViewsWithIds.put(R.id.banner, 5);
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

    public ShopActivityOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopActivityOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field IDs, 0 to 6, match the cases in onFieldChange: six view model
        // observables and the top bar.
        super(bindingComponent, root, 7
            , (com.lib.config.widget.banner.BannerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.altelin.shop.databinding.ShopIncludeTopBarBinding) bindings[4]
            );
        // Makes this binding the container of topBar, so the top bar's bindings are run from this
        // binding's pass through executeBindingsOn at its end.
        setContainedBinding(this.topBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lib.config.widget.MyMultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views. The banner
        // needs none, since it was found by its ID.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 falls inside the 0xff mask, so the next pass reapplies every binding.
                // The top bar is invalidated as well, so its own values are rebound too.
                mDirtyFlags = 0x80L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even a clean parent reports pending work while the included top bar has unapplied
        // changes.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.shop.ui.view.ShopOnlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.shop.ui.view.ShopOnlyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 marks a new view model. The next pass rereads all of its fields and moves
            // the observer registrations to the new object's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so any LiveData it binds is observed for the same
        // lifecycle as this screen.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field ID given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; for example, 3 is viewModel.title. The
        // cast must match that registered type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBanners((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>>) object, fieldId);
            case 6 :
                return onChangeTopBar((com.altelin.shop.databinding.ShopIncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Only a whole-object report (BR._all) sets the bit. A report for a single property
        // returns false and schedules nothing; the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>> ViewModelBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.altelin.shop.databinding.ShopIncludeTopBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes arriving during this pass set
        // new bits and schedule another pass rather than be dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.shop.ui.view.ShopOnlyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableList viewModelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>> viewModelBanners = null;
        int viewModelStatusGet = 0;
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelBalanceGetValue = null;
        java.util.List<com.lib.config.ui.bean.BannerBean> viewModelBannersGetValue = null;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand2 = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand2 = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;

        // Every flag from 0x1 to 0x80 lies in this mask, so a change to any single observable
        // rereads the whole view model, not just the changed field.
        if ((dirtyFlags & 0xffL) != 0) {
            // When the view model is null, every local stays null or 0. The registrations below
            // then drop the listeners held on the previous view model's observables.
            if (viewModel != null) {
                viewModelStatus = viewModel.status;
                viewModelMessage = viewModel.message;
                viewModelItems = viewModel.items;
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.balance
                viewModelBalance = viewModel.balance;
                // read viewModel.banners
                viewModelBanners = viewModel.banners;
                viewModelReloadCommand = viewModel.reloadCommand;
                viewModelRefreshCommand2 = viewModel.refreshCommand2;
                viewModelLoadMoreCommand2 = viewModel.loadMoreCommand2;
                viewModelItemAnimator = viewModel.itemAnimator;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelAdapter = viewModel.adapter;
            }
            updateRegistration(0, viewModelStatus);
            updateRegistration(1, viewModelMessage);
            updateRegistration(2, viewModelItems);
            // LiveData is only observed once a lifecycle owner has been set. Without one, these
            // values are read during a pass, but later changes never reach onFieldChange.
            updateLiveDataRegistration(3, viewModelTitle);
            updateLiveDataRegistration(4, viewModelBalance);
            updateLiveDataRegistration(5, viewModelBanners);
            // A null observable leaves the defaults in place: status 0, and a null message, title,
            // balance and banner list.
            if (viewModelStatus != null) {
                viewModelStatusGet = viewModelStatus.get();
            }
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
            if (viewModelBalance != null) {
                viewModelBalanceGetValue = viewModelBalance.getValue();
            }
            if (viewModelBanners != null) {
                viewModelBannersGetValue = viewModelBanners.getValue();
            }
        }
        if ((dirtyFlags & 0xffL) != 0) {
            // The top bar shows the balance as its title and the page name as its subtitle.
            this.topBar.setViewModel(viewModel);
            this.topBar.setTitle(viewModelBalanceGetValue);
            this.topBar.setSubtitle(viewModelTitleGetValue);
            // The banner list is null here when the view model or its banners LiveData is missing,
            // or when the LiveData holds no value yet.
            com.lib.config.binding.viewadapter.bannerview.ViewAdapter.bindBanner(this.banner, 6, viewModelBannersGetValue);
            // The status view receives the current status and message together with reloadCommand.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView1, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand2, viewModelLoadMoreCommand2);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            // toItemBinding wraps the view model's OnItemBind, and setAdapter pairs it with the
            // items list and the view model's adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        // Runs the top bar's pending bindings right after its view model, title and subtitle were
        // set above, so it shows them in the same pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelStatus
        flag 1 (0x2L): viewModelMessage
        flag 2 (0x4L): viewModelItems
        flag 3 (0x8L): viewModelTitle
        flag 4 (0x10L): viewModelBalance
        flag 5 (0x20L): viewModelBanners
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}

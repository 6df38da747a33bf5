/*
 * Keeps a BannerView in step with a HomeOtherBannerVM. executeBindings reads the model's banners
 * and hasBanners LiveData, registers on them under local field ids 0 and 1, and passes the list
 * and a visibility flag to the banner adapters. When either LiveData changes, onFieldChange sets
 * that field's dirty bit and the base class schedules another pass; setViewModel sets 0x4 and
 * requests the rebind itself. The GridLayout is only exposed and is never written here.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

/**
 * Layout main_item_home_other_banner: root LinearLayout (vertical) holding the com.lib.config.widget.banner.BannerView
 * binding_1 and the GridLayout @id/grid_layout (columnCount 2).
 */
public class MainItemHomeOtherBannerBindingImpl extends MainItemHomeOtherBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // grid_layout has no expression, so it is found by id and placed at slot 2 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainItemHomeOtherBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the banner at 1, the grid at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainItemHomeOtherBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each LiveData the layout watches.
        super(bindingComponent, root, 2
            , (com.lib.config.widget.banner.BannerView) bindings[1]
            , (android.widget.GridLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The grid is left alone here because it was matched by id rather than by a binding tag.
        this.bannerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial bit; the 0xf mask includes it, so the first pass reads the
                // model and sets up both observers.
                mDirtyFlags = 0x8L;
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
        // viewModel is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.main.ui.view.home.HomeOtherBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model, even to null, makes the next pass re-register ids 0 and 1 with the new
     * model's LiveData, which detaches the old ones.
     */
    public void setViewModel(@Nullable com.altelin.main.ui.view.home.HomeOtherBannerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the banners LiveData and 1 is hasBanners, matching the order of
                // the updateLiveDataRegistration calls.
                return onChangeViewModelBanners((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelHasBanners((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>> ViewModelBanners, int fieldId) {
        // Only BR._all, the whole-value change a LiveData reports, sets the bit; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBanners(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.altelin.main.ui.view.home.HomeOtherBannerVM viewModel = mViewModel;
        java.util.List<com.lib.config.ui.bean.BannerBean> viewModelBannersValue = null;
        boolean viewModelHasBannersValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>> viewModelBanners = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasBanners = null;

        // Any of the four bits leads to a full read of both LiveData values, so a change to one
        // also refreshes the other.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.banners
                viewModelBanners = viewModel.banners;
                // read viewModel.hasBanners
                viewModelHasBanners = viewModel.hasBanners;
            }
            // Registering null drops an earlier observer for that id. LiveData delivers changes
            // only after a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, viewModelBanners);
            updateLiveDataRegistration(1, viewModelHasBanners);
            if (viewModelBanners != null) {
                viewModelBannersValue = viewModelBanners.getValue();
            }
            // safeUnbox turns a null Boolean into false. Example: with viewModel null, both
            // LiveData stay null, bindBanner gets a null list and bindVisible gets false.
            viewModelHasBannersValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBanners != null ? viewModelHasBanners.getValue() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list is pushed again on every pass, even when only hasBanners changed.
            com.lib.config.binding.viewadapter.bannerview.ViewAdapter.bindBanner(this.bannerView, 0, viewModelBannersValue);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.bannerView, viewModelHasBannersValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelBanners
        flag 1 (0x2L): viewModelHasBanners
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

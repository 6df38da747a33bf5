/*
 * Binds a ContributionRankTabViewModel to a constraint-layout screen with two clickable images, a
 * tab indicator and a view pager. The model's tabViewModels list is the only observed field. Its
 * change sets bit 0x1, a new model sets 0x2 and invalidateAll sets 0x4. executeBindings clears the
 * flags under the lock, rebinds the pager adapter on any bit and re-attaches the click command
 * only for a new model or invalidate.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeRankVipeBindingImpl extends MeRankVipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The indicator is located by its id R.id.tabs and stored at binding index 4. The other views
     * are found by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeRankVipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the images, 3 is the pager and 4 is the indicator
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeRankVipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, tabViewModels, registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Only tag-located views have their marker tag cleared. The indicator came from the id
        // table, so its tag is left as is.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x7 and 0x6, so the first pass binds the clicks and the
                // pager.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.ContributionRankTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.ContributionRankTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new model re-reads the pager adapter, the item
            // binding, the tab list and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabViewModels((androidx.databinding.ObservableList<com.altelin.me.ui.view.ContributionRankChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabViewModels(androidx.databinding.ObservableList<com.altelin.me.ui.view.ContributionRankChildViewModel> ViewModelTabViewModels, int fieldId) {
        // Only the BR.value0 field id marks the tab list dirty; other ids return false.
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock keeps any bit set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter viewModelPagerAdapter = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.altelin.me.ui.view.ContributionRankChildViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.altelin.me.ui.view.ContributionRankChildViewModel> viewModelTabViewModels = null;
        com.altelin.me.ui.view.ContributionRankTabViewModel viewModel = mViewModel;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.tabViewModels
                    viewModelTabViewModels = viewModel.tabViewModels;
                }
                // Moves the list listener to the current tabViewModels, or drops it when the model
                // is null, so later list changes arrive as local field 0.
                updateRegistration(0, viewModelTabViewModels);


                // A tab-list change alone sets 0x1, and 0x1 & 0x6 is zero, so the click command is
                // not re-read for list updates.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mOnClick
                            viewModelMOnClick = viewModel.mOnClick;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both images share the same click command. The falses and the null are fixed
            // arguments.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.firstImage, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.secondImage, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The pager receives the wrapped item binding, the tab list and the model's pager
            // adapter together on every pass that has any bit set.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelTabViewModels, viewModelPagerAdapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabViewModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the attention tab's views in step with an AttentionTabViewModel. setViewModel and changes
 * to the items list set bits in mDirtyFlags and ask for a rebind; executeBindings then takes and
 * clears the bits under the lock, reads the model's fields, re-registers the items list as
 * observed field 0, and pushes the click command to both icons and the items, item binding and
 * adapter to the ViewPager. Every bit falls inside the mask 0x7, so any change rebinds all views.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

/**
 * Layout main_fragment_attention_tab: root ConstraintLayout; top bar with iv_search and iv_market (ImageView) and the
 * MagicIndicator @id/tabs; below it the ViewPager @id/view_pager.
 */
public class MainFragmentAttentionTabBindingImpl extends MainFragmentAttentionTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the order of the base constructor's parameters; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.iv_market, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainFragmentAttentionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentAttentionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only the items list, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's mapping tag before setRootTag lets the root carry this binding
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the flag mapping's null entry; it stands for a full refresh and is
                // caught by the 0x7 mask like the other bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.main.ui.view.attention.AttentionTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.main.ui.view.attention.AttentionTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model itself; since executeBindings tests 0x7, setting any model, null
            // included, rebinds all three bound views.
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of this binding's viewModel property, then asks for a rebind on a
        // later frame rather than binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the id passed to updateRegistration for viewModel.items; returning
                // true makes the base class schedule a rebind.
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        // Only the whole-object change id marks the view dirty; any other id returns false and
        // leaves the views alone.
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.main.ui.view.attention.AttentionTabViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelItems = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> viewModelMOnClick = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter viewModelPagerAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no model every local stays null, and null is what the adapters below receive.
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                viewModelMOnClick = viewModel.mOnClick;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelPagerAdapter = viewModel.pagerAdapter;
            }
            // Runs even for a null list: it drops the listener on a previous list, so a replaced
            // model's list stops causing rebinds.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both icons get the same viewModel.mOnClick command, typed on View.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivSearch, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivMarket, viewModelMOnClick, false, false, null);
            // toItemBinding wraps the model's OnItemBind; the pager gets it together with the
            // items list and the model's own pager adapter.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelPagerAdapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

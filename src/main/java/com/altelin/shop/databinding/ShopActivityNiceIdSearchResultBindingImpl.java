/*
 * Wires the nice-ID search result screen's views to a ShopNiceIdSearchResultActVM. The constructor
 * gathers the views from the inflated layout into a slot array and hands them to the superclass.
 * setViewModel marks the binding dirty and asks for a rebind, and executeBindings later installs
 * the view model's two click commands. Only two dirty bits exist: one for a new view model and one
 * for invalidateAll. Nothing inside the view model is observed, so a command replaced on the same
 * view model is applied only after setViewModel or invalidateAll is called again.
 */
package com.altelin.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.shop.BR;
import com.altelin.shop.R;

/**
 * Layout shop_activity_nice_id_search_result: root ConstraintLayout; the top bar background View
 * @id/view_top_bar with the back ImageView binding_1, the EditText @id/et_search and the search
 * TextView @id/tv_search; the RelativeLayout @id/rl_top holding the MagicIndicator @id/tabs; the
 * divider View @id/view_line; the ViewPager @id/view_pager.
 */
public class ShopActivityNiceIdSearchResultBindingImpl extends ShopActivityNiceIdSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, R.id.et_search goes to
        // slot 2, so the constructor's cast of bindings[2] yields the search EditText. Slot 0 is
        // the root and slot 1 the tagged back image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.view_top_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ShopActivityNiceIdSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopActivityNiceIdSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind and lies inside the 0x3 mask tested in
                // executeBindings, so both click bindings are reapplied on the next pass.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other variable ID leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.shop.ui.view.ShopNiceIdSearchResultActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.shop.ui.view.ShopNiceIdSearchResultActVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The flag is set even when the same view model is passed again, so the click bindings
            // are still reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered on this binding, so every change report returns false and
        // schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.shop.ui.view.ShopNiceIdSearchResultActVM viewModel = this.viewModel;
        com.lib.config.binding.command.BindingCommand viewModelMOnClickFinish = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> viewModelMOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, both commands stay null and are still passed to bindClick
            // for the two views.
            if (viewModel != null) {
                // read viewModel.mOnClickFinish
                viewModelMOnClickFinish = viewModel.mOnClickFinish;
                // read viewModel.mOnClick
                viewModelMOnClick = viewModel.mOnClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The back image gets mOnClickFinish and titleText gets mOnClick; the trailing
            // arguments are the same for both views.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView1, viewModelMOnClickFinish, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.titleText, viewModelMOnClick, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

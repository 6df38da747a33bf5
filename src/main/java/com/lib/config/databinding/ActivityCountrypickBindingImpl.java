/*
 * Concrete binding that locates the root LinearLayout and five child views by id, then hands them
 * to ActivityCountrypickBinding. A static table maps each id to a slot in the bindings array. The
 * constructor casts those slots into fields, clears the root tag, registers itself on the root and
 * invalidates. No expressions are bound, so executeBindings only clears the dirty flags, and
 * setVariable accepts just BR.viewModel without keeping it.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.widget.ClearableEditText;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.country.SideBar;

public class ActivityCountrypickBindingImpl extends ActivityCountrypickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The numbers are indices into the bindings array, and slot 0 is left for the root. For
        // example, R.id.country_lv_list maps to bindings[3], which becomes countryList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.country_lv_list, 3);
        sViewsWithIds.put(R.id.country_dialog, 4);
        sViewsWithIds.put(R.id.country_sidebar, 5);
    }


    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCountrypickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is root slot 0 plus id slots 1 through 5, so the array has room for index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCountrypickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: slot 4 comes first as
        // countryDialog, and slot 1 is passed fourth as titleView.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ListView) bindings[3]
            , (SideBar) bindings[5]
            , (TitleView) bindings[1]
            , (ClearableEditText) bindings[2]
            );
        // The root LinearLayout is held only privately, so that its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a rebind, which makes hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns false for any other id. A value that is not a BaseViewModel fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((BaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

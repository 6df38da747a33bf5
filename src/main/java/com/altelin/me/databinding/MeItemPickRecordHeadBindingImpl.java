/*
 * Binding for the header row of the pick-record list: it writes a title string into tvPickNumber
 * and shows or hides a ConstraintLayout Group from a nullable Boolean. setTitle and setHidden
 * store their value, set bit 0x2 or 0x4 and request a rebind. executeBindings copies and clears
 * the flags under the lock and updates only the views whose inputs changed. The bean variable is
 * accepted, but setBean stores nothing.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeItemPickRecordHeadBindingImpl extends MeItemPickRecordHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 11 so that mapBindings also collects views that have ids but
        // no binding expressions; slots 0 to 2 hold the root, tvPickNumber and group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_top, 3);
        sViewsWithIds.put(R.id.me_imageview, 4);
        sViewsWithIds.put(R.id.tv_pick_number_title, 5);
        sViewsWithIds.put(R.id.tv_pick_number_unit, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_mode, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeItemPickRecordHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the root, 1 and 2 are the bound views, and 3 to 11 come from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeItemPickRecordHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that take binding expressions have their tags cleared; the id-mapped
        // views are only passed to the superclass.
        this.group.setTag(null);
        this.tvPickNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xc mask and the 0xa mask in executeBindings, so a full
                // invalidate refreshes the group and the title.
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
        if (BR.bean == variableId) {
            setBean((com.altelin.me.bean.PickRecordBean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.hidden == variableId) {
            // A null Boolean is allowed and is unboxed to false later; a non-Boolean value throws
            // ClassCastException at the cast.
            setHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.altelin.me.bean.PickRecordBean Bean) {
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setHidden(@Nullable Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hidden);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean hidden = mHidden;
        boolean androidxDatabindingViewDataBindingSafeUnboxHidden = false;

        // 0xc is hidden | invalidate-all. safeUnbox turns a null hidden into false, so an unset
        // flag leaves the group visible.
        if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hidden)
            androidxDatabindingViewDataBindingSafeUnboxHidden = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The value is negated: hidden true passes false to bindVisible, hidden false or null
            // passes true.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.group, !androidxDatabindingViewDataBindingSafeUnboxHidden);
        }
        // 0xa is title | invalidate-all, so changing only hidden leaves the title text untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickNumber, title);
        }
    }
    // dirty flag: 0x2 title, 0x4 hidden, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binding for a layout with several root views and no binding expressions. It finds an icon image,
 * a scroll view and a content text by id and passes them, with the ConstraintLayout in slot 0, to
 * the base class. Its dirty-flag bookkeeping only records whether the first pass is still due.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.R;
import com.lib.config.widget.MyScrollView;

public class WidgetMsgTranslateViewBindingImpl extends WidgetMsgTranslateViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are mapBindings slot numbers for the views found by id. Slot 0 is the tagged
        // ConstraintLayout, which makes the four slots requested in the constructor.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.scroll_view_cool, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings then reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        // Flag 0x1 is the only flag defined. Setting it and requesting a rebind makes one empty
        // pass run.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flags; all bits are set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
        flag mapping end*/
    public WidgetMsgTranslateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The array of roots is scanned into four slots, and super receives root[0] as this
        // binding's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetMsgTranslateViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (MyScrollView) bindings[2]
            , (TextView) bindings[3]
            );
        this.layout.setTag(null);
        // setRootTag tags every view in the array. The closing invalidateAll replaces the all-ones
        // start value with 0x1 before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count passed to super is 0, so a
        // field change is never reported.
        return false;
    }

}

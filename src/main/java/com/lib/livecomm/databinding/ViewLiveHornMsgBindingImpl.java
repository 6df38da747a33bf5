/*
 * Builds the horn-message binding from an array of root views: mapBindings fills fourteen slots,
 * the private constructor casts each slot to the type the base constructor expects and passes them
 * in its parameter order, then clears the tags of the views found without an id and attaches this
 * binding to every root. No variables are bound; a dirty-flag long that invalidateAll sets and
 * executeBindings clears is the only state.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.R;

public class ViewLiveHornMsgBindingImpl extends ViewLiveHornMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 13; slots 0, 1 and 2 have no id entry and are filled from view
        // tags by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_cool, 3);
        sViewsWithIds.put(R.id.scroll_view_cool, 4);
        sViewsWithIds.put(R.id.tv_msg_content_cool, 5);
        sViewsWithIds.put(R.id.iv_icon_cool, 6);
        sViewsWithIds.put(R.id.cl_general, 7);
        sViewsWithIds.put(R.id.tv_msg_content_general, 8);
        sViewsWithIds.put(R.id.iv_icon_general, 9);
        sViewsWithIds.put(R.id.view_bg_naming, 10);
        sViewsWithIds.put(R.id.iv_naming_follow_up, 11);
        sViewsWithIds.put(R.id.scroll_view_naming, 12);
        sViewsWithIds.put(R.id.tv_msg_content_naming, 13);
    }

    public ViewLiveHornMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Fourteen slots cover indices 0 to 13, the highest used below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private ViewLiveHornMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root. Positions follow the base parameters: clGeneral is
        // bindings[7] while clCool, the next argument, is bindings[2], and of the three
        // scroll-view slots 4, 1 and 12 only slot 1 is kept, as scrollViewGeneral.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.lib.config.widget.MyScrollView) bindings[4]
            , (com.lib.config.widget.MyScrollView) bindings[1]
            , (com.lib.config.widget.MyScrollView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Only the tag-found views from slots 0, 1 and 2 get their tags cleared.
        this.rootLayout.setTag(null);
        this.clCool.setTag(null);
        this.scrollViewGeneral.setTag(null);
        // Tags every root view with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

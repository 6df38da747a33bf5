/*
 * Wires an ImageAddView's item binding, list and adapter into the RecyclerView through the binding
 * collection adapter library. setImageAddView or setVariable stores the view and sets bit 0x1, and
 * invalidateAll sets 0x2; each then schedules executeBindings. That method takes and clears the
 * flags under the lock and re-reads all three fields of the stored view whenever either bit is
 * set. With no view stored, or with a null item binding, the list is not touched.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds an ImageAddView to widget_image_add_view: its item binding, bean list and adapter feed
 * the list (slot 1). Dirty bits: 0x1 imageAddView, 0x2 everything.
 */
public class WidgetImageAddViewBindingImpl extends WidgetImageAddViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both slots are found by their binding tags, since no view is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WidgetImageAddViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WidgetImageAddViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used for mapping are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        if (BR.imageAddView == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setImageAddView((com.lib.config.widget.imageaddview.ImageAddView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageAddView(@Nullable com.lib.config.widget.imageaddview.ImageAddView ImageAddView) {
        this.imageAddView = ImageAddView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for BR.imageAddView.
        notifyPropertyChanged(BR.imageAddView);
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
            // Taking and clearing the flags in one locked step matters: a setter that runs during
            // the bind sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.widget.imageaddview.ImageAddView imageAddView = this.imageAddView;
        me.tatarka.bindingcollectionadapter2.OnItemBind imageAddViewMOnItemBind = null;
        androidx.databinding.ObservableArrayList imageAddViewMList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter imageAddViewMAdapter = null;

        // The mask covers both bits. Right after construction the flags are 0x2, so 0x2 & 0x3 is
        // nonzero and the first pass reads the view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (imageAddView != null) {
                    // read imageAddView.mOnItemBind, imageAddView.mList, imageAddView.mAdapter
                    imageAddViewMOnItemBind = imageAddView.mOnItemBind;
                    imageAddViewMList = imageAddView.mList;
                    imageAddViewMAdapter = imageAddView.mAdapter;
                }
        }
        // Without an item binding (no view set yet) the list is left alone.
        if ((dirtyFlags & 0x3L) != 0 && imageAddViewMOnItemBind != null) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(imageAddViewMOnItemBind), imageAddViewMList, imageAddViewMAdapter, null, null, null);
        }
    }
}

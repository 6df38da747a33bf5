/*
 * Binds a LiveGuardView's guard-user list to a RecyclerView in a layout with several root views.
 * Setting the guard view, or a change notification from its items list, sets bits in mDirtyFlags.
 * executeBindings takes those bits under the lock, reads items, adapter and item binding from the
 * guard view, registers the items list again and passes all three to setAdapter. The image views
 * get no bound values; only their tags are reset.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;

public class GuardViewLayoutBindingImpl extends GuardViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.ImageView imageView;

    // Pending binding flags
    private long mDirtyFlags = -1L;

    public GuardViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several top-level views, so all roots are searched for the four tagged
        // views, and the first root is passed to the base class.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private GuardViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // Initialize Views
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        // Tags are reset once mapBindings has found the views.
        this.recyclerView.setTag(null);

        // Each root gets the binding tag, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because every bit falls under 0x7, any pass, including one from this bit alone,
            // reapplies the adapter.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModelId is accepted; any other id returns false.
        if (BR.viewModelId == variableId) {
            setGuardView((com.lib.livecomm.widget.live.LiveGuardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuardView(@Nullable com.lib.livecomm.widget.live.LiveGuardView GuardView) {
        this.guardView = GuardView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableArrayList<com.lib.livecomm.ui.bean.GuardUserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<com.lib.livecomm.ui.bean.GuardUserBean> field, int fieldId) {
        switch (fieldId) {
            // Only BR.noneId marks the list dirty and returns true; any other id is ignored.
            case BR.noneId: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change that arrives during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.livecomm.ui.bean.GuardUserBean> GuardViewItemBind = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lib.livecomm.ui.bean.GuardUserBean> GuardViewAdapter = null;
        androidx.databinding.ObservableArrayList<com.lib.livecomm.ui.bean.GuardUserBean> GuardViewItems = null;
        com.lib.livecomm.widget.live.LiveGuardView GuardView = this.guardView;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null guard view leaves all three values null, and they are passed to
                // setAdapter as null.
                if (GuardView != null) {
                    // read GuardView.items
                    GuardViewItems = GuardView.items;
                    // read GuardView.adapter
                    GuardViewAdapter = GuardView.adapter;
                    // read GuardView.itemBinding
                    GuardViewItemBind = GuardView.itemBinding;
                }
                updateRegistration(0, GuardViewItems);
        }
        // The same 0x7 test is repeated, so whenever the values are read they are also applied.
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(GuardViewItemBind), GuardViewItems, GuardViewAdapter, null, null, null);
        }
    }
}

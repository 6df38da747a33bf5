/*
 * Binds one header cell to a MessageListItemBean and an ItemClick handler, but only the unread
 * count and the cell click are data driven. setBean sets bit 0x1, setItemClick sets bit 0x2 and
 * invalidateAll sets bit 0x4. executeBindings reads and clears the flags under the lock, updating
 * the badge when 0x5 matches and the click when 0x6 matches. The icon and title views are only
 * exposed as fields.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.msg.BR;
import com.altelin.msg.R;

/**
 * Layout msg_item_msg_top_view: root ConstraintLayout (public layout, cell click) holding the unread count
 * com.lib.config.widget.PointTextView binding_1, the ImageView @id/imageView and the TextView @id/textView.
 */
public class MsgItemMsgTopViewBindingImpl extends MsgItemMsgTopViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and title carry ids instead of binding tags, so they are looked up by id and
        // placed in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MsgItemMsgTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the badge at 1, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgItemMsgTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.lib.config.widget.PointTextView) bindings[1]
            );
        // Only the root and badge are cleared; the icon and title were found by id.
        this.layout.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value, so 0x4 alone selects both the badge and
                // click groups on the first pass.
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
        // Any other variable id returns false.
        if (BR.bean == variableId) {
            setBean((com.altelin.msg.ui.bean.MessageListItemBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.altelin.msg.ui.bean.MessageListItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock so that a set during this pass schedules a fresh
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.msg.ui.bean.MessageListItemBean bean = mBean;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        int beanCount = 0;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean leaves the count at 0, which hides the badge.
            if (bean != null) {
                // read bean.count
                beanCount = bean.getCount();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler binds a null command to the cell click.
            if (itemClick != null) {
                // read itemClick.itemClick
                itemClickItemClick = itemClick.itemClick;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a count of 3 sets the badge text and shows it, while 0 still sets the
            // text but hides the view.
            this.tvCount.setCountText(getRoot().getContext(), beanCount);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvCount, beanCount > 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click goes on the root ConstraintLayout, so the whole cell responds.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layout, itemClickItemClick, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Keeps a filter row in step with two variables. setItemClick and setRankFilter each store their
 * value, set dirty bit 0x1 or 0x2 and ask for a rebind; executeBindings later copies the values
 * onto the row's single text view. That view is also the root, so mapBindings needs one slot and
 * no id table. Bit 0x4 marks a full rebind, is set by invalidateAll and is covered by both masks.
 */
package com.lib.livecomm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.BR;

/**
 * Binding for one rank filter row: the row is a single text that shows the filter's title, is
 * selected while the filter is, and hands a tap to the row's ItemClick.
 */
public class ItemShaixuanTextBindingImpl extends ItemShaixuanTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The row has no id-tagged children; the text view is reached as the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShaixuanTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShaixuanTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both 0x5 and 0x6, so the first pass binds the click as well as the
                // title and selection.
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
        // In this layout the BR ids iconId and amountId carry the click handler and the filter;
        // callers must use those ids, and any other id returns false with nothing stored.
        if (BR.iconId == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.amountId == variableId) {
            setRankFilter((com.lib.livecomm.ui.bean.RankFilterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the pass that requestRebind schedules sees
     * the new value.
     */
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }

    /**
     * Bit 0x2 refreshes only the title and selection; the click binding is left as it is.
     */
    public void setRankFilter(@Nullable com.lib.livecomm.ui.bean.RankFilterBean RankFilter) {
        this.rankFilter = RankFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amountId);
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
            // Read and reset together under the lock so a setter running meanwhile leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        com.lib.livecomm.ui.bean.RankFilterBean rankFilter = this.rankFilter;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;
        java.lang.String rankFilterTitle = null;
        boolean rankFilterSel = false;

        // Example: after setRankFilter alone the flags are 0x2; 0x2 & 0x5 is 0, so the click is
        // not rebound, while 0x2 & 0x6 is 2, so the title and selection are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null ItemClick leaves the command null, and that null is what bindClick
                // receives.
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClick = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null filter leaves the title null and the selection false, so the row is given
                // no text and is set unselected.
                if (rankFilter != null) {
                    // read rankFilter.title
                    rankFilterTitle = rankFilter.getTitle();
                    // read rankFilter.sel
                    rankFilterSel = rankFilter.isSel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, itemClickItemClick, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, rankFilterTitle);
            // Selection is set on the same view as the text, so re-binding a changed filter
            // updates the highlighted state in place.
            this.mboundView0.setSelected(rankFilterSel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): rankFilter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

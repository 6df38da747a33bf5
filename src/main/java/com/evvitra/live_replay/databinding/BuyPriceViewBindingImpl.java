/*
 * Binding for the purchase-price layout; it has no variables, and its only work is to apply a
 * numeric font to the two price TextViews. The views are located once by mapBindings into an array
 * and handed to the base class by index. A single dirty bit, set by invalidateAll, drives the one
 * binding pass.
 */
package com.evvitra.live_replay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.widget.IndicatorSeekBar;

/**
 * 购买价格
 */
public class BuyPriceViewBindingImpl extends BuyPriceViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * executeBindings tests only bit 1. invalidateAll in the constructor replaces this all-ones
     * start value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 to 7 hold views found by id. Slots 1 and 2 are the two price TextViews, which
        // are found by binding tags instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sBar, 3);
        sViewsWithIds.put(R.id.iv_icon_1, 4);
        sViewsWithIds.put(R.id.iv_icon_2, 5);
        sViewsWithIds.put(R.id.iv_icon_3, 6);
        sViewsWithIds.put(R.id.tv_buy, 7);
    }

    public BuyPriceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 through 7 of the array read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a rebind requested during this pass
        // sets a fresh flag instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // This branch runs only after invalidateAll, since with no variables nothing else sets the
        // flag. safeUnbox(Boolean.TRUE) gives true.
        if ((dirtyFlags & 1L) != 0L) {
            ViewAdapter.bindNumFont(tvPriceOne, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            ViewAdapter.bindNumFont(tvPriceTwo, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variable is stored, yet every id is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BuyPriceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices come from the tags and sViewsWithIds: 4, 5 and 6 are the icons, 3 is
        // the seek bar, 7 is the buy text, and 1 and 2 are the prices.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
                (IndicatorSeekBar) bindings[3], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The tags used to locate views are cleared once mapping is done. setRootTag then records
        // this binding on the root, and invalidateAll schedules the first pass.
        rootLayout.setTag(null);
        tvPriceOne.setTag(null);
        tvPriceTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

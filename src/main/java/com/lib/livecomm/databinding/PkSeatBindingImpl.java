/*
 * Binding for the PK seat layout that locates its four views and binds no data. executeBindings
 * only clears the dirty flags, so content comes from code that uses the public view fields.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MySkinHeadImageView;
import com.lib.livecomm.R;

public class PkSeatBindingImpl extends PkSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single bit, set by invalidateAll; only hasPendingBindings reads it.
     */
    private long mDirtyFlags = -1L;

    public PkSeatBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 1 to 3 are found by id; only the root at 0 is tagged.
        sViewsWithIds.put(R.id.iv_seat, 1);
        sViewsWithIds.put(R.id.iv_seat_rank, 2);
        sViewsWithIds.put(R.id.tv_seat, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    private PkSeatBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The root is slot 0; the head image, rank image and seat text come from the id table.
        super(component, view, 0, (MySkinHeadImageView) bindings[1], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}

/*
 * Builds the live top binding from an array of root views: mapBindings fills nineteen slots, the
 * private constructor casts them into the base class's parameter order, then clears the tags of
 * every view found without an id and attaches this binding to each root. With no variables or
 * observable fields, a dirty-flag long is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings just clears it.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.R;

public class ViewLiveTopBindingImpl extends ViewLiveTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_anchor_name and tv_user_id are found by id, in slots 17 and 18; slots 0 to 16
        // come from view tags, which is why those seventeen views get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_anchor_name, 17);
        sViewsWithIds.put(R.id.tv_user_id, 18);
    }

    public ViewLiveTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nineteen slots, indices 0 to 18; 18 is the highest used, for tvUserId.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ViewLiveTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Positions follow the base constructor: its fourth view argument is ivTopRight, so
        // bindings[14] becomes ivTopRight and the fifth, bindings[16], becomes ivTopLeft; the
        // last, bindings[0], becomes rootView.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Placeholder) bindings[3]
            , (com.lib.config.widget.banner.BannerView) bindings[15]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lib.config.widget.MyRecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Placeholder) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ViewFlipper) bindings[8]
            , (android.view.View) bindings[0]
            );
        this.placeholderTop.setTag(null);
        this.bannerView.setTag(null);
        this.skinHeadImage.setTag(null);
        this.ivTopLeft.setTag(null);
        this.ivTopRight.setTag(null);
        this.ivTopCenter.setTag(null);
        this.ivTopExtra.setTag(null);
        this.layoutLinear.setTag(null);
        this.recyclerView.setTag(null);
        this.placeholderBottom.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvFirstStat.setTag(null);
        this.tvSecondStat.setTag(null);
        this.tvThirdStat.setTag(null);
        this.tvFourthStat.setTag(null);
        this.viewFlipper.setTag(null);
        this.rootView.setTag(null);
        // Every root gets this binding as its tag, not only roots[0].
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
                // Any nonzero value, including the initial all-ones, means a rebind is pending.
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

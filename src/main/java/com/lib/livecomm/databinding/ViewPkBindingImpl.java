/*
 * Binds the PK view layout, which is inflated as several root views. The constructor collects 45
 * views by binding tag or id and passes them to the parent binding in a fixed order. On each
 * rebind it applies number fonts to eight text views. The layout has no variables or observed
 * fields, so its single dirty bit is set only by invalidateAll, which the constructor calls once.
 * executeBindings then runs the font calls and clears that bit.
 */
package com.lib.livecomm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.R;

public class ViewPkBindingImpl extends ViewPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to slots 37 to 44, so those views still land at
     * fixed array indexes; the lower slots are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_head_bg, 37);
        sViewsWithIds.put(R.id.iv_other_head, 38);
        sViewsWithIds.put(R.id.tv_other_name, 39);
        sViewsWithIds.put(R.id.cl_head_more, 40);
        sViewsWithIds.put(R.id.space_notice_open_top_margin, 41);
        sViewsWithIds.put(R.id.view_notice_open_bg, 42);
        sViewsWithIds.put(R.id.iv_notice_open_top_bg, 43);
        sViewsWithIds.put(R.id.tv_notice_open, 44);
    }

    /**
     * The two divider views are held here rather than in the parent; they come from slots 27 and
     * 31.
     */
    @NonNull
    private final android.view.View firstDividerView;
    @NonNull
    private final android.view.View secondDividerView;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1, the only
     * bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for a layout with several roots: roots[0] becomes the binding root, and 45 is
     * the number of slots mapBindings fills.
     */
    public ViewPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 45, sIncludes, sViewsWithIds));
    }

    private ViewPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // Each cast picks the slot for the matching parent parameter, so the index order must
        // follow the parent constructor exactly; a wrong index throws ClassCastException or wires
        // the wrong view. Local field count 0 means nothing is observed.
        super(bindingComponent, roots[0], 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[40], (androidx.constraintlayout.widget.ConstraintLayout) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[4], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[35], (com.lib.config.widget.StrokeTextView) bindings[34], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[43], (android.widget.ImageView) bindings[38], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[23], (com.lib.config.widget.svga.MySVGAImageView) bindings[36], (android.widget.ImageView) bindings[10], (android.widget.ProgressBar) bindings[0], (android.widget.Space) bindings[41], (android.widget.Space) bindings[3], (android.widget.TextView) bindings[11], (com.lib.config.widget.CountNumberView) bindings[12], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[14], (com.lib.config.widget.CountNumberView) bindings[13], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[19], (android.view.View) bindings[37], (android.widget.ImageView) bindings[42], (com.lib.livecomm.widget.live.pk.PKBoxProgressView) bindings[24]);
        // The binding tags were only needed so mapBindings could find the views, and they are
        // reset to null once the views are held.
        this.clCenterPanel.setTag(null);
        this.clRightPanel.setTag(null);
        this.ivBgEffect.setTag(null);
        this.ivBorder.setTag(null);
        this.ivCenterIcon.setTag(null);
        this.ivCrown.setTag(null);
        this.ivEffect.setTag(null);
        this.ivFire.setTag(null);
        this.ivGlow.setTag(null);
        this.ivLeftAvatar.setTag(null);
        this.ivLeftBadge.setTag(null);
        this.ivLightRight.setTag(null);
        this.ivRightAvatar.setTag(null);
        this.ivRightBadge.setTag(null);
        this.ivRing.setTag(null);
        this.ivSpark.setTag(null);
        this.ivStar.setTag(null);
        this.firstDividerView = (android.view.View) bindings[27];
        this.firstDividerView.setTag(null);
        this.guideline.setTag(null);
        // Unlike the others, the progress bar's tag is set to the string "50" instead of null, so
        // any code reading that tag gets this value.
        this.progressBar.setTag("50");
        this.secondDividerView = (android.view.View) bindings[31];
        this.secondDividerView.setTag(null);
        this.spaceLeft.setTag(null);
        this.svgaGift.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvDraw.setTag(null);
        this.tvLeftName.setTag(null);
        this.tvRightName.setTag(null);
        this.tvRightScore.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStrokeScore.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTimer.setTag(null);
        this.tvVictory.setTag(null);
        this.llTitle.setTag(null);
        this.pkProgress.setTag(null);
        this.countLeft.setTag(null);
        this.countRight.setTag(null);
        // Ties the roots to this binding, then schedules the first executeBindings.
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

    /**
     * The layout declares no variables, so nothing is stored and every id is reported as set.
     */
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during the font
        // calls sets the bit again and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean = null;

        if ((dirtyFlags & 0x1L) != 0) {
                    // safeUnbox(true) yields true, boxed again as a Boolean, so every call gets
                    // constant values: tvStrokeScore, tvRightScore and tvTimer receive (false,
                    // true), and the other five views receive (true, false).
                    androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean = androidx.databinding.ViewDataBinding.safeUnbox(true);

                    com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.tvStrokeScore, false, androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean);
                    com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.tvLeftName, androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean, false);
                    com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.countLeft, androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean, false);
                    com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.tvRightScore, false, androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean);
                    com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.tvTimer, false, androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean);
                    com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.tvCountdown, androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean, false);
                    com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.countRight, androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean, false);
                    com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.tvVictory, androidxDatabindingViewDataBindingSafeUnboxSuBoolean3Boolean, false);
        }
    }

}

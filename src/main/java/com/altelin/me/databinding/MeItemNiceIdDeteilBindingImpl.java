/*
 * Binds one row's detail object to a badge icon, three text views and a rounded container. The
 * setter stores the object, sets dirty bit 0x1 and requests a rebind; executeBindings later reads
 * and clears the bits under the object lock and pushes values into the views. Bit 0x2, set by
 * invalidateAll, marks a full refresh and is the only case that applies the number font to the
 * name text.
 */
package com.altelin.me.databinding;

import app.labels.LevelResources;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeItemNiceIdDeteilBindingImpl extends MeItemNiceIdDeteilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state
    private long mDirtyFlags = -1L;

    /**
     * Maps five views from the root; no included layouts or id-only views exist, so both static
     * tables are null.
     */
    public MeItemNiceIdDeteilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeItemNiceIdDeteilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: nameText is slot 3 and timeText is slot 2.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.roundLayout.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass also runs the font call, which needs bit
        // 0x2.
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
        if (BR.item == variableId) {
            setBean((com.altelin.me.bean.NiceIdDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into niceIdDetail, the field executeBindings reads, and marks bit 0x1.
     */
    public void setBean(@Nullable com.altelin.me.bean.NiceIdDetailListBean Bean) {
        this.niceIdDetail = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing under the lock lets a setter that fires during binding set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBoldFont = null;
        java.lang.String beanNiceIdType = null;
        java.lang.String beanRechargeAmount = null;
        com.altelin.me.bean.NiceIdDetailListBean bean = niceIdDetail;
        int badgeIcon = 0;
        java.lang.String digitTitle = null;
        Spanned needText = null;

        // Example: setBean after the first bind leaves flags 0x1; 0x1 & 0x3 is nonzero, so the
        // icon and texts are rebuilt, while 0x1 & 0x2 is zero, so bindNumFont is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three strings stay null and are still passed to the badge
                // lookup, the format calls and the text setters.
                if (bean != null) {
                    // read bean.boldFont
                    beanBoldFont = bean.getBoldFont();
                    // read bean.niceIdType
                    beanNiceIdType = bean.getNiceIdType();
                    // read bean.rechargeAmount
                    beanRechargeAmount = bean.getRechargeAmount();
                }

                badgeIcon = LevelResources.getSmallBadgeIcon(beanNiceIdType);
                java.lang.String niceIdString = LevelResources.getNiceIdStringOrEmpty(beanNiceIdType);
                // The recharge amount is formatted into a string resource and the result is parsed
                // as HTML, so markup there becomes spans in statusText.
                java.lang.String need = String.format(statusText.getResources().getString(R.string.me_good_id_need), beanRechargeAmount);
                digitTitle = String.format(timeText.getResources().getString(R.string.me_good_id_digit_title), niceIdString);
                needText = Html.fromHtml(need);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.icon, null, 0, badgeIcon, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanBoldFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, digitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, needText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh because its value is the constant TRUE, not bean data.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.nameText, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

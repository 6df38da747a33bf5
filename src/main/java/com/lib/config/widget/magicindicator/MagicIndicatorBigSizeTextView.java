/*
 * A pager title that grows to the selected size in bold when selected, and returns to the normal
 * size and plain weight when deselected. Both sizes are in sp, 15 and 18 by default.
 */
package com.lib.config.widget.magicindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中时字号变大、加粗的标签标题（字号单位 sp）
 */
public class MagicIndicatorBigSizeTextView extends SimplePagerTitleView {

    private float mNormalSize = 15;
    private float mSelectedSize = 18;

    public MagicIndicatorBigSizeTextView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize);
    }

    public void setNormalSize(float normalSize) {
        this.mNormalSize = normalSize;
        // Applied at once, and again on each later deselection.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    }

    public void setSelectedSize(float selectedSize) {
        // Not applied now; the next onSelected uses it.
        this.mSelectedSize = selectedSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedSize);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize);
        setTypeface(Typeface.DEFAULT);
    }
}

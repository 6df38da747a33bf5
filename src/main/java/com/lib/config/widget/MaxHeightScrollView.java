/*
 * ScrollView whose height is always measured as at most a set number of pixels. The cap comes from
 * the mhsv_max_height attribute, or from the x240 dimen when that attribute is absent.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.lib.config.R;

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightScrollView);
        // getDimensionPixelSize rounds the attribute to whole pixels; the fallback dimen is cut
        // down to an int instead.
        maxHeight = typedArray.getDimensionPixelSize(R.styleable
                        .MaxHeightScrollView_mhsv_max_height,
                (int) context.getResources().getDimension(R.dimen.x240));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is thrown away, so an EXACTLY height from the parent is also
        // turned into AT_MOST maxHeight, and the view can end up shorter than the size the parent
        // asked for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight,
                MeasureSpec.AT_MOST));
    }
}

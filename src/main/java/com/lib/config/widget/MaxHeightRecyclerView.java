/*
 * RecyclerView that caps its height through an AT_MOST spec built from styled attributes. A
 * positive scale multiplies the screen height, which is checked before the pixel cap. The
 * single-argument constructor skips initialize, so both fields stay zero and measuring passes
 * through unchanged.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.R;
import com.lib.config.utils.DisplayUtil;

public class MaxHeightRecyclerView extends RecyclerView {
    private float mMaxHeightScale;
    private int mMaxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeightScale, mMaxHeight);
        // Defaults to 0.6 when the attribute is missing, so the screen-scale branch is taken in
        // that case.
        mMaxHeightScale = typedArray.getFloat(R.styleable.MaxHeightRecyclerView_maxHeightScale, 0.6F);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        // With a screen height of 2000 px and the default scale, height becomes
        // (int)(0.6*2000)=1200, giving AT_MOST 1200. This replaces whatever spec the parent passed
        // in.
        if (mMaxHeightScale > 0) {
            int height = (int) (mMaxHeightScale * DisplayUtil.getScreenHeight());
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        } else if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

/*
 * Supplies a SmartRefreshLayout header holding one centred ProgressBar. While the user drags, the
 * bar rotates in step with the pull. Once the refresh animation starts it spins indeterminately,
 * and it stops when refreshing finishes.
 */
package com.lib.config.widget.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-down header: a spinner that turns as the list is pulled and spins while refreshing.
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar mProgress;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp and scaled by density, so at density 3 the header is at least 180 px
        // tall and the spinner is 72 px square.
        setMinimumHeight((int) (60 * density));
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(false);
        int size = (int) (24 * density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mProgress, params);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            mProgress.setIndeterminate(false);
            // percent goes above 1 when the list is pulled past the header height. The clamp caps
            // rotation at one turn, so 0.5 gives 180 degrees and 1.4 gives 360.
            mProgress.setRotation(Math.min(1f, percent) * 360);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Rotation is reset so that spinning does not start from the last drag angle.
        mProgress.setRotation(0);
        mProgress.setIndeterminate(true);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgress.setIndeterminate(false);
        // The return value is the delay before the header closes, so 0 closes it at once.
        return 0;
    }
}

package com.lib.config.widget.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lib.config.widget.refresh.layout.api.RefreshHeader;
import com.lib.config.widget.refresh.layout.api.RefreshLayout;

/**
 * 自定义刷新头
 * <p>
 * A round progress in the middle: it turns with the pull and spins while refreshing.
 */
public class CustomRefreshHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar mProgress;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(false);
        int size = (int) (24 * density);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height) {
        if (isDragging) {
            mProgress.setIndeterminate(false);
            mProgress.setRotation(Math.min(1f, percent) * 360);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height) {
        mProgress.setRotation(0);
        mProgress.setIndeterminate(true);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgress.setIndeterminate(false);
        return 0;
    }
}

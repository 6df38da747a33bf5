package com.lib.config.widget.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A header or footer of a {@link RefreshLayout}: a view that is told when its gesture starts,
 * how far it has been pulled, and when the work it stands for ends.
 */
public interface RefreshComponent {

    @NonNull
    View getView();

    /**
     * Called while pulled; percent is the pulled distance over the component's height.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height);

    /**
     * Called when the refresh or load more starts.
     */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height);

    /**
     * Called when it ends; returns the delay in milliseconds before the component goes back.
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}

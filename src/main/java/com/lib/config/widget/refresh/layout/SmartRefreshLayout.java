package com.lib.config.widget.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The served SmartRefreshLayout with the switches this project adds to it: whether loading more stays on for
 * good (on until setAlwaysCloseLoadMore), and reading the load-more switch.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    private boolean mEnableAlwaysLoadMore = true;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getEnableLoadMore() {
        return mEnableLoadMore;
    }

    public boolean getEnableAlwaysLoadMore() {
        return mEnableAlwaysLoadMore;
    }

    /**
     * Closes loading more for good: the list is filled by refreshing alone.
     */
    public RefreshLayout setAlwaysCloseLoadMore() {
        mEnableAlwaysLoadMore = false;
        return setEnableLoadMore(false);
    }
}

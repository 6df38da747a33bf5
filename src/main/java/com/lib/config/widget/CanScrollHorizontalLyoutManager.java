/*
 * A LinearLayoutManager whose horizontal scrolling is switched by a public flag, off by default.
 * RecyclerView asks canScrollHorizontally before scrolling, so while the flag is false, horizontal
 * drags and scrolls are refused. Vertical behavior is inherited unchanged.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CanScrollHorizontalLyoutManager extends LinearLayoutManager {
    public CanScrollHorizontalLyoutManager(Context context) {
        super(context);
    }

    public CanScrollHorizontalLyoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CanScrollHorizontalLyoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean scrollEnable = false;

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnable;
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }
}

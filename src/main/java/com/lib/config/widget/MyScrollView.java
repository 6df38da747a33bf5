/*
 * A horizontal scroll view that never intercepts or consumes touches, so only code can scroll it
 * and touches reach its children. The scrollbar is turned off.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动容器，内容由代码移动（跑马灯），不响应手指拖动，点击交给内容
 */
public class MyScrollView extends HorizontalScrollView {

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves unhandled touches to the parent instead of letting them drag the
        // content.
        return false;
    }
}

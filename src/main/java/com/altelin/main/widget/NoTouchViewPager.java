/*
 * Stops user paging by returning false from both touch hooks, and sends single-argument
 * setCurrentItem calls to the non-animated variant.
 */
package com.altelin.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 不能滑动切换的 ViewPager：页面只由代码（底部导航）切换，且切换时不做滑动动画
 */
public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(@NonNull Context context) {
        super(context);
    }

    public NoTouchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches are never intercepted, so child pages still get their own scrolls and clicks.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // A direct setCurrentItem(item, true) call still animates.
        super.setCurrentItem(item, false);
    }
}

/*
 * A RecyclerView for use inside paging parents. During a gesture it decides from the drag
 * direction whether its ancestors may intercept, and it pauses an outer ViewPager2 and a
 * clear-screen layout until the finger lifts. Each move compares against the point recorded on
 * down, so the decision reflects the whole drag so far. It can also cap its measured height.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在 ViewPager 里的 RecyclerView：沿自己滚动方向拖动时不让父布局拦截，
 * 到头或另一个方向的拖动才交给 ViewPager
 */
public class RecyclerViewAtViewPager extends RecyclerView {

    /**
     * Touch-down point of the current gesture, in view coordinates.
     */
    private float mStartX;
    private float mStartY;
    /** 最大高度，0 表示不限 */
    private int mMaxHeight;
    /** 拖动列表时暂停翻页的外层 ViewPager2 */
    private MyViewPager2 myViewPager2;
    /** 拖动列表时暂停滑动清屏 */
    private ClearScreenLayout clearScreenLayout;

    public RecyclerViewAtViewPager(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // Ancestors are blocked from the start; each move then decides whether that stays.
                getParent().requestDisallowInterceptTouchEvent(true);
                setOuterTouchEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mStartX;
                float dy = ev.getY() - mStartY;
                // The scroll axis comes from the layout manager; with no manager the list counts
                // as vertical.
                boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
                boolean keep;
                if (horizontal) {
                    // The list keeps the gesture only when the drag runs mostly along its axis and
                    // it can still scroll that way; a rightward drag (dx > 0) scrolls toward the
                    // start, hence -1. Example: dx 40, dy 10 on a horizontal list already at its
                    // start makes canScrollHorizontally(-1) false, so the parent may take over and
                    // page.
                    keep = Math.abs(dx) > Math.abs(dy) && canScrollHorizontally(dx > 0 ? -1 : 1);
                } else {
                    keep = Math.abs(dy) > Math.abs(dx) && canScrollVertically(dy > 0 ? -1 : 1);
                }
                // Sent on every move, so the decision can flip in the middle of a gesture.
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                setOuterTouchEnabled(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setOuterTouchEnabled(boolean enabled) {
        // Each outer view is optional and touched only when it was set.
        if (myViewPager2 != null && myViewPager2.getViewPager2() != null) {
            myViewPager2.getViewPager2().setUserInputEnabled(enabled);
        }
        if (clearScreenLayout != null) {
            clearScreenLayout.setEnabled(enabled);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An unspecified height, or one larger than the cap, becomes AT_MOST the cap, so the list
        // wraps up to that height and scrolls beyond it. Example: cap 300 with EXACTLY 500 offered
        // is measured as AT_MOST 300.
        if (mMaxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > mMaxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public int getmMaxHeight() {
        return mMaxHeight;
    }

    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
        // A new cap needs a new measure pass.
        requestLayout();
    }

    public void setMyViewPager2(MyViewPager2 myViewPager2) {
        this.myViewPager2 = myViewPager2;
    }

    public void setClearScreenLayout(ClearScreenLayout clearScreenLayout) {
        this.clearScreenLayout = clearScreenLayout;
    }
}

/*
 * Decorates a RecyclerView with group titles and dividers. getItemOffsets reserves a title band
 * above each adapter position found in keys. Every other item gets room for a divider: above it in
 * vertical lists, to its left in horizontal ones. onDraw fills that space. In vertical lists only,
 * onDrawOver draws the title of the group the first visible item belongs to at the top, and shifts
 * it up as the next group's title arrives.
 */
package com.lib.config.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 带分组标题的分割线：keys 的位置上方画分组标题（如城市首字母），其余项之间画分割线；
 * 可在滚动时把当前分组的标题悬浮在顶部，下一个标题到来时把它顶上去
 */
public class FloatingItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mDividerPaint = new Paint();
    private final Paint mTitleBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel sizes rounded to the nearest: 0.5 dp at density 3 gives (int)(1.5 + 0.5) = 2 px.
     */
    private final int mDividerWidth;
    private final int mDividerHeight;
    private final float mTextLeft;
    /**
     * Every position present starts a group. onDrawOver also walks back from the first visible
     * position to the nearest key.
     */
    private Map<Integer, String> keys = new HashMap<>();
    /**
     * Height in pixels of each title band, 30 dp by default; setmTitleHeight takes pixels.
     */
    private int mTitleHeight;
    private boolean showFloatingHeaderOnScrolling = true;

    /**
     * @param color           colour of the dividers
     * @param dividerWidthDp  width of a divider between items of a horizontal list
     * @param dividerHeightDp height of a divider between items of a vertical list
     */
    public FloatingItemDecoration(Context context, int color, float dividerWidthDp, float dividerHeightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        mDividerWidth = (int) (dividerWidthDp * density + 0.5f);
        mDividerHeight = (int) (dividerHeightDp * density + 0.5f);
        mDividerPaint.setColor(color);
        mTitleBgPaint.setColor(Color.parseColor("#F6F6F6"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextLeft = 15 * density;
        mTitleHeight = (int) (30 * density);
    }

    /**
     * Adapter position to the title shown above it.
     */
    public void setKeys(Map<Integer, String> keys) {
        // The map is copied, so later edits to the caller's map have no effect until setKeys is
        // called again.
        this.keys.clear();
        if (keys != null) {
            this.keys.putAll(keys);
        }
    }

    public void setmTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
    }

    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Layout managers other than LinearLayoutManager are handled as vertical.
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Positions in keys get a title band; the others get a divider, so position 0 without a
        // title still gets one above it.
        int position = parent.getChildAdapterPosition(view);
        if (keys.containsKey(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else if (isVertical(parent)) {
            outRect.set(0, mDividerHeight, 0, 0);
        } else {
            outRect.set(mDividerWidth, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The decoration space lies above the child's top margin, so drawing starts from
            // there.
            int top = child.getTop() - params.topMargin;
            if (keys.containsKey(position)) {
                // The title fills the band reserved by getItemOffsets just above the item.
                drawTitle(c, left, right, top - mTitleHeight, keys.get(position));
            } else if (isVertical(parent)) {
                c.drawRect(left, top - mDividerHeight, right, top, mDividerPaint);
            } else {
                int childLeft = child.getLeft() - params.leftMargin;
                // Horizontal dividers span the child's own height, margins excluded.
                c.drawRect(childLeft - mDividerWidth, child.getTop(), childLeft, child.getBottom(), mDividerPaint);
            }
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, String title) {
        c.drawRect(left, top, right, top + mTitleHeight, mTitleBgPaint);
        if (title != null) {
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Centres the text vertically. Ascent is negative, so subtracting half of ascent plus
            // descent from the band's middle puts the glyphs' centre on it.
            float baseline = top + mTitleHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            c.drawText(title, left + mTextLeft, baseline, mTextPaint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!showFloatingHeaderOnScrolling || keys.isEmpty() || parent.getChildCount() == 0 || !isVertical(parent)) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        // If no group starts at or before the first visible item, or its position is
        // RecyclerView.NO_POSITION (-1), nothing floats.
        String title = titleFor(firstPosition);
        if (title == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        // The next group's title pushes the floating one up.
        if (parent.getChildCount() > 1) {
            View second = parent.getChildAt(1);
            int secondPosition = parent.getChildAdapterPosition(second);
            if (keys.containsKey(secondPosition)) {
                // nextTitleTop is where the next group's band begins. With top padding 0, a 30 px
                // title and the second child's top at 50, nextTitleTop is 20, which is under 30.
                // So top becomes -10, and the floating band ends exactly where the next one
                // begins.
                int nextTitleTop = second.getTop() - mTitleHeight;
                if (nextTitleTop < top + mTitleHeight) {
                    top = nextTitleTop - mTitleHeight;
                }
            }
        }
        drawTitle(c, left, right, top, title);
    }

    private String titleFor(int position) {
        for (int p = position; p >= 0; p--) {
            if (keys.containsKey(p)) {
                return keys.get(p);
            }
        }
        return null;
    }
}

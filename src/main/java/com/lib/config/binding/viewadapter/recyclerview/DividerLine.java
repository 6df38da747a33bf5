/*
 * Item decoration that reserves a gap after each RecyclerView item except the last and paints a
 * divider drawable into it, below the item, to its right, or both, by mode. getItemOffsets sizes
 * the gap and onDraw fills it, and both read the same size and mode fields. The setters request no
 * layout or redraw themselves, so new values show only on the next pass.
 */
package com.lib.config.binding.viewadapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线
 * <p>
 * HORIZONTAL draws a line under each item but the last, VERTICAL one to the right of each item
 * but the last, BOTH does both.
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

    private static final int DEFAULT_DIVIDER_SIZE = 1;
    /**
     * Opaque light grey in ARGB.
     */
    private static final int DEFAULT_COLOR = 0xFFEEEEEE;

    private final Context mContext;
    private int mSize;
    private Drawable mDivider;
    private LineDrawMode mMode;

    public DividerLine(Context context) {
        this(context, DEFAULT_DIVIDER_SIZE, new ColorDrawable(DEFAULT_COLOR), LineDrawMode.HORIZONTAL);
    }

    public DividerLine(Context context, LineDrawMode mode) {
        this(context, DEFAULT_DIVIDER_SIZE, new ColorDrawable(DEFAULT_COLOR), mode);
    }

    public DividerLine(Context context, int dividerSize, Drawable divider, LineDrawMode mode) {
        this.mContext = context;
        this.mSize = dividerSize;
        // A null divider or mode falls back to the defaults, so onDraw always has a drawable.
        this.mDivider = divider != null ? divider : new ColorDrawable(DEFAULT_COLOR);
        this.mMode = mode != null ? mode : LineDrawMode.HORIZONTAL;
    }

    public int getDividerSize() {
        return mSize;
    }

    public void setDividerSize(int size) {
        this.mSize = size;
    }

    public LineDrawMode getMode() {
        return mMode;
    }

    public void setMode(LineDrawMode mode) {
        this.mMode = mode;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // If the adapter is empty, count - 1 is -1, so a view with NO_POSITION (-1) also counts as
        // last and gets no gap.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean last = position == count - 1;
        if (last) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // HORIZONTAL gives right 0 and bottom size, VERTICAL right size and bottom 0, and BOTH
        // size for each. With BOTH and size 1 there is a 1 px gap to the right of and below the
        // item.
        int bottom = mMode == LineDrawMode.VERTICAL ? 0 : mSize;
        int right = mMode == LineDrawMode.HORIZONTAL ? 0 : mSize;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips views without an adapter position and the last item, matching the zero offsets
            // getItemOffsets gives the last item.
            if (position == RecyclerView.NO_POSITION || position == count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mMode != LineDrawMode.VERTICAL) {
                // Starts past the bottom margin, at the top of the gap reserved in getItemOffsets.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(child.getLeft(), top, child.getRight(), top + mSize);
                mDivider.draw(c);
            }
            if (mMode != LineDrawMode.HORIZONTAL) {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop(), left + mSize, child.getBottom());
                mDivider.draw(c);
            }
        }
    }
}

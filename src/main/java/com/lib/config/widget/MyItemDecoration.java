/*
 * Gives each RecyclerView item pixel offsets computed from dp settings, after working out whether
 * it sits in the first or last column and row. Grid layouts use the span count, horizontal linear
 * layouts treat the items as one row, and any other layout manager is treated as a single vertical
 * column. The setters only store dp values; they are converted on each getItemOffsets call.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.utils.DisplayUtil;

/**
 * 列表间距（单位 dp）
 * <p>
 * horizontalMargin / verticalMargin: gap between items side by side / one above the other (each
 * item gets half on each side). recyclerHorizontal / recyclerVertical: extra space at the left
 * and right / top and bottom edges of the whole list. recyclerBottom: extra space under the last
 * row. marginRight: space right of every item.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private int horizontalMargin;
    private int verticalMargin;
    private int recyclerHorizontal;
    private int recyclerVertical;
    private int recyclerBottom;
    private int marginRight;

    public MyItemDecoration(Context context) {
        this.mContext = context;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    public void setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
    }

    public void setRecyclerHorizontal(int recyclerHorizontal) {
        this.recyclerHorizontal = recyclerHorizontal;
    }

    public void setRecyclerVertical(int recyclerVertical) {
        this.recyclerVertical = recyclerVertical;
    }

    public void setRecyclerBottom(int recyclerBottom) {
        this.recyclerBottom = recyclerBottom;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    private int px(int dp) {
        // Zero skips the conversion; other values go through DisplayUtil.dp2px with the stored
        // context.
        return dp == 0 ? 0 : DisplayUtil.dp2px(mContext, dp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps the rectangle
        // unchanged.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean firstColumn;
        boolean lastColumn;
        boolean firstRow;
        boolean lastRow;
        if (manager instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) manager).getSpanCount();
            // Columns come from position modulo span count, and rows from position divided by it.
            // Example with span 3 and 7 items: position 5 is column 2 (last column), row 1, while
            // the last item's row is 6 / 3 = 2, so it is not in the last row; position 6 is.
            int column = position % span;
            firstColumn = column == 0;
            lastColumn = column == span - 1;
            firstRow = position < span;
            lastRow = position / span == (count - 1) / span;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            firstColumn = position == 0;
            lastColumn = position == count - 1;
            firstRow = true;
            lastRow = true;
        } else {
            firstColumn = true;
            lastColumn = true;
            firstRow = position == 0;
            lastRow = position == count - 1;
        }
        // Each item gets half of the gap on every side, so two neighbours add up to the full gap;
        // integer halving drops an odd pixel, for example 15 px gives 7 on each side.
        int halfH = px(horizontalMargin) / 2;
        int halfV = px(verticalMargin) / 2;
        outRect.left = halfH + (firstColumn ? px(recyclerHorizontal) : 0);
        outRect.right = halfH + (lastColumn ? px(recyclerHorizontal) : 0) + px(marginRight);
        outRect.top = halfV + (firstRow ? px(recyclerVertical) : 0);
        // Only the last row gets the list's bottom edge space plus recyclerBottom.
        outRect.bottom = halfV + (lastRow ? px(recyclerVertical) + px(recyclerBottom) : 0);
    }
}

/*
 * Lays out views supplied by an Adapter as a grid of equal-width cells, columnNum per row, with
 * the adapter's margin between columns and between rows. setAdapter creates the children.
 * onMeasure then sizes every cell from the available width and either the adapter's
 * width-to-height ratio or a share of the parent height. onLayout places the cells row by row.
 * Without an adapter the view measures as a plain View and lays out nothing.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class AverageView extends ViewGroup {
    private final float density;
    private Adapter adapter;

    public AverageView(Context context) {
        this(context, null);
    }

    public AverageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AverageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private int dp2px(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null) return;
        final int childCount = getChildCount();

        int viewLeft = getPaddingLeft();
        int viewTop = getPaddingTop();
        int viewRight;
        int rowHeight = 0;
        for (int i = 0; i < childCount; i++) {
            // get child
            final View view = getChildAt(i);
            // get child width and height
            final int childWidth = view.getMeasuredWidth();
            final int childHeight = view.getMeasuredHeight();
            // 当宽度超出
            if (viewLeft + childWidth + getPaddingRight() > getMeasuredWidth()) {
                // Cells are sized so that columnNum of them fit in one row, so a wrap comes after
                // every columnNum children. The row step uses the tallest child of the previous row.
                viewLeft = getPaddingLeft();
                viewTop = viewTop + rowHeight + dp2px(adapter.margin);
                rowHeight = 0;
            }
            rowHeight = Math.max(rowHeight, childHeight);

            viewRight = viewLeft + childWidth;
            final int viewBottom = viewTop + childHeight;
            view.layout(viewLeft, viewTop, viewRight, viewBottom);
            viewLeft += childWidth + dp2px(adapter.margin);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        final int totalWidth;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        else {
            // With no width limit, the screen width is used so the column split still has a value
            // to divide.
            totalWidth = getResources().getDisplayMetrics().widthPixels;
        }
        final int count = getChildCount();
        final int rowNum;
        // Rows default to the ceiling of itemCount / columnNum; an explicit setRowNum value is
        // used for the height even if it disagrees with the item count.
        if (adapter.rowNum == Adapter.NOT_SET) {
            rowNum = adapter.calculateRowNum();
        }
        else {
            rowNum = adapter.rowNum;
        }
        // Example: width 1080px, no padding, 4 columns, margin 8dp at density 3 (24px): (1080 - 3
        // * 24) / 4 = 252px per cell.
        final int childWidth = (int) ((float) (totalWidth - getPaddingLeft() - getPaddingRight() - (adapter.columnNum - 1) * dp2px(adapter.margin)) / adapter.columnNum);
        int childMaxHeight;
        if (adapter.widthHeightRatio > 0) {
            // A ratio of 1.5 on a 252px cell gives 168px; every cell gets exactly this height
            // whatever its layout params.
            childMaxHeight = (int) (childWidth / adapter.widthHeightRatio);
            for (int i = 0; i < count; ++i) {
                final View view = getChildAt(i);
                view.measure(
                        MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childMaxHeight, MeasureSpec.EXACTLY)
                );
            }
        }
        else {
            // 没有子项时行数为0，避免除以0
            final int divisorRowNum = Math.max(rowNum, 1);
            // Each row's share of the parent height after padding and row gaps, in the parent's
            // mode; getChildMeasureSpec then combines it with the child's own height param.
            final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom() - dp2px(adapter.margin) * (rowNum - 1)) / divisorRowNum,
                    MeasureSpec.getMode(heightMeasureSpec)
            );
            childMaxHeight = 0;
            for (int i = 0; i < count; ++i) {
                final View view = getChildAt(i);
                final LayoutParams params = view.getLayoutParams();

                view.measure(
                        MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(childHeightMeasureSpec, 0, params.height)
                );
                childMaxHeight = Math.max(childMaxHeight, view.getMeasuredHeight());
            }
        }

        // Content height is rows times the tallest cell plus gaps; with zero items rowNum is 0 and
        // only padding remains.
        int height = getPaddingTop() + dp2px(adapter.margin) * Math.max(rowNum - 1, 0) + childMaxHeight * rowNum + getPaddingBottom();
        final int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMeasureMode) {
            case MeasureSpec.AT_MOST:
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                break;
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
        }

        setMeasuredDimension(totalWidth, height);
    }

    /**
     * 设置适配器
     */
    public void setAdapter(Adapter adapter) {
        // Children are built only here. Later changes to the adapter's settings affect sizing on
        // the next measure but do not rebuild views, so a changed item set needs another
        // setAdapter call.
        this.adapter = adapter;

        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); ++i) {
            addView(adapter.getItemView(this, i));
        }
    }

    public static abstract class Adapter {
        private static final int NOT_SET = -1;

        private int columnNum = 4;
        /**
         * NOT_SET makes onMeasure derive the row count from the item count.
         */
        private int rowNum = NOT_SET;
        /**
         * A value of 0 or below turns off fixed-ratio cells and falls back to height-driven
         * measuring.
         */
        private float widthHeightRatio;
        /**
         * In dp, used for both the column gap and the row gap.
         */
        private int margin;

        private int calculateRowNum() {
            // Ceiling division: 10 items in 4 columns give 2 + 1 = 3 rows, while 8 give exactly 2.
            // columnNum must be at least 1, since both this and the cell width divide by it.
            return getItemCount() % columnNum == 0 ? getItemCount() / columnNum : getItemCount() / columnNum + 1;
        }

        @NonNull
        public abstract View getItemView(@NonNull ViewGroup parent, int pos);

        public abstract int getItemCount();

        public void setColumnNum(int columnNum) {
            this.columnNum = columnNum;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }

        public void setRowNum(int rowNum) {
            this.rowNum = rowNum;
        }

        public void setWidthHeightRatio(float widthHeightRatio) {
            this.widthHeightRatio = widthHeightRatio;
        }
    }

    @FunctionalInterface
    public interface OnOptionClickListener {
        void onOptionClick(View view, int pos, boolean isSelect);
    }
}

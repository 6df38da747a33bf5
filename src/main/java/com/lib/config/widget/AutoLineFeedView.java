/*
 * Turns a list of strings into generated TextViews and arranges them left to right, starting a new
 * row whenever the next one would cross the right padding. The style settings (text size, color,
 * background, text padding) are read only when setTextList builds the children, so they must be
 * set before the list. onMeasure measures the children first, then getTotalWidth and
 * getTotalHeight derive the size from those measured sizes. onLayout repeats the same row wrapping
 * against the measured width to place each child. The click listener is read at click time and
 * receives the child's index.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;

import com.lib.config.ui.impl.MyOnItemClickListener;

import java.util.List;

/**
 * 流式布局，子项宽度超出时自动换行
 */
public class AutoLineFeedView extends ViewGroup {
    /**
     * Gap between items in a row and between rows, in dp; both pass through dp2px at measure and
     * layout time.
     */
    private final static int ITEM_COLUMN_MARGIN = 10;
    private final static int ITEM_ROW_MARGIN = 10;
    private final Context context;
    private final float density;
    private int columnMargin = ITEM_COLUMN_MARGIN;
    private MyOnItemClickListener itemClickListener;
    private int textSize = 14;
    @ColorInt
    private int textColor = -0xcccccd;
    @DrawableRes
    private int textBackgroundRes;
    /**
     * Inner padding of each generated TextView in dp, not this view's own padding, which the
     * getPadding methods return.
     */
    private int paddingLeft = 10;
    private int paddingRight = 10;
    private int paddingTop = 9;
    private int paddingBottom = 9;

    public AutoLineFeedView(Context context) {
        this(context, null);
    }

    public AutoLineFeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLineFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private int dp2px(float dpValue) {
        // Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28 after
        // truncation.
        return (int) (dpValue * density + 0.5f);
    }

    private TextView generateTextView(CharSequence text) {
        // Captured before addView, so it equals the index the TextView gets when setTextList
        // appends it; the click callback reports this index.
        final int position = getChildCount();
        final TextView textView = new TextView(context);
        textView.setText(text);
        // TextView interprets this size as sp.
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setBackgroundResource(textBackgroundRes);
        textView.setPadding(dp2px(paddingLeft), dp2px(paddingTop), dp2px(paddingRight), dp2px(paddingBottom));
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setOnClickListener(v -> {if (itemClickListener != null) itemClickListener.onItemClick(v, position);});
        return textView;
    }

    /**
     * 获取总高度
     *
     * @return 总高度
     */
    private int getTotalHeight(int widthMeasureSpec, int heightMeasureSpec) {
        // This repeats the row wrapping done in onLayout: each row adds the height of its tallest
        // child, plus the row margin. With no children only the bottom padding is
        // returned, because the top padding is added by the first child.
        final int count = getChildCount();
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int fatherHeight = MeasureSpec.getSize(heightMeasureSpec);
        int viewLeft = getPaddingLeft(), viewTop = getPaddingTop();
        int totalHeight = 0;

        for (int i = 0; i < count; i++) {
            // 取得每个子组件
            final View view = getChildAt(i);
            final int width = view.getMeasuredWidth();
            final int height = view.getMeasuredHeight();

            if (i == 0) {
                totalHeight = viewTop + height;
            }

            // 当宽度超出
            if (viewLeft + width + getPaddingRight() > getTotalWidth(widthMeasureSpec)) {
                viewLeft = getPaddingLeft();
                viewTop = totalHeight + dp2px(ITEM_ROW_MARGIN);
            }

            totalHeight = Math.max(totalHeight, viewTop + height);
            viewLeft += width + dp2px(columnMargin);
        }

        totalHeight += getPaddingBottom();
        // An AT_MOST total that fits is kept; a larger one falls through to the EXACTLY case and
        // is clipped to the spec size. UNSPECIFIED keeps the content height.
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                if (totalHeight <= fatherHeight) break;
                // 超出时限制为父布局高度
            case MeasureSpec.EXACTLY:
                totalHeight = fatherHeight;
                break;
        }

        return totalHeight;
    }

    /**
     * 获取总宽度
     *
     * @return 总宽度
     */
    private int getTotalWidth(int widthMeasureSpec) {
        final int count = getChildCount();
        final int measureType = MeasureSpec.getMode(widthMeasureSpec);
        final int fatherWidth = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = 0;
        switch (measureType) {
            case MeasureSpec.UNSPECIFIED:
                for (int i = 0; i < count; i++) {
                    // 取得每个子组件
                    final View view = getChildAt(i);
                    if (i == 0) {
                        totalWidth += view.getMeasuredWidth();
                    } else {
                        totalWidth += dp2px(columnMargin) + view.getMeasuredWidth();
                    }

                }
                totalWidth += getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.AT_MOST:
                // Returns the parent size as soon as one child, or the running sum of children and
                // gaps, reaches fatherWidth minus horizontal padding. Otherwise the width wraps the
                // content plus padding.
                for (int i = 0; i < count; i++) {
                    // 取得每个子组件
                    final View view = getChildAt(i);
                    if (view.getMeasuredWidth() == fatherWidth + getPaddingLeft() + getPaddingRight()) {
                        return fatherWidth;
                    }

                    if (i == 0) {
                        totalWidth += view.getMeasuredWidth();
                    } else {
                        totalWidth += dp2px(columnMargin) + view.getMeasuredWidth();
                    }

                    // With fatherWidth 300, padding 10 on each side and a 28px gap, children of
                    // 100px give running sums 100, 228, 356; the third reaches 280, so 300 is
                    // returned and the rows wrap inside it.
                    if (totalWidth >= fatherWidth - getPaddingLeft() - getPaddingRight()) {
                        return fatherWidth;
                    }
                }

                totalWidth += getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.EXACTLY:
                // EXACTLY takes the spec size and ignores the children.
                totalWidth += fatherWidth;
                break;
        }

        return totalWidth;
    }

    /**
     * xml绑定适配器
     *
     * @param view 继承此view
     * @param list list数据
     */
    @BindingAdapter("textList")
    public static <T extends CharSequence> void setList(AutoLineFeedView view, LiveData<List<T>> list) {
        // A null list value clears the view, since setTextList treats null as an empty list.
        view.setTextList(list.getValue());
    }

    /**
     * 放置各个子组件的位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows start at the top padding. A wrap moves down by the previous row's tallest child
        // height plus the row margin.
        int viewTop = getPaddingTop();
        int viewLeft = getPaddingLeft(), viewRight;
        int childMaxHeight = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // get child
            final View view = getChildAt(i);
            // get child width and height
            final int childWidth = view.getMeasuredWidth();
            final int childHeight = view.getMeasuredHeight();

            if (i == 0) {
                childMaxHeight = childHeight;
            }

            // 当宽度超出
            if (viewLeft + childWidth + getPaddingRight() > getMeasuredWidth()) {
                viewLeft = getPaddingLeft();
                viewTop = viewTop + childMaxHeight + dp2px(ITEM_ROW_MARGIN);
                childMaxHeight = 0;
            }

            viewRight = viewLeft + childWidth;
            final int viewBottom = viewTop + childHeight;
            view.layout(viewLeft, viewTop, viewRight, viewBottom);
            // Updated after the wrap check, so a freshly reset row height counts the child just
            // placed.
            childMaxHeight = Math.max(childMaxHeight, childHeight);
            viewLeft += childWidth + dp2px(columnMargin);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first: the width and height helpers read every child's measured size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getTotalWidth(widthMeasureSpec), getTotalHeight(widthMeasureSpec, heightMeasureSpec));
    }

    /**
     * 设置列间距
     *
     * @param columnMargin 间距dp值
     */
    public void setColumnMargin(int columnMargin) {
        // In dp. It is read during measure and layout, so it applies on the next pass; the setter
        // does not request one itself.
        this.columnMargin = columnMargin;
    }

    /**
     * 设置隔条点击事件
     *
     * @param itemClickListener 点击事件接口
     */
    public void setOnItemClickListener(MyOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置背景资源id
     *
     * @param textBackgroundRes 背景资源id
     */
    public void setTextBackgroundRes(@DrawableRes int textBackgroundRes) {
        // Like the color, size and padding setters, this applies only to TextViews created by
        // later setTextList calls; existing children keep their style.
        this.textBackgroundRes = textBackgroundRes;
    }

    /**
     * 设置字体颜色
     *
     * @param textColor 字体颜色值
     */
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置字段列表
     *
     * @param list 字段列表
     */
    public <T extends CharSequence> void setTextList(@Nullable List<T> list) {
        // Old children are dropped first, so each call replaces the whole set and indexes restart
        // at 0.
        removeAllViews();

        if (list == null) return;
        for (T text : list) {
            addView(generateTextView(text));
        }
    }

    /**
     * 设置字体背景的padding
     *
     * @param left   左padding
     * @param top    上padding
     * @param right  右padding
     * @param bottom 下padding
     */
    public void setTextPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingRight = right;
        this.paddingTop = top;
        this.paddingBottom = bottom;
    }

    /**
     * 设置字体大小
     *
     * @param textSize 字体大小
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}

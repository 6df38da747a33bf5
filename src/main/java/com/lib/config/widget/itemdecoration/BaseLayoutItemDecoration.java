/*
 * Abstract RecyclerView decoration that inflates a layout once and paints it, measured off-screen,
 * at the bottom, left/top or right edge of each item's decorated area. On the first getItemOffsets
 * call the view is inflated, the subclass binds it, and the parent's size minus padding is stored
 * as the measuring bound. Each draw method finds the item's bounds from its position, its margins
 * and the offsets of every decoration up to and including this one, then translates the canvas
 * there. A draw method or size getter only works after getItemOffsets has run, since mItemView
 * stays null until then.
 */
package com.lib.config.widget.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 给RecyclerView添加一个view布局。
 * 例如：添加下划线、边框、加一个提醒标识等一些额外样式。
 */
public abstract class BaseLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private int mItemWidth;//分割线布局的测量宽
    private int mItemHeight;//分割线布局的测量高
    /**
     * The two rest sizes are set when the view is inflated and afterwards only through the
     * setters; every measure of mItemView is bounded by them.
     */
    private int mParentRestMeasureWidth;//分割线布局的测量最大剩余宽
    private int mParentRestMeasureHeight;//分割线布局的测量最大剩余高

    /*分割线装饰布局的view*/
    public View mItemView;

    public BaseLayoutItemDecoration() {
    }

    private void measureAndLayout() {
        measure(mItemView, mParentRestMeasureWidth, mParentRestMeasureHeight);
        mItemHeight = mItemView.getMeasuredHeight();
        mItemWidth = mItemView.getMeasuredWidth();
        // Laid out at the origin because drawing places the view by translating the canvas, not by
        // the view's own left and top.
        mItemView.layout(0, 0, mItemView.getMeasuredWidth(), mItemView.getMeasuredHeight());
    }

    /**
     * 在底部绘制分割线。
     * 该分割区域与之前同时存在的分割区域重叠，所以需要注意同时存在时不同的绘制顺序。
     */
    public void drawDecorationViewOnBottom(@NonNull Canvas c, @NonNull View child,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The save and restore pair keeps the translate from shifting what is drawn later on this
        // canvas.
        c.save();
        Rect orderDecoratedBounds = getCurrentOrderDecoratedBoundsWithMargins(child, parent, state);
        View decorationLayout = getItemDecorationView();
        // The view's bottom edge meets the bounds' bottom: with bounds bottom 500 and measured
        // height 20 the view is drawn from y 480.
        c.translate(orderDecoratedBounds.left, orderDecoratedBounds.bottom - getItemDecorationHeight());
        decorationLayout.draw(c);
        c.restore();
    }

    /**
     * 在左侧或上侧绘制分割线
     */
    public void drawDecorationViewOnLeftOrTop(@NonNull Canvas c, @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //c.save()与c.restore()非常重要，不然会对之后的绘制造成影响
        c.save();
        Rect orderDecoratedBounds = getCurrentOrderDecoratedBoundsWithMargins(child, parent, state);
        //获取当前布局
        View decorationLayout = getItemDecorationView();
        // The view is re-measured and laid out here before drawing; the bottom and right variants
        // get the same through the size getters.
        notifyItemDecorationChanged();
        //绘制分割线区域内容
        c.translate(orderDecoratedBounds.left, orderDecoratedBounds.top);
        decorationLayout.draw(c);
        c.restore();
    }

    /**
     * 在右侧绘制分割线
     */
    public void drawDecorationViewOnRight(@NonNull Canvas c, @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        c.save();
        Rect orderDecoratedBounds = getCurrentOrderDecoratedBoundsWithMargins(child, parent, state);
        View decorationLayout = getItemDecorationView();
        // The view's right edge meets the bounds' right: with bounds right 400 and measured width
        // 30 the view starts at x 400 − 30 = 370.
        c.translate(orderDecoratedBounds.right - getItemDecorationWidth(), orderDecoratedBounds.top);
        decorationLayout.draw(c);
        c.restore();
    }

    /**
     * 获取当前所有的RecyclerView.ItemDecoration 及附加margin后的矩形大小绘制的区域， 注意该区域为实际显示区域,附带坐标
     */
    public Rect getCurrentOrderDecoratedBoundsWithMargins(
            @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Needs MarginLayoutParams on the child; RecyclerView.LayoutParams extends it.
        ViewGroup.MarginLayoutParams args = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        Rect orderDecoratedBounds =
                new Rect(
                        child.getLeft() - args.getMarginStart(),
                        child.getTop() - args.topMargin,
                        child.getRight() + args.getMarginEnd(),
                        child.getBottom() + args.bottomMargin);
        // Only offsets from decorations added up to and including this one are added, so later
        // decorations' space is left out of the bounds.
        Rect currentOrderDecorationDistance = getCurrentOrderDecorationDistance(child, parent, state);
        orderDecoratedBounds.left -= currentOrderDecorationDistance.left;
        orderDecoratedBounds.top -= currentOrderDecorationDistance.top;
        orderDecoratedBounds.right += currentOrderDecorationDistance.right;
        orderDecoratedBounds.bottom += currentOrderDecorationDistance.bottom;
        return orderDecoratedBounds;
    }

    /**
     * 获取当前所有的RecyclerView.ItemDecoration 及附加margin后绘制子控件的高度
     */
    public int getCurrentOrderDecoratedMeasuredHeight(@NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Measured height plus top and bottom margins plus the summed vertical offsets of this and
        // earlier decorations.
        Rect currentOrderDecorationDistance = getCurrentOrderDecorationDistance(child, parent, state);
        ViewGroup.MarginLayoutParams args = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + args.topMargin + args.bottomMargin
                + currentOrderDecorationDistance.top + currentOrderDecorationDistance.bottom;
    }

    /**
     * 获取当前所有的RecyclerView.ItemDecoration 及附加margin后绘制子控件的宽度
     */
    public int getCurrentOrderDecoratedMeasuredWidth(@NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Measured width plus start and end margins plus the summed horizontal offsets of this and
        // earlier decorations.
        Rect currentOrderDecorationDistance = getCurrentOrderDecorationDistance(child, parent, state);
        ViewGroup.MarginLayoutParams args = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + args.getMarginStart() + args.getMarginEnd()
                + currentOrderDecorationDistance.left + currentOrderDecorationDistance.right;
    }

    /**
     * 只计算当前装饰及其之前添加的装饰的偏移之和
     */
    public Rect getCurrentOrderDecorationDistance(@NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Decorations are summed in the parent's order and the loop stops after this one; if this
        // decoration is not in the parent, all of them are summed. Example: A gives top 10, this
        // gives top 5, a later C gives top 8, so the result's top is 15.
        Rect decorDist = new Rect();
        int itemDecorationCount = parent.getItemDecorationCount();
        Rect itemOffsets = new Rect();
        for (int i = 0; i < itemDecorationCount; i++) {
            RecyclerView.ItemDecoration itemDecoration = parent.getItemDecorationAt(i);
            // Reset before each call, so sides a decoration leaves untouched do not carry the
            // previous decoration's values into the sum.
            itemOffsets.setEmpty();
            // This also calls this class's own getItemOffsets, which does no inflation once
            // mItemView exists.
            itemDecoration.getItemOffsets(itemOffsets, child, parent, state);
            decorDist.left += itemOffsets.left;
            decorDist.top += itemOffsets.top;
            decorDist.right += itemOffsets.right;
            decorDist.bottom += itemOffsets.bottom;
            if (itemDecoration == this) {
                break;
            }
        }
        return decorDist;
    }

    /**
     * Unlike the order-limited bounds above, the LayoutManager's bounds include the insets of
     * every decoration on the view.
     */
    public Rect getDecoratedBoundsWithMargins(RecyclerView.LayoutManager manager, View view) {
        Rect decoratedBounds = new Rect();
        manager.getDecoratedBoundsWithMargins(view, decoratedBounds);
        return decoratedBounds;
    }

    /**
     * 获取绘制的RecyclerView.ItemDecoration 的 高度(真实测量的,不是偏移出来的)
     */
    public int getItemDecorationHeight() {
        // Each size query re-measures and re-lays out the view against the stored rest size, so
        // the value follows the latest content.
        notifyItemDecorationChanged();
        return mItemHeight;
    }

    /**
     * 获取绘制的RecyclerView.ItemDecoration 的 view
     */
    public View getItemDecorationView() {
        return mItemView;
    }

    /**
     * 获取绘制的RecyclerView.ItemDecoration 的 宽度(真实测量的,不是偏移出来的)
     */
    public int getItemDecorationWidth() {
        notifyItemDecorationChanged();
        return mItemWidth;
    }

    /**
     * 首次调用时加载分割线布局，并记录父布局的剩余测量空间
     */
    @CallSuper
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Inflating with the parent but without attaching gives the view layout params built by
        // the RecyclerView, so measure sees non-null params.
        if (mItemView == null) {
            mItemView = LayoutInflater.from(parent.getContext()).inflate(getItemDecorationLayoutResId(), parent, false);
            initItemDecorationLayoutViews(mItemView);
            // The rest sizes are taken from the parent's measured size at this first call.
            setCurrentItemDecorationRestMeasureWidth(getRestMeasureWidth(parent));
            setCurrentItemDecorationRestMeasureHeight(getRestMeasureHeight(parent));
        }
    }

    /**
     * 父布局去掉上下内边距后剩余的可用高度
     */
    public int getRestMeasureHeight(@NonNull View decView) {
        // Example: measured height 1000 with top and bottom padding 16 gives 968.
        return decView.getMeasuredHeight() - decView.getPaddingTop() - decView.getPaddingBottom();
    }

    /**
     * 父布局去掉左右内边距后剩余的可用宽度
     */
    public int getRestMeasureWidth(@NonNull View decView) {
        // Uses start and end padding; their sum equals left plus right in either direction.
        return decView.getMeasuredWidth() - decView.getPaddingEnd() - decView.getPaddingStart();
    }

    /**
     * 得到布局文件ID
     */
    @LayoutRes
    public abstract int getItemDecorationLayoutResId();

    /**
     * 设置布局子控件的数据
     */
    abstract public void initItemDecorationLayoutViews(@NonNull View itemDecorationLayout);

    /**
     * 自行测量分割线布局：没有LayoutParams时按剩余空间精确测量；
     * 宽高为-2时以剩余空间为上限测量，为正数时取其与剩余空间的较小值，其余情况按剩余空间精确测量
     */
    public void measure(@NonNull View decView, int parentMeasureWidth, int parentMeasureHeight) {
        ViewGroup.LayoutParams layoutParams = decView.getLayoutParams();
        if (layoutParams == null) {
            decView.measure(View.MeasureSpec.makeMeasureSpec(parentMeasureWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(parentMeasureHeight, View.MeasureSpec.EXACTLY));
            return;
        }
        // Example with rest width 1080: WRAP_CONTENT gives AT_MOST 1080, width 200 gives EXACTLY
        // 200, width 2000 is capped to EXACTLY 1080, MATCH_PARENT keeps EXACTLY 1080.
        int widthMode = View.MeasureSpec.EXACTLY;
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            widthMode = View.MeasureSpec.AT_MOST;
        } else if (layoutParams.width > 0) {
            parentMeasureWidth = Math.min(layoutParams.width, parentMeasureWidth);
        }
        int heightMode = View.MeasureSpec.EXACTLY;
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            heightMode = View.MeasureSpec.AT_MOST;
        } else if (layoutParams.height > 0) {
            parentMeasureHeight = Math.min(layoutParams.height, parentMeasureHeight);
        }
        decView.measure(View.MeasureSpec.makeMeasureSpec(parentMeasureWidth, widthMode), View.MeasureSpec.makeMeasureSpec(parentMeasureHeight, heightMode));
    }

    /**
     * call this method once the content of the view changed
     */
    public void notifyItemDecorationChanged() {
        // Uses the stored rest sizes, so a change to them through the setters takes effect here.
        measureAndLayout();
    }

    /**
     * The new bound applies from the next measure, which any draw or size getter triggers.
     */
    public void setCurrentItemDecorationRestMeasureHeight(int restMeasureHeight) {
        mParentRestMeasureHeight = restMeasureHeight;
    }

    public void setCurrentItemDecorationRestMeasureWidth(int restMeasureWidth) {
        mParentRestMeasureWidth = restMeasureWidth;
    }
}

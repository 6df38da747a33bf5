/*
 * A horizontal row of plain Views used as page dots for a ViewPager. setupWithViewPager rebuilds
 * one dot per adapter page, gives the current page the selected size and drawable, and registers
 * the row as a page change listener; onPageSelected then swaps the look of the previous dot and
 * the new one. Sizes and drawables are captured when they are set, so shape, width, margin and
 * colors have to be configured before setupWithViewPager. setIsRectangle and setSelectWidth also
 * have to come before the color setters for the dots to match.
 */
package com.lib.config.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 描述： 指示器
 */
public class IndicateView extends LinearLayout implements ViewPager.OnPageChangeListener {

    private float density;
    private Context context;

    private int selectHeight, selectWidth;
    private int notSelectWidth, notSelectHeight;
    private Drawable selectDrawable;
    private Drawable notSelectDrawable;
    /**
     * Index of the dot currently drawn as selected; it is reset to the pager's current item on
     * each rebuild.
     */
    private int lastSelectIndex;
    private int margin;
    /**
     * For example, a selectWidth of 21 gives a selected dot of 21x9 and unselected dots of 12x9.
     */
    private boolean isRectangle; // 是否长方形的，开启之后选中的高度为selectWidth*3/7，未选中的宽度为selectWidth*4/7、高度为其3/4

    public IndicateView(Context context) {
        this(context, null);
    }

    public IndicateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;

        margin = dp2px(4);

        selectWidth = dp2px(6);
        // isRectangle is still false during construction, so all three sizes start equal to
        // selectWidth (6dp).
        selectHeight = isRectangle ? (int) (selectWidth * 3f / 7) : selectWidth;
        notSelectWidth = isRectangle ? (int) (selectWidth * 4f / 7) : selectWidth;
        notSelectHeight = isRectangle ? (int) (notSelectWidth * 3f / 4) : selectWidth;
    }

    private int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // getChildAt returns null for an index outside the row, so a stale index after a rebuild
        // is simply skipped.
        View lastSelect = getChildAt(lastSelectIndex);
        if (lastSelect != null) {
            // Size changes apply only in rectangle mode; in dot mode both states share one size
            // and only the background changes.
            if (isRectangle) {
                ViewGroup.LayoutParams lp = lastSelect.getLayoutParams();
                lp.width = notSelectWidth;
                lp.height = notSelectHeight;
                lastSelect.setLayoutParams(lp);
            }
            lastSelect.setBackground(notSelectDrawable);
        }

        View select = getChildAt(position);
        if (select != null) {
            if (isRectangle) {
                ViewGroup.LayoutParams lp = select.getLayoutParams();
                lp.width = selectWidth;
                lp.height = selectHeight;
                select.setLayoutParams(lp);
            }
            select.setBackground(selectDrawable);
        }

        lastSelectIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setIsRectangle(boolean isRectangle) {
        this.isRectangle = isRectangle;
        // Sizes are recomputed only once a positive width exists; existing dots keep their size
        // until the next rebuild.
        if (selectWidth > 0) {
            selectHeight = isRectangle ? (int) (selectWidth * 3f / 7) : selectWidth;
            notSelectWidth = isRectangle ? (int) (selectWidth * 4f / 7) : selectWidth;
            notSelectHeight = isRectangle ? (int) (notSelectWidth * 3f / 4) : selectWidth;
        }
    }

    public void setMargin(int margin) {
        // The argument is in dp and is used only for dots created by a later setupWithViewPager.
        this.margin = dp2px(margin);
    }

    public void setNotSelectColor(@ColorInt int color) {
        GradientDrawable gd = new GradientDrawable();
        // The shape follows isRectangle at call time; later changes to isRectangle do not update
        // this drawable.
        gd.setShape(isRectangle ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        // The radius is the integer half of selectWidth, so 18px gives 9. It only takes effect for
        // the rectangle shape, since an oval ignores corner radii.
        gd.setCornerRadius(selectWidth / 2);
        gd.setColor(color);
        notSelectDrawable = gd;

    }

    public void setNotSelectDrawableRes(@DrawableRes int res) {
        // The resource drawable is used as is, with no size or shape applied.
        notSelectDrawable = ContextCompat.getDrawable(context, res);
    }

    public void setSelectColor(@ColorInt int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(isRectangle ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        gd.setCornerRadius(selectWidth / 2);
        gd.setColor(color);
        selectDrawable = gd;
    }

    public void setSelectDrawableRes(@DrawableRes int res) {
        selectDrawable = ContextCompat.getDrawable(context, res);
    }

    /**
     * Width is in pixels, unlike setMargin, which takes dp.
     */
    public void setSelectWidth(int width) {
        selectWidth = width;
        selectHeight = isRectangle ? (int) (selectWidth * 3f / 7) : selectWidth;
        notSelectWidth = isRectangle ? (int) (selectWidth * 4f / 7) : selectWidth;
        notSelectHeight = isRectangle ? (int) (notSelectWidth * 3f / 4) : selectWidth;
    }

    public void setupWithViewPager(ViewPager pager) {
        if (pager == null) return;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) return;
        // Reading the current item before the loop decides which dot is built as selected.
        lastSelectIndex = pager.getCurrentItem();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            LayoutParams lp = new LayoutParams(i == lastSelectIndex ? selectWidth : notSelectWidth,
                    i == lastSelectIndex ? selectHeight : notSelectHeight);
            // A gap goes before each dot except the first, so n dots take n-1 margins.
            lp.setMarginStart(i == 0 ? 0 : margin);
            View view = new View(context);
            view.setLayoutParams(lp);
            view.setBackground(i == lastSelectIndex ? selectDrawable : notSelectDrawable);
            addView(view);
        }

        pager.addOnPageChangeListener(this);
    }
}

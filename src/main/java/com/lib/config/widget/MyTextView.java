/*
 * Sizes a text view's compound drawables from layout attributes. The constructor reads one target
 * height per side, defaulting to the text size, and scales each drawable already set in XML to
 * that height while keeping its aspect ratio. The setDrawableStart and setDrawableEnd overloads
 * apply the same scaling to icons set later from code, reusing the stored heights, and replace
 * only their own slot.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.lib.config.R;

/**
 * 兼容版本的textview，支持设置drawable的大小
 */
public class MyTextView extends AppCompatTextView {

    /**
     * Target heights in pixels, fixed at construction; in the constructor a value of 0 or less
     * leaves that drawable's bounds untouched.
     */
    private final int topHeight;
    private final int bottomHeight;
    private final int startHeight;
    private final int endHeight;
    private final int leftHeight;
    private final int rightHeight;

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fallback for every side is the text size in pixels, so an icon without an explicit
        // height matches the text.
        int defSize = (int) getTextSize();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView, defStyleAttr, 0);
        topHeight = a.getDimensionPixelSize(R.styleable.MyTextView_top_height, defSize);
        bottomHeight = a.getDimensionPixelSize(R.styleable.MyTextView_bottom_height, defSize);
        startHeight = a.getDimensionPixelSize(R.styleable.MyTextView_start_height, defSize);
        endHeight = a.getDimensionPixelSize(R.styleable.MyTextView_end_height, defSize);
        leftHeight = a.getDimensionPixelSize(R.styleable.MyTextView_left_height, defSize);
        rightHeight = a.getDimensionPixelSize(R.styleable.MyTextView_right_height, defSize);
        // Recycled once all six values are read; the array must not be used after this.
        a.recycle();

        // The absolute array is ordered left, top, right, bottom and the relative one start, top,
        // end, bottom.
        Drawable[] drawables = getCompoundDrawables();
        Drawable[] drawableRelative = getCompoundDrawablesRelative();
        Drawable left = drawables[0];
        Drawable top = drawables[1];
        Drawable right = drawables[2];
        Drawable bottom = drawables[3];
        Drawable start = drawableRelative[0];
        Drawable end = drawableRelative[2];
        if (top != null && topHeight > 0) {
            // Width follows the aspect ratio: height 48 with a 24x12 intrinsic size gives 48*24/12
            // = 96; the 1f factor makes the math float so the ratio is not truncated before
            // scaling.
            top.setBounds(0, 0, (int) ((topHeight * 1f) * top.getIntrinsicWidth() / top.getIntrinsicHeight()), topHeight);
        }
        if (bottom != null && bottomHeight > 0) {
            bottom.setBounds(0, 0, (int) ((bottomHeight * 1f) * bottom.getIntrinsicWidth() / bottom.getIntrinsicHeight()), bottomHeight);
        }
        // 有start/end时按相对方向设置，否则按left/right设置
        if (start != null || end != null) {
            if (start != null && startHeight > 0) {
                start.setBounds(0, 0, (int) ((startHeight * 1f) * start.getIntrinsicWidth() / start.getIntrinsicHeight()), startHeight);
            }
            if (end != null && endHeight > 0) {
                end.setBounds(0, 0, (int) ((endHeight * 1f) * end.getIntrinsicWidth() / end.getIntrinsicHeight()), endHeight);
            }
            // Setting the drawables again after changing their bounds makes the view lay out with
            // the new sizes; the relative setter keeps start and end meaningful in right-to-left
            // layouts.
            setCompoundDrawablesRelative(start, top, end, bottom);
        } else {
            if (left != null && leftHeight > 0) {
                left.setBounds(0, 0, (int) ((leftHeight * 1f) * left.getIntrinsicWidth() / left.getIntrinsicHeight()), leftHeight);
            }
            if (right != null && rightHeight > 0) {
                right.setBounds(0, 0, (int) ((rightHeight * 1f) * right.getIntrinsicWidth() / right.getIntrinsicHeight()), rightHeight);
            }
            setCompoundDrawables(left, top, right, bottom);
        }
    }


    /**
     * 设置右侧图标
     *
     * @param resId
     */
    public void setDrawableEnd(@DrawableRes int resId) {
        // A resource id of 0 clears the end icon; otherwise the drawable is loaded through
        // AppCompat so vector resources also work on older platforms.
        setDrawableEnd(resId == 0 ? null : AppCompatResources.getDrawable(getContext(), resId));
    }

    public void setDrawableEnd(@Nullable Drawable drawable) {
        if (drawable != null) {
            // Scaled to the endHeight read at construction with the same aspect-ratio formula as
            // the constructor.
            drawable.setBounds(0, 0, (int) ((endHeight * 1f) * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()), endHeight);
        }
        Drawable[] drawableRelative = getCompoundDrawablesRelative();
        // Slots 0, 1 and 3 are copied from the current relative drawables so only the end icon
        // changes.
        setCompoundDrawablesRelative(drawableRelative[0], drawableRelative[1], drawable, drawableRelative[3]);
    }

    public void setDrawableStart(@Nullable Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) ((startHeight * 1f) * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()), startHeight);
        }
        Drawable[] drawableRelative = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawable, drawableRelative[1], drawableRelative[2], drawableRelative[3]);
    }

    /**
     * 设置左侧图标
     *
     * @param resId
     */
    public void setDrawableStart(@DrawableRes int resId) {
        // Same rule as setDrawableEnd(int): a resource id of 0 clears the start icon.
        setDrawableStart(resId == 0 ? null : AppCompatResources.getDrawable(getContext(), resId));
    }

}

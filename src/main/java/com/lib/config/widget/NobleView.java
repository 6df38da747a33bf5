/*
 * Sizes a GIF-capable image view from a text size rather than from its content. onMeasure first
 * derives a height of 1.3 times textSize, then derives the width from that height using the
 * drawable's aspect ratio, with a fixed 114:46 ratio as the fallback. Both dimensions are capped
 * by the parent's size under AT_MOST and EXACTLY specs, and changing the text size triggers a new
 * layout pass.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lib.config.utils.DisplayUtil;

import pl.droidsonroids.gif.GifImageView;

public class NobleView extends GifImageView {
    /**
     * Default text size in sp; the constructor converts it to pixels when the textSize attribute
     * is absent.
     */
    private static final int DEFAULT_TEXT_SIZE = 14;
    private final Context context;
    private int textSize;

    public NobleView(Context context) {
        this(context, null);
    }

    public NobleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NobleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only android:textSize is requested, so index 0 of the TypedArray refers to it; the array
        // is recycled right after reading.
        TypedArray              typedArray              = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.textSize
        });
        int defaultTextSize = DisplayUtil.sp2px(context, DEFAULT_TEXT_SIZE);
        textSize = typedArray.getDimensionPixelSize(0, defaultTextSize);
        typedArray.recycle();
    }

    private int adjustWidthFromHeight(int height) {
        int newHeight;
        int standardHeight = 46;
        int standardWidth  = 114;
        // Fallback width for a 46:114 height-to-width shape. height * 114 is multiplied as an int
        // before the float division, e.g. height 36 gives 4104 / 46 = 89.2, truncated to 89.
        newHeight = (int) (height * standardWidth / (standardHeight * 1f));

        // Prefer the drawable's own aspect ratio when it is known
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return newHeight;
        }
        int intrinsicWidth  = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicWidth <= 0) {
            return newHeight;
        }
        if (intrinsicHeight <= 0) {
            return newHeight;
        }
        // Keeps the drawable's proportions, e.g. a 200x100 drawable at height 36 gives 200 * 36 /
        // 100 = 72.
        return (int) (intrinsicWidth * height * 1f / intrinsicHeight);
    }

    private int measureHeight(int heightMeasureSpec) {
        int newHeight;
        // Base height, e.g. a textSize of 28 px gives (int) 36.4 = 36.
        int height = (int) (1.3 * textSize);
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY is handled like AT_MOST: the spec size only caps the height, so a larger exact
        // size still yields the computed height, and UNSPECIFIED uses it unchanged.
        if ((specMode == MeasureSpec.AT_MOST) ||
                (specMode == MeasureSpec.EXACTLY)) {
            if (specSize < height) {
                newHeight = specSize;
            } else {
                newHeight = height;
            }
        } else {

            newHeight = height;
        }
        return newHeight;
    }

    private int measureWidth(int widthMeasureSpec, int height) {
        int newWidth;
        int width    = adjustWidthFromHeight(height);
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if ((specMode == MeasureSpec.AT_MOST) ||
                (specMode == MeasureSpec.EXACTLY)) {
            if (specSize < width) {
                newWidth = specSize;
            } else {
                newWidth = width;
            }
        } else {

            newWidth = width;
        }
        return newWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height must be measured first because the width is derived from it.
        int newHeight = measureHeight(heightMeasureSpec);
        int newWidth = measureWidth(widthMeasureSpec, newHeight);
        setMeasuredDimension(newWidth, newHeight);
    }

    public void setTextSize(int textSize) {
        // Returning on an equal value avoids a needless requestLayout; the value is in pixels.
        if (this.textSize == textSize) {
            return;
        }
        this.textSize = textSize;
        requestLayout();
    }

    /**
     * Set the default text size to the given value, interpreted as "scaled
     * pixel" units.  This size is adjusted based on the current density and
     * user font size preference.
     *
     * @param size The scaled pixel size.
     * @see #setTextSize
     */
    public void setTextSizeSP(float size) {
        setTextSize(DisplayUtil.sp2px(context, size));
    }
}

/*
 * Edit text that draws its own row of equal boxes, one per allowed character, in place of the
 * platform's text and background. setMaxLength sets both the box count and a length filter, so
 * typed text can never outrun the boxes. onDraw lays the boxes across the padded width and centres
 * each typed character in its box. While the view has focus it outlines the next empty box in the
 * text colour.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 分格输入框（验证码）：每个字符一格，格数即最大长度
 */
public class SeparatedEditText extends AppCompatEditText {

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    /**
     * Starts at 6 and stays positive, because setMaxLength ignores zero or negative values and
     * onDraw divides by this.
     */
    private int mMaxLength = 6;
    private float mSpacing;
    private float mCorner;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mSpacing = 10 * density;
        mCorner = 4 * density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.parseColor("#DDDDDD"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // onDraw never calls super, so hiding the cursor and the background leaves only the boxes
        // it paints.
        setCursorVisible(false);
        setBackground(null);
        setMaxLength(mMaxLength);
    }

    /**
     * Number of boxes, and the most characters that can be typed.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength <= 0) {
            return;
        }
        mMaxLength = maxLength;
        // Replaces every existing input filter with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        invalidate();
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Spacing sits only between boxes: 300 px wide, 6 boxes and 20 px spacing give (300 -
        // 5*20) / 6 ≈ 33.3 px per box.
        float boxWidth = (width - mSpacing * (mMaxLength - 1)) / mMaxLength;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int i = 0; i < mMaxLength; i++) {
            float left = getPaddingLeft() + i * (boxWidth + mSpacing);
            mBox.set(left, getPaddingTop(), left + boxWidth, getPaddingTop() + height);
            // The box at index length is the next one to fill; with 6 boxes and all 6 typed, no
            // box matches, so none is highlighted.
            mBoxPaint.setColor(i == length && hasFocus() ? getCurrentTextColor() : Color.parseColor("#DDDDDD"));
            canvas.drawRoundRect(mBox, mCorner, mCorner, mBoxPaint);
            if (i < length) {
                // Shifting by the midpoint of ascent and descent centres the glyph vertically in
                // the box.
                float baseline = mBox.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), mBox.centerX(), baseline, mTextPaint);
            }
        }
    }
}

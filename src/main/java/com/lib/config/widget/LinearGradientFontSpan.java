/*
 * Replacement span that draws its text with a linear-gradient shader, either across the span's
 * measured width or down the font's height. getSize records the text width in mSize, and draw
 * reads it later when the gradient runs left to right.
 */
package com.lib.config.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class LinearGradientFontSpan extends ReplacementSpan {
    /**
     * Default ARGB colours, used when the no-argument constructor is chosen; the setters can
     * change them before drawing.
     */
    private int startColor = 0xFF0000FF, endColor = 0xFFFF0000;
    /**
     * Text width in pixels, written by getSize and used by draw as the end of the horizontal
     * gradient.
     */
    private int mSize;
    private boolean isLeftToRight = false;

    public LinearGradientFontSpan() {

    }

    public LinearGradientFontSpan(int startColor, int endColor,
                                  boolean isLeftToRight) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.isLeftToRight = isLeftToRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // A horizontal gradient spans x to x+mSize. For example, a span at x=40 that measures 100
        // px fades from 40 to 140. A vertical gradient spans 0 to descent minus ascent, in the y
        // direction. REPEAT tiles the colours beyond that range.
        Shader mShader = null;
        if (isLeftToRight)
            mShader = new LinearGradient(x, 0, x + mSize, 0, startColor,
                    endColor, Shader.TileMode.REPEAT);
        else
            mShader = new LinearGradient(0, 0, 0, paint.descent()
                    - paint.ascent(), startColor, endColor,
                    Shader.TileMode.REPEAT);
        // The shader is set on the Paint passed in, so it stays on that Paint after this span has
        // drawn.
        paint.setShader(mShader);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fm) {
        // The text is measured with the same Paint used for drawing, so the gradient width matches
        // the drawn glyphs.
        mSize = (int) paint.measureText(text, start, end);
        return mSize;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setLeftToRight(boolean isLeftToRight) {
        this.isLeftToRight = isLeftToRight;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}

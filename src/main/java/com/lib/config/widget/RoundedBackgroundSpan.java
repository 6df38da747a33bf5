/*
 * A replacement span that draws its text in its own colour on a filled rounded rectangle, with
 * half the corner radius of padding on each side. getSize and draw use the same measurement plus
 * padding, so the reserved width matches the drawn box. Example: radius 8 and text 40 px wide give
 * padding 4 and width 48.
 */
package com.lib.config.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * 圆角背景文字：把文字画在一块圆角纯色背景上，文字用给定颜色
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private final int textColor;
    private final int backgroundColor;
    private final int cornerRadius;

    public RoundedBackgroundSpan(@ColorInt int textColor, @ColorInt int backgroundColor, int cornerRadius) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
    }

    private float padding() {
        return cornerRadius / 2f;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end) + padding() * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        // The paint is shared with the surrounding text, so its colour is put back after drawing.
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end);
        // The box spans the full line from top to bottom; the text starts after the left padding
        // on the baseline y.
        RectF rect = new RectF(x, top, x + width + padding() * 2, bottom);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding(), y, paint);
        paint.setColor(oldColor);
    }
}

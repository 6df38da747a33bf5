/*
 * Draws a level tag as a Drawable: a rounded rectangle in the app's main colour with the level
 * number centred in white. Width is one of two dimension resources chosen by level, height is the
 * text size, and the setters rebuild the paint, size and rectangle before draw reads them.
 */
package com.lib.config.widget.live;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.R;
import com.lib.config.utils.CommonUtils;

/**
 * 等级标题
 */
public class LevelTitleDrawable extends Drawable {
    /**
     * Compared in setUserLevel to skip repeat calls with the same level.
     */
    private int userLevel;

    private int textSize;

    private int width;
    private int height;

    /**
     * Corner radius given by the caller and kept unchanged across both setters.
     */
    private int radius;

    private Paint bgPaint;

    private String levelStr;
    private Paint textPaint;

    private RectF rectF;

    public LevelTitleDrawable(Context context, int userLevel, int textSize, int radius) {
        this.textSize = textSize;
        this.userLevel = userLevel;

        setTextPaint(textSize, userLevel);
        setWidthHeight(textSize, userLevel, radius);

        rectF = new RectF(0, 0, width, height);

        bgPaint = new Paint();
        bgPaint.setColor(getBgColor());
    }

    @ColorInt
    private int getBgColor() {
        return CommonUtils.getColor(R.color.color_app_main);
    }

    private void setTextPaint(int textSize, int userLevel) {
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(CommonUtils.getColor(R.color.white));
        }
        // Font size is 60% of the tag height, e.g. 20 px gives 12 px.
        textPaint.setTextSize((float) (textSize * 0.6));

        levelStr = String.valueOf(userLevel);
    }

    private void setWidthHeight(int textSize, int userLevel, int radius) {
        // Levels above 10 use the wider x15 dimension, so level 10 still gets x10 and level 11
        // gets x15.
        if (userLevel > 10) {
            width = CommonUtils.getDimen(R.dimen.x15);
        } else {
            width = CommonUtils.getDimen(R.dimen.x10);
        }
        height = textSize;
        this.radius = radius;
        setBounds(0, 0, width, height);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(rectF, radius, radius, bgPaint);

        // Centre alignment makes the x argument the middle of the text, so passing the rectangle's
        // centre x centres the number.
        textPaint.setTextAlign(Paint.Align.CENTER);
        int centerX = (int) rectF.centerX();
        // Baseline that centres the glyph box: with height 20, ascent -12 and descent 3 it is (20
        // - 12 - 3) / 2 + 12 = 14.5, cast to 14.
        int baseLine = (int) ((height - Math.abs(textPaint.ascent()) - textPaint.descent()) / 2 - textPaint.ascent());

        canvas.drawText(levelStr, centerX, baseLine, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    public void setTextSize(int textSize) {
        if (this.textSize == textSize) {
            return;
        }
        setTextPaint(textSize, userLevel);
        setWidthHeight(textSize, userLevel, radius);

        // The rectangle must be rebuilt because draw uses it rather than the bounds.
        rectF = new RectF(0, 0, width, height);
        this.textSize = textSize;
    }

    public void setUserLevel(int userLevel) {
        if (this.userLevel == userLevel) {
            return;
        }
        setTextPaint(textSize, userLevel);
        setWidthHeight(textSize, userLevel, radius);

        rectF = new RectF(0, 0, width, height);
        bgPaint.setColor(getBgColor());
        this.userLevel = userLevel;
    }

}

/*
 * Builds a level badge as a Drawable: a level-dependent icon bitmap with the level number painted
 * in white over its right end, on a rounded rectangle filled with the background paint. The
 * constructor and both setters run the same sequence. They size the text paint, take width from
 * CommonUtils.getLevelWidth and height from the text size, pick and shrink the bitmap, then place
 * the text against the bitmap's width. Each step feeds the next, so the order matters, and draw
 * only reads the cached bitmap, rectangle and text position.
 */
package com.lib.config.widget.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.R;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;

/**
 * 等级
 */
public class LevelDrawable extends Drawable {
    private final Context context;

    /**
     * Last level applied; setUserLevel compares against it to skip unchanged values and updates it
     * only after everything else is rebuilt.
     */
    private int userLevel;

    /**
     * Last text size applied, which is also the badge height in pixels; it drives the bitmap scale
     * and the number's font size.
     */
    private int textSize;

    private int width;
    private int height;

    /**
     * Corner radius for the background, set equal to the text size in setWidthHeight.
     */
    private int radius;

    /**
     * Baseline origin of the level number, computed in setTextXY and used as-is by draw.
     */
    private int textX;
    private int textY;

    private Paint bgPaint;
    /**
     * Icon for the current level band, possibly already shrunk so its height matches the text
     * size.
     */
    private Bitmap bgBitMap;

    private String levelStr;
    private TextPaint textPaint;

    private RectF rectF;

    public LevelDrawable(Context context, int userLevel, int textSize) {
        this.textSize = textSize;
        this.userLevel = userLevel;
        this.context = context;

        // Paint and size come first because setTextXY measures with the paint and the scaling step
        // below uses height.
        setTextPaint(textSize, userLevel);
        setWidthHeight(textSize, userLevel);

        bgBitMap = getLevelBitMap(userLevel);
        if (bgBitMap != null) {
            // Only shrinks: a bitmap no taller than the text size keeps its size. Aspect ratio is
            // kept, e.g. a 60x30 icon with textSize 20 becomes 40x20, since width is 60*20/30 and
            // height is the badge height, which equals textSize.
            if (textSize < bgBitMap.getHeight()) {
                bgBitMap = Bitmap.createScaledBitmap(bgBitMap, bgBitMap.getWidth() * textSize / bgBitMap.getHeight(), height, false);
            }
        }

        // Runs after scaling because the number's x position is derived from the final bitmap
        // width.
        setTextXY(textSize, userLevel);

        // Background covers the full badge bounds set in setWidthHeight.
        rectF = new RectF(0, 0, width, height);

        bgPaint = new Paint();
        bgPaint.setColor(getBgColor(userLevel));
    }

    /**
     * Width used to right-align the level number; 0 when no bitmap was decoded.
     */
    private int getIconWidth() {
        if (bgBitMap != null) {
            return bgBitMap.getWidth();
        }
        return 0;
    }

    /**
     * Checks bands from the highest threshold down, so the first match wins: 100 picks the 100 to
     * 114 icon, 99 the 85 to 99 one, and 0 or any negative level falls to the last branch.
     */
    private Bitmap getLevelBitMap(int level) {
        if (level >= 150) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv150_170);
        } else if (level >= 115) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv115_149);
        } else if (level >= 100) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv100_114);
        } else if (level >= 85) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv85_99);
        } else if (level >= 72) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv72_84);
        } else if (level >= 62) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv62_71);
        } else if (level >= 55) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv55_61);
        } else if (level >= 51) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv51_54);
        } else if (level >= 20) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv20_50);
        } else if (level >= 10) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv10_19);
        } else if (level >= 6) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv6_9);
        } else if (level >= 3) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv3_5);
        } else if (level >= 1) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv1_2);
        } else {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lv0);
        }
    }

    private void setTextPaint(int textSize, int userLevel) {
        // The paint and its asset typeface are created once and reused; later calls only change
        // the size and the string.
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setColor(CommonUtils.getColor(R.color.white));
            textPaint.setTypeface(Typeface.createFromAsset(
                    context.getAssets(), "fonts/DINNextLTPro-Bold.OTF"));
        }
        // Font size is 9/14 of the badge height, e.g. 28 px gives 18 px.
        textPaint.setTextSize(textSize * 9 / 14f);

        levelStr = String.valueOf(userLevel);
    }

    /**
     * Each guard fills in a prerequisite that has not been set yet; in the constructor and setters
     * both are already done.
     */
    private void setTextXY(int textSize, int userLevel) {
        if (textPaint == null) {
            setTextPaint(textSize, userLevel);
        }
        if (width == 0) {
            setWidthHeight(textSize, userLevel);
        }
        int iconWidth = getIconWidth();
        String levelStr = String.valueOf(userLevel);
        // Right-aligns the number inside the icon with a 3 dp gap: a 40 px icon, a 14 px wide
        // string and 3 dp = 6 px give x = 40 - (14 + 6) = 20.
        textX = (int) (iconWidth - (Layout.getDesiredWidth(levelStr, 0, levelStr.length(), textPaint)
                + DisplayUtil.dp2px(context, 3.0F)));
        // Baseline that centres the glyph box vertically; ascent is negative, so with height 20,
        // ascent -10 and descent 3 it is (20 - 10 - 3) / 2 + 10 = 13.5, truncated to 13, then
        // moved down 1 dp.
        textY = (int) ((height - Math.abs(textPaint.ascent()) - textPaint.descent()) / 2 - textPaint.ascent())
                + DisplayUtil.dp2px(context, 1.0F);
    }

    /**
     * Height and radius both equal the text size; setBounds keeps the drawable's bounds in step
     * with the intrinsic size it reports.
     */
    private void setWidthHeight(int textSize, int userLevel) {
        width = CommonUtils.getLevelWidth(textSize, userLevel);
        height = textSize;
        radius = textSize;
        setBounds(0, 0, width, height);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Paint order is background, icon at the top-left, then the number, so the number sits
        // over the icon.
        canvas.drawRoundRect(rectF, radius, radius, bgPaint);
        if (bgBitMap != null)
            canvas.drawBitmap(bgBitMap, 0, 0, null);
        canvas.drawText(levelStr, textX, textY, textPaint);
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

    public int getWidth() {
        return width;
    }

    /**
     * Rebuilds only the size-dependent parts; the current bitmap is kept rather than decoded
     * again. Every helper gets the new size as an argument, and the field is updated last.
     */
    public void setTextSize(int textSize) {
        if (this.textSize == textSize) {
            return;
        }
        setTextPaint(textSize, userLevel);
        setWidthHeight(textSize, userLevel);
        if (bgBitMap != null) {
            if (textSize < bgBitMap.getHeight()) {
                bgBitMap = Bitmap.createScaledBitmap(bgBitMap, bgBitMap.getWidth() * textSize / bgBitMap.getHeight(), height, false);
            }
        }
        setTextXY(textSize, userLevel);

        rectF = new RectF(0, 0, width, height);

        this.textSize = textSize;
    }

    public void setUserLevel(int userLevel) {
        if (this.userLevel == userLevel) {
            return;
        }
        setTextPaint(textSize, userLevel);
        setWidthHeight(textSize, userLevel);
        // A new level may fall in another band, so the bitmap is decoded afresh before scaling.
        bgBitMap = getLevelBitMap(userLevel);
        if (bgBitMap != null) {
            if (textSize < bgBitMap.getHeight()) {
                bgBitMap = Bitmap.createScaledBitmap(bgBitMap, bgBitMap.getWidth() * textSize / bgBitMap.getHeight(), height, false);
            }
        }
        setTextXY(textSize, userLevel);

        rectF = new RectF(0, 0, width, height);

        this.userLevel = userLevel;
    }

    /**
     * Returns transparent for every level, so only the icon and number are visible.
     */
    @ColorInt
    private int getBgColor(int userLevel) {
        return Color.TRANSPARENT;
    }


}

/*
 * Draws a rarity badge for shop items: a 14sp-high box in a 52:28 proportion with a label centered
 * on it. The constructor resolves the background and the text once per instance. Types 1 and 2
 * fill a rounded rectangle, with a solid color or a horizontal gradient, and types 3 and 4 use a
 * scaled resource image. The label is drawn on top for every type.
 */
package com.altelin.shop.ui.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.shop.R;
import com.lib.config.utils.DisplayUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShopRareDrawable extends Drawable {

    // 1: boutique, 2: rare, 3: epic, 4: legend
    @Retention(RetentionPolicy.SOURCE)
    private @interface RareType {
    }

    private final int rareType;
    private final String text;
    private final int radius;
    private final RectF rect;
    private final Paint paint;
    private final int width;
    private final int height;
    private final TextPaint textPaint;
    private final int textX;
    private final int textY;
    private final Bitmap bitmap;

    public ShopRareDrawable(Context context, int rareType) {
        this.rareType = rareType;
        this.height = DisplayUtil.sp2px(context, 14);
        // For example, a 42px height gives 42*52/28 = 78px for every rarity type.
        this.width = (int) (height * 52 / 28f);
        this.radius = DisplayUtil.dp2px(context, 4);
        this.rect = new RectF(0, 0, width, height);

        Paint paint = null;
        // Any type outside 1 to 4 keeps this "?" label, no paint and no bitmap, so draw shows only
        // a white question mark.
        String text = "?";
        Bitmap bitmap = null;
        if (rareType == 1) {
            text = context.getString(R.string.shop_rare_boutique);
            paint = new Paint();
            paint.setColor(0xff5378d1);
        } else if (rareType == 2) {
            text = context.getString(R.string.shop_rare_rare);
            paint = new Paint();
            // The gradient runs left to right across the badge width. CLAMP repeats the edge
            // colors past either end.
            paint.setShader(new LinearGradient(0, 0, width, 0, 0xffcc73f9, 0xffbf54f5, Shader.TileMode.CLAMP));
        } else if (rareType == 3) {
            text = context.getString(R.string.shop_rare_epic);
            Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.shop_ic_rare_epic);
            // Stretched to exactly the badge size regardless of the image's own proportions.
            bitmap = Bitmap.createScaledBitmap(original, width, height, false);
        } else if (rareType == 4) {
            text = context.getString(R.string.shop_rare_legend);
            Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.shop_ic_rare_legend);
            bitmap = Bitmap.createScaledBitmap(original, width, height, false);
        }
        this.paint = paint;
        this.text = text;
        this.bitmap = bitmap;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DisplayUtil.sp2px(context, 9));
        // Only the legend type gets a different label color; every other type uses white.
        textPaint.setColor(rareType == 4 ? 0xfff0d548 : 0xffffffff);
        // center the text horizontally and vertically
        textX = (int) ((width - textPaint.measureText(text)) / 2.0f);
        // Ascent is negative, so subtracting it moves the top of the vertically centered text
        // block down to the baseline that drawText expects.
        textY = (int) ((height - Math.abs(textPaint.ascent()) - textPaint.descent()) / 2.0f - textPaint.ascent());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Types 1 and 2 are the only ones with a paint, and types 3 and 4 the only ones with a
        // bitmap, so each branch reads only fields that were set.
        if (rareType == 1 || rareType == 2) {
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else if (rareType == 3 || rareType == 4) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // Drawn after the background so the label sits on top of it, including the "?" fallback
        // for unknown types.
        canvas.drawText(text, textX, textY, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        //ignore
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        //ignore
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

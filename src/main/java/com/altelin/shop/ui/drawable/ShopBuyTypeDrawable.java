/*
 * Draws a small fixed-size buy-type badge for shop items, sized from a 14sp height. The
 * constructor picks the size, paint, text and bitmap once for the given type, and draw only
 * replays them. Type 3 is a filled rounded rectangle with a centered gift label. Types 4 to 6 are
 * a resource image scaled to the badge. Any other value draws nothing but still reports its size.
 */
package com.altelin.shop.ui.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.shop.R;
import com.lib.config.utils.DisplayUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShopBuyTypeDrawable extends Drawable {

    // 3: gift, 4: vip, 5: fans group, 6: noble
    @Retention(RetentionPolicy.SOURCE)
    private @interface BuyType {
    }

    private final int buyType;
    private final int width;
    private final int height;
    private final int radius;
    private final RectF rect;
    private final Paint paint;
    private final String text;
    private final TextPaint textPaint;
    private final int textX;
    private final int textY;
    private final Bitmap bitmap;

    public ShopBuyTypeDrawable(Context context, int buyType) {
        this.buyType = buyType;
        height = DisplayUtil.sp2px(context, 14);
        // Width keeps a 52:28 ratio for types 3 and 4 and 46:28 for the rest. For example, a 42px
        // height gives 42*52/28 = 78px or 42*46/28 = 69px.
        if (buyType == 3 || buyType == 4) {
            width = (int) (height * 52 / 28f);
        } else {
            width = (int) (height * 46 / 28f);
        }
        radius = DisplayUtil.dp2px(context, 4);
        rect = new RectF(0, 0, width, height);

        if (buyType == 3) {
            paint = new Paint();
            paint.setColor(0xffffad3a);
            text = context.getString(R.string.shop_gift);
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(DisplayUtil.sp2px(context, 9));
            textPaint.setColor(0xffffffff);
            // center the text horizontally and vertically
            textX = (int) ((width - textPaint.measureText(text)) / 2.0f);
            // Baseline that centers the text box vertically. With height 42, ascent -25 and
            // descent 7: (42 - 25 - 7) / 2 = 5, then subtracting the ascent gives 5 + 25 = 30.
            textY = (int) ((height - Math.abs(textPaint.ascent()) - textPaint.descent()) / 2.0f - textPaint.ascent());
        } else {
            paint = null;
            text = null;
            textPaint = null;
            textX = 0;
            textY = 0;
        }


        if (buyType == 4) {
            Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.shop_ic_buy_type_vip);
            // Each image is stretched to exactly width by height, ignoring its own aspect ratio,
            // and is left unfiltered because the last argument is false.
            bitmap = Bitmap.createScaledBitmap(original, width, height, false);
        } else if (buyType == 5) {
            Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.shop_ic_buy_type_fans_group);
            bitmap = Bitmap.createScaledBitmap(original, width, height, false);
        } else if (buyType == 6) {
            Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.shop_ic_buy_type_noble);
            bitmap = Bitmap.createScaledBitmap(original, width, height, false);
        } else {
            bitmap = null;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Each branch only uses fields that the constructor set for that type. Types outside 3 to
        // 6 leave paint, text and bitmap null and reach no branch.
        if (buyType == 3) {
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.drawText(text, textX, textY, textPaint);
        } else if (buyType == 4 || buyType == 5 || buyType == 6) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }
}

/*
 * Crops a bitmap to a circle with CircleTransform.circleCrop and, when strokeWidth is positive,
 * draws a ring of the given color around it. equals, hashCode and updateDiskCacheKey all derive
 * from strokeWidth and color, so Glide reuses cached results only for the same pair.
 */
package com.lib.config.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆形裁剪并画一圈描边
 */
public class CircleContourTransform extends BitmapTransformation {

    private static final String ID = "com.lib.config.imageloader.CircleContourTransform";

    private final float strokeWidth;
    private final int color;

    public CircleContourTransform(Context context, float strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = CircleTransform.circleCrop(pool, toTransform);
        if (strokeWidth > 0) {
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
            // Half the width serves as both center coordinates, so the ring assumes a square
            // result.
            float r = result.getWidth() / 2f;
            // Insetting by half the stroke keeps the ring inside the bitmap: width 100 and stroke
            // 4 give radius 48, painting from 46 to 50.
            canvas.drawCircle(r, r, r - strokeWidth / 2f, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CircleContourTransform)) {
            return false;
        }
        CircleContourTransform other = (CircleContourTransform) o;
        return other.strokeWidth == strokeWidth && other.color == color;
    }

    @Override
    public int hashCode() {
        return (ID + strokeWidth + "_" + color).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For stroke 2.0 and color -1, the key text is ID followed by "2.0_-1".
        messageDigest.update((ID + strokeWidth + "_" + color).getBytes(StandardCharsets.UTF_8));
    }
}

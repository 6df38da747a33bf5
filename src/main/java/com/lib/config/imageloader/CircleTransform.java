/*
 * Glide bitmap transformation that keeps the centred square of an image and paints it as a circle
 * on a transparent bitmap taken from Glide's pool. transform ignores the requested output size and
 * hands off to circleCrop. equals, hashCode and the disk cache key all come from the fixed ID, so
 * every instance counts as the same transformation for memory and disk caching.
 */
package com.lib.config.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆形裁剪（取中间的正方形）
 */
public class CircleTransform extends BitmapTransformation {

    private static final String ID = "com.lib.config.imageloader.CircleTransform";

    public CircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        // The square's side is the shorter edge. For a 300x200 source, size is 200, x = 50 and y =
        // 0, so the middle 200x200 is kept.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Alpha is set so the corners outside the drawn circle stay transparent in the result.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps the square's pixels one to one onto the canvas from the origin, so
        // the circle drawn at (r, r) with radius r is filled with the image.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    /**
     * The key has to agree with equals. Since all instances are equal, only the constant ID is
     * hashed.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}

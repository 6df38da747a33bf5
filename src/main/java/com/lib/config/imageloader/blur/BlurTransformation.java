/*
 * Glide transformation that blurs an image. It first draws the image at a quarter of its size into
 * a pooled bitmap, then runs three rounds of a horizontal and a vertical box blur over that
 * bitmap's pixels. The result is returned at the reduced size. Equality, hash and disk cache key
 * all include the radius, so transforms with different radii are cached apart.
 */
package com.lib.config.imageloader.blur;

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
 * Glide 高斯模糊（先缩小再做三次盒式模糊，近似高斯）
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.lib.config.imageloader.blur.BlurTransformation.1";
    /**
     * Downscale factor per side; the blur then works on 1/16 of the source pixels.
     */
    private static final int SAMPLING = 4;

    /**
     * Box radius in pixels of the downscaled bitmap, not of the source.
     */
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is divided by SAMPLING but kept at least 1. A 1000x750 source gives a 250x187
        // bitmap.
        int width = Math.max(toTransform.getWidth() / SAMPLING, 1);
        int height = Math.max(toTransform.getHeight() / SAMPLING, 1);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/4 fits the whole source onto the small bitmap;
        // FILTER_BITMAP_FLAG smooths that downscale.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // A radius of 0 or less skips blurring and returns the plain downscaled image.
        if (radius > 0) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] tmp = new int[pixels.length];
            // Each round blurs rows from pixels into tmp, then columns from tmp back into pixels,
            // so the final result always ends up in pixels. Three box passes approximate a
            // Gaussian.
            for (int i = 0; i < 3; i++) {
                boxBlur(pixels, tmp, width, height, radius, true);
                boxBlur(tmp, pixels, width, height, radius, false);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * 一个方向的盒式模糊，src -> dst
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        // lines is the number of rows (or columns) to blur and length the pixels along each one;
        // index() turns (line, i) into a position in the flat array.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            // Sums are kept per channel. The starting window covers positions 0..r, clipped to the
            // line, so pixels near an edge are averaged over fewer neighbours instead of padded
            // values.
            long a = 0, red = 0, green = 0, blue = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                if (i >= 0 && i < length) {
                    int p = src[index(line, i, width, horizontal)];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                // Writes the average of the current window at position i. count is at least 1,
                // because the window always contains i.
                dst[index(line, i, width, horizontal)] = (int) ((a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count));
                // Slides the window by dropping the pixel at i - r and adding the one at i + r +
                // 1, each only if it lies inside the line. With r = 2, after writing i = 2 pixel 0
                // leaves and pixel 5 enters, giving [1, 5] for i = 3.
                int out = i - r;
                if (out >= 0) {
                    int p = src[index(line, out, width, horizontal)];
                    a -= p >>> 24;
                    red -= (p >> 16) & 0xff;
                    green -= (p >> 8) & 0xff;
                    blue -= p & 0xff;
                    count--;
                }
                int in = i + r + 1;
                if (in < length) {
                    int p = src[index(line, in, width, horizontal)];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
            }
        }
    }

    /**
     * Rows are contiguous. For a row, (line, i) sits at line * width + i; for a column, i is the
     * row and line the column.
     */
    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Adds radius * 1000 so hashes follow radius, matching equals.
        return ID.hashCode() + radius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Appending the radius to ID gives each radius its own disk cache entry.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}

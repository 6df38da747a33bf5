/*
 * Chooses how an ImageView loads its picture from a set of optional binding attributes and hands
 * the loading to the GlideImageEngine singleton. A non-zero resId takes priority over url and uri.
 * Otherwise isCircle decides first, then isBitmap, then isBlur, isGif and uri in that order.
 */
package com.lib.config.binding.viewadapter.image;

import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.CommonUtils;

/**
 * Description: imageView的loadUrl
 */
public final class ViewAdapter {

    @BindingAdapter(value = {"loadurl", "placeholderRes", "resId", "uri",
            "isCircle", "isBlur", "isBitmap", "ivBorderWidth", "ivBorderColor", "resGifId", "isGif"},requireAll = false)
    public static void loadImage(ImageView imageView, String url, int placeholderRes, int resId,
                                 Uri uri, boolean isCircle, boolean isBlur, boolean isBitmap, int ivBorderWidth, int ivBorderColor
            , int gifResId, boolean isGif) {
        // Unset int attributes arrive as 0, so resId 0 means there is no local resource and the
        // url branch runs.
        if (resId != 0) {

            // Here isCircle wins over isGif; when neither is set, the resource is applied directly
            // without the engine.
            if (isCircle) {
                GlideImageEngine.getInstance().loadCircleResource(resId, imageView);
            } else if (isGif) {
                GlideImageEngine.getInstance().loadResourceNoTransform(resId, imageView);
            } else {
                imageView.setImageResource(resId);
            }

        } else {
            if (isCircle) {
                // A positive border width selects the outlined circle, with the width and color
                // resolved through CommonUtils.getDimen and getColor.
                if (ivBorderWidth > 0) {
                    GlideImageEngine.getInstance().loadContourCircleDeferred(url, placeholderRes, imageView, CommonUtils.getColor(ivBorderColor), CommonUtils.getDimen(ivBorderWidth));
                } else {
                    GlideImageEngine.getInstance().loadWithPlaceholder(url, placeholderRes, imageView);
                }
            } else if (isBitmap) {
                // For example, an unset placeholderRes is 0, which takes the plain no-cache load.
                if (placeholderRes > 0) {
                    GlideImageEngine.getInstance().loadWithSizeNoCache(url, placeholderRes, imageView);
                } else {
                    GlideImageEngine.getInstance().loadWithoutCache(url, imageView);
                }
            } else {
                if (isBlur) {
                    // Blur wins over isGif and uri; the fixed 25 is passed as the engine's third
                    // argument.
                    GlideImageEngine.getInstance().loadBlur(url, imageView,25);
                } else if (isGif) {
                    GlideImageEngine.getInstance().loadGifCachedWithDefault(url, placeholderRes, imageView);
                } else if (uri != null) {
                    GlideImageEngine.getInstance().loadUriRounded(uri, placeholderRes, imageView);
                } else {
                    GlideImageEngine.getInstance().loadRoundedHighPriority(url, placeholderRes, imageView);
                }
            }
        }

    }
}

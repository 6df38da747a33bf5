/*
 * Wraps a DrawableCallback as a Glide custom target. A loaded drawable is passed on as soon as it
 * is ready, and null is passed when the load is cleared, so the callback must handle null.
 */
package com.lib.config.imageloader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class DrawableCallbackTarget extends CustomTarget<Drawable> {
    GlideImageEngine.DrawableCallback callback;

    DrawableCallbackTarget(GlideImageEngine.DrawableCallback callback) {
        this.callback = callback;
    }

    /**
     * Glide calls this when the request is cleared, so passing null tells the callback to stop
     * using the earlier drawable.
     */
    @Override
    public void onLoadCleared(@androidx.annotation.Nullable Drawable placeholder) {
        this.callback.onDrawableReady(null);
    }

    @Override
    public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @androidx.annotation.Nullable Transition<? super Drawable> transition) {
        this.callback.onDrawableReady(resource);
    }
}

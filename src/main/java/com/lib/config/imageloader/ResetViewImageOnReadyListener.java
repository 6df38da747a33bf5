/*
 * A Glide listener that clears its ImageView when a drawable arrives, unless the view's own
 * context is destroyed at that moment. Failures are ignored. Both callbacks return false, so Glide
 * still sets the target as usual.
 */
package com.lib.config.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ResetViewImageOnReadyListener implements RequestListener<Drawable> {
    ImageView imageView;
    GlideImageEngine engine;

    ResetViewImageOnReadyListener(GlideImageEngine engine, ImageView imageView) {
        this.engine = engine;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The context is read from the view on each callback, not stored when the listener is
        // built.
        if (this.engine.isContextDestroyed(this.imageView.getContext())) {
            return false;
        }
        this.imageView.setImageResource(0);
        return false;
    }
}

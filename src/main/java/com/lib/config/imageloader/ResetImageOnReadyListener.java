/*
 * A Glide listener that clears its ImageView when a drawable arrives, unless the engine reports
 * the stored context as destroyed. Failures are ignored. Both callbacks return false, so Glide
 * still delivers the resource or error to the target as usual.
 */
package com.lib.config.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ResetImageOnReadyListener implements RequestListener<Drawable> {
    Context context;
    ImageView imageView;
    GlideImageEngine engine;

    ResetImageOnReadyListener(GlideImageEngine engine, ImageView imageView, Context context) {
        this.engine = engine;
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // This checks the context given at construction, which may differ from the view's own
        // context.
        if (this.engine.isContextDestroyed(this.context)) {
            return false;
        }
        this.imageView.setImageResource(0);
        return false;
    }
}

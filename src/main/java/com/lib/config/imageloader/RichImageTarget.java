/*
 * A Glide bitmap target that, once the first bitmap arrives, ignores it and starts a second bitmap
 * load of the stored url. The fixed fail drawable is used as both placeholder and error image. The
 * stored height decides where that second load goes.
 */
package com.lib.config.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lib.config.R;

import org.jetbrains.annotations.Nullable;

class RichImageTarget extends SimpleTarget<Bitmap> {
    ImageView imageView;
    int height;
    Context context;
    String url;

    RichImageTarget(ImageView imageView, int height, Context context, String url) {
        this.imageView = imageView;
        this.height = height;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // With a positive height, the view is sized to match its parent's width and that fixed
        // height, and the second load goes straight into the view.
        if (this.height > 0) {
            // The bottom margin of 10 is in pixels. These are RelativeLayout params, so the parent
            // is expected to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.height);
            layoutParams.bottomMargin = 10;
            this.imageView.setLayoutParams(layoutParams);
            Glide.with(this.context).asBitmap().load(this.url).placeholder(R.mipmap.xrich_img_load_fail).error(R.mipmap.xrich_img_load_fail).into(this.imageView);
            return;
        }
        // A zero or negative height leaves the layout alone and sends the second load into a
        // TransformationScale built around the view.
        Glide.with(this.context).asBitmap().load(this.url).placeholder(R.mipmap.xrich_img_load_fail).error(R.mipmap.xrich_img_load_fail).into(new TransformationScale(this.imageView));
    }
}

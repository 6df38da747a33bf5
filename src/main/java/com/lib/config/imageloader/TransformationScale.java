/*
 * Glide ImageView target that shows the loaded bitmap, then sets the view's height so the image
 * keeps its aspect ratio at the view's current width, adding the top and bottom padding.
 */
package com.lib.config.imageloader;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 按图片宽高比设置 ImageView 高度（宽度取控件宽度）后显示
 */
class TransformationScale extends ImageViewTarget<Bitmap> {

    TransformationScale(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            view.setImageBitmap(null);
            return;
        }
        view.setImageBitmap(resource);
        int width = view.getWidth();
        // If the view has no width yet, or the bitmap has none, only the bitmap is shown and the
        // height is left alone; this also prevents division by zero.
        if (width > 0 && resource.getWidth() > 0) {
            // Example: a view 1080 wide showing a 600x400 bitmap gets 1080 * 400 / 600 = 720.
            int height = (int) (width * (float) resource.getHeight() / resource.getWidth());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = height + view.getPaddingTop() + view.getPaddingBottom();
                view.setLayoutParams(params);
            }
        }
    }
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: a plain stand-in that lets the app's
// code run; it decodes nothing.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/** Holds the TextureView the picture would be drawn on. */
public class GSYRenderView {
    private TextureView view;

    public void addView(Context context, ViewGroup container, TextureView.SurfaceTextureListener listener) {
        view = new TextureView(context);
        view.setSurfaceTextureListener(listener);
        view.setOpaque(false);
        container.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getShowView() {
        return view;
    }

    public int getWidth() {
        return view != null ? view.getWidth() : 0;
    }

    public void setTransform(Matrix transform) {
        view.setTransform(transform);
    }

    public void invalidate() {
        view.invalidate();
    }

    public Bitmap initCover() {
        return view != null && view.isAvailable() ? view.getBitmap() : null;
    }
}

// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served: a plain stand-in that lets the app's
// code run. It reads an animation's size, frame rate and frame count and times its play, but draws
// no frames.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that plays the SVGADrawable set on it: one loop lasts frames / FPS seconds; after
 * the set number of loops (0 = forever) the callback hears onFinished, between loops onRepeat.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops;
    private int loopsDone;
    private boolean animating;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) {
            return;
        }
        handler.removeCallbacks(loopEnd);
        drawable.setCleared(false);
        loopsDone = 0;
        animating = true;
        handler.postDelayed(loopEnd, loopMillis(drawable.getVideoItem()));
    }

    /** Stops playing; with clear the drawable shows nothing any more. */
    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(loopEnd);
        animating = false;
        SVGADrawable drawable = getSVGADrawable();
        if (drawable != null && clear) {
            drawable.setCleared(true);
        }
    }

    private void onLoopEnd() {
        SVGADrawable drawable = getSVGADrawable();
        if (!animating || drawable == null) {
            return;
        }
        SVGAVideoEntity item = drawable.getVideoItem();
        if (callback != null) {
            callback.onStep(Math.max(0, item.getFrames() - 1), 1.0);
        }
        loopsDone++;
        if (loops > 0 && loopsDone >= loops) {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (callback != null) {
            callback.onRepeat();
        }
        handler.postDelayed(loopEnd, loopMillis(item));
    }

    private static long loopMillis(SVGAVideoEntity item) {
        if (item.getFPS() <= 0) {
            return 0;
        }
        return item.getFrames() * 1000L / item.getFPS();
    }

    private SVGADrawable getSVGADrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(false);
    }
}

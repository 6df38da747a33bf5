/*
 * Plays a GIF decoded with android.graphics.Movie as a looping animation. The movie comes from the
 * GifProgressBar styled attribute or setMovieResource, or a Movie is passed in directly. onMeasure
 * fits the movie to the available width and derives a matching scale, and onLayout centres it.
 * onDraw picks the frame from elapsed uptime and draws it scaled. Each unpaused draw schedules the
 * next one while mVisible holds, and the visibility callbacks update that flag and restart the
 * loop.
 */
package com.lib.livecomm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.lib.livecomm.R;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {
    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainStyledAttributes(attrs);
    }

    /**
     * Reads the GIF resource id and a width from the GifProgressBar styleable, and decodes the
     * movie at once when an id is given; with no id, mMovie stays null until a setter supplies
     * one.
     */
    @SuppressLint("NewApi")
    private void obtainStyledAttributes(AttributeSet attrs) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // 关闭硬件加速
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.GifProgressBar);
        progress_gif = array.getResourceId(R.styleable.GifProgressBar_progress_gif, -1);
        progress_width = (int) array.getDimension(R.styleable.GifProgressBar_progress_width, 10);
        array.recycle();

        if (progress_gif != -1) {
            mMovie = decodeMovie(progress_gif);
        }
    }

    /**
     * The stream is closed in finally whether or not decoding throws, and errors on close are
     * ignored. A null result makes onDraw draw nothing and onMeasure fall back to the minimum
     * size.
     */
    private Movie decodeMovie(int resId) {
        InputStream is = getResources().openRawResource(resId);
        try {
            return Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void setMovie(Movie movie) {
        mMovie = movie;
        // requestLayout makes onMeasure recompute the scale and size for the new movie's
        // dimensions.
        requestLayout();
    }

    public void setMovieResource(int movieResId) {
        this.progress_gif = movieResId;
        mMovie = decodeMovie(progress_gif);
        requestLayout();
    }

    public void setMovieTime(int time) {
        // While the animation runs, onDraw recomputes the time from the clock before each draw, so
        // this value lasts only until the next unpaused frame.
        mCurrentAnimationTime = time;
        invalidate();
    }

    public Movie getMovie() {
        return mMovie;
    }

    private int mCurrentAnimationTime = 0;

    private static final int DEFAULT_MOVIE_DURATION = 1000;
    private Movie mMovie;
    /**
     * Uptime of the first drawn frame; 0 means the animation has not started yet.
     */
    private long mMovieStart;

    /**
     * Ratio of measured width to movie width, set in onMeasure and applied in drawMovieFrame.
     */
    private float mScale;

    private int mMeasuredMovieWidth;
    private int mMeasuredMovieHeight;
    /**
     * Offsets that centre the scaled movie inside the view, in view pixels.
     */
    private float mLeft;
    private float mTop;

    protected int progress_width;
    protected int progress_gif;

    /**
     * Gates invalidateView, so the redraw loop stops while the view, its window or the screen is
     * not visible.
     */
    private boolean mVisible = true;
    private volatile boolean mPaused = false;

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mMovie == null) {
            return;
        }

        // The running branch advances the time and schedules the next frame; the paused branch
        // redraws the last frame without rescheduling.
        if (!mPaused) {
            updateAnimationTime();
            drawMovieFrame(canvas);
            invalidateView();
        } else {
            drawMovieFrame(canvas);
        }
    }

    @SuppressLint("NewApi")
    private void invalidateView() {
        if (mVisible) {
            // postInvalidateOnAnimation, available from API 16, defers the redraw to the next
            // display frame; older versions invalidate directly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Example: a 720-pixel-wide view holding a movie measured 600 pixels wide gets mLeft = 60.
        mLeft = (getWidth() - mMeasuredMovieWidth) / 2.0f;
        mTop = (getHeight() - mMeasuredMovieHeight) / 2.0f;
        mVisible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {
        if (mMovie != null) {
            int movieWidth = mMovie.width();
            int movieHeight = mMovie.height();
            // The spec size is read regardless of its mode; a size of 0 falls back to the movie's
            // own width, giving a scale of 1.
            int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
            if (maximumWidth <= 0) {
                maximumWidth = movieWidth;
            }
            // Example: a 100x50 movie in a 300-pixel spec gives scaleW 1/3, mScale 3 and a
            // measured size of 300x150.
            float scaleW = (float) movieWidth / (float) maximumWidth;
            mScale = 1f / scaleW;
            mMeasuredMovieWidth = maximumWidth;
            mMeasuredMovieHeight = (int) (movieHeight * mScale);
            setMeasuredDimension(mMeasuredMovieWidth, mMeasuredMovieHeight);

        } else {
            /**
             * No movie set, just set minimum available size.
             */
            setMeasuredDimension(getSuggestedMinimumWidth(),
                    getSuggestedMinimumHeight());
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        mVisible = screenState == SCREEN_STATE_ON;
        invalidateView();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        mVisible = visibility == VISIBLE;
        invalidateView();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        invalidateView();
    }

    private void updateAnimationTime() {
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        int dur = mMovie.duration();
        if (dur == 0) {
            dur = DEFAULT_MOVIE_DURATION;
        }
        // Example: a start of 1000, now 3500 and a duration of 1000 give frame time 500. The
        // modulo makes the GIF loop, and the 1000 ms default avoids a division by zero for movies
        // that report no duration.
        mCurrentAnimationTime = (int) ((now - mMovieStart) % dur);
    }

    private void drawMovieFrame(Canvas canvas) {
        mMovie.setTime(mCurrentAnimationTime);
        // The layer isolates the scale, so restore returns the canvas unchanged. The offsets are
        // divided by mScale because draw takes coordinates in the scaled space, which puts the
        // movie at mLeft, mTop in view pixels.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.scale(mScale, mScale);
        mMovie.draw(canvas, mLeft / mScale, mTop / mScale);
        canvas.restore();
    }

}

/*
 * Button that paints a progress fill behind its text. setProgress switches the background to the
 * progress-track drawable and redraws, and onDraw fills a proportional width of the view with an
 * inset rounded rectangle. When progress reaches the maximum, onDraw restores the plain button
 * background and marks the button finished, after which setProgress is ignored until reset is
 * called. Colors, corner radius, margin and range come from the ProgressButton styleable
 * attributes.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.lib.config.R;

public class ProgressButton extends AppCompatButton {

    /**
     * Corner radius shared by all three drawables; the fill uses it minus mProgressMargin so its
     * corners follow the inset.
     */
    private float mCornerRadius   = 0f;
    private float mProgressMargin = 0f;

    private GradientDrawable mDrawableButton;
    private GradientDrawable mDrawableProgress;
    private GradientDrawable mDrawableProgressBackground;

    private int mProgress    = 0;
    private int mMaxProgress = 100;
    private int mMinProgress = 0;

    /**
     * Set once the fill reaches mMaxProgress; it blocks setProgress until reset.
     */
    private boolean mFinish;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {

        mDrawableProgressBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableButton = new GradientDrawable();

        int defaultButtonColor = getResources().getColor(R.color.color_app_main);
        int defaultProgressColor = getResources().getColor(R.color.appPageBgf6);
        int defaultprogressBackColor = getResources().getColor(R.color.color_app_main);


        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);

        // The try/finally ensures the TypedArray is recycled even if reading an attribute throws.
        try {
            mProgressMargin = attributes.getDimension(R.styleable.ProgressButton_progressMargin, mProgressMargin);
            mCornerRadius = attributes.getDimension(R.styleable.ProgressButton_cornerRadius, mCornerRadius);

            int buttonColor = attributes.getColor(R.styleable.ProgressButton_buttonColor, defaultButtonColor);
            mDrawableButton.setColor(buttonColor);

            int progressBackColor = attributes.getColor(R.styleable.ProgressButton_progressBackColor, defaultprogressBackColor);
            mDrawableProgressBackground.setColor(progressBackColor);

            int progressColor = attributes.getColor(R.styleable.ProgressButton_progressColor, defaultProgressColor);
            mDrawableProgress.setColor(progressColor);

            mProgress = attributes.getInteger(R.styleable.ProgressButton_progress, mProgress);
            mMinProgress = attributes.getInteger(R.styleable.ProgressButton_minProgress, mMinProgress);
            mMaxProgress = attributes.getInteger(R.styleable.ProgressButton_maxProgress, mMaxProgress);

        } finally {
            attributes.recycle();
        }

        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);

        // Starts with the plain button background; setProgress swaps in the track drawable.
        setBackgroundDrawable(mDrawableButton);
        mFinish = false;

    }

    /**
     * Reset the progress.
     */
    public void reset() {
        mFinish = false;
        mProgress = mMinProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The fill is drawn only for progress above the minimum and at most the maximum; values
        // outside that range draw just the background and text.
        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {

            // Fraction of the range times the measured width, e.g. min 0, max 100 and progress 25
            // on a 400 px view give 100 px.
            float width = ((float) (mProgress - mMinProgress) / (mMaxProgress - mMinProgress)) * getMeasuredWidth();

            // Width is raised to twice the corner radius so the rounded ends never overlap, e.g. a
            // 30 px radius makes 60 px the smallest fill.
            if (width < mCornerRadius * 2) {
                width = mCornerRadius * 2;
            }

            // Inset by mProgressMargin on every side so the fill sits inside the track.
            mDrawableProgress.setBounds((int) mProgressMargin, (int) mProgressMargin, (int) (width - mProgressMargin), getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);

            // Restoring the button background triggers a redraw, and mFinish stops the fill from
            // being drawn on later passes.
            if (mProgress == mMaxProgress) {
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }

        }

        // Text is drawn after the fill so it stays on top.
        super.onDraw(canvas);

    }

    /**
     * Set the maximum progress.
     * @param progress The maximum value.
     */
    public void setMaxProgress(int progress) {
        mMaxProgress = progress;
    }

    /**
     * Set the minimum progress.
     * @param progress The minimum value.
     */
    public void setMinProgress(int progress) {
        mMinProgress = progress;
    }

    /**
     * Sets the progress.
     * @param progress The current progress.
     */
    public void setProgress(int progress) {
        if (!mFinish) {
            mProgress = progress;
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }

}

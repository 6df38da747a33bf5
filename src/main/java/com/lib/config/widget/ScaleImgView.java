/*
 * Image view that pulses its scale while an animation runs. startAnim builds a fresh, endlessly
 * reversing animator on both axes, and animCancel drops it and resets the scale. Detaching from
 * the window calls animCancel, so no animator keeps running on a view that is gone.
 */
package com.lib.config.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 选中时缩放跳动的图片（礼物图标）
 */
public class ScaleImgView extends AppCompatImageView {

    /**
     * The current pulse animator, or null when none runs; only startAnim sets it and only
     * animCancel clears it.
     */
    private ObjectAnimator mAnimator;

    public ScaleImgView(Context context) {
        this(context, null);
    }

    public ScaleImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales between 1 and 1.15 until animCancel.
     */
    public void startAnim() {
        // Cancelling first means repeated calls never leave two animators fighting over the scale.
        animCancel();
        mAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.15f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.15f));
        mAnimator.setDuration(500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.start();
    }

    /**
     * Stops the animation and puts the image back to its size.
     */
    public void animCancel() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        animCancel();
        super.onDetachedFromWindow();
    }
}

/*
 * Runs one-shot property animations on a View: a swaying rotation that can hand off to a follow-up
 * runnable, a shrink-and-move that resets the view afterwards, and a repeating scale pulse. Each
 * method returns at once for a null view and starts its animator immediately, so it must be called
 * from a thread with a Looper, normally the UI thread.
 */
package com.lib.config.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * 常用属性动画
 */
public class AnimationUtil {

    /**
     * 摇摆间隔
     */
    private static final long SWAY_INTERVAL = 2000;

    /**
     * 左右摇摆一次，结束后隔一段时间执行 runnable（可再次调用本方法形成循环）
     */
    public static void startSwayAnimator(Runnable runnable, View view) {
        if (view == null) {
            return;
        }
        // The keyframes swing 15 degrees left and right, then 10 degrees each way, and settle at
        // 0, so the view ends at its starting angle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -15f, 15f, -10f, 10f, 0f);
        animator.setDuration(600);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (runnable != null) {
                    // Posting through the view keeps the runnable on the UI thread; a runnable
                    // that calls this method again sways once every 600 ms plus the 2000 ms gap.
                    view.postDelayed(runnable, SWAY_INTERVAL);
                }
            }
        });
        animator.start();
    }

    /**
     * 缩小并移向 (x, y)，结束后复原
     */
    public static void scaleAnimation(View view, int x, int y) {
        if (view == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, x),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, y));
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation leaves the view at scale 0 and offset by (x, y), so these resets
                // bring it back at full size in its original place.
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
        });
        set.start();
    }

    /**
     * 呼吸式缩放：放大再还原，重复 repeatCount 次
     */
    public static void startScaleBreathAnimation(View view, long duration, int repeatCount) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f));
        animator.setDuration(duration);
        // The repeat count is in addition to the first cycle, so repeatCount 2 gives three pulses
        // of the given duration each.
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }
}

/*
 * Text view that shows an integer either at once or by counting to it with a 500 ms decelerating
 * animation. mNumber holds the target and is set before a count starts, so getNumber gives the
 * final number while counting.
 */
package com.lib.config.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字滚动文字：显示一个整数，可从当前数滚动到新数
 */
public class CountNumberView extends AppCompatTextView {

    private static final long DURATION = 500;

    private int mNumber;
    private ValueAnimator mAnimator;

    public CountNumberView(Context context) {
        this(context, null);
    }

    public CountNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the number at once.
     */
    public void setNumber(int number) {
        if (mAnimator != null) {
            // A running count is cancelled first, or its updates would overwrite the text set
            // here.
            mAnimator.cancel();
        }
        mNumber = number;
        setText(String.valueOf(number));
    }

    public int getNumber() {
        return mNumber;
    }

    /**
     * Counts from the number shown to the new one.
     */
    public void showNumberWithAnimation(int number) {
        int start = mNumber;
        if (mAnimator != null) {
            if (mAnimator.isRunning()) {
                // A count still running makes the new count start from the value on screen: if a
                // count from 0 to 100 is at 60, a new target of 20 counts down from 60, not from
                // 100.
                start = (Integer) mAnimator.getAnimatedValue();
            }
            mAnimator.cancel();
        }
        // For the same target the number is shown at once, so a count to it that was cancelled
        // midway jumps to the final value.
        if (number == mNumber) {
            setText(String.valueOf(number));
            return;
        }
        mAnimator = ValueAnimator.ofInt(start, number);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        mNumber = number;
        mAnimator.start();
    }
}

/*
 * An image button with two states: shown, and retracted, meaning shifted right by half its width
 * at half opacity. A click while retracted only slides it back and calls onShow; a click while
 * shown calls onViewClick. The flag changes when each animation starts, so clicks during an
 * animation already see the new state.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 靠右的悬浮按钮：隐藏时向右缩进一半；缩进时点击先弹出（onShow），弹出时点击才是按钮的点击（onViewClick）
 */
public class RetractRightImageView extends AppCompatImageView {

    private static final int ANIM_DURATION = 300;

    private boolean mRetracted;
    private onViewClick mViewClick;

    public interface onViewClick {
        void onShow();

        void onViewClick();
    }

    public RetractRightImageView(Context context) {
        this(context, null);
    }

    public RetractRightImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RetractRightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The constructor installs its own click listener; a later setOnClickListener call would
        // replace it and drop both callbacks.
        setOnClickListener(v -> {
            if (mRetracted) {
                doShowAnimation();
                if (mViewClick != null) {
                    mViewClick.onShow();
                }
            } else if (mViewClick != null) {
                mViewClick.onViewClick();
            }
        });
    }

    public void setViewClick(onViewClick viewClick) {
        this.mViewClick = viewClick;
    }

    /**
     * Slides half of the button out to the right and fades it.
     */
    public void doHideAnimation() {
        // Calls while already retracted do nothing, so repeated hides do not restart the
        // animation.
        if (mRetracted) {
            return;
        }
        mRetracted = true;
        // The shift is half the current width; before layout that width is 0, so only the fade
        // would show.
        animate().translationX(getWidth() / 2f).alpha(0.5f).setDuration(ANIM_DURATION).start();
    }

    public void doShowAnimation() {
        if (!mRetracted) {
            return;
        }
        mRetracted = false;
        animate().translationX(0).alpha(1f).setDuration(ANIM_DURATION).start();
    }

    public boolean isRetracted() {
        return mRetracted;
    }
}

/*
 * Frame layout that slides a registered set of views sideways with translationX. A horizontal drag
 * toward the next state is taken from the children, the views follow the finger within 0 and the
 * full width, and on release they animate to cleared or back. mCleared changes only when a clear
 * or restore animation ends uncancelled, and that is also when the listener is told. The slide
 * direction sets the sign of the cleared offset.
 */
package com.lib.config.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 滑动清屏布局
 * <p>
 * A horizontal swipe in the slide direction moves the added clear views out of the screen
 * (cleared), a swipe back brings them in (restored); a short swipe springs back. Disabled, it
 * takes no swipe.
 */
public class ClearScreenLayout extends FrameLayout {

    private static final int ANIM_DURATION = 300;

    public enum SlideDirection {
        LEFT, RIGHT
    }

    public interface OnSlideClearListener {
        void onCleared();

        void onRestored();
    }

    private final List<View> mClearViews = new ArrayList<>();
    private SlideDirection mDirection = SlideDirection.RIGHT;
    private OnSlideClearListener mListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mCleared;
    /**
     * One translation shared by all clear views: 0 when shown, plus or minus the width when
     * cleared.
     */
    private float mOffset;
    private ValueAnimator mAnimator;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addClearViews(View... views) {
        Collections.addAll(mClearViews, views);
    }

    public void removeClearViews(View... views) {
        for (View view : views) {
            mClearViews.remove(view);
        }
    }

    public void setSlideDirection(SlideDirection direction) {
        this.mDirection = direction;
    }

    public void setOnSlideListener(OnSlideClearListener listener) {
        this.mListener = listener;
    }

    public boolean isCleared() {
        return mCleared;
    }

    /** Distance of the cleared state, signed by the direction. */
    private float clearedOffset() {
        // The sign follows the direction: width 1080 gives 1080 for RIGHT and -1080 for LEFT.
        return mDirection == SlideDirection.RIGHT ? getWidth() : -getWidth();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (View view : mClearViews) {
            view.setTranslationX(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Intercepts only a move past touch slop that is more than twice as far
                // horizontally as vertically and heads toward the next state; dx 40 with dy 25
                // fails because 40 < 50. Resetting mDownX starts the drag from this point, so the
                // slop is not added to the offset.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) * 2 && movesTowardsNextState(dx)) {
                    mDragging = true;
                    mDownX = ev.getX();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    private boolean movesTowardsNextState(float dx) {
        boolean right = dx > 0;
        boolean clearing = !mCleared;
        // With RIGHT, clearing needs a rightward swipe and restoring a leftward one; LEFT reverses
        // both. For example, RIGHT, not cleared, dx 30 gives right true and clearing true, so true
        // == true and the drag counts.
        return (mDirection == SlideDirection.RIGHT) == (clearing == right);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returning true on down keeps the rest of the gesture coming here when no child
                // consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dx = event.getX() - mDownX;
                    // Unlike interception there is no vertical ratio test here: any horizontal
                    // move past slop toward the next state starts a drag.
                    if (Math.abs(dx) > mTouchSlop && movesTowardsNextState(dx)) {
                        mDragging = true;
                        mDownX = event.getX();
                    }
                    return true;
                }
                // The offset starts from the current state's resting position and follows the
                // finger, clamped between 0 and the cleared offset. With RIGHT, width 1000 and the
                // layout cleared, a move of -300 gives 700.
                float base = mCleared ? clearedOffset() : 0;
                float offset = base + event.getX() - mDownX;
                float full = clearedOffset();
                setOffset(full > 0 ? Math.max(0, Math.min(full, offset)) : Math.min(0, Math.max(full, offset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float moved = Math.abs(mOffset - (mCleared ? clearedOffset() : 0));
                    // A drag longer than a quarter of the width completes the change, e.g. 300 of
                    // 1000. A shorter drag animates back to the resting offset with no callback.
                    if (moved > getWidth() / 4f) {
                        if (mCleared) {
                            restoreWithAnim();
                        } else {
                            clearWithAnim();
                        }
                    } else {
                        animateTo(mCleared ? clearedOffset() : 0, null);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the clear views out and reports cleared.
     */
    public void clearWithAnim() {
        // Called while already cleared, this animates from the cleared offset to itself and
        // reports cleared again.
        animateTo(clearedOffset(), () -> {
            mCleared = true;
            if (mListener != null) {
                mListener.onCleared();
            }
        });
    }

    /**
     * Brings the clear views back and reports restored.
     */
    public void restoreWithAnim() {
        animateTo(0, () -> {
            mCleared = false;
            if (mListener != null) {
                mListener.onRestored();
            }
        });
    }

    private void animateTo(float to, Runnable end) {
        if (mAnimator != null) {
            // cancel() fires onAnimationCancel and then onAnimationEnd; the canceled flag stops
            // the old end action, so an interrupted clear never sets mCleared or reports.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, to);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }
}

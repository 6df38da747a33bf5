/*
 * Draws text with an outline by keeping a second TextView, built from the same attributes, whose
 * paint is switched to stroke style and drawn underneath the normal text. When the stroke width is
 * positive, this view's measure, layout, draw and layout-params calls are copied onto that helper.
 * It also animates a counter: showNumberWithAnimation plays a grow pulse, and an ObjectAnimator
 * then drives the "number" property through setNumber, which shows text like "x N ". When the
 * count finishes, a shrink pulse plays. A new call while counting extends the remaining time
 * instead of starting over, and detaching cancels the animator and drops it.
 */
package com.lib.config.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lib.config.R;
import com.lib.config.utils.KLog;

public class StrokeTextView extends AppCompatTextView {
    private final static String TAG = StrokeTextView.class.getSimpleName();
    private int mStrokeColor; //描边颜色
    private float strokeWidth; // 描边宽度
    private TextView borderText = null;

    private int number;
    private Typeface typeface;

    public StrokeTextView(Context context) {
        this(context,null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Defaults give a fully transparent colour and zero width; with zero width every outline
        // branch is skipped.
        mStrokeColor = a.getColor(R.styleable.StrokeTextView_tvStrokeColor, 0x00FFFFFF);
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_tvStrokeWidth, 0);
        // The helper gets the same attributes and style so its size and font match; it is never
        // added to a view tree and is only measured, laid out and drawn by hand.
        borderText = new TextView(context, attrs, defStyle);
        a.recycle();
        init();
    }

    /**
     * 初始化描边效果
     */
    public void init() {
        // If the superclass constructor calls setTypeface, strokeWidth is still 0 and borderText
        // is null, and this guard keeps init from touching the helper.
        if (strokeWidth > 0) {
            TextPaint textPaint = borderText.getPaint();
            textPaint.setStrokeWidth(strokeWidth);
            //描边画笔粗细
            textPaint.setStrokeWidth(strokeWidth);
            //设置描边效果
            textPaint.setStyle(Paint.Style.STROKE);
            //设置圆角效果
            textPaint.setStrokeCap(Paint.Cap.ROUND);
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            borderText.setTextColor(mStrokeColor);
            // Gravity is copied so the outline lines up with the filled text.
            borderText.setGravity(this.getGravity());
            if (typeface!=null) {
                borderText.setTypeface(typeface);
            }
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // borderText is null during superclass construction, so the null check covers early calls.
        if (borderText != null && strokeWidth > 0) {
            borderText.setLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (borderText != null && strokeWidth > 0) {
            // The outline is drawn first so the filled text covers the inner half of the stroke.
            borderText.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (borderText != null && strokeWidth > 0) {
            borderText.layout(left, top, right, bottom);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (borderText != null && strokeWidth > 0) {
            CharSequence cs = borderText.getText();
            // Text is synced to the helper only here at measure time, then a redraw is posted so
            // the outline shows the new text.
            if (cs == null || !cs.equals(this.getText())) {
                borderText.setText(this.getText());
                postInvalidate();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The helper is measured with the same specs so its layout matches this view.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        this.typeface=typeface;
        // Re-runs init so the outline paint picks up the new typeface.
        init();
    }

    /**
     * 设置描边颜色
     */
    public void setStrokeColor(int strokeColor) {
        // Only stored; the helper's colour changes on the next init call, for example through
        // setTypeface.
        this.mStrokeColor = strokeColor;
    }

    private void setTextSpan(boolean isBorder) {
        CharSequence cs = getText();
        if (!TextUtils.isEmpty(cs)) {
            if (isBorder) {
                borderText.setText(cs);
            } else {
                setText(cs);
            }
        }
    }


    /**
     * 设置描边宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        // Only stored; the helper paint keeps its old width until init runs again.
        this.strokeWidth = strokeWidth;

    }

    public int getNumber() {
        return number;
    }

    /**
     * Setter that the animator calls for the "number" property on each frame; it also makes the
     * view visible, and for zero or negative values it leaves the previous text.
     */
    public void setNumber(int number) {
        this.number = number;
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        if (number>0){
            setText("x "+number+" ");
        }
    }


    private Animator.AnimatorListener forwardingAnimListener;
    private Animator.AnimatorListener comboAnimListener;

    ObjectAnimator objectAnimator;

    /***
     *
     * @param target  目标值
     * @param duration  执行时间
     */
    private void comboPlusAnimation(int target, int duration, Animator.AnimatorListener animListener) {
        // Counting restarts one above the current number, so a value already shown is not
        // repeated.
        int curNumber = number + 1;
        comboAnimListener = animListener;
        // The animator and its forwarding listener are built on the first call and reused after
        // that.
        if (objectAnimator == null) {
            objectAnimator = new ObjectAnimator();
            objectAnimator.setTarget(this);
            objectAnimator.setPropertyName("number");
            objectAnimator.setInterpolator(new LinearInterpolator());
            // This listener is built once and forwards to the animListener of the latest call.
            forwardingAnimListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (comboAnimListener != null) {
                        comboAnimListener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Resetting the duration to 0 keeps a finished run's length from being added
                    // to the next call's sum.
                    scaleSmall();
                    KLog.e("连加结束");
                    objectAnimator.setDuration(0);
                    if (comboAnimListener != null) {
                        comboAnimListener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (comboAnimListener != null) {
                        comboAnimListener.onAnimationCancel(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    if (comboAnimListener != null) {
                        comboAnimListener.onAnimationRepeat(animation);
                    }
                }
            };
        } else {
            // Extends the run by what is left: with a 1000 ms duration, 400 ms played and a new
            // duration of 500, the new run lasts 600 + 500 = 1100 ms.
            int curDuration = (int) (objectAnimator.getDuration() - objectAnimator.getCurrentPlayTime() + duration);
            duration = curDuration;
            if (forwardingAnimListener != null) {
                objectAnimator.removeListener(forwardingAnimListener);
            }
        }
        objectAnimator.addListener(forwardingAnimListener);
        objectAnimator.setDuration(duration);
        KLog.e("--动画--" + curNumber + "," + target + ",curDuration =" + duration);
        // start() restarts the reused animator from number + 1 toward the new target.
        objectAnimator.setIntValues(curNumber, target);
        objectAnimator.start();
    }

    private boolean isScaleBig = false;

    private void scaleBig(int target, int duration, Animator.AnimatorListener animListener) {
        // isScaleBig becomes true only when the grow set starts and is cleared by scaleSmall, so
        // repeated calls during a combo play one grow pulse. The pulse duration is capped: 2500
        // becomes 1000, while 600 stays 600.
        if (!isScaleBig) {
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 0.8f, 1f, 1.2f);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 0.8f, 1f, 1.2f);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(duration > 1000 ? 1000 : duration);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isScaleBig = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorSet.start();
        }
        comboPlusAnimation(target, duration, animListener);
    }

    public void showNumberWithAnimation(int target, int duration, Animator.AnimatorListener animListener) {
        scaleBig(target, duration, animListener);
    }

    private void scaleSmall() {
        // The shrink pulse plays only after a grow pulse, and it always takes 1500 ms.
        if (isScaleBig) {
            isScaleBig = false;
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1.2f, 1.1f, 1f);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1.2f, 1.1f, 1f);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1500);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }
                @Override
                public void onAnimationEnd(Animator animator) {

                }
                @Override
                public void onAnimationCancel(Animator animator) {

                }
                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel reports the cancel and also the end to the forwarder, so the end handler runs.
        // Setting the field to null makes the next animation build a fresh animator.
        if (objectAnimator != null) {
            objectAnimator.pause();
            objectAnimator.cancel();
            if (forwardingAnimListener != null) {
                objectAnimator.removeListener(forwardingAnimListener);
            }
            objectAnimator = null;
        }
    }
}

/*
 * Displays a level badge as TextView text: the spanned text from MySpanBuilder holds the level
 * image plus spaces, and the layout width comes from CommonUtils.getLevelWidth. For levels of 100
 * and above it sweeps a gradient across the view once over 4 seconds. The gradient is built in
 * onSizeChanged at the first non-zero size. The animator moves it through its local matrix on each
 * frame, and onDraw paints it over the text with LIGHTEN only while the sweep runs.
 */
package com.lib.config.widget.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.lib.config.R;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.MySpanBuilder;

/**
 * 等级
 */
public class LevelView extends AppCompatTextView {
    /**
     * Size captured the first time it is non-zero; later size changes keep the gradient built for
     * that first size.
     */
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private float mTranslateX = 0;
    private float mTranslateY = 0;
    /**
     * Text size in px at init, set to the text_size_15 dimension when the inherited size is not
     * positive.
     */
    public float defTextSize;

    private Matrix mGradientMatrix;
    private Paint mPaint;
    private boolean mAnimating = false;//扫光动画是否在运行
    private Rect rect;
    private ValueAnimator valueAnimator;
    private Shader mGradient;

    protected MySpanBuilder spanBuilder;
    private Context mContext;

    /**
     * When true, the animator starts as soon as setUserLevel creates it, so it must be set before
     * setUserLevel to take effect.
     */
    private boolean autoRun = true;

    public LevelView(Context context) {
        super(context);
        init(context);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        setGravity(Gravity.CENTER_VERTICAL);
        setIncludeFontPadding(false);

        spanBuilder = new MySpanBuilder();
        // Placeholder text of two spaces until setUserLevel clears and refills the builder.
        spanBuilder.append("  ");

        defTextSize = getTextSize();
        if (defTextSize <= 0) {
            defTextSize = CommonUtils.getDimen(R.dimen.text_size_15);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defTextSize);
        }

        setTextColor(CommonUtils.getColor(R.color.white));

        rect = new Rect();
        mPaint = new Paint();
    }

    private void initGradientAnimator() {
        valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(4000);
        valueAnimator.addUpdateListener(animation -> {
            float percent = (float) animation.getAnimatedValue();
            // X moves from -2w to +2w and Y from 0 to h; with w = 100 and percent 0.5, x = 400 *
            // 0.5 - 200 = 0.
            mTranslateX = mViewWidth * 4 * percent - mViewWidth * 2;
            mTranslateY = mViewHeight * percent;
            if (mGradientMatrix != null) {
                mGradientMatrix.setTranslate(mTranslateX, mTranslateY);
            }
            if (mGradient != null) {
                mGradient.setLocalMatrix(mGradientMatrix);
            }
            invalidate();
        });
        // Plays once; the end listener clears the flag so onDraw stops painting the overlay.
        valueAnimator.setRepeatCount(0);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
                invalidate();
            }
        });

        if (autoRun) {
            startAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Needs both the running flag and the matrix from onSizeChanged, so nothing is overlaid
        // before the first sizing.
        if (mAnimating && mGradientMatrix != null) {
            canvas.drawRect(rect, mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (rect != null) {
            // Keeps the overlay rectangle matching the view's current size.
            rect.set(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Built only once; the gradient runs from the origin to w/1.2 by h, and the matrix starts
        // it shifted 2w left and h down.
        if (mViewWidth == 0) {
            mViewWidth = getWidth();
            mViewHeight = getHeight();
            if (mViewWidth > 0) {
                mGradient = new LinearGradient(0, 0, mViewWidth / 1.2f, mViewHeight,
                        new int[]{0x00ffffff, 0x99ffffff, 0x99ffffff, 0x00ffffff},
                        new float[]{0.2f, 0.3f, 0.4f, 0.5f},
                        Shader.TileMode.CLAMP);
                mPaint.setShader(mGradient);
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
                mGradientMatrix = new Matrix();
                mGradientMatrix.setTranslate(mViewWidth * -2, mViewHeight);
                mGradient.setLocalMatrix(mGradientMatrix);
                rect.set(0, 0, w, h);
            }
        }
    }


    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    /**
     * Rebuilds the text from scratch: level image measured with this view's text paint, then a
     * trailing space. Levels of 100 or more create the sweep animator, which autoRun may start
     * right away.
     */
    public void setUserLevel(int userLevel) {
        if (spanBuilder != null) {
            spanBuilder.clear();

            spanBuilder.appendLevelImage(mContext, userLevel, getPaint());
            spanBuilder.append(" ");
            setText(spanBuilder);

            if (userLevel >= 100) {
                initGradientAnimator();
            }

            setWidth(userLevel);
        }
    }

    /**
     * Same as setUserLevel but without the trailing space.
     */
    public void setUserLevelNoPadding(int userLevel) {
        if (spanBuilder != null) {
            spanBuilder.clear();

            spanBuilder.appendLevelImage(mContext, userLevel, getPaint());

            setText(spanBuilder);
            if (userLevel >= 100) {
                initGradientAnimator();
            }

            setWidth(userLevel);
        }
    }

    /**
     * Overrides TextView.setWidth but takes a level, not pixels; it only assigns the layout width
     * computed from the current text size, and does nothing while the view has no layout params.
     */
    @Override
    public void setWidth(int userLevel) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = CommonUtils.getLevelWidth(getTextSize(), userLevel);
        }
    }

    public void startAnimation() {
        // Ignored while a sweep runs or before a level of 100 or more has created the animator.
        if (!mAnimating && valueAnimator != null) {
            mAnimating = true;
            valueAnimator.start();
        }
    }

    public void stopAnimation() {
        // Clears the flag before cancelling and redraws so the overlay disappears at once.
        if (mAnimating && valueAnimator != null) {
            mAnimating = false;
            valueAnimator.cancel();
            invalidate();
        }
    }
}

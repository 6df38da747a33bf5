/*
 * An underline for a MagicIndicator tab bar, drawn as a rounded rectangle at the bottom of this
 * view. onPositionDataProvide hands in the tabs' bounds. onPageScrolled works out the line's ends
 * for the current and the next tab, blends between them by the scroll offset, and redraws. onDraw
 * fills the rectangle with a left-to-right gradient when two or more colours are set, or a plain
 * colour for one. It draws nothing until a scroll has given the line a width.
 */
package com.lib.config.widget.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 渐变色的下划线指示器：线的颜色从第一个颜色渐变到最后一个颜色，随翻页在标题间滑动、伸缩
 * <p>
 * Modes as MagicIndicator's line indicator: 0 the tab's width, 1 the title text's width, 2 the
 * line width set.
 */
public class MyGradientLineIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Defaults to 0, MODE_MATCH_EDGE.
     */
    private int mMode;
    /**
     * The left and right ends are eased separately; different curves let the line stretch and then
     * shrink while it moves.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mYOffset;
    private float mLineHeight;
    private float mXOffset;
    private float mLineWidth;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private List<Integer> mColors;
    /**
     * Reused on each draw. It stays empty until the first onPageScrolled, and onDraw skips drawing
     * while it is empty.
     */
    private final RectF mLineRect = new RectF();

    public MyGradientLineIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineRect.width() <= 0) {
            return;
        }
        if (mColors != null && mColors.size() > 1) {
            int[] colors = new int[mColors.size()];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = mColors.get(i);
            }
            // The gradient spans the line's current ends, so it moves with the line; a new shader
            // is built on every draw.
            mPaint.setShader(new LinearGradient(mLineRect.left, 0, mLineRect.right, 0, colors, null, Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
            // With no colours set, the paint keeps whatever colour it has.
            if (mColors != null && !mColors.isEmpty()) {
                mPaint.setColor(mColors.get(0));
            }
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float[] lineEnds(PositionData data) {
        float left;
        float right;
        if (mMode == MODE_MATCH_EDGE) {
            // The tab's edges, pulled in by mXOffset on each side.
            left = data.mLeft + mXOffset;
            right = data.mRight - mXOffset;
        } else if (mMode == MODE_WRAP_CONTENT) {
            left = data.mContentLeft + mXOffset;
            right = data.mContentRight - mXOffset;
        } else {
            // Centres a line of mLineWidth in the tab: a 100 px tab with a 30 px line gives ends
            // at mLeft + 35 and mLeft + 65.
            left = data.mLeft + (data.width() - mLineWidth) / 2;
            right = data.mLeft + (data.width() + mLineWidth) / 2;
        }
        return new float[]{left, right};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // On the last page, next equals current, so the line stays on that tab.
        int current = Math.min(mPositionDataList.size() - 1, position);
        int next = Math.min(mPositionDataList.size() - 1, position + 1);
        float[] from = lineEnds(mPositionDataList.get(current));
        float[] to = lineEnds(mPositionDataList.get(next));
        // For example, ends [10, 50] moving to [110, 150] at offset 0.5 with linear curves give
        // left 60 and right 100.
        float left = from[0] + (to[0] - from[0]) * mStartInterpolator.getInterpolation(positionOffset);
        float right = from[1] + (to[1] - from[1]) * mEndInterpolator.getInterpolation(positionOffset);
        mLineRect.left = left;
        mLineRect.right = right;
        // The line sits mYOffset above this view's bottom and is mLineHeight tall, both in pixels;
        // the height defaults to 3 dp.
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
            mMode = mode;
        } else {
            // Other modes are rejected, so lineEnds never sees an unknown value.
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /**
     * Colours of the gradient, from left to right.
     */
    public void setColors(Integer... colors) {
        // Stores a fixed-size list view over the array; the colours are read the next time onDraw
        // runs.
        mColors = Arrays.asList(colors);
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // A null interpolator falls back to linear, so onPageScrolled never calls through null.
        mStartInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator != null ? endInterpolator : new LinearInterpolator();
    }
}

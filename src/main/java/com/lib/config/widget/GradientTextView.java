/*
 * Paints a TextView's text with a left-to-right linear gradient between two colours by putting a
 * shader on its text paint. The shader spans the view's width, so it is rebuilt whenever the width
 * or the colours change.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 渐变色文字：文字从左到右由起始色过渡到结束色
 */
public class GradientTextView extends AppCompatTextView {

    private int mStartColor = 0xFFFFD88B;
    private int mEndColor = 0xFFFFA34E;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGradientColors(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        // getWidth is 0 before the first layout; the shader is then left for onSizeChanged to
        // build.
        updateShader(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w);
    }

    private void updateShader(int width) {
        // A gradient needs a non-zero span; CLAMP keeps the end colours beyond the edges.
        if (width > 0) {
            getPaint().setShader(new LinearGradient(0, 0, width, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        }
    }
}

/*
 * Draws a rounded rectangle filled with a diagonal two-colour gradient, with one line of text
 * centred on it. Attributes are read once in the constructor, onSizeChanged sets the drawing
 * bounds, and onDraw builds a fresh gradient on every frame from colorS and colorE. onTouchEvent
 * swaps that pair between the normal and pressed colours, and a disabled button draws flat in
 * disableColor instead.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lib.config.R;
import com.lib.config.utils.DisplayUtil;

public class MyGradientRoundButton extends View {
    // 属性
    private int colorStart;//正常状态色值
    private int colorEnd;
    private int colorPressStart;//点击状态色值
    private int colorPressEnd;
    private float round;//圆角度
    private String text;//显示文本
    private float textSize;//文字大小
    private int textColor;//文字色值
    private boolean clickEffect;//是否有点击效果
    private boolean btnEnable;//按钮是否可用状态
    private int disableColor;//不可用色值
    private LinearGradient backGradient;

    /**
     * Colour pair actually drawn; it points at the normal or pressed colours depending on touch
     * state.
     */
    private int colorS;
    private int colorE;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaintText = new Paint();
    private RectF mBackGroundRect;

    /**
     * When attrs is null no attribute is read: every colour stays 0, text stays null and
     * clickEffect and btnEnable stay false.
     */
    public MyGradientRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyGradientRoundButton);
            colorStart = ta.getColor(R.styleable.MyGradientRoundButton_colorStart, getResources().getColor(R.color.btnStartColor));
            colorEnd = ta.getColor(R.styleable.MyGradientRoundButton_colorEnd, getResources().getColor(R.color.btnEndColor));
            round = ta.getDimension(R.styleable.MyGradientRoundButton_round, DisplayUtil.dp2px(context, 10));
            clickEffect = ta.getBoolean(R.styleable.MyGradientRoundButton_clickEffect, false);
            btnEnable = ta.getBoolean(R.styleable.MyGradientRoundButton_btnEnable, true);
            colorPressStart = ta.getColor(R.styleable.MyGradientRoundButton_colorPressStart, getResources().getColor(R.color.btnStartColor1));
            colorPressEnd = ta.getColor(R.styleable.MyGradientRoundButton_colorPressEnd, getResources().getColor(R.color.btnEndColor1));
            text = ta.getString(R.styleable.MyGradientRoundButton_bindBntText);
            textColor = ta.getColor(R.styleable.MyGradientRoundButton_btnTextColor, getResources().getColor(R.color.textColor));
            // The default 16 is used as raw pixels, not converted from sp or dp.
            textSize = ta.getDimension(R.styleable.MyGradientRoundButton_btnTextSize, 16);
            disableColor = ta.getColor(R.styleable.MyGradientRoundButton_disableColor, getResources().getColor(R.color.c_cbcbcb));

            // Drawing starts from the normal colours until the first press.
            colorS = colorStart;
            colorE = colorEnd;
            //回收 TypedArray
            ta.recycle();
        }
        // Makes the view clickable so it gets the down and up events that drive the pressed
        // colours and click listeners.
        setClickable(true);
        //背景
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        //文字
        mPaintText.setAntiAlias(true);
        mPaintText.setDither(true);
    }

    public boolean isBtnEnable() {
        return btnEnable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBackGroundRect != null) {
            // Keeps View's enabled state in step with btnEnable on every draw, so the view's
            // built-in click handling follows it.
            setEnabled(btnEnable);
            float[] positions = new float[]{0f, 1f};
            if (btnEnable) {
                // The gradient runs corner to corner, top-left to bottom-right, with the two
                // colours at positions 0 and 1.
                backGradient = new LinearGradient(0, 0, mBackGroundRect.width(), mBackGroundRect.height(),
                        new int[]{colorS, colorE}, positions, Shader.TileMode.CLAMP);
            } else {
                // Both stops are the same colour, so the fill is effectively solid.
                backGradient = new LinearGradient(0, 0, mBackGroundRect.width(), mBackGroundRect.height(),
                        new int[]{disableColor, disableColor}, positions, Shader.TileMode.CLAMP);
            }
            mPaint.setShader(backGradient);
            canvas.drawRoundRect(mBackGroundRect, round, round, mPaint);
        }
        //文字
        mPaintText.setTextSize(textSize);
        mPaintText.setColor(textColor);
        mPaintText.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetricsInt = mPaintText.getFontMetricsInt();
        // Centres the font box vertically: with height 100, top -40 and bottom 10, (100 - 10 - 40)
        // / 2 = 25, minus top gives a baseline of 65, so the text spans 25 to 75.
        float toY = mBackGroundRect.top + (mBackGroundRect.bottom - mBackGroundRect.top - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        if (text != null) {
            // With Align.CENTER, x at half the width centres the text horizontally.
            canvas.drawText(text, getWidth() / 2, toY, mPaintText);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds cover the whole view; until the first size change the background is not drawn.
        mBackGroundRect = new RectF(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pressed colours are used only when both the click effect and the enabled state are on.
        if (clickEffect && btnEnable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    colorS = colorPressStart;
                    colorE = colorPressEnd;
                    break;
                case MotionEvent.ACTION_UP:
                    colorS = colorStart;
                    colorE = colorEnd;
                    break;
            }
        }
        // Redraws on every event so a colour change shows immediately.
        invalidate();
        return super.onTouchEvent(event);
    }

    public void setBindBntText(int resid) {
        // Does not invalidate, so the new text appears on the next redraw.
        text = getContext().getString(resid);
    }

    public void setBtnEnable(boolean btnEnable) {
        this.btnEnable = btnEnable;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    public void setText(String message) {
        // Null or empty text is ignored and the previous text stays.
        if (!TextUtils.isEmpty(message)) {
            text = message;
            invalidate();
        }
    }

}

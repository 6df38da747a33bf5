/*
 * Draws the current progress as mm:ss text above the seek bar, centred where the thumb sits and
 * clamped so the text stays inside the view. setMillisecondsUnit changes how getIndicatorText
 * turns progress into seconds and asks for a redraw. onDraw paints the bar first, then reads that
 * text and draws it on top.
 */
package com.evvitra.live_replay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.Locale;

/**
 * 带指示文字的进度条（试看进度）：滑块上方显示当前进度的时间 mm:ss
 * <p>
 * The progress counts seconds, or milliseconds after setMillisecondsUnit(true).
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private boolean mMillisecondsUnit;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.WHITE);
        // 10 sp, so the text grows with the user's font scale setting.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMillisecondsUnit(boolean millisecondsUnit) {
        this.mMillisecondsUnit = millisecondsUnit;
        invalidate();
    }

    /**
     * The indicator text of the current progress.
     */
    public String getIndicatorText() {
        // Integer division truncates, so a progress of 65999 ms shows 01:05.
        long seconds = mMillisecondsUnit ? getProgress() / 1000L : getProgress();
        // Minutes are not capped at 59: 3725 seconds gives 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // A max of zero or less puts the text at the left edge instead of dividing by zero.
        float fraction = getMax() > 0 ? getProgress() * 1f / getMax() : 0f;
        String text = getIndicatorText();
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float half = mTextBounds.width() / 2f;
        float x = getPaddingLeft() + available * fraction;
        // Keeps half the text width on each side; with 40 px of text on a 300 px view, x stays
        // within 20..280.
        x = Math.max(half, Math.min(getWidth() - half, x));
        // The baseline y is the measured text height, so the text sits at the top of the view.
        canvas.drawText(text, x, mTextBounds.height(), mTextPaint);
    }
}

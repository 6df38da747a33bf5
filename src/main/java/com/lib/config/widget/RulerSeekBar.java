/*
 * A seek bar with one step per entry of a fixed size table. It draws a mark at each step and
 * reports the table value when the user moves the thumb. The constructor installs the change
 * listener, which forwards only user changes. So setLastSize can place the thumb on the entry
 * nearest a stored size without triggering a report.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 刻度进度条（字号选择）：几个字号刻度，滑块只停在刻度上，每次停下报告所选字号
 */
public class RulerSeekBar extends AppCompatSeekBar {

    /** The sizes (sp) of the marks, left to right. */
    private static final int[] SIZES = {12, 14, 16, 18, 20};

    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSizeListener mOnSizeListener;

    public interface OnSizeListener {
        void onSize(int size);
    }

    public RulerSeekBar(Context context) {
        this(context, null);
    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The maximum is the last index, so every progress value is a valid index into SIZES.
        setMax(SIZES.length - 1);
        mMarkPaint.setColor(Color.parseColor("#CCCCCC"));
        mMarkPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user changes are reported, so progress set from code, as in setLastSize,
                // stays silent.
                if (fromUser && mOnSizeListener != null) {
                    mOnSizeListener.onSize(SIZES[progress]);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Puts the thumb on the mark of the size chosen last time (the nearest mark).
     */
    public void setLastSize(int size) {
        int index = 0;
        for (int i = 0; i < SIZES.length; i++) {
            // The strict comparison keeps the earlier entry on a tie. Example: 15 is 1 away from
            // both 14 and 16, so index 1 (14) is chosen; 30 gives the last index (20).
            if (Math.abs(SIZES[i] - size) < Math.abs(SIZES[index] - size)) {
                index = i;
            }
        }
        setProgress(index);
    }

    public void setOnSizeListener(OnSizeListener onSizeListener) {
        this.mOnSizeListener = onSizeListener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float markHeight = 6 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < SIZES.length; i++) {
            // Marks are spread evenly across the width between the paddings. Example: 400 px
            // available gives marks at 0, 100, 200, 300 and 400 px past the left padding.
            float x = getPaddingLeft() + available * i / (float) (SIZES.length - 1);
            canvas.drawLine(x, centerY - markHeight, x, centerY + markHeight, mMarkPaint);
        }
        // Drawn after the marks so the track and thumb sit on top of them.
        super.onDraw(canvas);
    }
}

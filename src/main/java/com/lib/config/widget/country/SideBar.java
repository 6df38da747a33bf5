/*
 * A vertical strip of the letters A to Z plus '#', used to pick a letter by touch. onDraw splits
 * the view's height into equal rows, one per letter, and paints the chosen row in an accent
 * colour. dispatchTouchEvent turns the touch's y into a row index. When the finger enters a new
 * row, it tells the listener, shows the letter in the optional overlay TextView and redraws.
 * Lifting or cancelling clears the choice and hides the overlay.
 */
package com.lib.config.widget.country;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条：按住或滑到一个字母时报告该字母，并在浮层文字上显示它
 */
public class SideBar extends View {

    /**
     * Row order from top to bottom; the number of rows is this array's length.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * Index of the highlighted row, or -1 while no finger is down.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The overlay that shows the letter being touched.
     */
    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float letterHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#FF5A7B") : Color.parseColor("#666666"));
            // The baseline sits three quarters of the way down the row. With rows 20 px tall, the
            // third letter (i = 2) is drawn at y = 55.
            canvas.drawText(LETTERS[i], getWidth() / 2f, letterHeight * i + letterHeight * 0.75f, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps y to a row. On a 540 px view, each of the 27 rows is 20 px, so y = 105 gives (int)
        // 5.25 = 5, the letter F. A y at or past the bottom gives an index past the end, which the
        // range test below ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Acting only on a change of row means a finger held on one letter reports it
                // once. Touches outside the strip keep the last choice.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(LETTERS[index]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    mChoose = index;
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the later moves of the gesture coming to this view.
        return true;
    }
}

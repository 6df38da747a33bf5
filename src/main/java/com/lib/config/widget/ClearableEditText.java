/*
 * Edit text that uses the end compound drawable from its layout as a clear button. The drawable is
 * captured once in the constructor, then put into or removed from the right-hand slot as focus and
 * text change. An up touch inside that slot's area empties the text.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框
 * <p>
 * The end drawable of the layout is the clear button: shown while there is text and focus, a
 * tap on it empties the field.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Prefers the relative end drawable and falls back to the right one; with neither, no
        // button ever shows.
        mClearDrawable = drawables[2] != null ? drawables[2] : getCompoundDrawables()[2];
        if (mClearDrawable != null) {
            // Bounds are needed because setCompoundDrawables, unlike its WithIntrinsicBounds
            // variant, draws with the drawable's existing bounds.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the other three drawables and toggles only the right slot.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the strip between the text area's right edge and the right padding,
            // where the drawable sits; a tap there clears the text and the event still goes to
            // super.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }
}

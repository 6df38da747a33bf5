/*
 * An AppCompatTextView whose rounded, stroked or gradient background is drawn by a
 * RoundViewDelegate built in the constructor. Any later change made through getDelegate() redraws
 * it at once.
 */
package com.lib.config.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角 AppCompatTextView：背景由 {@link RoundViewDelegate} 画出（圆角、描边、纯色或渐变）
 */
public class RoundTextView extends AppCompatTextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}

/*
 * A LinearLayout that hands its background to a RoundViewDelegate, which is built from the layout
 * attributes and drawn once in the constructor. Callers adjust corners, colours and stroke through
 * getDelegate().
 */
package com.lib.config.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * 圆角 LinearLayout：背景由 {@link RoundViewDelegate} 画出（圆角、描边、纯色或渐变）
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}

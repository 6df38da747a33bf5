/*
 * A ConstraintLayout whose background comes from a RoundViewDelegate that reads the rv_ layout
 * attributes in the constructor and draws once there. Later changes go through getDelegate(), and
 * each setter redraws.
 */
package com.lib.config.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 圆角 ConstraintLayout：背景由 {@link RoundViewDelegate} 画出（圆角、描边、纯色或渐变）
 */
public class RoundConstraintLayout extends ConstraintLayout {

    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}

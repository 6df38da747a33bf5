/*
 * A horizontal row of a heart glyph and a count label, built in code. setLiked switches the heart
 * between two colours and mirrors the flag into the view's selected state. The count's colour
 * stays fixed, and its text is whatever the caller sets.
 */
package com.lib.config.widget.like_button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 点赞按钮：心形加点赞数，已赞时心为红色
 * <p>
 * The click itself is bound by the caller; this view only shows the state it is given.
 */
public class LikeButton extends LinearLayout {

    private static final String HEART = "\u2665";
    private static final int LIKED_COLOR = Color.parseColor("#FF4D6A");
    private static final int UNLIKED_COLOR = Color.parseColor("#999999");

    private final TextView mHeartView;
    private final TextView mCountView;
    private boolean mLiked;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mHeartView = new TextView(context);
        mHeartView.setText(HEART);
        mHeartView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(mHeartView);
        mCountView = new TextView(context);
        mCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mCountView.setTextColor(UNLIKED_COLOR);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (4 * getResources().getDisplayMetrics().density);
        addView(mCountView, lp);
        // Starts unliked, so the heart has a colour even if setLiked is never called.
        setLiked(false);
    }

    public void setLiked(boolean liked) {
        mLiked = liked;
        mHeartView.setTextColor(liked ? LIKED_COLOR : UNLIKED_COLOR);
        // The selected state follows the flag, so state-list backgrounds on this view can reflect
        // it. ViewGroup also passes the state on to both children.
        setSelected(liked);
    }

    public boolean isLiked() {
        return mLiked;
    }

    public void setCountText(String countText) {
        mCountView.setText(countText);
    }

    public TextView getCountView() {
        // Exposes the label so callers can restyle it; setLiked does not undo changes made there.
        return mCountView;
    }
}

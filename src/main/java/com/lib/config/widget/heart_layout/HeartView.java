/*
 * An image view whose tint can be set and which can launch a copy of itself. addHeart puts a new
 * HeartView of the same size at this view's position in the same parent, tints it one of five
 * colours at random, and animates it up and out before removing it.
 */
package com.lib.config.widget.heart_layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import java.util.Random;

/**
 * 点赞的心形图片，颜色可换
 */
public class HeartView extends AppCompatImageView {

    public HeartView(Context context) {
        this(context, null);
    }

    public HeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tints the heart with the colour.
     */
    public void setColor(int color) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color));
    }

    private static final int[] HEART_COLORS = {0xFFFF5A7E, 0xFFFBC255, 0xFF7ED3FF, 0xFFB38BFF, 0xFF6EE7A8};
    private final Random random = new Random();

    /**
     * 点赞：从本控件的位置飘出一颗随机颜色的心，上升淡出后移除
     */
    public void addHeart() {
        // Needs a ViewGroup parent to add the copy to and a laid-out size; before layout the width
        // is 0 and nothing happens.
        if (!(getParent() instanceof ViewGroup) || getWidth() == 0) return;
        ViewGroup parent = (ViewGroup) getParent();
        HeartView heart = new HeartView(getContext());
        Drawable.ConstantState state = getDrawable() != null ? getDrawable().getConstantState() : null;
        // A fresh, mutated copy of the drawable lets the copy be tinted on its own. Without a
        // constant state, the same drawable is shared.
        heart.setImageDrawable(state != null ? state.newDrawable(getResources()).mutate() : getDrawable());
        heart.setColor(HEART_COLORS[random.nextInt(HEART_COLORS.length)]);
        parent.addView(heart, new ViewGroup.LayoutParams(getWidth(), getHeight()));
        heart.setX(getX());
        heart.setY(getY());
        // Over two seconds the heart rises four heights (160 px for a 40 px view), drifts sideways
        // by up to one width either way and fades out, then is removed from the parent.
        heart.animate()
                .translationYBy(-getHeight() * 4f)
                .translationXBy((random.nextFloat() - 0.5f) * getWidth() * 2)
                .alpha(0f)
                .setDuration(2000)
                .withEndAction(() -> parent.removeView(heart))
                .start();
    }
}

/*
 * Supplies the default gift-slot animations. On enter, the bar slides in from the left and its
 * gift image follows a moment later. On a combo, the count text shrinks back from 1.6 times its
 * size with an overshoot. On exit, the whole slot rises by half its height while fading out. Each
 * method starts its set and returns it, so the caller can listen for its end or cancel it.
 */
package com.lib.livecomm.widget.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * 默认礼物动画：礼物条从左侧滑入、礼物图随后飞入；连击时连击数放大回弹；退出时上移淡出
 */
public class CustormAnim implements ICustormAnim {

    @Override
    public AnimatorSet startAnim(GiftFrameLayout giftFrameLayout, View view) {
        View bar = giftFrameLayout.getGiftBar();
        // Before layout the bar's width is 0, so half the screen width is used as the slide
        // distance; for example, on a 1080-pixel-wide screen both views start 540 pixels to the
        // left.
        float width = bar.getWidth() > 0 ? bar.getWidth() : giftFrameLayout.getResources().getDisplayMetrics().widthPixels / 2f;
        ObjectAnimator barIn = ObjectAnimator.ofFloat(bar, View.TRANSLATION_X, -width, 0);
        barIn.setDuration(300);
        barIn.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator giftIn = ObjectAnimator.ofFloat(giftFrameLayout.getGiftImage(), View.TRANSLATION_X, -width, 0);
        giftIn.setDuration(300);
        // The gift image sits inside the bar, so for its first 100 ms it stays offset within the
        // moving bar and then catches up.
        giftIn.setStartDelay(100);
        giftIn.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(barIn, giftIn);
        set.start();
        return set;
    }

    @Override
    public AnimatorSet comboAnim(GiftFrameLayout giftFrameLayout, View view, boolean showCombo) {
        View combo = giftFrameLayout.getComboText();
        // With showCombo false the count text is INVISIBLE but still keeps its space in the bar.
        combo.setVisibility(showCombo ? View.VISIBLE : View.INVISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(combo, View.SCALE_X, 1.6f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(combo, View.SCALE_Y, 1.6f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(200);
        set.setInterpolator(new OvershootInterpolator());
        set.start();
        return set;
    }

    @Override
    public AnimatorSet endAnim(GiftFrameLayout giftFrameLayout, View view) {
        // The rise is half the slot's current height; for example, a 120-pixel slot ends 60 pixels
        // higher at zero alpha.
        ObjectAnimator up = ObjectAnimator.ofFloat(giftFrameLayout, View.TRANSLATION_Y, 0, -giftFrameLayout.getHeight() / 2f);
        ObjectAnimator fade = ObjectAnimator.ofFloat(giftFrameLayout, View.ALPHA, 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(up, fade);
        set.setDuration(300);
        set.start();
        return set;
    }
}

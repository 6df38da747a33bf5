package com.lib.livecomm.widget.gift;

import android.animation.AnimatorSet;
import android.view.View;

/**
 *   名称：自定义礼物动画，可实现自定义进入动画、自定义combo动画、自定义退出动画
 */
public interface ICustormAnim {

    /**
     * 第一次进入时候的动画
     * @param giftFrameLayout 礼物动画父控件
     * @param view 礼物view
     */
    AnimatorSet startAnim(GiftFrameLayout giftFrameLayout, View view);


    /**
     * combo时候的动画
     * @param giftFrameLayout
     * @param view
     * @param showCombo 是否正在显示combo
     */
    AnimatorSet comboAnim(GiftFrameLayout giftFrameLayout, View view, boolean showCombo);


    /**
     * 退出时的动画
     * @param giftFrameLayout
     * @param view
     */
    AnimatorSet endAnim(GiftFrameLayout giftFrameLayout, View view);

}

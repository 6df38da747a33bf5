/*
 * Cycles randomly chosen quick-chat phrases through a TextSwitcher every ten seconds and reports
 * each shown phrase through IShowSend. startPlay stores the list and runs the first pick at once.
 * The runnable then reposts itself, and clearQuickSpeech empties the list and removes the pending
 * post. The runnable reads the list and callback, which the public methods replace.
 */
package com.lib.livecomm.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;
import com.lib.livecomm.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SwitchTextView extends TextSwitcher {
    /**
     * Holds the list passed to startPlay, not a copy, so clearQuickSpeech also empties the
     * caller's list.
     */
    private List<String> speakQuicklys = new ArrayList<>();
    /**
     * Delay between phrases, in milliseconds.
     */
    private static final long RANDOM_TIME = 10 * 1000;
    public IShowSend iShowSend;

    public SwitchTextView(Context context) {
        this(context, null);
    }

    /**
     * Installs the factory and animations. The one-argument constructor delegates here.
     */
    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory builds both child TextViews that the switcher alternates between; each fills
        // the switcher and shows the hint when its text is empty.
        setFactory(() -> {
            TextView textView = new TextView(context);
            int hintColor = R.color.c_cbcbcb;
            textView.setTextColor(CommonUtils.getColor(hintColor));
            textView.setHint(R.string.send_chat_tips);
            textView.setHintTextColor(CommonUtils.getColor(hintColor));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            textView.setLayoutParams(params);
            return textView;
        });
        // Incoming text rises from 50 pixels below while fading in, and outgoing text rises 50
        // pixels while fading out, both over one second.
        TranslateAnimation slideIn = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 50,
                Animation.ABSOLUTE, 0);
        TranslateAnimation slideOut = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -50);
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        AnimationSet inAnimationSet = new AnimationSet(true);
        inAnimationSet.addAnimation(slideIn);
        inAnimationSet.addAnimation(fadeIn);
        inAnimationSet.setDuration(1000);
        AnimationSet outAnimationSet = new AnimationSet(true);
        outAnimationSet.addAnimation(slideOut);
        outAnimationSet.addAnimation(fadeOut);
        outAnimationSet.setDuration(1000);
        setInAnimation(inAnimationSet);
        setOutAnimation(outAnimationSet);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int index = 0;
            // The index falls in 0 to size-1. For example, a size of 4 gives 0, 1, 2 or 3.
            if (speakQuicklys.size() > 1) {
                Random random = new Random();
                index = random.nextInt(Math.abs(speakQuicklys.size()));
            }
            KLog.e("快捷发言size:" + speakQuicklys.size() + "------随机快捷发言的索引：" + index);
            String showText = speakQuicklys.get(index);
            // An empty phrase blanks the text and ends the cycle, because the next post happens
            // only in the other branch.
            if (!TextUtils.isEmpty(showText)) {
                setText(showText);
                randomSpeakQuickly(RANDOM_TIME);
                if (iShowSend != null) {
                    iShowSend.onSend(showText);
                }
            } else {
                setCurrentText("");
            }

        }
    };

    /**
     * A null or empty list blanks the text instead of posting.
     */
    private void randomSpeakQuickly(long interval) {
        if (speakQuicklys != null && speakQuicklys.size() > 0) {
            postDelayed(runnable, interval);
        } else {
            setCurrentText("");
        }
    }

    /**
     * The list is cleared in place, and removing the callback stops a pending pick.
     */
    public void clearQuickSpeech() {
        if (speakQuicklys != null) {
            speakQuicklys.clear();
            setCurrentText("");
        }
        if (runnable != null) {
            removeCallbacks(runnable);
        }
    }

    public void setiShowSend(IShowSend iShowSend) {
        this.iShowSend = iShowSend;
    }

    /**
     * Pending posts are removed first so repeated calls do not run several cycles at once; the
     * first phrase shows with no delay.
     */
    public void startPlay(List<String> speakQuicklys, IShowSend iShowSend) {
        this.speakQuicklys = speakQuicklys;
        this.iShowSend = iShowSend;
        removeCallbacks(runnable);
        if (speakQuicklys == null || speakQuicklys.size() == 0)
            return;
        randomSpeakQuickly(0);
    }


    public interface IShowSend {
        void onSend(String text);
    }
}

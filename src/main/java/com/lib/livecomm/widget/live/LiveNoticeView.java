/*
 * Shows a room notice whose text, background image and text colour come from a LiveNoticeBean, and
 * slides the view left to tuck it away or back to show it. setSkinType builds both slide animators
 * from translationX, which is 80% of the view's width. That width is measured in posted callbacks
 * once the view is laid out, and the measurement triggers a rebuild of the animators. The nullable
 * isHiding flag, shared by the tap handler and both animation methods, turns repeated hide or show
 * requests into no-ops. Each show that ends notifies onShowListener and schedules an automatic
 * hide after NOTICE_SHOW_TIME.
 */
package com.lib.livecomm.widget.live;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.KLog;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.LiveNoticeViewBinding;
import com.lib.livecomm.ui.bean.LiveNoticeBean;

/**
 * 直播间公告
 */
public class LiveNoticeView extends ConstraintLayout {

    private final LiveNoticeViewBinding mBinding;

    /**
     * Posted when a show ends and removed before each repost, so only the latest show's countdown
     * hides the notice.
     */
    private Runnable countdownRun;

    private ValueAnimator showAnimator;

    private ValueAnimator hideAnimator;

    /**
     * In milliseconds: the notice stays shown for 15 seconds after a show ends.
     */
    protected static final long NOTICE_SHOW_TIME = 15000;

    /**
     * Width of the notice text view in pixels, read after layout; getAdjustTextSize measures the
     * text against it.
     */
    private float textViewWidth;

    private String skinType = "mjj";

    /**
     * Slide distance in pixels; 0 until measured, which setSkinType and onSizeChanged use to tell
     * that no measurement has happened yet.
     */
    private int translationX;

    /**
     * Null until the first hide, show or tap; doHideAnimation and onClick treat null as shown, and
     * doShowAnimation treats it as hidden.
     */
    private Boolean isHiding;

    private LiveNoticeBean liveNoticeBean;

    private OnClickListener onShowListener;

    public LiveNoticeView(Context context) {
        this(context, null);
    }


    public LiveNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_notice_view, this, true);
        // Placeholder text until setSkinType supplies the notice content.
        mBinding.tvNotice.setText(context.getString(R.string.click_my_edit_notice));
        mBinding.getRoot().setOnClickListener(this::onClick);
        //倒计时结束后收起
        countdownRun = () -> doHideAnimation();
        // translationX still has its default 0 here, so the measurement is always posted and runs
        // after the view's first layout.
        if (translationX == 0) {
            post(() -> {
                textViewWidth = mBinding.tvNotice.getWidth();
                translationX = (int) (getWidth() * 0.8);
            });

        }

    }

    private class MyUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            LiveNoticeView.this.setTranslationX((int) valueAnimator.getAnimatedValue());
        }
    }

    /**
     * @return 适应textView宽度的字体大小
     */
    private float getAdjustTextSize(TextView tv) {
        // Works on a copy of the paint, so the text view's own text size is left unchanged.
        TextPaint paint = new TextPaint(tv.getPaint());
        //需调整的textView text
        String text = tv.getText().toString();
        // 得到使用该paint写上text的时候,像素为多少
        float textPropertyX = paint.measureText(text);

        // Example: text 450 px wide in a 200 px view keeps its size only if it fits the limit,
        // which is 400 px for skin mjj and 200 px otherwise; 450 px exceeds both, so it shrinks.
        switch (skinType) {
            case "mjj":
                if (textPropertyX <= textViewWidth * 2) {
                    return paint.getTextSize();
                }
                break;
            default:
                if (textPropertyX <= textViewWidth) {
                    return paint.getTextSize();
                }
                break;
        }
        // 一直缩小字体,知道当前paint写上text的时候,像素小于设定像素(最大文字宽度)
        while (textPropertyX > textViewWidth) {
            paint.setTextSize(paint.getTextSize() - 1f);
            textPropertyX = paint.measureText(text);
        }
        return paint.getTextSize();
    }

    /**
     * 动画隐藏
     */
    public void doHideAnimation() {
        if (isHiding == null) {
            isHiding = false;
        }
        // A second hide request while hiding returns at once, so a running hide is not restarted.
        if (isHiding) {
            return;
        }
        isHiding = true;
        if (showAnimator != null) {
            // Cancelling a running show fires its onAnimationEnd, which notifies onShowListener
            // and reposts the countdown; that later hide returns early because isHiding is already
            // true.
            showAnimator.cancel();
        }
        // Before setSkinType the animators are null; the flag still changes, so a later show
        // request will go ahead.
        if (hideAnimator != null) {
            hideAnimator.start();
        }
    }

    /**
     * 动画展开
     */
    public void doShowAnimation() {
        if (isHiding == null) {
            isHiding = true;
        }
        if (!isHiding) {//未隐藏的 不用执行展开操作
            return;
        }
        isHiding = false;
        //停止隐藏动画
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        //展开动画
        if (showAnimator != null) {
            showAnimator.start();
        }
    }

    public LiveNoticeBean getLiveNoticeBean() {
        return liveNoticeBean;
    }

    public String getNoticeText() {
        // Returns an empty string rather than null when the binding or the text view is missing.
        if (mBinding != null) {
            if (mBinding.tvNotice != null) {
                return mBinding.tvNotice.getText().toString();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 点击切换展开/收起
     */
    public void onClick(View view) {
        // A first tap, while the flag is still null, counts as shown and hides the notice.
        if (isHiding == null) {
            isHiding = false;
        }
        if (isHiding) {
            //展开动画
            doShowAnimation();
        } else {
            //收缩动画
            doHideAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
        KLog.e("释放：LiveNoticeView-->Bindding");
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A notice set while the view had no width is rebuilt once the view is laid out.
        if (translationX == 0 && w > 0 && liveNoticeBean != null) {
            post(() -> setSkinType(liveNoticeBean));
        }
    }

    public void setOnShowListener(OnClickListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public void setSkinType(LiveNoticeBean data) {
        // Stored even when null, in which case onSizeChanged has nothing to rebuild.
        this.liveNoticeBean = data;
        if (data != null && mBinding != null) {
            setText(data.getNoticeContent());
            GlideImageEngine.getInstance().loadRoundedHighPriority(data.getBackGroundImge(), R.mipmap.ic_ggl_bg, mBinding.ivNotice);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            mBinding.tvNotice.setTextColor(Color.parseColor(data.getFontColor()));
            // While the width is unknown, translationX is 0 and the animators built below move
            // nothing. Once the view has a width, the delayed call measures it and calls this
            // again to rebuild them with the real distance; until then onSizeChanged waits for it.
            if (translationX == 0 && getWidth() > 0) {
                postDelayed(() -> {
                    textViewWidth = mBinding.tvNotice.getWidth();
                    translationX = (int) (getWidth() * 0.8);
                    setSkinType(data);
                }, 500);
            }
            // Example: a 500 px wide view gives translationX 400, so hiding moves the view from 0
            // to -400 and leaves 100 px showing; each call builds new animators in place of the
            // old ones.
            hideAnimator = ValueAnimator.ofInt(0, -translationX);
            hideAnimator.setDuration(300);
            hideAnimator.addUpdateListener(new LiveNoticeView.MyUpdateListener());
            //初始化展示时的动画
            showAnimator = ValueAnimator.ofInt(-translationX, 0);
            showAnimator.setDuration(300);
            showAnimator.addUpdateListener(new LiveNoticeView.MyUpdateListener());
            showAnimator.addListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(android.animation.Animator animation) {
                    KLog.d("公告--onAnimationStart--显示展开动画：开始");
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    KLog.d("公告--onAnimationEnd--显示展开动画：结束");
                    // Runs every time the show animator ends, including when it is cancelled.
                    if (onShowListener != null) {
                        onShowListener.onClick(LiveNoticeView.this);
                    }
                    //移除收起倒计时
                    removeCallbacks(countdownRun);
                    //重新开始收起倒计时
                    postDelayed(countdownRun, NOTICE_SHOW_TIME);
                }


                @Override
                public void onAnimationCancel(android.animation.Animator animation) {

                }

                @Override
                public void onAnimationRepeat(android.animation.Animator animation) {

                }
            });
        }
    }

    /**
     * 设置公告文本
     */
    public void setText(CharSequence c) {
        mBinding.tvNotice.setText(c);
    }
}

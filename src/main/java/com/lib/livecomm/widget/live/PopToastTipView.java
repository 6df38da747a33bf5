/*
 * Shows server tips one at a time as an animated toast bar in the live room. addQueuePopTips
 * enqueues a tip and drains it at once through showQueuePopTips into handlerPopTips, which sets
 * the HTML text and plays the show animation only when the bar is hidden or hiding. When that
 * animation ends, the queue is drained again. Whenever the queue is empty, a hide runnable is
 * rescheduled 3000 ms out, so each new tip restarts the countdown. Once isClose is set, by the
 * user confirming the close dialog or by detaching, further tips are ignored.
 */
package com.lib.livecomm.widget.live;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.ServerAttach;
import com.lib.livecomm.databinding.PopToastTipsBinding;
import com.lxj.xpopup.core.BasePopupView;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 直播间自动浮窗提示动画
 */
public class PopToastTipView extends ConstraintLayout {
    private PopToastTipsBinding mBinding;
    /**
     * Milliseconds the bar stays up after the last tip before the hide animation starts.
     */
    private static final long SHOW_TIME = 3000;
    private final Queue<ServerAttach> tipsQueue = new LinkedList<>();
    private Runnable hideRunnable;
    private OnClickListener onClickListener;
    /**
     * Set when the user confirms closing or when the view detaches. Nothing after construction
     * resets it, so addQueuePopTips stays a no-op afterwards.
     */
    private boolean isClose;
    /**
     * True while a hide animation runs. A later show animation clears it, which keeps the hide's
     * end callback from setting the view GONE.
     */
    private boolean isHiding;

    public PopToastTipView(@NonNull Context context) {
        this(context, null);

        isClose = false;
    }

    public PopToastTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopToastTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideRunnable = () -> {
            //消失动画 从可见变化 不可见 时 才启动动画
            upDownShowHideAnimation(true);
        };

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_toast_tips, this, true);

        mBinding.ivIcon.setOnClickListener(v -> onClick(v));
        // Starts hidden; the first tip makes it visible through the show animation.
        setVisibility(GONE);
    }

    /**
     * Stores the listener instead of registering it on the root view. It fires only after the user
     * confirms the close dialog opened from the icon, and it receives the icon view.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        onClickListener = l;
    }

    private void onClick(View v) {
        new ConfirmDialog(getContext())
                .setContent(getContext().getString(R.string.pop_close_tips))
                .setDialogBtnOnClick((view, dialog) -> {
                    dialog.dismiss();
                    if (view.getId() == R.id.btn_confirm) {
                        isClose = true;
                        if (onClickListener != null) {
                            onClickListener.onClick(v);
                        }
                        setVisibility(GONE);
                    }
                })
                .show();
    }

    /**
     * 自动浮窗展示提示
     */
    private void showQueuePopTips() {
        ServerAttach message = tipsQueue.poll();
        if (message != null) {
            handlerPopTips(message);
        }
        // The hide timer is rescheduled only once nothing is left waiting. removeCallbacks first
        // keeps at most one pending hide, so a new tip pushes the hide a full 3000 ms later.
        if (tipsQueue.size() <= 0) {
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, SHOW_TIME);
        }
    }

    private void upDownShowHideAnimation(boolean hide) {
        isHiding = hide;
        // A hide loads R.anim.enter_enter and a show loads R.anim.enter_exit. The duration is
        // forced to 500 ms right after starting.
        Animation animation = AnimationUtils.loadAnimation(getContext(), hide ? R.anim.enter_enter : R.anim.enter_exit);
        startAnimation(animation);
        getAnimation().setDuration(500);
        getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A show ending drains the queue again, which also arms the hide timer. A hide
                // ending sets GONE only if no show has cleared isHiding in the meantime.
                if (hide) {
                    if (isHiding) {
                        isHiding = false;
                        setVisibility(GONE);
                    }
                } else {
                    showQueuePopTips();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 外部添加提示
     */
    public void addQueuePopTips(ServerAttach message, int padding) {

        if (!isClose) {
            tipsQueue.add(message);
            showQueuePopTips();
            // Bottom padding is applied only while none is set, so the first positive value passed
            // sticks for all later calls.
            if (getPaddingBottom() <= 0) {
                setPadding(0, 0, 0, padding);
            }
        }
    }

    public void clear() {
        if (tipsQueue != null) {
            tipsQueue.clear();
        }

        // Cancelling the running animation and the pending hide stops either one from changing
        // visibility after the clear.
        if (getAnimation() != null) {
            getAnimation().cancel();
        }

        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }

    public void handlerPopTips(ServerAttach attach) {
        mBinding.tvMessage.setText(Html.fromHtml(attach.getContent()));
        // While already visible and not hiding, only the text changes and no animation replays.
        if (getVisibility() == GONE || isHiding) {
            setVisibility(VISIBLE);
            upDownShowHideAnimation(false);
        }
    }

    public boolean isClose() {
        return isClose;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
        // Marks the view closed so tips that arrive after detach are dropped.
        isClose = true;
    }
}

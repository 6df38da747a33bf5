/*
 * Shows a horizontally sliding notice banner that plays queued message items one at a time and
 * keeps, per user, how often each item id has played. bindData stores the batch, clears the saved
 * counts whenever the batch's getNowStr value differs from the saved one, loads countMap and
 * rebuilds the queue through addQueue. Each item slides in from the right, holds and may scroll
 * its text, then slides out to the left. The end of the slide-out saves the count, refills the
 * queue from the stored batch once it runs dry, and starts the next item. isShowing stops two
 * items overlapping, and isPause ends the chain after the current slide-out.
 */
package com.lib.config.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;
import com.lib.config.R;
import com.lib.config.databinding.WidgetMsgTranslateViewBinding;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.HomeMsgBean;
import com.lib.config.ui.bean.HomeMsgItemBean;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

public class MsgTranslateView extends ConstraintLayout {
    /**
     * Items waiting to play, taken in order; bindData clears and refills it, and
     * checkAndStartAnimation removes one item at a time.
     */
    private final Queue<HomeMsgItemBean> msgQueue = new ArrayDeque<>();
    private WidgetMsgTranslateViewBinding mBinding;
    private final Context context;
    private final int screenWidth;
    /**
     * Set when an item is taken from the queue and cleared only when its slide-out ends (or
     * nothing was available), so a second item cannot start during playback.
     */
    private boolean isShowing;
    /**
     * Play count per item id, loaded from the preference under getCountKey; addQueue reads it, so
     * bindData must load it before queuing.
     */
    private ArrayMap<Integer, Integer> countMap;
    /**
     * Last non-empty batch passed to bindData, reused to refill the queue after every full pass.
     */
    private HomeMsgBean tempHomeMsgBean;
    private boolean isPause = false;
    /**
     * Item currently shown; the click handler routes it, and bindData uses its id to drop repeats
     * of it from a new queue.
     */
    private HomeMsgItemBean clickMsgBean;


    public MsgTranslateView(Context context) {
        this(context, null);
    }

    public MsgTranslateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgTranslateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_msg_translate_view, this, true);
        // Starts fully off-screen to the right, matching the start value of the slide-in
        // animation.
        mBinding.layout.setTranslationX(screenWidth);
        mBinding.layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickMsgBean != null) {
                    // For jump type "h5" the link goes in the third argument and the second is
                    // null; for any other type the link is second and the data id third.
                    AppChainUtils.toAppChain(context, clickMsgBean.getJumpType(),
                            TextUtils.equals(clickMsgBean.getJumpType(), "h5") ? null : clickMsgBean.getJumpLink(),
                            TextUtils.equals(clickMsgBean.getJumpType(), "h5") ? clickMsgBean.getJumpLink() : clickMsgBean.getDataId());
                }
            }
        });
    }

    /**
     * Queues each item never counted, or counted fewer times than its playNum: with playNum 3, a
     * stored count of 2 is queued and a count of 3 is skipped. An id mapped to a null count is
     * skipped, and a null or empty batch queues nothing.
     */
    private void addQueue(HomeMsgBean tempHomeMsgBean) {
        if (tempHomeMsgBean != null&&
                tempHomeMsgBean.getList() != null && !tempHomeMsgBean.getList().isEmpty()) {
            for (HomeMsgItemBean homeMsgItemBean : tempHomeMsgBean.getList()) {
                if (!countMap.containsKey(homeMsgItemBean.getId())) {
                    addOneMsg(homeMsgItemBean);
                } else if (countMap.containsKey(homeMsgItemBean.getId())) {
                    Integer integer = countMap.get(homeMsgItemBean.getId());
                    if (integer != null && integer < homeMsgItemBean.getPlayNum()) {
                        addOneMsg(homeMsgItemBean);
                    }
                }
            }
        }
    }

    /**
     * The flag is raised before polling and lowered again if the queue is empty, so only one item
     * leaves the queue per idle period.
     */
    private void checkAndStartAnimation() {
        if (isShowing) return;
        isShowing = true;
        HomeMsgItemBean poll = msgQueue.poll();
        if (poll == null) {
            isShowing = false;
        } else {
            showMsg(poll);
        }
    }

    /**
     * Queues the item without checking its play count and starts it at once if nothing is showing;
     * otherwise it waits behind the current item.
     */
    public void addOneMsg(HomeMsgItemBean msg) {
        if (mBinding.layout.getVisibility() != View.VISIBLE) {
            mBinding.layout.setVisibility(View.VISIBLE);
        }
        msgQueue.add(msg);
        checkAndStartAnimation();
    }

    private void showMsg(HomeMsgItemBean msg) {
        // Recorded before the delay, so a click during the 50 ms wait already routes to this item.
        clickMsgBean = msg;
        mBinding.textView.setText(Html.fromHtml(msg.getContent()));
        postDelayed(() -> startShowAnimator(msg), 50);
    }

    private String getAllDataKey() {
        // Both keys carry the user id, so one account's batch snapshot and counts never reset
        // another's.
        return "HOME_MSG_DATA" + AccountManager.getInstance().getUserId2();
    }

    private String getCountKey() {
        return "HOME_MSG_NUMBER" + AccountManager.getInstance().getUserId2();
    }

    /**
     * Re-reads the counts from preferences instead of trusting the field, adds one for this id
     * (starting at 1), writes the map back and leaves the field pointing at the updated map.
     */
    private void savePlayCount(HomeMsgItemBean msgBean) {
        String json = SPUtil.getString(context, getCountKey(), null);
        if (json == null) countMap = new ArrayMap<>();
        else
            countMap = (ArrayMap<Integer, Integer>) JsonUtils.get().parseJson2Obj(json, new TypeToken<ArrayMap<Integer, Integer>>() {
            }.getType());

        if (countMap.containsKey(msgBean.getId())) {
            Integer integer = countMap.get(msgBean.getId());
            KLog.e("播放完成记录当前ID:" + msgBean.getId() + "---原次数:" + integer + "--记录次数:" + (integer + 1));
            countMap.put(msgBean.getId(), integer + 1);
        } else {
            KLog.e("首次记录ID:" + msgBean.getId() + "---原次数:" + 0 + "--记录次数:" + 1);
            countMap.put(msgBean.getId(), 1);
        }
        SPUtil.putString(context, getCountKey(), JsonUtils.get().parseObj2Json(countMap));

    }

    private void startShowAnimator(HomeMsgItemBean msgBean) {
        mBinding.layout.setVisibility(View.VISIBLE);
        // Slides from screenWidth to 0 over 500 ms at constant speed; only when it ends does the
        // hold-and-scroll stage begin.
        ValueAnimator animator = ValueAnimator.ofFloat(screenWidth, 0f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mBinding.layout.setTranslationX(value);
        });
        animator.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startLampAnimator(msgBean);
            }
        });
        animator.start();
    }

    /**
     * Holds the message still for 2500 ms, then scrolls the text if it is wider than the space
     * left of the icon. With a 1080 px screen, a 60 px icon and 50dp = 150 px, visibleWidth = 870; text 1200
     * px wide scrolls 0 to -330 over 1200 * 1.6 = 1920 ms.
     */
    private void startLampAnimator(HomeMsgItemBean msgBean) {
        KLog.e("开始播放:id--" + msgBean.getId());
        postDelayed(() -> {
            int visibleWidth = screenWidth - mBinding.icon.getWidth() - DisplayUtil.dp2px(context, 50);
            float width = mBinding.textView.getPaint().measureText(mBinding.textView.getText().toString());
            if (width > visibleWidth) {
                // The end value leaves the text's right edge at the edge of the visible width.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, -width + visibleWidth);
                // About 1.6 ms per pixel of text width, so longer text scrolls at the same speed
                // rather than faster.
                animator.setDuration((long) (width * 1.6));
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mBinding.textView.setTranslationX((Float) animation.getAnimatedValue());
                    }
                });
                animator.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startHideAnimator(msgBean);
                    }
                });
                animator.start();
            } else {
                startHideAnimator(msgBean);
            }
        }, 2500);

    }

    private void startHideAnimator(HomeMsgItemBean msgBean) {
        // Slides left by the banner's own width over 500 ms after a 1000 ms pause, so the message
        // stays readable a moment after any scroll.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) -getWidth());
        animator.setDuration(500);
        animator.setStartDelay(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mBinding.layout.setTranslationX(value);
        });
        animator.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the scroll so the next item's text starts from the left.
                mBinding.textView.setTranslationX(0f);
                // A paused item is neither counted nor kept in the queue; the next bindData queues
                // it again while its count is below playNum.
                if (isPause) {
                    isShowing = false;
                    KLog.e("播放暂停");
                    return;
                }
                savePlayCount(msgBean);
                // When the queue empties, it is refilled from the stored batch using the counts
                // just saved, so items cycle until every one reaches its playNum.
                if (msgQueue.peek() == null) {
                    KLog.e("播放完一次队列");
                    addQueue(tempHomeMsgBean);
                    if (msgQueue.peek() == null) {
                        KLog.e("播放完成");
                    } else {
                        KLog.e("再次开始播放");
                        KLog.e("本次队列数量:" + msgQueue.size());
                    }
                }

                // INVISIBLE keeps the banner's space while another item follows; GONE collapses it
                // when nothing is left.
                mBinding.layout.setVisibility(msgQueue.peek() != null ? INVISIBLE : GONE);
                isShowing = false;
                // isShowing must be cleared first, or this call returns without starting the next
                // item.
                checkAndStartAnimation();
            }
        });
        animator.start();
    }

    /**
     * Visitors get no messages. The first batch, or one whose getNowStr differs from the saved
     * value, replaces the saved value and wipes the counts, so every item plays afresh. A null or
     * empty batch only clears the pause.
     */
    public void bindData(HomeMsgBean homeMsgBean) {
        KLog.e("请求服务器消息");
        if (AccountManager.getInstance().isVisitor2()) {
            return;
        }
        isPause = false;
        if (homeMsgBean != null &&
                homeMsgBean.getList() != null && !homeMsgBean.getList().isEmpty()) {
            this.tempHomeMsgBean = homeMsgBean;
            //获取设备记录
            String lastHomeMsgBeanStr = SPUtil.getString(context, getAllDataKey(), null);
            if (TextUtils.isEmpty(lastHomeMsgBeanStr)) {
                SPUtil.putString(context, getAllDataKey(), homeMsgBean.getNowStr());
                SPUtil.remove(context, getCountKey());
            } else if (!homeMsgBean.getNowStr().equals(lastHomeMsgBeanStr)) {
                //数据有变更
                SPUtil.putString(context, getAllDataKey(), homeMsgBean.getNowStr());
                SPUtil.remove(context, getCountKey());
            }
            String countJson = SPUtil.getString(context, getCountKey(), null);
            if (countJson == null) countMap = new ArrayMap<>();
            else
                countMap = (ArrayMap<Integer, Integer>) JsonUtils.get().parseJson2Obj(countJson, new TypeToken<ArrayMap<Integer, Integer>>() {
                }.getType());

            //判断是否在保存记录里
            msgQueue.clear();
            // addOneMsg may start the first queued item right away when idle, so isShowing can
            // already be true by the check below.
            addQueue(homeMsgBean);
            // The message on screen is counted when it ends, so it is not queued again.
            if (isShowing && clickMsgBean != null) {
                for (Iterator<HomeMsgItemBean> it = msgQueue.iterator(); it.hasNext(); ) {
                    // Removes every queued entry with the shown id, not only the first.
                    if (it.next().getId() == clickMsgBean.getId()) it.remove();
                }
            }
            // Hidden only when nothing is queued and nothing is mid-animation, so a running item
            // still finishes visibly.
            if (msgQueue.peek() == null && !isShowing) {
                KLog.e("没有新的消息");
                mBinding.layout.setVisibility(GONE);
            }
        }
    }


    /**
     * Hides the banner at once, but running animations and the delayed scroll continue; the chain
     * only stops when the current slide-out ends and sees the flag.
     */
    public void setPause(boolean pause) {
        KLog.e("isPause:" + pause);
        isPause = pause;
        mBinding.layout.setVisibility(GONE);
    }

    /**
     * Empty defaults let each listener above override only onAnimationEnd.
     */
    private abstract static class MyAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

}

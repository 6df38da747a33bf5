/*
 * Shows incoming gifts in a fixed number of slot views inside a parent layout. addGift first adds
 * to the combo of a showing slot with the same sender and gift. Failing that, it merges into a
 * queued entry with that pair; otherwise it queues the gift and fills any free slots. Each shown
 * slot has one end task on the main-thread handler, and every combo pushes it back. When the task
 * fires, the slot exits, is cleared, and the next queued gift takes it. Until setGiftLayout runs
 * there are no slots, so gifts only queue.
 */
package com.lib.livecomm.widget.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.lib.livecomm.attach.GiftAttach;
import com.lib.livecomm.attach.ServerAttach;
import com.lib.livecomm.ui.bean.GiftBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 直播间礼物条控制：在礼物布局里放若干槽位，同一人连送同一礼物时累加连击，
 * 槽位都在用时排队，每条显示一段时间后退出并接着显示队列里的下一个。
 */
public class GiftControl {
    /**
     * Milliseconds a slot stays after its latest gift or combo, because scheduleEnd reposts the
     * end task with this delay each time.
     */
    private static final long SHOW_DURATION = 3000;

    private final Context mContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GiftFrameLayout> giftLayouts = new ArrayList<>();
    private final LinkedList<GiftAttach> queue = new LinkedList<>();
    /**
     * Exit animations still running. A set's listener releases its slot only if the set is still
     * in this list, which lets cleanAll cancel them without releasing.
     */
    private final List<AnimatorSet> endAnims = new ArrayList<>();
    private LinearLayout giftLayout;
    private boolean hideMode;
    private ICustormAnim custormAnim;

    public GiftControl(Context context) {
        this.mContext = context;
    }

    /**
     * @param giftLayout 礼物条的父布局
     * @param maxCount   同时显示的礼物条数
     */
    public GiftControl setGiftLayout(LinearLayout giftLayout, int maxCount) {
        // cleanAll runs while the old slots are still listed, so their pending end tasks and exit
        // animations are stopped before the slots are dropped.
        cleanAll();
        this.giftLayout = giftLayout;
        giftLayouts.clear();
        giftLayout.removeAllViews();
        for (int i = 0; i < maxCount; i++) {
            GiftFrameLayout frameLayout = new GiftFrameLayout(mContext);
            frameLayout.setVisibility(idleVisibility());
            giftLayout.addView(frameLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            giftLayouts.add(frameLayout);
        }
        return this;
    }

    /**
     * @param hideMode true：空闲的礼物条不占位置（GONE）；false：空闲时只是不可见（INVISIBLE）
     */
    public GiftControl setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
        for (GiftFrameLayout frameLayout : giftLayouts) {
            // Only idle slots change here, so a slot that is showing a gift stays VISIBLE.
            if (!frameLayout.isShowing())
                frameLayout.setVisibility(idleVisibility());
        }
        return this;
    }

    public GiftControl setCustormAnim(ICustormAnim custormAnim) {
        this.custormAnim = custormAnim;
        return this;
    }

    private int idleVisibility() {
        return hideMode ? View.GONE : View.INVISIBLE;
    }

    /**
     * 服务端推送的礼物（花盒、帝王套）：按送礼人组成礼物消息再显示
     */
    public void addGift(ServerAttach attach, GiftBean giftBean) {
        // Builds a gift message from the pushed sender, the gift bean and the private flag, then
        // takes the normal addGift path.
        addGift(new GiftAttach(giftBean, attach.getFromUser(), attach.ifPrivate));
    }

    public void addGift(GiftAttach gift) {
        if (gift == null) return;
        // 正在显示的同一人同一礼物：连击
        for (GiftFrameLayout frameLayout : giftLayouts) {
            if (frameLayout.isSameGift(gift)) {
                frameLayout.addCombo(gift);
                if (custormAnim != null)
                    custormAnim.comboAnim(frameLayout, frameLayout.getGiftImage(), true);
                scheduleEnd(frameLayout);
                return;
            }
        }
        // 队列里已有同一人同一礼物：合并数量
        for (GiftAttach queued : queue) {
            if (sameGift(queued, gift)) {
                // Counts below 1 are taken as 1; for example, merging a queued count of 0 with a
                // new count of 3 gives 1 + 3 = 4.
                queued.setGiftCount(Math.max(1, queued.getGiftCount()) + Math.max(1, gift.getGiftCount()));
                return;
            }
        }
        queue.add(gift);
        // If a slot is free the gift shows at once; otherwise it waits until releaseLayout calls
        // showNext.
        showNext();
    }

    private static boolean sameGift(GiftAttach a, GiftAttach b) {
        // TextUtils.equals treats two nulls as equal, so gifts that lack both user id and gift id
        // all match one another.
        return android.text.TextUtils.equals(a.getUserId(), b.getUserId())
                && android.text.TextUtils.equals(a.getGiftId(), b.getGiftId());
    }

    private void showNext() {
        if (queue.isEmpty()) return;
        for (GiftFrameLayout frameLayout : giftLayouts) {
            if (!frameLayout.isShowing()) {
                // The loop keeps filling free slots until the queue runs out, so several queued
                // gifts can start together.
                GiftAttach gift = queue.poll();
                // Clearing first resets the translation and alpha left on the slot by an earlier
                // exit animation.
                frameLayout.clearGift();
                frameLayout.setGift(gift);
                frameLayout.setVisibility(View.VISIBLE);
                if (custormAnim != null) {
                    custormAnim.startAnim(frameLayout, frameLayout.getGiftImage());
                    custormAnim.comboAnim(frameLayout, frameLayout.getGiftImage(), true);
                }
                scheduleEnd(frameLayout);
                if (queue.isEmpty()) return;
            }
        }
    }

    private void scheduleEnd(GiftFrameLayout frameLayout) {
        // The end task is kept as the slot's tag so the same Runnable can be removed; reposting it
        // means the slot ends SHOW_DURATION after its latest combo.
        Runnable endTask = (Runnable) frameLayout.getTag();
        if (endTask == null) {
            endTask = () -> endGift(frameLayout);
            frameLayout.setTag(endTask);
        }
        handler.removeCallbacks(endTask);
        handler.postDelayed(endTask, SHOW_DURATION);
    }

    private void endGift(GiftFrameLayout frameLayout) {
        // A task for a slot that is already cleared, for example by cleanAll, does nothing.
        if (!frameLayout.isShowing()) return;
        // Marking the slot as ending makes isSameGift false. A repeat gift that arrives during the
        // exit is therefore queued, not added to the leaving slot.
        frameLayout.setEnding(true);
        if (custormAnim == null) {
            releaseLayout(frameLayout);
            return;
        }
        AnimatorSet set = custormAnim.endAnim(frameLayout, frameLayout.getGiftImage());
        endAnims.add(set);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // remove fails for a set that cleanAll took out before cancelling it, so a
                // cancelled exit neither releases the slot nor shows the next gift.
                if (!endAnims.remove(set)) return;
                releaseLayout(frameLayout);
            }
        });
    }

    private void releaseLayout(GiftFrameLayout frameLayout) {
        frameLayout.clearGift();
        frameLayout.setVisibility(idleVisibility());
        showNext();
    }

    /**
     * 清空队列并收起所有礼物条
     */
    public void cleanAll() {
        queue.clear();
        // A null token removes the pending end tasks of every slot at once.
        handler.removeCallbacksAndMessages(null);
        // The list is copied and emptied before cancelling, so each cancelled set's end listener
        // finds its set gone and returns early.
        List<AnimatorSet> running = new ArrayList<>(endAnims);
        endAnims.clear();
        for (AnimatorSet set : running) {
            set.cancel();
        }
        for (GiftFrameLayout frameLayout : giftLayouts) {
            frameLayout.animate().cancel();
            frameLayout.clearGift();
            frameLayout.setVisibility(idleVisibility());
        }
    }
}

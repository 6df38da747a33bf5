/*
 * Shows one animated banner at a time announcing a user's entry into a live room, fed from a
 * first-in, first-out queue of RoutineClientAttach messages. addQueueEnterRoom enqueues a message,
 * and when the view is GONE, showQueueEnterRoomView takes the head, marks the view INVISIBLE and
 * passes it to handlerEnterRoom. handlerEnterRoom schedules the hide five seconds ahead and builds
 * styled text from icons, level, name and car. It then picks a background and entry animation by
 * user tier, and may queue a car animation on the shared SVGAQueueView. When the hide animation
 * ends, the view goes GONE and the next message is taken, so visibility alone keeps banners from
 * overlapping; clear() resets all of this state.
 */
package com.lib.livecomm.widget.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.NobleBean;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.ui.bean.live.LiveNetworkIconBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.svga.SVGAQueueView;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.RoutineClientAttach;
import com.lib.livecomm.databinding.ViewLiveEnterRoomBinding;
import com.lib.livecomm.utils.LiveIconUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class LiveEnterRoomView extends ConstraintLayout {
    private static final long ENTER_SHOW_TIME = 5000;
    private static final long BOTTOM_DISPLAY_TIME = 3000;

    private final ViewLiveEnterRoomBinding mBinding;
    /**
     * Messages wait here in arrival order. Only showQueueEnterRoomView removes them, one per
     * banner, and clear() empties the whole queue.
     */
    private final Queue<RoutineClientAttach> enterQueue = new LinkedList<>();
    /**
     * Set by each addQueueEnterRoom call. Until the first such call it is null and no car
     * animation is queued.
     */
    private SVGAQueueView carSvga;
    /**
     * The delayed hide of the banner on screen. It goes on the main looper, not the view, so
     * clear() removes it even while the view is detached.
     */
    private final Runnable hideBanner = () -> rightLeftShowHideAnimation(true);
    private final Handler hideHandler = new Handler(Looper.getMainLooper());

    public LiveEnterRoomView(@NonNull Context context) {
        this(context, null);
    }

    // 用户名显示长度
    private int userLength = 15;

    public LiveEnterRoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveEnterRoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_enter_room, this, true);
    }

    /**
     * Finishes the text begun by handlerEnterRoom and starts the entry animation. Branches are
     * tried in order and the first match returns: mystery user, top boss, noble with an entry
     * notice, live guard, star skin, visible fans group, then ordinary users. Every branch except
     * the mystery one starts with the level image and may queue the car SVGA. Only top boss and
     * ordinary users get the car-use tips in front of the name.
     */
    private void bindIntoRoomTextMsg(RoutineClientAttach msg, MySpanBuilder builder) {
        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) mBinding.container.getLayoutParams();
        // Mystery users get an avatar instead of a level image or car, and the container gets a
        // fixed width instead of wrap-content.
        if (msg.getFromUser() != null && msg.getFromUser().isMysteryMen()) {// 是神秘人，需要调整大小
            containerParams.width = CommonUtils.getDimen(R.dimen.x10);
            mBinding.rightIcon.setImageResource(0);

            String mysteryName = msg.getFromUser().getMysteryMenUserName();
            LiveNetworkIconBean avatarIcon = new LiveNetworkIconBean();
            avatarIcon.setHeight(CommonUtils.getDimen(R.dimen.x26));
            avatarIcon.setUrl(msg.getFromUser().getAvatarUrl());
            // Text, background and animation are set only inside the appendImages callback, so the
            // banner stays INVISIBLE until that callback runs.
            builder.appendImages(getContext(), avatarIcon, true, R.color.color_FBC255, R.dimen.x1,
                    (builderWithImages) -> {
                        CharSequence username = CommonUtils.handleText(mysteryName, userLength);
                        builderWithImages.appendColor(username, CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
                        builderWithImages.append(getContext().getString(R.string.cut_text2_2));
                        mBinding.titleText.setText(builderWithImages);

                        mBinding.leftIcon.setBackgroundResource(R.mipmap.ic_enter_room_bg_smr);
                        clearAnimation();
                        rightLeftShowHideAnimation(false);
                    });
            return;
        }

        containerParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        // Only non-mystery users reach this point, so every later branch inherits the level image
        // and the space after it.
        builder.appendLevelImage(getContext(), msg.getUserLevel(), mBinding.titleText.getPaint());
        builder.append(" ");
        // For example, a top boss with a car reads: level image, tips, name, the cut_text2_1
        // string, car name, then cut_text2_2.
        if (msg.isTopBoss()) {// 高等级用户进场
            if (!TextUtils.isEmpty(msg.getCarUseTips())) {
                builder.append(msg.getCarUseTips()).append(" ");
            }

            CharSequence username = CommonUtils.handleText(msg.getFromUser().getUserName(), userLength);
            builder.appendColor(username, CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
            if (msg.hasCar()) {
                builder.append(getContext().getString(R.string.cut_text2_1)).append(" ");
                builder.appendColor(msg.getCarName(), CommonUtils.getColor(R.color.live_other_name_color));
            }
            builder.append(getContext().getString(R.string.cut_text2_2));
            mBinding.titleText.setText(builder);
            mBinding.leftIcon.setBackgroundResource(R.mipmap.ic_enter_room_bg_rank);
            clearAnimation();
            rightLeftShowHideAnimation(false);

            // The car animation is queued only after the banner text is set, and only when
            // addQueueEnterRoom has supplied a queue view.
            if (msg.hasCar() && carSvga != null) {
                carSvga.addOneSvga(new SvgaBean(2, null, msg.getCarSVGAUrl()));
            }
            return;
        }

        // Noble status comes from UserResDataHelper for the sender. A null result, or a noble
        // without an entry notice, falls through to the guard check.
        NobleBean nobleBean = UserResDataHelper.getInstance(getContext()).getNobleData(msg.getFromUser());
        if (nobleBean != null && nobleBean.hasIntoNotice()) {// 贵族进场
            // 神豪
            CharSequence username = CommonUtils.handleText(msg.getFromUser().getUserName(), userLength);
            builder.appendColor(username, CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
            if (msg.hasCar()) {
                builder.append(getContext().getString(R.string.cut_text2_1)).append(" ");
                builder.appendColor(msg.getCarName(), CommonUtils.getColor(R.color.live_other_name_color));
            }
            builder.append(getContext().getString(R.string.cut_text2_2));
            mBinding.titleText.setText(builder);
            mBinding.leftIcon.setBackgroundResource(R.mipmap.ic_enter_room_bg_shenhao);
            clearAnimation();
            rightLeftShowHideAnimation(false);

            if (msg.hasCar() && carSvga != null) {
                carSvga.addOneSvga(new SvgaBean(2, null, msg.getCarSVGAUrl()));
            }
            return;
        }

        // 直播守護
        if (TextUtils.equals("liveGuard", msg.getGiftSkin()) || msg.isAnchorGuard()) {
            CharSequence username = CommonUtils.handleText(msg.getFromUser().getUserName(), userLength);
            builder.appendColor(username, CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
            if (msg.hasCar()) {
                builder.append(getContext().getString(R.string.cut_text2_1)).append(" ");
                builder.appendColor(msg.getCarName(), CommonUtils.getColor(R.color.live_other_name_color));
            }
            builder.append(getContext().getString(R.string.cut_text2_2));
            mBinding.titleText.setText(builder);
            mBinding.leftIcon.setBackgroundResource(R.mipmap.ic_enter_room_bg_live_guard);

            if (msg.hasCar() && carSvga != null) {
                carSvga.addOneSvga(new SvgaBean(2, null, msg.getCarSVGAUrl()));
            }
            clearAnimation();
            rightLeftShowHideAnimation(false);
            return;
        }

        // Star skin is tested after the live guard check, so a message with the star skin and
        // isAnchorGuard true gets guard styling.
        if (TextUtils.equals("star", msg.getGiftSkin())) {// 星耀
            CharSequence username = CommonUtils.handleText(msg.getFromUser().getUserName(), userLength);
            builder.appendColor(username, CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
            if (msg.hasCar()) {
                builder.append(getContext().getString(R.string.cut_text2_1)).append(" ");
                builder.appendColor(msg.getCarName(), CommonUtils.getColor(R.color.live_other_name_color));
            }
            builder.append(getContext().getString(R.string.cut_text2_2));
            mBinding.titleText.setText(builder);
            mBinding.leftIcon.setBackgroundResource(R.mipmap.ic_enter_room_bg_star_guard);
            clearAnimation();
            rightLeftShowHideAnimation(false);
            if (msg.hasCar() && carSvga != null) {
                carSvga.addOneSvga(new SvgaBean(2, null, msg.getCarSVGAUrl()));
            }
            return;
        }

        // Fans-group styling needs both the skin and isFansVisible. A hidden fan falls through to
        // the ordinary branch.
        if (TextUtils.equals("fansGroup", msg.getGiftSkin()) && msg.isFansVisible()) {// 真爱
            CharSequence username = CommonUtils.handleText(msg.getFromUser().getUserName(), userLength);
            builder.appendColor(username, CommonUtils.getColor(R.color.live_user_name_color)).append(" ");

            if (msg.hasCar()) {
                builder.append(getContext().getString(R.string.cut_text2_1)).append(" ");
                builder.appendColor(msg.getCarName(), CommonUtils.getColor(R.color.live_other_name_color));
            }
            builder.append(getContext().getString(R.string.cut_text2_2));
            mBinding.titleText.setText(builder);
            mBinding.leftIcon.setBackgroundResource(R.mipmap.ic_enter_room_bg_fans);
            clearAnimation();
            rightLeftShowHideAnimation(false);
            if (msg.hasCar() && carSvga != null) {
                carSvga.addOneSvga(new SvgaBean(2, null, msg.getCarSVGAUrl()));
            }
            return;
        }

        if (!TextUtils.isEmpty(msg.getCarUseTips())) {
            builder.append(msg.getCarUseTips()).append(" ");
        }
        // 普通用户进场
        CharSequence username = CommonUtils.handleText(msg.getFromUser().getUserName(), userLength);
        builder.appendColor(username, CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
        // Unlike the other branches, no space follows cut_text2_1; the space comes after the car
        // name instead.
        if (msg.hasCar()) {
            builder.append(getContext().getString(R.string.cut_text2_1));
            builder.appendColor(msg.getCarName(), CommonUtils.getColor(R.color.live_other_name_color)).append(" ");
        }
        builder.append(getContext().getString(R.string.cut_text2_2));
        clearAnimation();

        if (msg.hasCar() && carSvga != null) {
            carSvga.addOneSvga(new SvgaBean(2, null, msg.getCarSVGAUrl()));
        }
        mBinding.titleText.setText(builder);

        // Levels strictly above 20, so 21 and up, slide in like the other tiers. Level 20 and
        // below fade in through ShowHideAnimation. Either way the hide comes from hideBanner.
        if (msg.getFromUser().getUserLevel() > 20) {
            clearAnimation();
            rightLeftShowHideAnimation(false);
            mBinding.leftIcon.setBackgroundResource(R.mipmap.ic_enter_room_bg_20_up);
        } else {
            mBinding.leftIcon.setBackgroundResource(R.mipmap.ic_enter_room_bg_20_down);
            clearAnimation();
            startAnimation(new ShowHideAnimation(false, this));
        }
    }

    /**
     * true runs the 200 ms hide using enter_enter, and false the 500 ms show using enter_exit.
     * Only the hide's end sets the view GONE and pulls the next queued message. The show's end
     * just selects the title.
     */
    private void rightLeftShowHideAnimation(boolean isEnter) {
        startAnimation(AnimationUtils.loadAnimation(getContext(), isEnter ? R.anim.enter_enter : R.anim.enter_exit));
        // Duration and listener are set after startAnimation. This works because a view animation
        // only begins on the next draw, and getAnimation() returns the one just started.
        getAnimation().setDuration(isEnter ? 200 : 500);
        getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isEnter) {
                    setVisibility(GONE);
                    showQueueEnterRoomView();
                } else {
                    // Marks the title selected 200 ms after the slide-in ends, using the view's
                    // own postDelayed.
                    postDelayed(this::selectMessage, 200);
                }
            }

            private void selectMessage() {
                mBinding.titleText.setSelected(true);
            }
        });
    }

    private void showQueueEnterRoomView() {
        // Only one banner shows at a time. While this view is visible, or invisible while the
        // banner taken is still waiting for its animation to start, the message stays in the
        // queue until a hide animation ends and calls back here.
        if (getVisibility() != View.GONE) {
            return;
        }
        RoutineClientAttach attach = enterQueue.poll();
        if (attach != null) {
            // INVISIBLE is set before binding because handlerEnterRoom may wait on image loads
            // before any animation makes the view VISIBLE. Without it, a second call here could
            // take another message in that gap.
            setVisibility(INVISIBLE);
            handlerEnterRoom(attach);
        }
    }

    /**
     * Shows the message's plain content with a fade-in, outside the queue: it schedules no hide
     * and adds nothing to enterQueue. While the view stays VISIBLE, queued messages keep waiting.
     */
    public void addEnterRoomMsg(RoutineClientAttach contentMsg) {
        mBinding.titleText.setText(contentMsg.getContent());
        mBinding.rightIcon.setVisibility(GONE);
        clearAnimation();
        startAnimation(new ShowHideAnimation(false, this));
    }

    /**
     * Each call replaces the stored car queue view. The message shows at once only if no banner is
     * active; otherwise it waits its turn.
     */
    public void addQueueEnterRoom(SVGAQueueView carSvga, RoutineClientAttach contentMsg) {
        this.carSvga = carSvga;
        enterQueue.add(contentMsg);
        showQueueEnterRoomView();
    }

    /**
     * This drops all pending messages, frees the car animation queue and cancels any running
     * animation and the pending hide before hiding the view.
     */
    public void clear() {
        hideHandler.removeCallbacks(hideBanner);
        if (enterQueue != null) {
            enterQueue.clear();
        }
        if (carSvga != null) {
            carSvga.clearQueueFreeMemory();
        }
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
        RxTimerUtil.remove(ENTER_SHOW_TIME);
        clearAnimation();
        // Ending at GONE lets the next addQueueEnterRoom pass the check in showQueueEnterRoomView
        // and show its message at once.
        setVisibility(GONE);
    }

    /**
     * Alpha fade used for lower-level entries and for addEnterRoomMsg. Fading in ends with no
     * further action, leaving the hide to hideBanner. Fading out ends by setting the target GONE
     * and pulling the next queued message, like the slide hide.
     */
    private class ShowHideAnimation extends AlphaAnimation implements Animation.AnimationListener {
        private final boolean hide;
        private final View target;

        private ShowHideAnimation(boolean hide, View target) {
            // hide picks the direction: true fades alpha from 1 to 0, false from 0 to 1, both over
            // 500 ms.
            super(hide ? 1f : 0f, hide ? 0f : 1f);
            this.hide = hide;
            this.target = target;
            setDuration(500);
            setAnimationListener(this);
        }

        @Override
        public void onAnimationStart(Animation animation) {
            target.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // 动画结束隐藏布局
            if (hide) {
                target.setVisibility(View.GONE);
                showQueueEnterRoomView();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    // 处理进入显示的内容
    public void handlerEnterRoom(RoutineClientAttach msg) {
        // The hide is scheduled before any image loads, so the five seconds include loading time.
        // For example, if icons take 1 s, the 500 ms slide-in ends at 1.5 s, leaving about 3.5 s
        // fully shown before the 200 ms slide-out. 5000 matches ENTER_SHOW_TIME.
        hideHandler.postDelayed(hideBanner, 5000);
        MySpanBuilder builder = new MySpanBuilder();
        // 有座驾时加载座驾图片
        if (!msg.getFromUser().isMysteryMen() && msg.hasCar()) {
            // For non-mystery users with a car, the car image loads deferred into the right icon.
            // Otherwise the icon is cleared so the previous banner's car does not stay on screen.
            mBinding.rightIcon.setVisibility(VISIBLE);
            GlideImageEngine.getInstance().loadDeferred(getContext(), msg.getUserCarImgUrl(), mBinding.rightIcon);
        } else {
            mBinding.rightIcon.setImageResource(0);
        }

        // Badges from LiveIconUtils come first. When there are any, the rest of the text is built
        // in appendImages' callback; otherwise binding runs directly.
        List<LiveNetworkIconBean> icons = LiveIconUtils.getNetworkIconList(getContext(), null, msg, mBinding.titleText);
        if (icons != null && icons.size() > 0) {
            builder.appendImages(getContext(), icons,
                    (builderWithImages) -> bindIntoRoomTextMsg(msg, builderWithImages));
        } else {
            bindIntoRoomTextMsg(msg, builder);
        }
    }
}

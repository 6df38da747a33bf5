/*
 * Shows three kinds of scrolling room messages in independent lanes: general chat scrolls across
 * the screen, while cool and naming-cool banners slide in, scroll their text if it is too wide,
 * and slide out. addOneMsg filters each message and routes it by type into one of three queues. It
 * then calls the matching check method, which polls one message only while that lane's showing
 * flag is false. The show methods build spanned text through addIconText, which starts the lane's
 * animator chain once any icon images are ready. The last animator clears the flag and calls the
 * check method again, so each lane drains its queue one message at a time. setBaseData should run
 * before messages arrive, because filtering, link text and click handling all compare against
 * roomId.
 */
package com.lib.livecomm.widget.live;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.live.LiveNetworkIconBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.ServerAttach;
import com.lib.livecomm.attach.ServerNamingGiftAttach;
import com.lib.livecomm.attach.ServerPropAttach;
import com.lib.livecomm.databinding.ViewLiveHornMsgBinding;
import com.lib.livecomm.utils.LiveIconUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * 直播间滚动消息(公聊，酷丸，易名酷丸)
 * 1、横幅酷丸
 * 2、公聊滚动
 */

public class LiveHornMsgView extends LinearLayout implements View.OnClickListener {

    /**
     * Inflated with this view as parent and attached at once; every child view in this class is
     * reached through this binding.
     */
    private final ViewLiveHornMsgBinding mBinding;
    /**
     * Set only through setBaseData; while true, onClick ignores every tap.
     */
    private boolean isAnchor;
    /**
     * Compared with each message's link id to decide filtering, whether link text is appended and
     * whether a click navigates.
     */
    private String roomId;
    /**
     * Receives toLive only after the user confirms the dialog for a live or voice room link.
     */
    public CallBack callBack;
    /**
     * Called from the follow-up icon's click with the naming message currently on screen.
     */
    IFollowUpGift iFollowUpGift;

    public LiveHornMsgView(Context context) {
        this(context, null);
    }

    public LiveHornMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveHornMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // The final fields declared below the constructors are still assigned here, because field
        // position does not affect constructor assignment in Java.
        this.context = context;

        // Screen width, not this view's width; it serves as the off-screen start position for
        // every slide-in and for the general scroll.
        widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_horn_msg, this, true);
        //初始化布局
        mBinding.rootLayout.setTranslationX(widthPixels);
        // Both banners start pushed one screen width to the right, so they stay out of sight until
        // a slide-in animator moves them to 0.
        mBinding.clCool.setTranslationX(widthPixels);
        mBinding.rootLayout.setOnClickListener(this);
        mBinding.tvMsgContentGeneral.setOnClickListener(this);
        mBinding.clCool.setOnClickListener(this);
        mBinding.tvMsgContentCool.setShadowLayer(3, 1, 1, getResources().getColor(R.color.black_t70));
        // The extra listeners are only registered on non-anchor client builds; onClick also
        // returns early when setBaseData marked the user as anchor.
        if (!AppUtils.isAnchorClient()) {
            mBinding.rootLayout.setOnClickListener(this);
            mBinding.scrollViewGeneral.setOnClickListener(this);
        }
        // The follow-up icon starts hidden.
        mBinding.ivNamingFollowUp.setVisibility(GONE);
        mBinding.ivNamingFollowUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: the listener can fire before any naming message was
                // shown, and the callback accepts only naming gift attachments.
                if (iFollowUpGift != null && currentNamingBean instanceof ServerNamingGiftAttach) {
                    iFollowUpGift.onFollowUpGift((ServerNamingGiftAttach) currentNamingBean);
                }
            }
        });
    }

    private final Context context;
    /**
     * Each queue pairs with one showing flag and one current bean; ArrayDeque.poll returns null
     * when empty, which the check methods rely on.
     */
    private final Queue<ServerAttach> namingQueue = new ArrayDeque<>();
    private final Queue<ServerAttach> coolQueue = new ArrayDeque<>();
    private final Queue<ServerAttach> generalQueue = new ArrayDeque<>();
    /**
     * 屏幕宽度
     */
    private final int widthPixels;
    /**
     * Each flag is true from the moment a check method claims a message until that lane's last
     * animator ends, so a second message cannot start over the first.
     */
    private boolean isCoolShowing;
    private boolean isGeneralShowing;
    private boolean isNamingShowing;
    /**
     * These are assigned when a message is shown and never reset to null, so clicks resolve to the
     * most recent message of each lane.
     */
    private ServerAttach currentCoolBean;
    private ServerAttach currentGeneralBean;
    private ServerAttach currentNamingBean;

    /**
     * 添加一条酷丸、易名酷丸或公聊类型的消息   如果队列里有显示则等待显示完成再显示队列中第一个
     */
    public void addOneMsg(String subType, ServerAttach message) {
        //过滤相关消息
        if (!TextUtils.equals(roomId, message.getLinkId())) {
            if (!message.filterMsg(subType)) {
                return;
            }
        }
        //过滤不显示的消息类型
        if (isFilter(message.getSubType())) {
            return;
        }
        // The type selects the lane; any other type is dropped without being queued.
        switch (message.getType()) {
            //存入公聊队列
            case "ROOM_EVENT_SCROLLED_GENERAL":
                generalQueue.add(message);
                checkAndStartGeneralAnimation();
                break;
            case "ROOM_EVENT_SCROLLED_COOL":
                coolQueue.add(message);
                checkAndStartCoolAnimation();
                break;
            case "ROOM_EVENT_NAMING_COOL":
                if (message instanceof ServerNamingGiftAttach) {
                    ServerNamingGiftAttach attach = (ServerNamingGiftAttach) message;
                    // Follow-up naming gifts never enter the queue, and naming-type messages that
                    // are not ServerNamingGiftAttach are dropped too.
                    if (attach.getNamingBean().isFollowUp()) {
                        return;
                    }
                    namingQueue.add(message);
                    checkAndStartNamingAnimation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * subType must not be null, since a switch on a null String throws NullPointerException.
     */
    private boolean isFilter(String subType) {
        switch (subType) {
            case "STAR_GUARD":
            case "BIG_RED_PACKET":
            case "TREASURE_HORN":
            case "TRUTH":
            case "DARE":
                return true;
        }
        return false;
    }

    /**
     * 检查并开始公聊消息动画
     */
    private void checkAndStartGeneralAnimation() {
        if (isGeneralShowing) {
            return;
        }
        // The flag is set before polling so a nested call made while showing returns at once.
        // Example: two messages arrive together; the first claims the flag, the second waits in
        // the queue until the end listener calls this method again.
        isGeneralShowing = true;
        ServerAttach message = generalQueue.poll();
        // An empty queue releases the flag immediately, leaving the lane idle until the next
        // addOneMsg.
        if (null == message) {
            isGeneralShowing = false;
        } else {
            showGeneralMsg(message);
        }
    }

    /**
     * 检查并开始酷丸消息动画
     */
    private void checkAndStartCoolAnimation() {
        if (isCoolShowing) {
            return;
        }
        // Same claim-then-poll order as the general lane, guarding the cool banner.
        isCoolShowing = true;
        ServerAttach message = coolQueue.poll();
        if (null == message) {
            isCoolShowing = false;
        } else {
            showCoolMsg(message);
        }
    }

    /**
     * 检查并开始易名酷丸消息动画
     */
    private void checkAndStartNamingAnimation() {
        if (isNamingShowing) {
            return;
        }
        // Same claim-then-poll order, guarding the naming banner.
        isNamingShowing = true;
        ServerAttach message = namingQueue.poll();
        if (null == message) {
            isNamingShowing = false;
        } else {
            showNamingMsg(message);
        }
    }

    /**
     * 开始公聊悬浮
     */
    private void startGeneralAnimator() {
        // The container is made visible at 0 while the update listener moves clGeneral inside it;
        // the end listener parks the container back at the right edge.
        mBinding.scrollViewGeneral.setTranslationX(0);
        mBinding.scrollViewGeneral.setVisibility(VISIBLE);
        //设置滚动速度,以控件宽度1000以标准多少时长 10000
        long lampOverTime = (long) ((mBinding.tvMsgContentGeneral.getWidth() / 1000.0f) * 10000);
        lampOverTime = lampOverTime < 2000 ? 2000 : lampOverTime;
        // Starting at screen width and ending at minus the text width makes the text enter from
        // the right edge and leave fully past the left edge.
        ValueAnimator recLayoutAnim = ValueAnimator.ofFloat(widthPixels, -mBinding.tvMsgContentGeneral.getWidth());
        recLayoutAnim.setDuration(lampOverTime);
        recLayoutAnim.addUpdateListener(new GeneralLampUpdateListener());
        recLayoutAnim.setInterpolator(new LinearInterpolator());
        recLayoutAnim.addListener(new MyAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding and re-parking before releasing the flag lets the next message restart
                // from a clean state.
                mBinding.scrollViewGeneral.setTranslationX(widthPixels);
                mBinding.scrollViewGeneral.setVisibility(INVISIBLE);
                isGeneralShowing = false;
                checkAndStartGeneralAnimation();
            }
        });
        recLayoutAnim.start();
    }

    /**
     * 开始酷丸信息展示
     */
    private void startCoolShowAnimator() {
        // Slides the whole cool banner from the right edge to 0 in one second, then hands over to
        // the content scroll.
        mBinding.rootLayout.setVisibility(VISIBLE);
        ValueAnimator recLayoutAnim = ValueAnimator.ofFloat(widthPixels, 0);
        recLayoutAnim.setDuration(1000);
        recLayoutAnim.setInterpolator(new LinearInterpolator());
        recLayoutAnim.addUpdateListener(new TranslationUpdateListener());
        recLayoutAnim.addListener(new MyAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                startCoolLampAnimator();
            }
        });
        recLayoutAnim.start();
    }

    /**
     * 开始酷丸内容动画
     */
    private void startCoolLampAnimator() {
        // Waits 500 ms after the slide-in before measuring. Visible width is screen width minus
        // the icon and 12 dp; text wider than that scrolls left by the overflow over 4 s. Example:
        // 1080 px screen, 90 px icon, 12 dp as 36 px gives 954 px, so 1200 px of text moves from 0
        // to -246.
        postDelayed(() -> {
            //content最大的可视宽度
            int lampOverWidth = widthPixels - mBinding.ivIconCool.getWidth() - DisplayUtil.dp2px(context, 12f);
            //设置标题文本不足内容时候的隐藏效果和动画
            float width = mBinding.tvMsgContentCool.getPaint().measureText(mBinding.tvMsgContentCool.getText().toString());
            if (width > lampOverWidth) {//如果文本长度大于标题的宽度，那么就使用Scroll的动画效果来滚动悬浮
                ValueAnimator recLayoutAnim = ValueAnimator.ofFloat(0, -width + lampOverWidth);
                recLayoutAnim.setDuration(4000);
                recLayoutAnim.setInterpolator(new LinearInterpolator());
                recLayoutAnim.addUpdateListener(new CoolLampUpdateListener());
                recLayoutAnim.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startCoolHideAnimator();
                    }
                });
                recLayoutAnim.start();
            } else {
                // Text that fits skips the scroll and goes straight to the exit animation.
                startCoolHideAnimator();
            }
        }, 500);
    }

    /**
     * 开始酷丸消息专场
     */
    private void startCoolHideAnimator() {
        // After a 1500 ms pause, slides the banner from 0 to minus this view's width in one
        // second, moving it off the left side.
        ValueAnimator recLayoutAnim = ValueAnimator.ofFloat(0, -getWidth());
        recLayoutAnim.setDuration(1000);
        recLayoutAnim.setStartDelay(1500);
        recLayoutAnim.setInterpolator(new LinearInterpolator());
        recLayoutAnim.addUpdateListener(new TranslationUpdateListener());
        recLayoutAnim.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting the text offset here keeps the next message from starting already
                // scrolled.
                mBinding.tvMsgContentCool.setTranslationX(0);
                mBinding.rootLayout.setVisibility(INVISIBLE);
                isCoolShowing = false;
                checkAndStartCoolAnimation();
            }
        });
        recLayoutAnim.start();
    }

    /**
     * 开始易名酷丸动画
     */
    private void startNamingShowAnimator() {
        // Mirrors the cool slide-in but moves clCool, the naming banner container.
        mBinding.clCool.setVisibility(VISIBLE);
        ValueAnimator recLayoutAnim = ValueAnimator.ofFloat(widthPixels, 0);
        recLayoutAnim.setDuration(1000);
        recLayoutAnim.setInterpolator(new LinearInterpolator());
        recLayoutAnim.addUpdateListener(animation -> mBinding.clCool.setTranslationX((Float) animation.getAnimatedValue()));
        recLayoutAnim.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startNamingLampAnimator();// 动画结束内容滚动
            }
        });
        recLayoutAnim.start();
    }

    /**
     * 开始易名酷丸内容动画
     */
    private void startNamingLampAnimator() {
        // Same 500 ms pause and overflow scroll as the cool lane, but the visible width reserves
        // the follow-up icon's width plus 30 dp and the naming text view is measured.
        postDelayed(() -> {
            //content最大的可视宽度
            int lampOverWidth = widthPixels - mBinding.ivNamingFollowUp.getWidth() - DisplayUtil.dp2px(context, 30f);
            //设置标题文本不足内容时候的隐藏效果和动画
            float width = mBinding.tvMsgContentNaming.getPaint().measureText(mBinding.tvMsgContentNaming.getText().toString());
            if (width > lampOverWidth) {//如果文本长度大于标题的宽度，那么就使用Scroll的动画效果来滚动悬浮
                ValueAnimator recLayoutAnim = ValueAnimator.ofFloat(0, -width + lampOverWidth);
                recLayoutAnim.setDuration(4000);
                recLayoutAnim.setInterpolator(new LinearInterpolator());
                recLayoutAnim.addUpdateListener(animation -> mBinding.tvMsgContentNaming.setTranslationX((Float) animation.getAnimatedValue()));
                recLayoutAnim.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startNamingHideAnimator();// 动画结束隐藏控件
                    }
                });
                recLayoutAnim.start();
            } else {
                startNamingHideAnimator();// 如果不需要滚动则直接隐藏
            }
        }, 500);
    }

    /**
     * 开始易名酷丸消息专场
     */
    private void startNamingHideAnimator() {
        // Same delayed exit as the cool lane; its end listener resets the naming text offset,
        // hides clCool and pulls the next naming message.
        ValueAnimator recLayoutAnim = ValueAnimator.ofFloat(0, -getWidth());
        recLayoutAnim.setDuration(1000);
        recLayoutAnim.setStartDelay(1500);
        recLayoutAnim.setInterpolator(new LinearInterpolator());
        recLayoutAnim.addUpdateListener(animation -> mBinding.clCool.setTranslationX((Float) animation.getAnimatedValue()));
        recLayoutAnim.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.tvMsgContentNaming.setTranslationX(0);
                mBinding.clCool.setVisibility(INVISIBLE);
                isNamingShowing = false;
                checkAndStartNamingAnimation();// 动画结束后查看是否有新的消息，有的话进行显示
            }
        });
        recLayoutAnim.start();
    }

    /**
     * 显示酷丸消息
     *
     * @param message 消息对象
     */
    private void showCoolMsg(ServerAttach message) {
        // The current bean is stored before the text is built, so a click during the animation
        // targets this message.
        currentCoolBean = message;
        // The icon is loaded separately into ivIconCool, while the text goes through addIconText
        // with isAddRoomName true, which leaves the small icon out of the inline images.
        GlideImageEngine.getInstance().loadDeferred(context, message.getIconUrl(), mBinding.ivIconCool);
        refreshCoolUserData(message);
    }

    /**
     * 显示公聊消息
     *
     * @param message 消息对象
     */
    private void showGeneralMsg(ServerAttach message) {
        currentGeneralBean = message;
        // The general icon view is cleared and hidden for every message; addMsgText shows it again
        // only for NOBLE_OPEN and NOBLE_LEVEL_UP.
        mBinding.ivIconGeneral.setImageResource(0);
        mBinding.ivIconGeneral.setVisibility(GONE);
        addIconText(message, mBinding.tvMsgContentGeneral, false, mBinding.tvMsgContentGeneral, () -> startGeneralAnimator());
    }

    /**
     * 显示易名消息
     *
     * @param message 消息对象
     */
    private void showNamingMsg(ServerAttach message) {
        // The current bean is stored first, so the follow-up icon and clicks use this message.
        currentNamingBean = message;
        refreshNamingUserData(message);
    }

    /**
     * 添加消息的icon图
     */
    private void addIconText(ServerAttach message, TextView tvContent, boolean isAddRoomName, View view, Runnable animationStart) {
        // Two paths: with images, the text is built inside the asynchronous appendImages callback;
        // without, it is built at once. Both set the skin and post the animation start 50 ms
        // later, after setText.
        MySpanBuilder builder = new MySpanBuilder();
        List<LiveNetworkIconBean> imgList = getNetworkIconList(isAddRoomName, message, tvContent);
        if (imgList.size() > 0) {
            // The lane only starts animating once this callback runs, so its showing flag stays
            // set until the images are delivered.
            builder.appendImages(context, imgList, textBuilder -> {
                addMsgText(tvContent, textBuilder, message);
                tvContent.setText(textBuilder);
                refreshBgSkin(view, message);
                postDelayed(animationStart, 50);
            });
        } else {
            addMsgText(tvContent, builder, message);
            refreshBgSkin(view, message);
            postDelayed(animationStart, 50);
        }
    }

    /**
     * 设置消息文本
     *
     * @param tvContent 显示消息的文本控件
     * @param builder   文本内容
     * @param message   消息
     */
    private void addMsgText(TextView tvContent, MySpanBuilder builder, ServerAttach message) {
        // The level icon is left out for noble and red-rain messages; it is always measured with
        // the general text view's paint, even for the banners.
        if (!isNobleOpen(message) && !message.isRedRain()) {
            LiveIconUtils.addLevelIcon(context, builder, message, mBinding.tvMsgContentGeneral.getPaint());
        }
        switch (message.getSubType()) {
            case "SYSTEM":
                builder.appendColor(context.getString(R.string.sys_msg), CommonUtils.getColor(R.color.live_other_name_color));
                builder.append(" ").append(message.getContent());
                break;
            // Naming gift text ends with an image loaded asynchronously, so setText happens inside
            // the image callback. When the message is not a naming gift or has no naming bean,
            // this branch adds nothing and the view keeps its earlier text.
            case "NAMING_GIFT_HORN": {
                ServerNamingGiftAttach namingGiftAttach = (ServerNamingGiftAttach) message;
                if (namingGiftAttach.isNamingGift()) {
                    String userName = message.getFromUser().getMysteryMenUserName();
                    if (namingGiftAttach.getNamingBean() != null) {
                        LiveNetworkIconBean iconBean = new LiveNetworkIconBean();
                        iconBean.setUrl(namingGiftAttach.getSmallIconUrl());
                        iconBean.setHeight(CommonUtils.getDimen(R.dimen.x20));
                        // Follow-up gifts get a thank-you tail naming the user who named the gift;
                        // plain naming gifts end right after the image.
                        if (namingGiftAttach.getNamingBean().isFollowUp()) {
                            builder.appendColor(userName, CommonUtils.getColor(R.color.live_user_name_color));
                            builder.append(getContext().getString(R.string.send_anchor_gift1));
                            builder.append("  ");
                            builder.appendColor(namingGiftAttach.getContent(), CommonUtils.getColor(R.color.live_other_name_color));
                            builder.append(" ");
                            builder.appendImages(getContext(), iconBean, false, 0, 0, spannableString -> {
                                spannableString.append(" " + getContext().getString(R.string.thank)).append(" ")
                                        .appendColor(namingGiftAttach.getNamingBean().getNamingUserName(), CommonUtils.getColor(R.color.live_user_name_color));
                                spannableString.append(" ");
                                spannableString.append(getContext().getString(R.string.naming_gift_support));
                                addClickText(spannableString, message);
                                tvContent.setText(spannableString);
                            });
                        } else {
                            builder.appendColor(userName, CommonUtils.getColor(R.color.live_user_name_color));
                            builder.append(" ");
                            builder.append(getContext().getString(R.string.send_naming_gift));
                            builder.append(" ");
                            builder.appendColor(namingGiftAttach.getContent(), CommonUtils.getColor(R.color.live_other_name_color));
                            builder.append(" ");
                            builder.appendImages(getContext(), iconBean, false, 0, 0, spannableString -> {
                                addClickText(spannableString, message);
                                tvContent.setText(spannableString);
                            });
                        }
                    }
                }
                break;
            }
            // These subtypes add nothing; isFilter in addOneMsg already drops them before they are
            // queued.
            case "BIG_RED_PACKET":
            case "STAR_GUARD":
            case "TREASURE_HORN":
            case "DARE":
            case "TRUTH":
                break;
            case "GIFT_FLOWER_BOX":
            case "GIFT_HORN":
            case "GIFT_KING":
                builder.appendColor(message.getFromUser().getMysteryMenUserName(), CommonUtils.getColor(R.color.live_user_name_color));
                builder.append(context.getString(R.string.cut_text7_1, message.getToUser().getUserName()));
                builder.appendColor(message.getContent(), CommonUtils.getColor(R.color.live_other_name_color));
                break;
            // Returning here skips both link text and setText, so the view keeps whatever text it
            // showed before.
            case "NOBLE_LEVEL_KEEP":
                return;
            case "NOBLE_OPEN":
            case "NOBLE_LEVEL_UP":
                // The noble icon goes into the separate ivIconGeneral view instead of inline,
                // matching getNetworkIconList, which returns no images for noble subtypes.
                GlideImageEngine.getInstance().loadDeferred(context, message.getSmallIconUrl(), mBinding.ivIconGeneral);
                mBinding.ivIconGeneral.setVisibility(VISIBLE);
                builder.append("       ");
                builder.append(context.getString(R.string.text240));
                builder.appendColor(message.getFromUser().getUserName(), CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
                builder.append(context.getString(R.string.text264));
                builder.appendColor(CommonUtils.getString(R.string.noble, message.getContent()), CommonUtils.getColor(R.color.live_other_name_color)).append(" ");
                break;
            case "BIG_HORN":
            case "PDEER_PROP_USE":
                // Without a sender nothing is appended, yet link text and setText below still run.
                if (message.getFromUser() != null) {
                    if (message instanceof ServerPropAttach && ((ServerPropAttach) message).isCoverCard()) {
                        builder.appendColor(message.getFromUser().getUserName(), CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
                        builder.append(" " + context.getString(R.string.used));
                        builder.append(message.getContent());
                        builder.append(context.getString(R.string.used2));
                    } else if (message.isRedRain()) {
                        // Red-rain content is parsed as HTML instead of being prefixed with the
                        // sender's name.
                        builder.append(Html.fromHtml(message.getContent()));
                    } else {
                        builder.appendColor(message.getFromUser().getMysteryMenUserName(), CommonUtils.getColor(R.color.live_user_name_color)).append(" ");
                        builder.append(" ").append(message.getContent()).append(" ");
                    }
                }
                break;
            default:
                if (!TextUtils.isEmpty(message.getContent())) {
                    builder.append(message.getContent());
                }
                break;
        }
        //易名礼物的文本在图片加载回调中设置
        if (!TextUtils.equals(message.getSubType(), "NAMING_GIFT_HORN")) {
            addClickText(builder, message);
            tvContent.setText(builder);
        }
    }

    /**
     * Covers all three noble subtypes, KEEP included, so KEEP also skips the level icon, the
     * inline icons and gets the noble skin.
     */
    private boolean isNobleOpen(ServerAttach message) {
        return TextUtils.equals(message.getSubType(), "NOBLE_OPEN")
                || TextUtils.equals(message.getSubType(), "NOBLE_LEVEL_UP")
                || TextUtils.equals(message.getSubType(), "NOBLE_LEVEL_KEEP");
    }

    /**
     * 获取文本内容中需要被替换的图片
     */
    private List<LiveNetworkIconBean> getNetworkIconList(boolean isAddRoomName, ServerAttach message, TextView tvContent) {
        // Only the general lane (isAddRoomName false) adds the message's small icon first, sized
        // at 1.3 times the text size; a 36 px text size gives a 46 px icon after the int cast of
        // 46.8.
        List<LiveNetworkIconBean> iconBeanList = new ArrayList<>();
        if (!isAddRoomName && !isNobleOpen(message)) {
            LiveNetworkIconBean iconBean = new LiveNetworkIconBean();
            iconBean.setHeight((int) (tvContent.getTextSize() * 1.3));
            iconBean.setUrl(message.getSmallIconUrl());
            iconBean.setTextPaint(tvContent.getPaint());
            iconBeanList.add(iconBean);
        }
        //开通贵族，贵族升级图片单独显示
        if (!isNobleOpen(message)) {
            return LiveIconUtils.getNetworkIconList(context, message, tvContent, iconBeanList);
        } else {
            return iconBeanList;
        }
    }

    /**
     * 添加可点击文本
     *
     * @param builder 文本内容
     * @param message 消息
     */
    private void addClickText(MySpanBuilder builder, ServerAttach message) {
        // The underlined link text is appended only on non-anchor clients, for linked messages
        // pointing at another room, and only for non-SYSTEM cool or naming messages; general
        // messages never get it.
        if (!AppUtils.isAnchorClient()) {
            if (message.hasLink() && !TextUtils.equals(roomId, message.getLinkId())) {
                if (!message.getSubType().equals("SYSTEM") && (message.getType().equals("ROOM_EVENT_SCROLLED_COOL") || message.getType().equals("ROOM_EVENT_NAMING_COOL"))) {
                    builder.append(" ")
                            .appendUnderLine(context.getString(R.string.text613), CommonUtils.getColor(R.color.live_user_name_color));
                }
            }
        }
    }

    /**
     * 刷新酷丸view的显示内容
     */
    private void refreshCoolUserData(ServerAttach serverAttach) {
        // Passes the banner background as the skinned view and the slide-in as the start action.
        addIconText(serverAttach, mBinding.tvMsgContentCool, true, mBinding.viewBgCool, () -> startCoolShowAnimator());
    }

    /**
     * 刷新易名酷丸View的显示内容
     */
    private void refreshNamingUserData(ServerAttach serverAttach) {
        // Same as the cool lane but targets the naming text, its background and the naming
        // slide-in.
        addIconText(serverAttach, mBinding.tvMsgContentNaming, true, mBinding.viewBgNaming, () -> startNamingShowAnimator());
    }

    /**
     * 配置不同类型消息的皮肤
     */
    private void refreshBgSkin(View view, ServerAttach serverAttach) {
        // The first matching rule wins: cover card, then mystery sender, then noble subtype, then
        // naming gift, then noble sender, then the default background.
        if (view != null) {
            if (serverAttach instanceof ServerPropAttach && ((ServerPropAttach) serverAttach).isCoverCard()) {
                view.setBackgroundResource(R.mipmap.ic_cover_card);
            } else if (serverAttach.getFromUser() != null && serverAttach.getFromUser().isMysteryMen()) {
                view.setBackgroundResource(R.mipmap.icon_smr_dalaba_honr_bg);
            } else if (isNobleOpen(serverAttach)) {
                view.setBackgroundResource(R.mipmap.ic_open_noble);
            } else if (serverAttach instanceof ServerNamingGiftAttach && ((ServerNamingGiftAttach) serverAttach).isNamingGift()) {
                view.setBackgroundResource(R.mipmap.ic_noble_dalaba);
            } else if (serverAttach.getFromUser() != null && serverAttach.getFromUser().isNoble()) {
                view.setBackgroundResource(R.mipmap.ic_noble_dalaba);
            } else {
                view.setBackgroundResource(R.mipmap.icon_honr_cool_bg);
            }
        }
    }

    /**
     * 清空酷丸和公聊队列并隐藏消息
     */
    public void clear() {
        // Only the cool and general queues are emptied; the naming queue, the showing flags and
        // the current beans keep their values.
        if (coolQueue != null) {
            coolQueue.clear();
        }
        if (generalQueue != null) {
            generalQueue.clear();
        }
        mBinding.clCool.setVisibility(INVISIBLE);
        mBinding.scrollViewGeneral.setVisibility(INVISIBLE);
        mBinding.rootLayout.setVisibility(INVISIBLE);
        clearAnimation();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * 设置主播身份和房间ID
     */
    public void setBaseData(boolean anchor, String roomId) {
        // roomId is dereferenced in onClick for app links, so it needs a value before such a
        // click.
        this.isAnchor = anchor;
        this.roomId = roomId;
    }

    @Override
    public void onClick(View v) {
        // Anchors can see the messages but never navigate from them.
        if (isAnchor) {
            return;
        }
        ServerAttach message;
        // Every id other than root_layout and cl_cool falls back to the current general message.
        if (v.getId() == R.id.root_layout) {
            if (currentCoolBean == null) {
                return;
            }
            message = currentCoolBean;
        } else if (v.getId() == R.id.cl_cool || v.getId() == R.id.cl_naming) {
            if (currentNamingBean == null) {
                return;
            }
            message = currentNamingBean;
        } else {
            if (currentGeneralBean == null) {
                return;
            }
            message = currentGeneralBean;
        }

        // Messages without a link swallow the click.
        if (!message.hasLink()) {
            return;
        }
        if (message.isH5Link()) {
            if (TextUtils.isEmpty(message.getH5LinkUrl()))
                return;
            // Only URLs beginning with "http", which includes https, open the rule dialog; other
            // non-empty URLs are ignored.
            if (message.getH5LinkUrl().startsWith("http")) {
                DialogHelper.showRuleBottomDialog(getContext(), message.getH5LinkUrl());
            }

        } else {
            // A link to the room already open does nothing.
            if (roomId.equals(message.getLinkId()))
                return;

            // Live and voice room links ask for confirmation first; every other code is handed to
            // AppChainUtils with its link type, code and id.
            switch (message.getAppLinkCode()) {
                case "intoVoiceRoom":
                case "intoLiveRoom": {
                    ConfirmDialog confirmDialog = new ConfirmDialog(context);
                    String nickName;
                    if (message.getToUser() == null) {
                        nickName = "null";
                    } else {
                        nickName = message.getToUser().getUserName();
                    }
                    confirmDialog.setContent(Html.fromHtml(context.getString(R.string.live_go_look, nickName)));
                    // Only the confirm button acts here: it closes the dialog and, if a callback
                    // is set, asks it to enter the linked room.
                    confirmDialog.setDialogBtnOnClick(new IDialogOnClick() {
                        @Override
                        public void onBtnClick(View v, BasePopupView popupView) {
                            if (v.getId() == R.id.btn_confirm) {
                                confirmDialog.dismiss();
                                if (callBack != null) {
                                    callBack.toLive(true, message.getLinkId());
                                }
                            }
                        }
                    });
                    // Touching outside or pressing back cannot close the dialog, so only its
                    // buttons leave it.
                    confirmDialog.dismissOnTouchOutside(false).dismissOnBackPressed(false).show();
                }
                break;
                default:
                    AppChainUtils.toAppChain(context, message.getLinkType(), message.getAppLinkCode(), message.getLinkId());
                    break;
            }
        }

    }

    /**
     * Moves the whole cool banner; shared by its slide-in and its exit animator.
     */
    private class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            mBinding.rootLayout.setTranslationX((Float) animation.getAnimatedValue());
        }
    }

    /**
     * Moves only the cool text inside the banner, producing the content scroll.
     */
    private class CoolLampUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            mBinding.tvMsgContentCool.setTranslationX((Float) animation.getAnimatedValue());
        }
    }

    /**
     * Moves clGeneral, the general text's container, across the screen.
     */
    private class GeneralLampUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            mBinding.clGeneral.setTranslationX((Float) animation.getAnimatedValue());
        }
    }

    /**
     * Empty adapter so each animator only overrides onAnimationEnd; ValueAnimator also calls
     * onAnimationEnd after a cancel, which would still advance the lane.
     */
    private static abstract class MyAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }
    }

    /**
     * isClick is always true from this view; roomId is the message's link id.
     */
    public interface CallBack {
        void toLive(boolean isClick, String roomId);
    }

    /**
     * Optional; without it, confirming the room dialog only closes it.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setiFollowUpGift(IFollowUpGift iFollowUpGift) {
        this.iFollowUpGift = iFollowUpGift;
    }

    /**
     * Implemented by the host to act on the follow-up icon's click for the naming gift on screen.
     */
    public interface IFollowUpGift {
        void onFollowUpGift(ServerNamingGiftAttach serverNamingGiftAttach);
    }
}

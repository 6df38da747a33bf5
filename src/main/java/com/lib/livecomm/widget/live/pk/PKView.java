/*
 * Displays a two-sided PK contest panel over a live stream and drives it from server IM messages.
 * handlerPKLifeIMMsg turns lifecycle subtypes (connect, start, punish, close, request) into
 * visibility changes, timers and animations. handlerPKEventIMMsg handles events inside a running
 * PK, such as score updates, microphone state, opponent offline and bully countdowns. Timing lives
 * in the nested MyHandler, which keeps deadlines on SystemClock.elapsedRealtime and reposts a
 * one-second tick on the main looper. AnimationHelper and CountDownAnimationListener chain the
 * countdown, VS, result and box-opening animations. Fields such as unlockBoxType, isInPunish and
 * isBullying are read inside later animation callbacks, so their values at callback time decide
 * what runs next.
 */
package com.lib.livecomm.widget.live.pk;

import app.pk.PkAttachFactory;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ImageListener;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.KLog;
import com.lib.config.utils.ToastUtils;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.attach.ServerPKStartAttach;
import com.lib.livecomm.attach.ServerPKValueAttach;
import com.lib.livecomm.databinding.PkSeatBinding;
import com.lib.livecomm.databinding.ViewPkBinding;
import com.lib.livecomm.dialog.PKTargetListDialog;
import com.lib.livecomm.ui.bean.GuardUserBean;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;
import com.lib.livecomm.widget.live.pk.pop.PKMenuPopup;
import com.lib.livecomm.widget.live.pk.pop.TipsPopup;
import com.opensource.svgaplayer.SVGACallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PKView extends ConstraintLayout implements View.OnClickListener {


    /**
     * Receives 0 whenever a PK start message is handled. It receives unlockBoxType when a
     * close-type message arrives, when a skipped result is shown, and when the box fly-away
     * animation ends.
     */
    @FunctionalInterface
    public interface BoxAnimationEndListener {
        void onBoxAnimationEnd(int type);
    }

    @FunctionalInterface
    public interface bullyListener {
        void onBoxAnimationEnd(int type);
    }

    public void setBoxAnimationEndListener(BoxAnimationEndListener listener) {
        this.boxAnimationEndListener = listener;
    }

    /**
     * What codes for MyHandler. clearMessages removes codes 0 to 3 but leaves
     * MSG_WHAT_HIDE_BOX_NOTICE queued.
     */
    private static final int MSG_WHAT_COUNT_DOWN_PK = 0;
    private static final int MSG_WHAT_COUNT_DOWN_PUNISH = 1;
    private static final int MSG_WHAT_DOUBLE_TIME_MYSELF = 2;
    private static final int MSG_WHAT_DOUBLE_TIME_OPPONENT = 3;
    private static final int MSG_WHAT_HIDE_BOX_NOTICE = 4;

    private final MyHandler handler;
    private final AnimationHelper animationHelper;

    /**
     * Number of one-second scale steps shown in tvStrokeScore before a PK starts. It is passed to
     * createCountDownAnimation as the starting count.
     */
    private int pkStartCountDownSecond = 3;
    /**
     * A side's win streak is shown as a number once it reaches this value. Below it, the side
     * shows a result icon instead.
     */
    private int minVictoryCountToShow = 2;
    private boolean isAnchor;
    private UserBean opponentUserBean;
    private final Context context;
    private String roomId;
    private View.OnClickListener onClickListener;
    private PKMenuPopup.OnCloseMicrophoneListener onCloseMicrophoneListener;
    private String scheduleId;

    //side用来存pkseatbinding
    private TipsPopup tipsPopupOpponent;
    private TipsPopup tipsPopupMySelf;
    /**
     * Seat bindings for each side, stored in rank order 1 to 3 as addSeat inflates them. refSeat
     * and clearSeat index these lists by seat number.
     */
    ArrayList<PkSeatBinding> ownSides = new ArrayList<>();
    ArrayList<PkSeatBinding> otherSides = new ArrayList<>();
    /**
     * Bounds both the inflation loop in addSeat and the refresh loops, so changing it changes how
     * many seats each list holds.
     */
    private int total_number_of_seats = 3;
    private boolean isHonorPK;
    private String pkRule;
    private String toRoomId;
    /**
     * A value of 0 means no box, and the result SVGA then skips the box animation. Values 1 to 3
     * pick the copper, silver or gold images, and 3 also makes the box click toggle clRightPanel
     * instead of pkProgress. It is reset to 0 only when the start intro runs.
     */
    private int unlockBoxType;
    /**
     * Set at PK_PUNISH_START and cleared by PK_START or the close-type messages. The result SVGA
     * callback shows result icons only while it is set, and the countdown listener will not start
     * the PK tick while it is set.
     */
    private boolean isInPunish;
    /**
     * Set by PK_BULLY_COUNTDOWN and cleared at punish start. While it is set, the per-second tick
     * leaves the close button alone, and the end of the countdown calls bullyEnd.
     */
    private boolean isBullying;
    ViewPkBinding mBinding;
    private IShowAnchorIvLiveClose iShowIvLiveClose;
    /**
     * Reused by flyResultIcon. Each call replaces the measure, and the position array is
     * overwritten on every animation frame.
     */
    private PathMeasure mPathMeasure;
    private float[] mCurrentPosition = new float[2];

    /**
     * Answers from the visibility of ivRightBadge, the badge that setShowPkCloseBtn manages.
     */
    public boolean canClosePk() {
        return mBinding.ivRightBadge.getVisibility() == VISIBLE;
    }

    /**
     * Clones the current constraints so only space_pk's ratio changes. The ratio is built as
     * "width:height", so 9 and 16 give "9:16".
     */
    public void setVideoRatio(int addWidth, int addHeight) {
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        set.setDimensionRatio(R.id.space_pk, addWidth + ":" + addHeight);
        set.applyTo(this);
    }

    public interface IShowAnchorIvLiveClose {
        public void setVisibility(int visibility);
    }

    public void setWatermark(Bitmap bit) {
        mBinding.ivBgEffect.setVisibility(VISIBLE);
        mBinding.ivBgEffect.setImageBitmap(bit);
    }

    public PKView(Context context) {
        this(context, null);
    }

    public PKView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The handler and animation helper are created before inflation. The binding is attached to
     * this layout, and the seat row is built last because it fills llTitle inside the inflated
     * binding.
     */
    public PKView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        handler = new MyHandler(this);
        animationHelper = new AnimationHelper();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pk, this, true);
        mBinding.setVariable(BR.viewModelId, this);
        GlideImageEngine.getInstance().loadGifFromResource(context, R.drawable.pk_line, mBinding.ivStar);
        initListener();
        initContributionSeatView();
    }

    public void setPkRule(String pkRule) {
        this.pkRule = pkRule;
    }

    /**
     * A null bean is ignored. The first bean loads both name and avatar; later beans reload only
     * the name or avatar that changed, which avoids a Glide reload on every refresh. The new bean
     * then replaces the stored one.
     */
    public void refreshOpponent(UserBean opponentUserBean) {
        if (opponentUserBean == null) {
            return;
        }
        if (this.opponentUserBean == null) {
            mBinding.tvLeftScore.setText(opponentUserBean.getUserName());
            GlideImageEngine.getInstance().loadWithPlaceholder(opponentUserBean.getAvatarUrl(), R.mipmap.ic_default_head_circle, mBinding.ivLightLeft);
        } else {
            if (!opponentUserBean.getUserName().equals(this.opponentUserBean.getUserName())) {
                mBinding.tvLeftScore.setText(opponentUserBean.getUserName());
            }
            if (!opponentUserBean.getAvatarUrl().equals(this.opponentUserBean.getAvatarUrl())) {
                GlideImageEngine.getInstance().loadWithPlaceholder(opponentUserBean.getAvatarUrl(), R.mipmap.ic_default_head_circle, mBinding.ivLightLeft);
            }
        }
        this.opponentUserBean = opponentUserBean;
    }

    public void setBaseData(boolean isAnchor, String roomId) {
        this.isAnchor = isAnchor;
        this.roomId = roomId;
    }

    public void setPkViewOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * VISIBLE shows tvDraw only while tvSubtitle is hidden, so the two notices never show
     * together. Any other value is applied to tvDraw directly.
     */
    public void setOfflineTipsVisibility(int visibility) {
        if (visibility == VISIBLE) {
            mBinding.tvDraw.setVisibility(mBinding.tvSubtitle.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else {
            mBinding.tvDraw.setVisibility(visibility);
        }
    }

    public void setMicrophoneVisibility(int visibility) {
    }

    public void setOnCloseMicrophoneListener(PKMenuPopup.OnCloseMicrophoneListener onCloseMicrophoneListener) {
        this.onCloseMicrophoneListener = onCloseMicrophoneListener;
    }

    /**
     * Stores the close-button callback for later setShowPkCloseBtn calls, then dispatches on the
     * subtype string. A subtype with no case changes nothing.
     */
    public void handlerPKEventIMMsg(ServerPKAttach serverPKAttach, IShowAnchorIvLiveClose iShowIvLiveClose) {
        this.iShowIvLiveClose = iShowIvLiveClose;

        String pkSubType = serverPKAttach.getSubType();
        switch (pkSubType) {
            case "PK_STATUS"://(服务端)PK状态，倒数秒
                PKStateInfo pkStateInfo = serverPKAttach.getPKStatus();
                // State codes 4 and 5 resync the PK or punish deadline from the server's remaining
                // seconds. For example, 30 seconds left sets the deadline to now plus 30000 ms. No
                // message is posted here; a tick already running picks up the new deadline on its
                // next pass.
                int pkStateCode = PkAttachFactory.getPkStateCode(pkStateInfo);
                switch (pkStateCode) {
                    case 4:
                        handler.endTimeMillis = SystemClock.elapsedRealtime() + pkStateInfo.getCountDownSeconds() * 1000;
                        break;
                    case 5:
                        setShowPkCloseBtn(true);
                        KLog.w("---关闭按钮-- pkSubType:" + serverPKAttach.getSubType() + "---" + true);
                        handler.punishEndTimeMillis = SystemClock.elapsedRealtime() + pkStateInfo.getCountDownSeconds() * 1000;
                        break;

                }
                break;
            case "PK_VALUE":
                // A PK_VALUE attach is expected to be a ServerPKValueAttach; any other type makes
                // this cast throw.
                ServerPKValueAttach serverPKValueAttach = (ServerPKValueAttach) serverPKAttach;
                handlerPKValueMsg(serverPKValueAttach);
                break;
            case "PK_CLOSE_OPPONENT_VOICE"://(服务端)关闭对方麦克风
                mBinding.ivFire.setVisibility(VISIBLE);
                break;
            case "PK_CLOSE_MY_VOICE"://(服务端)关闭自己麦克风
                mBinding.ivCrown.setVisibility(VISIBLE);
                break;
            case "PK_OPEN_MY_VOICE"://(服务端)打开自己的麦克风
                mBinding.ivCrown.setVisibility(GONE);
                break;
            case "PK_OPEN_OPPONENT_VOICE"://(服务端)打开对方麦克风
                mBinding.ivFire.setVisibility(GONE);
                break;
            case "PK_OPPONENT_OFF_LINE"://(服务端)对方掉线了
                // Uses the same rule as setOfflineTipsVisibility, so the offline notice stays
                // hidden while tvSubtitle is shown.
                mBinding.tvDraw.setVisibility(mBinding.tvSubtitle.getVisibility() == VISIBLE ? GONE : VISIBLE);
                break;
            case "PK_OPPONENT_RECONNECT"://(服务端)对方重连上房间了
                mBinding.tvDraw.setVisibility(GONE);
                break;
            case "PK_OPPONENT_TIME_OUT_CLOSE"://（服务端）连接对方PK超时，PK关闭
                // The anchor gets the subtitle notice, while viewers get the draw notice.
                if (isAnchor) {
                    mBinding.tvDraw.setVisibility(GONE);
                    mBinding.tvSubtitle.setVisibility(VISIBLE);
                } else {
                    mBinding.tvDraw.setVisibility(VISIBLE);
                }
                break;
            case "PK_SELF_ACCEPT"://（服务端）（自己)接受PK
            case "PK_OPPONENT_ACCEPT"://（服务端）（对方)接受PK
                // Reapplies the name and avatar of the opponent stored by the request messages
                // (codes 7 to 10) or by refreshOpponent.
                if (opponentUserBean != null) {
                    mBinding.tvLeftScore.setText(opponentUserBean.getUserName());
                    GlideImageEngine.getInstance().loadWithPlaceholder(opponentUserBean.getAvatarUrl(), R.mipmap.ic_default_head_circle, mBinding.ivLightLeft);
                }
                break;
            case "PK_BULLY_COUNTDOWN":
                isBullying = true;
                setShowPkCloseBtn(false);

                // The side whose room matches the bully room hides tvTimer; the other side hides
                // tvRightScore. The countdown then runs in tvStrokeScore with showResult false, so
                // it stops at zero and calls bullyEnd there instead of starting the VS step.
                if (serverPKAttach instanceof ServerPKStartAttach) {
                    if (TextUtils.equals(this.roomId, ((ServerPKStartAttach) serverPKAttach).getBullyRoomId())) {
                        mBinding.tvTimer.setVisibility(GONE);
                    } else {
                        mBinding.tvRightScore.setVisibility(GONE);
                    }
                    mBinding.tvStrokeScore.clearAnimation();
                    int secondCount = ((ServerPKStartAttach) serverPKAttach).getBullyDownSeconds();
                    mBinding.tvStrokeScore.setText(secondCount + "");
                    mBinding.tvStrokeScore.setVisibility(VISIBLE);
                    mBinding.tvStrokeScore.startAnimation(animationHelper.createCountDownAnimation(secondCount, false));
                }
                break;
        }
    }

    /**
     * scheduleId persists across messages and is only replaced by a non-null value;
     * requestEnterPunish and requestClosePK send it. The subtype is mapped to an int code, then
     * state flags are set, then the UI switch runs on the code. An unknown subtype keeps code -1
     * and changes no UI.
     */
    public void handlerPKLifeIMMsg(ServerPKAttach serverPKAttach) {
        if (serverPKAttach.getScheduleId() != null) {
            this.scheduleId = serverPKAttach.getScheduleId();
        }

        String pkSubType = serverPKAttach.getSubType();
        int pkSubTypeInt = -1;
        switch (pkSubType) {
            case "PK_CONNECT_START":
                //服务端(自己）服务端(自己）PK匹配连接开始第一个接受到的信息
                pkSubTypeInt = 0;
                break;
            case "PK_START":
                //服务端（自己）PK开始
                pkSubTypeInt = 1;
                break;
            case "PK_PUNISH_START":
                //服务端（自己）PK惩罚开始
                pkSubTypeInt = 2;
                break;
            case "PK_CONNECT_SLEF_TIMEOUT":
                //服务端（自己）连接自己PK超时，PK关闭
                pkSubTypeInt = 3;
                break;
            case "PK_CONNECT_OPPONENT_TIMEOUT":
                //服务端（自己）连接对方PK超时
                pkSubTypeInt = 4;
                break;
            case "PK_SELF_TIME_OUT_CLOSE":
                //服务端（自己）（自己）PK读秒超时关闭
                pkSubTypeInt = 5;
                break;
            case "PK_CLOSE":
                //服务端（自己）PK关闭
                pkSubTypeInt = 6;
                break;
            case "PK_REQUEST":
                //服务端（自己）
                pkSubTypeInt = 7;
                break;
            case "PK_SELF_REQUEST":
                //服务端 (自己）PK请求信息
                pkSubTypeInt = 8;
                break;
            case "PK_USER_REQUEST":
                //服务端 (对方）PK请求信息
                pkSubTypeInt = 9;
                break;
            case "PK_POOL_REQUEST":
                //服务端（对方）PK请求信息（系统池子)
                pkSubTypeInt = 10;
                break;
            case "PK_SELF_REFUSE":
                //服务端(自己) PK拒绝请求信息
                pkSubTypeInt = 11;
                break;
            case "PK_OPPONENT_REFUSE":
                //服务端(自己) (对方）PK拒绝请求信息
                pkSubTypeInt = 12;
                break;
            case "PK_OPPONENT_ACCEPT_TIME_OUT":
                //服务端(自己)接受超时（对方）
                pkSubTypeInt = 13;
                break;
            case "PK_ACCEPT_TIME_OUT":
                //服务端(自己)接受超时（自己）
                pkSubTypeInt = 14;
                break;
        }
        // Flags set here are read by the UI switch below and by later animation callbacks, so they
        // must be updated first.
        switch (pkSubType) {
            case "PK_START":
                //服务端（自己）PK开始
                isHonorPK = serverPKAttach.isHonorPK();
                isInPunish = false;
                setVictoryCount(serverPKAttach);
                break;
            case "PK_CONNECT_SLEF_TIMEOUT":
                //服务端（自己）连接自己PK超时，PK关闭
            case "PK_CONNECT_OPPONENT_TIMEOUT":
                //服务端（自己）连接对方PK超时
            case "PK_CONNECT_START":
                //服务端(自己）PK匹配连接开始第一个接受到的信息
            case "PK_CLOSE":
                //服务端（自己）PK关闭
                setShowPkCloseBtn(false);
                isHonorPK = serverPKAttach.isHonorPK();
                isInPunish = false;
                break;
            case "PK_PUNISH_START":
                //服务端（自己）PK惩罚开始
                setShowPkCloseBtn(true);
                KLog.w("---关闭按钮-- pkSubType:" + serverPKAttach.getSubType() + "---" + true);
                setVictoryCount(serverPKAttach);
                mBinding.tvStrokeScore.setVisibility(GONE);
                if (mBinding.tvStrokeScore.getAnimation() != null) {
                    mBinding.tvStrokeScore.getAnimation().cancel();
                }
                mBinding.tvStrokeScore.clearAnimation();
                isInPunish = true;
                isBullying = false;
                break;
        }
        // Applies the UI for the numeric code worked out in the first switch.
        switch (pkSubTypeInt) {
            case 0://PK连接开始
                mBinding.ivFire.setVisibility(GONE);
                mBinding.ivCrown.setVisibility(GONE);
                mBinding.clRightPanel.setVisibility(GONE);
                mBinding.pkProgress.setVisibility(GONE);
                mBinding.tvDraw.setVisibility(GONE);
                mBinding.tvSubtitle.setVisibility(GONE);
                break;
            case 1://PK开始
                // A PK_START attach is expected to be a ServerPKStartAttach; any other type makes
                // this cast throw.
                ServerPKStartAttach serverPKStartAttach = (ServerPKStartAttach) serverPKAttach;

                setVisibility(VISIBLE);
                mBinding.tvLeftName.setText(R.string.space_text31);
                mBinding.tvCountdown.setText(R.string.space_text32);
                mBinding.countLeft.setVisibility(INVISIBLE);
                mBinding.countRight.setVisibility(INVISIBLE);
                // Starts the bar from the centre. The previous value is still read from the bar's
                // tag, so the tween runs from wherever the last PK left it to 50.
                setPKProgress(50);

                mBinding.clCenterPanel.setVisibility(VISIBLE);
                handler.punishSeconds = serverPKStartAttach.getPunishSeconds();
                // The extra 4000 ms covers the intro: four one-second animation ends (3 to 2, 2 to
                // 1, 1 to 0, then the centre icon). For example, a 300-second PK sets the deadline
                // to now plus 304000 ms.
                handler.endTimeMillis = SystemClock.elapsedRealtime() + (serverPKStartAttach.getPKSeconds() * 1000) + 4000;
                // Stops any tick left over from an earlier PK and hides tvVictory before the new
                // countdown.
                handler.clearMessages();

                // When the view is not on screen, or the server asks to skip, the intro is left
                // out, its 4000 ms come off the end time, and the countdown starts at once with
                // zeroed counters.
                if (serverPKStartAttach.isSkipAnimation() || !isShown()) {
                    handler.endTimeMillis -= 4000;
                    mBinding.tvLeftName.setText(context.getString(R.string.with_int_text97));
                    mBinding.tvCountdown.setText(context.getString(R.string.with_int_text98));
                    mBinding.countLeft.setNumber(0);
                    mBinding.countRight.setNumber(0);

                    handler.sendEmptyMessage(MSG_WHAT_COUNT_DOWN_PK);
                } else {
                    // Intro path: the box type is reset and the one-second tick is started later
                    // by CountDownAnimationListener, when the count reaches -1.
                    unlockBoxType = 0;
                    mBinding.tvStrokeScore.clearAnimation();
                    mBinding.tvStrokeScore.setVisibility(VISIBLE);
                    mBinding.tvStrokeScore.setText(String.valueOf(pkStartCountDownSecond));
                    mBinding.tvStrokeScore.startAnimation(animationHelper.createCountDownAnimation(pkStartCountDownSecond, true));
                }
                // Reports 0 on both start paths, so the listener learns the PK began before any
                // countdown animation ends.
                if (boxAnimationEndListener != null) {
                    boxAnimationEndListener.onBoxAnimationEnd(0);
                }
                break;
            case 2://PK结束（OR）惩罚开始
                mBinding.clRightPanel.setVisibility(GONE);
                mBinding.pkProgress.setVisibility(GONE);
                mBinding.tvStrokeScore.clearAnimation();
                mBinding.tvStrokeScore.setVisibility(GONE);
                // A non-zero reconnect time replaces punishSeconds, which otherwise comes from
                // PK_START or defaults to 120. For example, a reconnect time of 45 sets the punish
                // deadline to now plus 45000 ms.
                if (serverPKAttach.getReconnectPunishTime() != 0) {
                    handler.punishSeconds = serverPKAttach.getReconnectPunishTime();
                }
                handler.punishEndTimeMillis = SystemClock.elapsedRealtime() + (handler.punishSeconds * 1000);
                handler.clearMessages();
                // The first punish tick runs at once, but MyHandler reposts it only for an anchor
                // in an honour PK.
                handler.sendEmptyMessage(MSG_WHAT_COUNT_DOWN_PUNISH);

                setVictoryCount(serverPKAttach);

                // Skipped results show the icons and report the box type at once. Otherwise the
                // result SVGA's finish callback decides on the box and the icons.
                if (serverPKAttach.isSkipAnimation()) {
                    refreshResultIcon(serverPKAttach);
                    if (boxAnimationEndListener != null) {
                        boxAnimationEndListener.onBoxAnimationEnd(unlockBoxType);
                    }
                } else {
                    startResultAnimation(serverPKAttach);
                }
                break;
            case 3:// 服务端（自己）连接自己PK超时
            case 4://服务端（自己）连接对方PK超时
            case 5://服务端（自己）（自己）PK读秒超时关闭
            case 6://服务端（自己）PK关闭
                // Codes 3 to 6 all tear down: seats, result icons, timer text and ticks are
                // cleared and the whole view is hidden.
                clearSeatALL();
                setVisibility(GONE);
                setShowPkCloseBtn(false);
                mBinding.ivGlow.setVisibility(INVISIBLE);
                mBinding.ivBorder.setVisibility(INVISIBLE);
                mBinding.tvVictory.setVisibility(INVISIBLE);
                mBinding.clCenterPanel.setVisibility(GONE);
                handler.clearMessages();
                if (boxAnimationEndListener != null) {
                    boxAnimationEndListener.onBoxAnimationEnd(unlockBoxType);
                }
                break;
            case 7://服务端（自己）PK请求信息
            case 8://服务端 (自己）PK请求信息
            case 9://服务端 (对方）PK请求信息
            case 10://服务端（对方）PK请求信息（系统池子)
                // Records the target room and opponent. Opponent-head clicks and the accept
                // messages read them later.
                toRoomId = serverPKAttach.getToRoomId();
                opponentUserBean = serverPKAttach.getPKOpponentInfo();
                break;
        }

    }

    /**
     * Own share is giftValue times 100 over the total, truncated. For example, 30 of 120 gives 25,
     * and a message from the other room uses 100 minus 25, which is 75. A zero total keeps 50. The
     * left counter always shows the own room's value and the right counter the opponent's.
     */
    private void handlerPKValueMsg(ServerPKValueAttach serverPKValueAttach) {
        if (serverPKValueAttach == null) {
            return;
        }
        boolean isMyPKValue = TextUtils.equals(serverPKValueAttach.getRoomId(), roomId);
        int value = 50;
        if (serverPKValueAttach.getTotalGiftValue() > 0) {
            value = (int) (serverPKValueAttach.getGiftValue() * 100.0f / serverPKValueAttach.getTotalGiftValue());
        }
        setPKProgress(isMyPKValue ? value : 100 - value);

        if (mBinding.countLeft.getVisibility() == INVISIBLE) {
            mBinding.countLeft.setVisibility(VISIBLE);
        }
        if (mBinding.countRight.getVisibility() == INVISIBLE) {
            mBinding.countRight.setVisibility(VISIBLE);
        }
        mBinding.tvLeftName.setText(context.getString(R.string.with_int_text97));
        mBinding.tvCountdown.setText(context.getString(R.string.with_int_text98));
        mBinding.countLeft.showNumberWithAnimation(isMyPKValue ? serverPKValueAttach.getGiftValue() : serverPKValueAttach.getOtherGiftValue());
        mBinding.countRight.showNumberWithAnimation(isMyPKValue ? serverPKValueAttach.getOtherGiftValue() : serverPKValueAttach.getGiftValue());
    }

    /**
     * Ends any bully state, shrinks the SVGA to half width, and sets the finish callback before
     * decoding so the callback is in place when playback ends. Result codes map as 0 draw, 1 or 3
     * win, and 2 or 4 lose.
     */
    private void startResultAnimation(ServerPKAttach serverPKAttach) {

        if (iBullyCallback != null) {
            iBullyCallback.bullyEnd();
        }
        mBinding.tvStrokeScore.setVisibility(GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.svgaGift.getLayoutParams();
        layoutParams.matchConstraintPercentWidth = 0.5f;
        mBinding.svgaGift.setCallback(new MySVGACallback() {
            @Override
            public void onFinished() {
                // The box animation runs only for a non-zero box type. Result icons appear only if
                // the PK is still in punish, so a close arriving during the SVGA leaves them
                // hidden.
                if (unlockBoxType != 0) {
                    startBoxAnimation();
                }
                if (isInPunish) {
                    refreshResultIcon(serverPKAttach);
                }
            }
        });

        switch (serverPKAttach.getPKResult()) {
            case 0:
                mBinding.svgaGift.decodeFromAssets("svga/pk_result_draw_zh.svga");
                break;
            case 1:
            case 3:
                mBinding.svgaGift.decodeFromAssets("svga/pk_result_win_zh.svga");
                break;
            case 2:
            case 4:
                mBinding.svgaGift.decodeFromAssets("svga/pk_result_lose_zh.svga");
                break;
        }

    }

    /**
     * Reveals the effect, ring, spark and box, and picks the closed box image by type. Only the
     * box's own scale animation carries the listener that chains the shake and pulse.
     */
    private void startBoxAnimation() {
        mBinding.ivEffect.setVisibility(VISIBLE);
        mBinding.ivRing.setVisibility(VISIBLE);
        mBinding.ivSpark.setVisibility(VISIBLE);
        mBinding.ivRightAvatar.setVisibility(VISIBLE);

        switch (unlockBoxType) {
            case 1:
                mBinding.ivRightAvatar.setImageResource(R.mipmap.ic_pk_view_box_1_copper);
                break;
            case 2:
                mBinding.ivRightAvatar.setImageResource(R.mipmap.ic_pk_view_box_2_silver);
                break;
            case 3:
                mBinding.ivRightAvatar.setImageResource(R.mipmap.ic_pk_view_box_3_gold);
                break;
        }

        mBinding.ivEffect.startAnimation(animationHelper.createBoxAnimation(false));
        mBinding.ivRing.startAnimation(animationHelper.createBoxAnimation(false));
        mBinding.ivRightAvatar.startAnimation(animationHelper.createBoxAnimation(true));
    }

    /**
     * For each side, a streak below the threshold shows that side's result icon: ivGlow for own,
     * ivBorder for the opponent. At or above the threshold, the streak number is rewritten only
     * when that side won. When both sides are below the threshold, setResultIcon runs twice and
     * starts two flying icons.
     */
    private void refreshResultIcon(ServerPKAttach serverPKAttach) {
        if (serverPKAttach == null) {
            return;
        }
        int result = serverPKAttach.getPKResult();
        if (serverPKAttach.getMyVictoryCount() < minVictoryCountToShow) {
            setResultIcon(result, serverPKAttach.isSkipAnimation());
            mBinding.ivGlow.setVisibility(VISIBLE);
        } else if (result == 1 || result == 3) {
            try {
                bindVictoryCount(serverPKAttach.getMyVictoryCount(), mBinding.tvRightScore);
            } catch (Exception e) {
            }
        }
        if (serverPKAttach.getToVictoryCount() < minVictoryCountToShow) {
            setResultIcon(result, serverPKAttach.isSkipAnimation());
            mBinding.ivBorder.setVisibility(VISIBLE);
        } else if (result == 2 || result == 4) {
            try {
                bindVictoryCount(serverPKAttach.getToVictoryCount(), mBinding.tvTimer);
            } catch (Exception e) {

            }
        }
    }

    /**
     * On the anchor client, visibility is forwarded to the callback stored by handlerPKEventIMMsg.
     * If none is stored yet, only the badge is hidden.
     */
    private void setShowPkCloseBtn(boolean show) {
        if (AppUtils.isAnchorClient()) {
            mBinding.ivRightBadge.setVisibility(GONE);
            if (iShowIvLiveClose != null) {
                iShowIvLiveClose.setVisibility(show ? VISIBLE : GONE);
            }
        } else {
            mBinding.ivRightBadge.setVisibility(GONE);
        }
    }

    /**
     * Sets the tick's close threshold: the close button shows once the remaining seconds drop to
     * pkSeconds minus 60 or below. For example, with 300, it shows when 240 seconds or fewer
     * remain.
     */
    public void setPkSeconds(int pkSeconds) {
        handler.pkSeconds = pkSeconds;
    }

    /**
     * Clearing the weak reference makes any message still queued find no view and return. The SVGA
     * is stopped, the progress tween loses its listener, the view is hidden and the binding is
     * unbound.
     */
    public void clear() {
        if (null != handler) {
            handler.clearMessages();
            if (handler.viewRef != null) {
                handler.viewRef.clear();
            }
        }

        if (null != mBinding.svgaGift) {
            mBinding.svgaGift.stop();
            mBinding.svgaGift.clearSavgView();
        }
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator = null;
        }
        setVisibility(GONE);
        if (mBinding != null) {
            mBinding.unbind();
        }
        KLog.e("释放：PKVIew--->Bindding");
    }

    /**
     * oldP holds the bar value before the latest setPKProgress call, which is the previous call's
     * target. progressAnimator is the current 400 ms progress tween.
     */
    private int oldP;
    private ValueAnimator progressAnimator;

    /**
     * The last target is kept as the progress bar's tag and parsed back as an integer. The tween
     * counts 0 up to the absolute difference and applies old plus or minus that step. The star
     * moves by (value minus 50) times screen width over max; for example, max 100, width 1080 and
     * value 60 give 108 px right.
     */
    private void setPKProgress(int pkValue) {
        oldP = Integer.valueOf(mBinding.progressBar.getTag().toString());
        mBinding.progressBar.setTag(pkValue);
        int curP = oldP - pkValue;
        KLog.e("oldP:" + oldP + "----value:" + pkValue + "-----curP:" + curP);

        // A tween still running is detached and the bar is snapped to its old target, so the new
        // tween starts from a known value.
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            mBinding.progressBar.setProgress(oldP);
            mBinding.ivStar.setTranslationX((float) (oldP - 50) * (float) (((1d / mBinding.progressBar.getMax()) * DisplayUtil.getScreenWidth())));
        }
        progressAnimator = ValueAnimator.ofInt(0, Math.abs(curP));
        progressAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            // Frame 0 equals oldP, which is already applied, so it is skipped.
            if (animatedValue > 0) {
                int cur = oldP < pkValue ? (oldP + animatedValue) : oldP - animatedValue;
                KLog.e((oldP < pkValue) + "---animatedValue:" + animatedValue + "----cur:" + cur);
                mBinding.progressBar.setProgress(cur);
                mBinding.ivStar.setTranslationX((float) (cur - 50) * (float) (((1d / mBinding.progressBar.getMax()) * DisplayUtil.getScreenWidth())));
            }
        });
        progressAnimator.setDuration(400);
        progressAnimator.setInterpolator(new AccelerateInterpolator(2f));
        progressAnimator.start();

    }

    /**
     * ivGlow is own side and ivBorder the opponent: codes 1 or 3 mean own win, 2 or 4 own loss,
     * and 0 a draw. Unless skipping, an icon copy flies from the SVGA's centre toward ivGlow.
     */
    private void setResultIcon(int pkResult, boolean skipAnimation) {
        switch (pkResult) {
            case 1:
            case 3:
                mBinding.ivGlow.setImageResource(R.mipmap.ic_pk_progress_win);
                mBinding.ivBorder.setImageResource(R.mipmap.ic_pk_progress_lose);
                break;
            case 2:
            case 4:
                mBinding.ivGlow.setImageResource(R.mipmap.ic_pk_progress_lose);
                mBinding.ivBorder.setImageResource(R.mipmap.ic_pk_progress_win);
                break;
            case 0:
                mBinding.ivGlow.setImageResource(R.mipmap.ic_pk_progress_draw);
                mBinding.ivBorder.setImageResource(R.mipmap.ic_pk_progress_draw);
                break;
        }
        if (!skipAnimation) {
            flyResultIcon(mBinding.svgaGift, mBinding.ivGlow);
        }
    }

    /**
     * 结果图标沿贝塞尔曲线从 v 飞到 ivResult
     */
    private void flyResultIcon(ImageView v, ImageView ivResult) {
        // A temporary 100 by 100 px copy of the target icon is added to this layout. It has no
        // constraints and so sits at the top-left, which means its translation equals the path
        // coordinates.
        final ImageView flyingIcon = new ImageView(getContext());
        flyingIcon.setImageDrawable(ivResult.getDrawable());
        LayoutParams params = new LayoutParams(100, 100);
        addView(flyingIcon, params);

        int[] parentLocation = new int[2];
        this.getLocationInWindow(parentLocation);

        int[] startLoc = new int[2];
        v.getLocationInWindow(startLoc);
        int[] endLoc = new int[2];
        ivResult.getLocationInWindow(endLoc);

        // Window positions are shifted by this layout's own window position into local
        // coordinates. The start is the centre of v; the end is one fifth into the target's width,
        // at its top edge.
        float startX = startLoc[0] - parentLocation[0] + v.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + v.getHeight() / 2;

        float toX = endLoc[0] - parentLocation[0] + ivResult.getWidth() / 5;
        float toY = endLoc[1] - parentLocation[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits at mid-x and start-y, so the icon leaves horizontally and then
        // curves toward the target.
        path.quadTo((startX + toX) / 2, startY, toX, toY);

        // mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(path, false);

        //属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // The distance along the path is interpolated linearly over 500 ms, so the icon moves at
        // constant speed along the curve.
        valueAnimator.setDuration(500);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            // 当插值计算进行时，获取中间的每个值，
            // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
            float value = (Float) animation.getAnimatedValue();
            // 获取当前点坐标封装到mCurrentPosition
            // boolean getPosTan(float distance, float[] pos, float[] tan) ：
            // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
            // mCurrentPosition此时就是中间距离点的坐标值
            mPathMeasure.getPosTan(value, mCurrentPosition, null);
            // 移动的图片（动画图片）的坐标设置为该中间点的坐标
            flyingIcon.setTranslationX(mCurrentPosition[0]);
            flyingIcon.setTranslationY(mCurrentPosition[1]);
        });
        valueAnimator.start();
        // 动画结束后的处理
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // When the flight ends, each side's result icon is revealed only if that side's
                // streak label is hidden, then the temporary copy is removed.
                if (mBinding.tvTimer.getVisibility() == GONE) {
                    mBinding.ivBorder.setVisibility(VISIBLE);
                }
                if (mBinding.tvRightScore.getVisibility() == GONE) {
                    ivResult.setVisibility(VISIBLE);
                }
                // 将执行完动画的图片从父布局中移除
                removeView(flyingIcon);

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

    }

    /**
     * A null list is ignored. The loop runs over llTitle's children (3 seats, 1 spacer, 3 seats)
     * but handles only the first three indexes, the seat numbers. Seats past the end of the list
     * are reset to the placeholder. The head image tag holds the unique value of the loaded URL,
     * so the same URL is not reloaded.
     */
    public void refSeat(boolean isOwn, List<GuardUserBean> guardUserBeans) {
        if (guardUserBeans == null) {
            return;
        }
        ArrayList<PkSeatBinding> sides = isOwn ? ownSides : otherSides;
        int childCount = mBinding.llTitle.getChildCount();
        for (int seatNo = 0; seatNo < childCount; seatNo++) {
            if (seatNo < this.total_number_of_seats) {
                GuardUserBean guardUserBean = null;
                if (seatNo < guardUserBeans.size()) {
                    guardUserBean = guardUserBeans.get(seatNo);
                }
                final PkSeatBinding seat = sides.get(seatNo);
                if (seat != null) {
                    if (guardUserBean != null) {
                        // The image is blanked before the async load so a stale face is not shown
                        // while it loads. On failure the tag is reset so the next refresh retries.
                        if (seat.headImage.getTag() == null || !TextUtils.equals(seat.headImage.getTag().toString(), CommonUtils.getUniqueValue(guardUserBean.getHeadURL()))) {
                            seat.headImage.setImageResource(0);
                            final GuardUserBean finalGuardUserBean = guardUserBean;
                            GlideImageEngine.getInstance().loadBitmapObject(getContext(), guardUserBean.getHeadURL(), new ImageListener() {

                                @Override
                                public void onLoadComplete(@NonNull Bitmap bitmap) {
                                    seat.headImage.setImageBitmap(bitmap);
                                    seat.headImage.setTag(CommonUtils.getUniqueValue(finalGuardUserBean.getHeadURL()));
                                    KLog.d("加载pk坐席成功：rank:" + finalGuardUserBean.getUserId() + ", head:" + finalGuardUserBean.getHeadURL());
                                }

                                @Override
                                public void onLoadFailed(Throwable errorDrawable) {
                                    seat.headImage.setImageResource(isOwn ? R.drawable.own_side_zuowei_bg : R.drawable.other_side_zuowei_bg);
                                    seat.headImage.setTag("");
                                }
                            });
                        }
                        seat.seatText.setText(guardUserBean.getCoinsStr());
                        seat.getRoot().setTag(guardUserBean);
                        final GuardUserBean finalGuardUserBean = guardUserBean;
                        // On click the head is reloaded into the seat, then the click is forwarded
                        // with the seat root tagged by its GuardUserBean.
                        seat.getRoot().setOnClickListener(v -> {
                            GlideImageEngine.getInstance().loadDeferred(context, finalGuardUserBean.getHeadURL(), seat.headImage);
                            if (onClickListener != null) {
                                onClickListener.onClick(v);
                            }
                        });

                    } else {
                        seat.getRoot().setTag(null);
                        // With no user for this seat, the tag is dropped and the side's
                        // placeholder and an empty coin text are restored.
                        GlideImageEngine.getInstance().loadWithSizeNoCache("", isOwn ? R.drawable.own_side_zuowei_bg : R.drawable.other_side_zuowei_bg, seat.headImage);
                        seat.seatText.setText("");
                    }
                }

            }
        }
    }

    /**
     * Resets the three seats of one side the same way the empty-seat branch of refSeat does.
     */
    public void clearSeat(boolean isOwn) {
        int childCount = mBinding.llTitle.getChildCount();
        for (int seatNo = 0; seatNo < childCount; seatNo++) {
            if (seatNo < this.total_number_of_seats) {
                final PkSeatBinding seat = (isOwn ? ownSides : otherSides).get(seatNo);
                if (seat != null) {
                    seat.getRoot().setTag(null);
                    GlideImageEngine.getInstance().loadWithSizeNoCache("", isOwn ? R.drawable.own_side_zuowei_bg : R.drawable.other_side_zuowei_bg, seat.headImage);
                    seat.seatText.setText("");
                }
            }
        }
    }

    public void clearSeatALL() {
        clearSeat(true);
        clearSeat(false);
    }

    private BoxAnimationEndListener boxAnimationEndListener;

    private void initListener() {
        mBinding.clCenterPanel.setOnClickListener(this);
        mBinding.clLeftPanel.setOnClickListener(this);
        mBinding.ivFire.setOnClickListener(this);
        mBinding.ivCrown.setOnClickListener(this);
        mBinding.ivLeftAvatar.setOnClickListener(this);
        mBinding.ivRightAvatar.setOnClickListener(this);
        mBinding.ivSpark.setOnClickListener(this);
        mBinding.ivRightBadge.setOnClickListener(this);
        mBinding.ivLightRight.setOnClickListener(this);
    }

    /**
     * Builds the row as own seats, a weighted spacer, then opponent seats. refSeat relies on the
     * own seats coming first in the child list.
     */
    private void initContributionSeatView() {
        mBinding.llTitle.removeAllViews();
        addSeat(true);
        addPlaceholder();
        addSeat(false);
    }

    /**
     * The spacer's weight of 1 takes the spare width and pushes the two seat groups to the row's
     * ends.
     */
    private void addPlaceholder() {
        View v = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        v.setLayoutParams(params);
        mBinding.llTitle.addView(v);
    }

    /**
     * Each seat is inflated without a parent, given its rank 1 to 3 border colour and badge, and
     * tagged so refSeat's URL comparison triggers the first load.
     */
    private void addSeat(boolean isOwn) {
        for (int no = 1; no <= this.total_number_of_seats; no++) {
            PkSeatBinding seat = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.pk_seat, null, true);
            seat.headImage.setBorderWidth(CommonUtils.getDimen(R.dimen.x1));
            switch (no) {
                case 1:
                    seat.headImage.setBorderColor(CommonUtils.getColor(R.color.pk_set_color1));
                    seat.rankImage.setImageResource(R.mipmap.ic_seat_rank1);
                    break;
                case 2:
                    seat.headImage.setBorderColor(CommonUtils.getColor(R.color.pk_set_color2));
                    seat.rankImage.setImageResource(R.mipmap.ic_seat_rank2);
                    break;
                case 3:
                    seat.headImage.setBorderColor(CommonUtils.getColor(R.color.pk_set_color3));
                    seat.rankImage.setImageResource(R.mipmap.ic_seat_rank3);
                    break;
            }
            seat.headImage.setImageResource(isOwn ? R.drawable.own_side_zuowei_bg : R.drawable.other_side_zuowei_bg);
            seat.headImage.setTag("");
            if (isOwn) {
                ownSides.add(seat);
            } else {
                otherSides.add(seat);
            }
            mBinding.llTitle.addView(seat.getRoot());
        }

    }


    private IBullyCallback iBullyCallback;

    public void setiBullyCallback(IBullyCallback iBullyCallback) {
        this.iBullyCallback = iBullyCallback;
    }

    public interface IBullyCallback {
        void bullyEnd();
    }

    /**
     * The count is kept both as the view's tag and as its text.
     */
    private void bindVictoryCount(int count, TextView textView) {
        textView.setTag(count);
        textView.setText("" + count);
    }

    public void setToRoomId(String toRoomId) {
        this.toRoomId = toRoomId;
    }

    /**
     * Streak counts appear once a side has won at least minVictoryCountToShow times. For example, 1
     * win shows no count, and that side uses the result icon instead; 2 or more hides the icon and
     * shows the number.
     */
    private void setVictoryCount(ServerPKAttach serverPKAttach) {
        // Own streak drives tvRightScore and tvRightName; the opponent's drives tvTimer and
        // tvStatus. For example, own 3 and opponent 1 show "3" with ivGlow hidden, while the
        // opponent's labels are gone.
        mBinding.tvRightScore.setVisibility(serverPKAttach.getMyVictoryCount() >= minVictoryCountToShow ? VISIBLE : GONE);
        mBinding.tvTimer.setVisibility(serverPKAttach.getToVictoryCount() >= minVictoryCountToShow ? VISIBLE : GONE);
        mBinding.tvRightName.setVisibility(serverPKAttach.getMyVictoryCount() >= minVictoryCountToShow ? VISIBLE : GONE);
        mBinding.tvStatus.setVisibility(serverPKAttach.getToVictoryCount() >= minVictoryCountToShow ? VISIBLE : GONE);
        if (serverPKAttach.getMyVictoryCount() >= minVictoryCountToShow) {
            mBinding.ivGlow.setVisibility(INVISIBLE);
            bindVictoryCount(serverPKAttach.getMyVictoryCount(), mBinding.tvRightScore);
        }
        if (serverPKAttach.getToVictoryCount() >= minVictoryCountToShow) {
            mBinding.ivBorder.setVisibility(INVISIBLE);
            bindVictoryCount(serverPKAttach.getToVictoryCount(), mBinding.tvTimer);
        }
    }

    /**
     * Dispatches on the view id. The tip popups are created once and toggled. An opponent-head
     * click is tagged with the opponent's user id for the anchor and with toRoomId for viewers,
     * and is dropped when that value is empty. A box click toggles a panel by box type. Receive
     * and box-animation clicks cancel the box animations before forwarding.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_microphone_opponent) {
            if (tipsPopupOpponent == null) {
                tipsPopupOpponent = new TipsPopup(context);
                tipsPopupOpponent.setText(R.string.text809);
            }
            if (tipsPopupOpponent.isShowing()) {
                tipsPopupOpponent.dismiss();
            } else {
                tipsPopupOpponent.showAsDropUp(mBinding.ivFire, 4);
            }
        } else if (id == R.id.iv_microphone_myself) {
            if (tipsPopupMySelf == null) {
                tipsPopupMySelf = new TipsPopup(context);
                tipsPopupMySelf.setText(R.string.text810);
            }
            if (tipsPopupMySelf.isShowing()) {
                tipsPopupMySelf.dismiss();
            } else {
                tipsPopupMySelf.showAsDropUp(mBinding.ivCrown, 4);
            }
        } else if (id == R.id.cl_pk_other_head) {
            if (this.isAnchor) {
                if (opponentUserBean == null || TextUtils.isEmpty(opponentUserBean.getUserId())) {
                    return;
                }
                v.setTag(opponentUserBean.getUserId());
            } else {
                if (TextUtils.isEmpty(toRoomId)) return;
                v.setTag(toRoomId);
            }
            if (null != onClickListener) {
                onClickListener.onClick(v);
            }
        } else if (id == R.id.iv_close_pk) {
            if (null != onClickListener) {
                onClickListener.onClick(v);
            }
        } else if (id == R.id.iv_pk_guize) {
            PKTargetListDialog dialog = new PKTargetListDialog(getContext(), true);
            dialog.show();
        } else if (id == R.id.iv_box) {
            if (unlockBoxType == 3) {
                mBinding.clRightPanel.setVisibility(mBinding.clRightPanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            } else {
                mBinding.pkProgress.setVisibility(mBinding.pkProgress.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        } else if (id == R.id.iv_receive || id == R.id.iv_box_animation) {
            animationHelper.cancelAllAnimations();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }

    /**
     * No-op base so subclasses override only onAnimationEnd.
     */
    private abstract static class AnimatorEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }

    /**
     * No-op base so subclasses override only onAnimationEnd.
     */
    private abstract static class AnimationEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }

    /**
     * No-op base so subclasses override only onFinished.
     */
    private abstract static class MySVGACallback implements SVGACallback {
        @Override
        public void onPause() {
        }

        @Override
        public void onRepeat() {
        }

        @Override
        public void onStep(int frame, double percentage) {
        }
    }

    /**
     * The same Animation object is restarted on each end, and every end decrements the count. With
     * 3 and showResult true, the ends at 2 and 1 update the text. At 0 the number hides and the
     * animation replays on the centre icon. At -1 the VS SVGA plays and the PK tick starts, four
     * seconds in total. With showResult false the chain stops at 0.
     */
    private class CountDownAnimationListener extends AnimationEndListener {
        private int remainingCount = 3;
        private final boolean showResultOnEnd;

        private CountDownAnimationListener(int count, boolean showResult) {
            this.remainingCount = count;
            this.showResultOnEnd = showResult;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            remainingCount--;
            if (remainingCount == 0) {
                if (isBullying && iBullyCallback != null) {
                    iBullyCallback.bullyEnd();
                }

                mBinding.tvStrokeScore.clearAnimation();
                mBinding.tvStrokeScore.setVisibility(GONE);
                if (showResultOnEnd) {
                    mBinding.ivCenterIcon.setVisibility(VISIBLE);
                    mBinding.ivCenterIcon.startAnimation(animation);
                }
            } else if (remainingCount == -1) {
                mBinding.ivCenterIcon.setVisibility(GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.svgaGift.getLayoutParams();
                layoutParams.matchConstraintPercentWidth = 1f;
                mBinding.svgaGift.decodeFromAssets("svga/pk_vs.svga");
                mBinding.tvLeftName.setText(R.string.with_int_text97);
                mBinding.tvCountdown.setText(R.string.with_int_text98);
                mBinding.countLeft.setNumber(0);
                mBinding.countRight.setNumber(0);
                // If punish began during the intro, the PK tick is not started.
                if (!isInPunish) {
                    handler.clearMessages();
                    handler.sendEmptyMessage(MSG_WHAT_COUNT_DOWN_PK);
                }
            } else {
                // The chain continues only while the number is visible, so hiding tvStrokeScore,
                // as punish start does, stops it.
                if (mBinding.tvStrokeScore.getVisibility() == VISIBLE) {
                    mBinding.tvStrokeScore.setText(String.valueOf(remainingCount));
                    mBinding.tvStrokeScore.clearAnimation();
                    mBinding.tvStrokeScore.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Box sequence: a 700 ms grow of box, effect and ring. The box's end starts a 600 ms shake and
     * a 2600 ms pulse. The shake's end opens the box and starts the fly-away, 1000 ms after a 2000
     * ms delay. The fly-away end hides the box and reports the type. The ValueAnimators are
     * created once and reused, so the fly-away targets come from the layout at first use.
     */
    private class AnimationHelper {
        private Animation createCountDownAnimation(int count, boolean showResult) {
            // Scales from double size to normal around the centre, one second per count.
            Animation scaleAnimation = new ScaleAnimation(2, 1, 2, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1000);
            scaleAnimation.setAnimationListener(new CountDownAnimationListener(count, showResult));
            return scaleAnimation;
        }

        private Animation createBoxAnimation(boolean isBox) {
            if (isBox) {
                // The pivot is at bottom centre, so the box grows upward from its base.
                Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 1f);
                scaleAnimation.setDuration(700);

                scaleAnimation.setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        startShakeAnimation();
                        startPulseAnimation();
                    }
                });
                return scaleAnimation;
            } else {
                Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 1f);
                scaleAnimation.setDuration(700);
                return scaleAnimation;
            }
        }

        private ValueAnimator shakeAnimator;
        private ValueAnimator pulseAnimator;
        private ValueAnimator flyXAnimator;
        private ValueAnimator flyYAnimator;

        private void updateBoxRotation(ValueAnimator animator) {
            mBinding.ivRightAvatar.setRotation((Integer) animator.getAnimatedValue());
        }

        private void updateFadeAlpha(ValueAnimator animator) {
            mBinding.ivEffect.setAlpha((Float) animator.getAnimatedValue());
            mBinding.ivRing.setAlpha((Float) animator.getAnimatedValue());
        }

        private void updateBoxTranslationX(ValueAnimator animator) {
            mBinding.ivRightAvatar.setTranslationX((Integer) animator.getAnimatedValue());
        }

        private void updateBoxTranslationY(ValueAnimator animator) {
            mBinding.ivRightAvatar.setTranslationY((Integer) animator.getAnimatedValue());
        }

        private void startShakeAnimation() {
            if (shakeAnimator == null) {
                // Rotation in degrees: a right-left-right wobble back to upright.
                shakeAnimator = ValueAnimator.ofInt(0, 20, 0, -20, 0, 20, 0);
                shakeAnimator.setDuration(600);
                shakeAnimator.addUpdateListener(this::updateBoxRotation);
                shakeAnimator.addListener(new AnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        switch (unlockBoxType) {
                            case 1:
                                mBinding.ivRightAvatar.setImageResource(R.mipmap.ic_pk_view_box_1_copper_open);
                                break;
                            case 2:
                                mBinding.ivRightAvatar.setImageResource(R.mipmap.ic_pk_view_box_2_silver_open);
                                break;
                            case 3:
                                mBinding.ivRightAvatar.setImageResource(R.mipmap.ic_pk_view_box_3_gold_open);
                                break;
                        }
                        startFlyAwayAnimation();
                    }
                });
            }
            shakeAnimator.start();
        }

        private void startPulseAnimation() {
            if (pulseAnimator == null) {
                // Alpha dips to half three times over 2600 ms at an even pace.
                pulseAnimator = ValueAnimator.ofFloat(1, 0.5f, 1, 0.5f, 1, 0.5f, 1);
                pulseAnimator.setInterpolator(new LinearInterpolator());
                pulseAnimator.setDuration(1600 + 1000);
                pulseAnimator.addUpdateListener(this::updateFadeAlpha);
            }
            pulseAnimator.start();
        }

        private void startFlyAwayAnimation() {
            if (flyXAnimator == null) {
                // End offsets are captured at first creation: X moves by the box's left offset,
                // and Y down to this layout's bottom.
                flyXAnimator = ValueAnimator.ofInt(0, mBinding.ivRightAvatar.getLeft());
                flyXAnimator.setDuration(1000);
                flyXAnimator.setStartDelay(2000);
                flyXAnimator.addUpdateListener(this::updateBoxTranslationX);
            }
            flyXAnimator.start();
            if (flyYAnimator == null) {
                flyYAnimator = ValueAnimator.ofInt(0, getHeight() - mBinding.ivRightAvatar.getBottom());
                flyYAnimator.setDuration(1000);
                flyYAnimator.setStartDelay(2000);
                flyYAnimator.addUpdateListener(this::updateBoxTranslationY);
                flyYAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.ivEffect.setVisibility(GONE);
                        mBinding.ivRing.setVisibility(GONE);
                        mBinding.ivSpark.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.ivRightAvatar.setVisibility(GONE);
                        mBinding.ivRightAvatar.setTranslationX(0);
                        mBinding.ivRightAvatar.setTranslationY(0);
                        if (boxAnimationEndListener != null) {
                            boxAnimationEndListener.onBoxAnimationEnd(unlockBoxType);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
            flyYAnimator.start();
        }

        /**
         * end() jumps the shake to its final value, which runs its end listener and starts the
         * fly-away. The fly animators are cancelled afterwards so that the fly-away is stopped
         * too. Translations and visibility are reset last.
         */
        private void cancelAllAnimations() {
            mBinding.ivEffect.clearAnimation();
            mBinding.ivRing.clearAnimation();
            mBinding.ivRightAvatar.clearAnimation();
            if (pulseAnimator != null) {
                pulseAnimator.end();
            }
            if (shakeAnimator != null) {
                shakeAnimator.end();
            }
            if (flyXAnimator != null) {
                flyXAnimator.cancel();
            }
            if (flyYAnimator != null) {
                flyYAnimator.cancel();
            }
            mBinding.ivRightAvatar.setTranslationX(0);
            mBinding.ivRightAvatar.setTranslationY(0);

            mBinding.ivEffect.setVisibility(GONE);
            mBinding.ivRing.setVisibility(GONE);
            mBinding.ivSpark.setVisibility(GONE);
            mBinding.ivRightAvatar.setVisibility(GONE);
        }
    }

    /**
     * Runs on the main looper and holds the view weakly. Messages are skipped when the view is
     * gone, its context is not an Activity, or that Activity is finishing or destroyed. The
     * deadlines use elapsedRealtime, which keeps counting through wall-clock changes.
     */
    private static class MyHandler extends Handler {
        private long pkSeconds;
        private long endTimeMillis;
        private long punishEndTimeMillis;
        private int punishSeconds = 2 * 60;
        public long closeWarnSeconds = 60L;
        private final WeakReference<PKView> viewRef;


        @Override
        public void handleMessage(@NotNull Message msg) {
            PKView view = viewRef.get();
            if (view == null)
                return;
            if (view.context == null)
                return;
            if (!(view.context instanceof Activity))
                return;
            if (((Activity) view.context).isFinishing())
                return;
            if (((Activity) view.context).isDestroyed())
                return;
            switch (msg.what) {
                case MSG_WHAT_COUNT_DOWN_PK://pk开始读秒
                    // Remaining whole seconds, truncated toward zero. For example, 2500 ms left
                    // gives 2, and 1500 ms overdue gives -1.
                    int seconds = (int) ((endTimeMillis - SystemClock.elapsedRealtime()) / 1000);
                    if (!view.isBullying) {
                        // For example, with pkSeconds 300 and closeWarnSeconds 60, the button is
                        // shown once 240 or fewer seconds remain.
                        view.setShowPkCloseBtn(seconds <= pkSeconds - closeWarnSeconds);
                    }
                    KLog.w("---关闭按钮--" + (seconds <= pkSeconds - closeWarnSeconds));
                    view.mBinding.tvVictory.setVisibility(VISIBLE);
                    view.mBinding.tvVictory.setText(view.context.getString(R.string.with_string_text98, DateUtil.getTimeStrFromSecond(seconds)));
                    // Only the anchor asks the server to start punish when time runs out. For
                    // everyone the tick stops reposting once seconds reach 0.
                    if (view.isAnchor) {
                        if (seconds <= 0) {
                            view.mBinding.tvVictory.setVisibility(INVISIBLE);
                            view.requestEnterPunish();
                        }
                    }
                    if (seconds > 0) {
                        sendEmptyMessageDelayed(MSG_WHAT_COUNT_DOWN_PK, 1000);
                    }
                    break;
                case MSG_WHAT_COUNT_DOWN_PUNISH://pk结束开始读秒
                    view.mBinding.tvVictory.setVisibility(VISIBLE);
                    view.mBinding.tvVictory.setText(R.string.text1516);
                    // For an anchor in an honour PK the punish message reposts each second, and
                    // the close is requested once the punish end time has passed.
                    if (view.isAnchor && view.isHonorPK) {
                        if (punishEndTimeMillis <= SystemClock.elapsedRealtime()) {
                            view.requestClosePK();
                        } else {
                            sendEmptyMessageDelayed(MSG_WHAT_COUNT_DOWN_PUNISH, 1000);
                        }
                    }
                    break;
                case MSG_WHAT_DOUBLE_TIME_MYSELF:
                case MSG_WHAT_DOUBLE_TIME_OPPONENT:
                    break;
                case MSG_WHAT_HIDE_BOX_NOTICE:
                    view.mBinding.clRightPanel.setVisibility(GONE);
                    break;

            }
        }

        private MyHandler(PKView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        /**
         * Removes the four countdown codes, leaving MSG_WHAT_HIDE_BOX_NOTICE queued. tvVictory is
         * hidden only while the view is still referenced.
         */
        private void clearMessages() {
            removeMessages(MSG_WHAT_COUNT_DOWN_PK);
            removeMessages(MSG_WHAT_COUNT_DOWN_PUNISH);
            removeMessages(MSG_WHAT_DOUBLE_TIME_MYSELF);
            removeMessages(MSG_WHAT_DOUBLE_TIME_OPPONENT);

            PKView view = viewRef.get();
            if (view == null)
                return;
            view.mBinding.tvVictory.setVisibility(INVISIBLE);
        }
    }

    /**
     * Posts roomId and the stored scheduleId. The result body is not used, and errors are shown as
     * a toast.
     */
    private void requestEnterPunish() {
        ArrayMap<String, String> params = new ArrayMap();
        params.put("roomId", roomId);
        params.put("scheduleId", scheduleId);
        RetrofitClient.getInstance().postParam(context, "/tl/pk/startPunish", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String s) {
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Posts roomId and scheduleId to close the PK. The result body is not used, and errors are
     * shown as a toast.
     */
    private void requestClosePK() {
        ArrayMap<String, String> params = new ArrayMap();
        params.put("roomId", roomId);
        params.put("scheduleId", scheduleId);
        RetrofitClient.getInstance().postParam(context, "/tl/pk/close", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String s) {
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Drops every pending message so ticks stop while detached. Clearing the weak reference is
     * left to clear().
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns the bottom of spaceLeft in this layout's coordinates, or 0 when there is no binding.
     */
    public int getPKViewBottom() {
        return mBinding != null ? mBinding.spaceLeft.getBottom() : 0;
    }


}

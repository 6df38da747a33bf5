/*
 * Shows an incoming PK invitation with a countdown and sends the host's answer to the server. The
 * caller sets the room and PK attachment through setPkInfo, plus the user, countdown length and
 * listeners, before the dialog initializes. iniData then styles the view by the attachment's sub
 * type, draws the buttons and starts a one-second Handler loop that updates the title and reports
 * each tick. Button clicks post accept or refuse requests plus a stat record, guarded by the
 * requesting flag, and the server's reply either sets hasClickAccept and redraws the buttons or
 * closes the dialog.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.databinding.DialogPkInviteBinding;

/**
 * 收到pk邀请后弹出的dialog
 */
public class PKInviteDialog extends BaseCenterDialog<DialogPkInviteBinding> implements View.OnClickListener {

    private UserBean userBean;

    private int countDownSecond = 10;   //倒计时时长

    private TimeRunnable timeRunnable;
    /**
     * Bound to the Looper of the thread that builds the dialog, so every countdown tick runs on
     * that thread.
     */
    private final Handler handler = new Handler();

    public ICountdownCallBack countdownCallBack;

    private String roomId;
    private ServerPKAttach pkAttach;
    /**
     * Set once the server confirms an accept, or by the caller through setHasClickAccept; it
     * switches the buttons to the accepted layout and makes close and minimize skip the refuse
     * request.
     */
    private boolean hasClickAccept; // true：pk接受或者取消dialog

    public PKInviteDialog(@NonNull Context context) {
        // Back press and outside taps are turned off, so the dialog closes only through its
        // buttons, the server's reply or the countdown.
        super(context, false);
        dismissOnBackPressed(false);
        dismissOnTouchOutside(false);
        timeRunnable = new TimeRunnable();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pk_invite;
    }

    @Override
    protected void onBindClink(View view) {

    }

    @Override
    protected int initViewModeId() {
        return 0;
    }


    /**
     * State of the "no more" checkbox; reset in each iniData and sent as ifClosePk by acceptPk.
     */
    private boolean closePkChecked;

    /**
     * Takes effect only if called before iniData, which copies this value into the running
     * countdown.
     */
    public void setCountDownSecond(int countDownSecond) {
        this.countDownSecond = countDownSecond;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public void setHasClickAccept(boolean hasClickAccept) {
        this.hasClickAccept = hasClickAccept;
    }

    public void setiCountdownCallBack(ICountdownCallBack iCountdownCallBack) {
        this.countdownCallBack = iCountdownCallBack;
    }

    public void setIsInPunish(boolean isInPunish) {
    }

    public void setOnAcceptAndCloseListener(View.OnClickListener minimizeListener) {
    }

    /**
     * 处理设置最小化按钮的点击
     */
    public void setOnMinimizeClickListener(View.OnClickListener minimizeListener) {
        this.minimizeListener = minimizeListener;
    }

    /**
     * True when the dialog is being minimized: dismiss then leaves the countdown running, so
     * countdownCallBack keeps receiving ticks while the dialog is hidden; false lets dismiss stop
     * it.
     */
    private boolean dismissHandled;

    @Override
    public void dismiss() {
        super.dismiss();
        if (!dismissHandled) {
            handler.removeCallbacks(timeRunnable);
        }
    }

    @Override
    protected int getMaxWidth() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    protected void iniData() {
        if (userBean != null) {
            mBinding.nicknameText.setText(userBean.getUserName());
            mBinding.levelView.bindUserBean(userBean);
            GlideImageEngine.getInstance().loadWithPlaceholder(userBean.getAvatarUrl(), R.mipmap.ic_default_head_circle, mBinding.headIcon);
        }

        // pkAttach must already be set through setPkInfo, since it is read here without a null
        // check; in this block the sub type only changes the "no more" text color, dark for
        // PK_REQUEST and white otherwise.
        if (pkAttach.getSubType().equals("PK_REQUEST")) {
            mBinding.closeIcon.setVisibility(View.GONE);
            mBinding.noMoreText.setTextColor(0xFF333333);
            mBinding.topIcon.setImageResource(R.mipmap.ic_live_pk_target_list_top);
            mBinding.bgView.setBackgroundResource(R.drawable.shape_pk_apply_bg);
        } else {
            mBinding.closeIcon.setVisibility(View.GONE);
            mBinding.noMoreText.setTextColor(0xFFFFFFFF);
            mBinding.topIcon.setImageResource(R.mipmap.ic_live_pk_target_list_top);
            mBinding.bgView.setBackgroundResource(R.drawable.shape_pk_apply_bg);
        }
        refreshButtons();

        // Removing any pending tick before posting keeps a single countdown chain, even if the
        // dialog initializes again.
        timeRunnable.secondsLeft = countDownSecond;
        handler.removeCallbacks(timeRunnable);
        handler.post(timeRunnable);
        closePkChecked = false;
        mBinding.noMoreIcon.setImageResource(R.mipmap.user_ic_check_ag_normal);

        mBinding.closeIcon.setOnClickListener(this);
        mBinding.acceptText.setOnClickListener(this);
        mBinding.button2Text.setOnClickListener(this);
        mBinding.noMoreLayout.setOnClickListener(this);
    }

    private class TimeRunnable implements Runnable {

        /**
         * Holds the value current at construction; iniData overwrites it before each run.
         */
        int secondsLeft = countDownSecond;

        @Override
        public void run() {
            // Pads single digits, so 7 becomes 00:07 and 12 stays 00:12.
            String countDownStr = secondsLeft < 10 ? "00:0" + secondsLeft : "00:" + secondsLeft;
            mBinding.titleText.setText(countDownStr);
            // The decrement comes before the callback: with 10 seconds the first tick shows 00:10
            // and reports 9, and the tick that shows 00:00 reports -1 and closes the dialog.
            secondsLeft -= 1;

            if (countdownCallBack != null) {
                countdownCallBack.onCountdownTick(secondsLeft, countDownStr);
            }
            if (secondsLeft >= 0) {
                handler.postDelayed(this, 1000);
            } else {
                // 倒计时结束关闭dialog
                dismissHandled = false;
                // Clearing dismissHandled makes dismiss remove pending ticks, even after an
                // earlier minimize.
                dismiss();
                handler.removeCallbacks(timeRunnable);
            }
        }
    }

    /**
     * Blocks further button taps while a request is pending; it is cleared on error, 200 ms after
     * success, or at once on branches that send nothing.
     */
    private boolean requesting;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (requesting) {
                return;
            }
            requesting = true;
            // Close by sub type: PK_REQUEST does nothing, invited and self-started PKs send a
            // refusal, and a pool PK closes locally once accepted but otherwise refuses.
            switch (pkAttach.getSubType()) {
                case "PK_REQUEST":
                    requesting = false;
                    break;
                case "PK_USER_REQUEST":
                case "PK_SELF_REQUEST":
                    acceptPk(false);
                    reportStat(false);
                    break;
                case "PK_POOL_REQUEST":
                    if (hasClickAccept) {
                        requesting = false;
                        handler.removeCallbacks(timeRunnable);
                        dismiss();
                    } else {
                        acceptPk(false);
                        reportStat(false);
                    }

            }
        } else if (v.getId() == R.id.tv_accept) {
            if (requesting) {
                return;
            }
            requesting = true;
            // For a self-started PK the main button refuses, which matches the label set in
            // refreshButtons; every other sub type accepts.
            if (TextUtils.equals(pkAttach.getSubType(), "PK_SELF_REQUEST")) { //主动pk点取消
                acceptPk(false);
                reportStat(false);
            } else {
                acceptPk(true);
                reportStat(true);
            }
        } else if (v.getId() == R.id.tv_btn_2) {
            if (requesting) {
                return;
            }
            requesting = true;
            // Second button: for PK_REQUEST or pool mode it minimizes after acceptance and refuses
            // before it; PK_SELF_REQUEST always minimizes.
            switch (pkAttach.getSubType()) {
                case "PK_REQUEST":
                case "PK_POOL_REQUEST":
                    if (hasClickAccept) {
                        requesting = false;
                        if (minimizeListener != null) {
                            minimizeListener.onClick(v);
                        }
                        dismissHandled = true;
                        dismiss();
                    } else {
                        acceptPk(false);
                        reportStat(false);
                    }
                    break;
                case "PK_USER_REQUEST":
                    acceptPk(false);
                    reportStat(false);
                    // After refusing an invited PK, a confirm dialog opens; only its btn_cancel
                    // button sends the extra room-level refusal.
                    new ConfirmDialog(getContext())
                            .setContent(getString(R.string.this_field_pk_tips))
                            .setRightBtnText(getString(R.string.accepting_pk))
                            .setLeftBtnText(getString(R.string.no_accept_after_pk))
                            .setBtnVerticalMode()
                            .setCancelState()
                            .setDialogBtnOnClick((view, base) -> {
                                if (view.getId() == R.id.btn_cancel) {
                                    refusePk();
                                }
                                base.dismiss();
                            })
                            .show();
                    break;
                case "PK_SELF_REQUEST":
                    requesting = false;
                    if (minimizeListener != null) {
                        minimizeListener.onClick(v);
                    }
                    dismissHandled = true;
                    dismiss();
                    break;
            }
        } else if (v.getId() == R.id.ll_no_more) {
            // Toggles the checkbox image; the new state is sent only with the next acceptPk call.
            closePkChecked = !closePkChecked;
            mBinding.noMoreIcon.setImageResource(closePkChecked ? R.mipmap.user_ic_check_ag : R.mipmap.user_ic_check_ag_normal);
        }
    }

    /**
     * Posts a stat record for the answer without waiting on it, ignoring both result and error.
     * The sub type maps to dataType: PK_REQUEST gives pkHonour, invited or self-started gives
     * pkNormal, and pool gives pkPool. An unknown sub type leaves typePK at -1, so no dataType is
     * sent.
     */
    private void reportStat(boolean accept) {
        if (roomId == null || pkAttach == null) {
            return;
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("amount", 1);
        int typePK = -1;
        switch (pkAttach.getSubType()) {
            case "PK_REQUEST":
                typePK = 0;
                break;
            case "PK_USER_REQUEST":
                typePK = 1;
                break;
            case "PK_SELF_REQUEST":
                typePK = 2;
                break;
            case "PK_POOL_REQUEST":
                typePK = 3;
                break;
        }
        switch (typePK) {
            case 0:
                params.put("dataType", "pkHonour");
                break;
            case 1: // 被邀请pk
            case 2: // 主动pk
                params.put("dataType", "pkNormal");
                break;
            case 3: // pk池
                params.put("dataType", "pkPool");
                break;
        }
        params.put("statCode", accept ? "accept" : "refuse");
        params.put("dataId", pkAttach.getScheduleId());
        RetrofitClient.getInstance().postParam(mContext, "/tl/tfDataStat/add", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String t) {

            }

            @Override
            public void onError(String code, String message) {

            }
        });
    }

    /**
     * Sends the host's answer with the schedule id and checkbox state. On success an accept
     * redraws the buttons in the accepted layout while the countdown keeps going, and a refusal
     * stops the countdown, closes the dialog and shows a toast. requesting is released 200 ms
     * later to absorb repeated taps.
     */
    private void acceptPk(boolean accept) {
        if (roomId == null || pkAttach == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("scheduleId", pkAttach.getScheduleId());
        params.put("ifAccept", accept ? 1 : 0);
        params.put("ifClosePk", closePkChecked ? 1 : 0);
        RetrofitClient.getInstance().postParam(mContext, "/tl/pk/accept", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String t) {
                if (accept) {
                    hasClickAccept = true;
                    refreshButtons();
                } else {
                    handler.removeCallbacks(timeRunnable);
                    dismiss();
                    ToastUtils.showShort(R.string.reject_prompt);
                }

                handler.postDelayed(() -> {
                    requesting = false;
                }, 200);
            }

            @Override
            public void onError(String code, String message) {
                requesting = false;
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Sets texts and visibility from the sub type and hasClickAccept; called from iniData and
     * after a successful accept. PK_REQUEST always hides the checkbox and time text, while the
     * other sub types hide them only once accepted.
     */
    private void refreshButtons() {
        String pkAction = pkAttach.getSubType();
        switch (pkAction) {
            case "PK_REQUEST":
                mBinding.noMoreText.setText(R.string.text2086);
                mBinding.contentText.setText(R.string.text2089);
                mBinding.button2Text.setText(hasClickAccept ? R.string.text385 : R.string.text249);
                mBinding.noMoreIcon.setVisibility(View.GONE);
                mBinding.timeText.setVisibility(View.GONE);
                break;
            case "PK_USER_REQUEST":
            case "PK_SELF_REQUEST":
                if (hasClickAccept) {
                    mBinding.noMoreText.setText(R.string.text2081);
                } else {
                    mBinding.noMoreText.setText(mContext.getString(R.string.with_string_text96,
                            userBean != null ? userBean.getUserName() : ""));
                }
                mBinding.contentText.setText(hasClickAccept ? R.string.text2083 : R.string.text2084);
                mBinding.button2Text.setText(TextUtils.equals(pkAttach.getSubType(), "PK_SELF_REQUEST")
                        ? R.string.text385 : R.string.text247);
                mBinding.noMoreIcon.setVisibility(hasClickAccept ? View.GONE : View.VISIBLE);
                mBinding.timeText.setVisibility(hasClickAccept ? View.GONE : View.VISIBLE);
                break;
            case "PK_POOL_REQUEST":
                mBinding.noMoreText.setText(hasClickAccept ? R.string.text2086 : R.string.text2087);
                mBinding.contentText.setText(hasClickAccept ? mContext.getString(R.string.text2083) : "");
                mBinding.button2Text.setText(hasClickAccept ? R.string.text385 : R.string.text247);
                mBinding.noMoreIcon.setVisibility(hasClickAccept ? View.GONE : View.VISIBLE);
                mBinding.timeText.setVisibility(hasClickAccept ? View.GONE : View.VISIBLE);
                break;
        }
        mBinding.acceptText.setText(TextUtils.equals(pkAttach.getSubType(), "PK_SELF_REQUEST")
                ? R.string.text247 : R.string.text248);
    }

    /**
     * Sends a refusal that carries only the room id; only failures are handled, by a toast, and
     * they also release requesting.
     */
    private void refusePk() {
        if (roomId == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/pk/refuse", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String t) {

            }

            @Override
            public void onError(String code, String message) {
                requesting = false;
                ToastUtils.showShort(message);
            }
        });
    }

    private View.OnClickListener minimizeListener;

    /**
     * Must be called before the dialog initializes; both values feed iniData, every request and
     * the stat report.
     */
    public void setPkInfo(String roomId, ServerPKAttach pkAttach) {
        this.roomId = roomId;
        this.pkAttach = pkAttach;
    }

    /**
     * Gets every countdown tick, including the final -1, with the seconds left after the decrement
     * and the text that was shown.
     */
    public interface ICountdownCallBack {
        /**
         * 倒计时回调
         *
         * @param seconds         剩余秒数
         * @param formatSeconds   00:30
         */
        void onCountdownTick(int seconds, String formatSeconds);
    }
}

/*
 * Drop-down menu for an anchor during PK with four actions: toggle the opponent's microphone, give
 * up, end the punishment early, and close the PK. Each tap starts one request through
 * RetrofitClient using the room and schedule ids from setBaseData. The popup is then dismissed at
 * once, so results arrive after it is gone. Errors only show the server message as a short toast.
 * The punishment and opponent-offline flags together decide which of the give-up, advance-punish
 * and close items are shown, and the mute flag decides the microphone label.
 */
package com.lib.livecomm.widget.live.pk.pop;

import app.pk.PkAttachFactory;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.utils.ToastUtils;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.constant.EventPKGiveUp;
import com.lib.livecomm.databinding.PopupPkMenuBinding;
import com.lib.livecomm.ui.bean.pk.PKGiveUpResultBean;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;

/**
 * @describe PK大菜单
 */
public class PKMenuPopup extends PopupWindow implements View.OnClickListener {

    private final Context context;
    private final PopupPkMenuBinding mBinding;
    /**
     * Must be set through setBaseData before any action, since every request sends it.
     */
    private String roomId;
    private String scheduleId;
    /**
     * Whether the opponent's audio is muted. It drives the microphone label and is the argument
     * onClick passes to requestSwitchVoice.
     */
    private boolean isMuteRemoteAudio;
    private boolean isInPunish;
    private boolean isOpponentOffline;
    private OnCloseMicrophoneListener onCloseMicrophoneListener;

    public PKMenuPopup(Context context) {
        super();
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_pk_menu, new FrameLayout(context), false);
        mBinding.setVariable(BR.viewModelId, this);
        setContentView(mBinding.getRoot());

        initListener();
    }

    private void initListener() {
        mBinding.tvCloseMicrophone.setOnClickListener(this);
        mBinding.tvGiveUp.setOnClickListener(this);
        mBinding.tvAdvancePunish.setOnClickListener(this);
        mBinding.tvClosePk.setOnClickListener(this);
    }

    /**
     * 提前结束惩罚
     */
    private void requestAdvancePunish() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("scheduleId", scheduleId);
        // Success is ignored; only failures reach the user.
        RetrofitClient.getInstance().postParam(context, "/tl/pk/closePk", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 关闭PK
     */
    private void requestClosePK() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("scheduleId", scheduleId);

        RetrofitClient.getInstance().postParam(context, "/tl/pk/close", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 请求放弃PK
     */
    private void requestGiveUp() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("scheduleId", scheduleId);
        // Only a response whose isFail is true posts an event. That event is a plain EventPKGiveUp
        // when hasClose is true, and otherwise one carrying the countdown seconds.
        RetrofitClient.getInstance().postParam(context, "result", "/tl/pk/giveUp", params, new ApiCallBack<PKGiveUpResultBean>() {
            @Override
            public void onResult(PKGiveUpResultBean data) {
                if(data.isFail()){
                RxBus.getDefault().post(data.hasClose() ? new EventPKGiveUp() : new EventPKGiveUp(data.getCountDownSeconds()));}
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 请求pk状态，判断可否关闭PK
     */
    private void requestPKStateInfo() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        // This request identifies the anchor by the current account's user id instead of sending
        // the schedule id.
        params.put("anchorId", AccountManager.getInstance().getUserId2());
        RetrofitClient.getInstance().postParam(context, "pkStatusInfo", "/tl/pk/getPkStatusInfo", params, new ApiCallBack<PKStateInfo>() {
            @Override
            public void onResult(PKStateInfo data) {
                // Any state code other than 0 or 6 goes on to requestClosePK. For those two codes
                // the tap does nothing further.
                if (PkAttachFactory.getPkStateCode(data) != 0
                        && PkAttachFactory.getPkStateCode(data) != 6) {
                    requestClosePK();
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 开启或关闭 对方麦克风
     */
    private void requestSwitchVoice(boolean isOpen) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("scheduleId", scheduleId);
        // ifClose is the inverse of isOpen: 1 asks to close the opponent's voice, 0 asks to open
        // it.
        params.put("ifClose", isOpen ? 0 : 1);

        RetrofitClient.getInstance().postParam(context, "/tl/pk/closeOpponentVoice", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                // The mute flag and label change only when a listener is registered. In that case
                // the listener receives the new muted state.
                if (onCloseMicrophoneListener != null) {
                    isMuteRemoteAudio = !isOpen;
                    mBinding.tvCloseMicrophone.setText(isMuteRemoteAudio ? R.string.text846 : R.string.text845);
                    onCloseMicrophoneListener.onOpenOrClose(isMuteRemoteAudio);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Passing the current mute flag as isOpen makes this a toggle: when muted it sends an open
        // request, and when unmuted a close request.
        if (viewId == R.id.tv_close_microphone) {
            //关闭对方麦克风
            requestSwitchVoice(isMuteRemoteAudio);
        } else if (viewId == R.id.tv_give_up) {
            //放弃pk
            requestGiveUp();
        } else if (viewId == R.id.tv_advance_punish) {
            //提前结束惩罚
            requestAdvancePunish();
        } else if (viewId == R.id.tv_close_pk) {
            //判断是否可关闭PK
            requestPKStateInfo();
        }
        // Runs for every click, including ids not listed above, and before any request completes.
        dismiss();
    }

    public void setBaseData(String roomId, String scheduleId) {
        this.roomId = roomId;
        this.scheduleId = scheduleId;
    }

    /**
     * Close PK shows only during punishment. Give up shows only when not punishing and the
     * opponent is online. Advance punish shows only when not punishing and the opponent is
     * offline. For example, punishing false and offline true leaves only advance punish visible.
     */
    public void setIsInPunish(boolean isInPunish) {
        this.isInPunish = isInPunish;
        mBinding.tvClosePk.setVisibility(isInPunish ? View.VISIBLE : View.GONE);
        mBinding.tvGiveUp.setVisibility(isInPunish || isOpponentOffline ? View.GONE : View.VISIBLE);
        mBinding.tvAdvancePunish.setVisibility(isInPunish || !isOpponentOffline ? View.GONE : View.VISIBLE);
    }

    public void setIsMuteRemoteAudio(boolean isMuteRemoteAudio) {
        this.isMuteRemoteAudio = isMuteRemoteAudio;
        mBinding.tvCloseMicrophone.setText(isMuteRemoteAudio ? R.string.text846 : R.string.text845);
    }

    /**
     * Recomputes the same three visibilities as setIsInPunish, so the two setters can be called in
     * either order.
     */
    public void setIsOpponentOffline(boolean isOpponentOffline) {
        this.isOpponentOffline = isOpponentOffline;
        mBinding.tvClosePk.setVisibility(isInPunish ? View.VISIBLE : View.GONE);
        mBinding.tvGiveUp.setVisibility(isInPunish || isOpponentOffline ? View.GONE : View.VISIBLE);
        mBinding.tvAdvancePunish.setVisibility(isInPunish || !isOpponentOffline ? View.GONE : View.VISIBLE);
    }

    public void setMicrophoneVisibility(int visibility) {
        mBinding.tvCloseMicrophone.setVisibility(visibility);
    }

    public void setOnCloseMicrophoneListener(OnCloseMicrophoneListener onCloseMicrophoneListener) {
        this.onCloseMicrophoneListener = onCloseMicrophoneListener;
    }

    @FunctionalInterface
    public interface OnCloseMicrophoneListener {
        /**
         * Receives true when the opponent has just been muted and false when unmuted.
         */
        void onOpenOrClose(boolean isClose);
    }
}

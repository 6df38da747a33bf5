/*
 * Keeps the pay state of a private chat and turns it into a tip text with an icon, counting down
 * by one each second while the countdown is positive. The session customization built from that
 * state blocks sending once the chat is closed. After a sent or received message it asks the
 * server for a fresh status, which restarts the countdown. A right-side button opens a ban and
 * report dialog for the current user.
 */
package com.altelin.msg.ui.view;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.msg.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.ChatPayStateBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.BanReportHelper;
import com.lib.config.widget.MySpanBuilder;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatViewModel extends BaseViewModel {

    private BanReportHelper banReportHelper;

    public ChatViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> userId = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();

    public MutableLiveData<ChatPayStateBean> payState = new MutableLiveData<>();
    public MutableLiveData<CharSequence> payStateText = new MutableLiveData<>();


    /**
     * Returns an empty string when there is no state, when the state says not to show it, or when
     * the chat is neither returned nor counting down. Otherwise the text is icon, space, then a
     * message: returned back picks a not-replied string, a positive countdown picks a countdown
     * string formatted through DateUtil, and isActiveBuy picks the "other" or "self" variant.
     */
    private CharSequence buildPayStateText() {
        ChatPayStateBean state = payState.getValue();
        if (state == null) {
            return "";
        }
        if (!state.isNeedShowState()) {
            return "";
        }
        MySpanBuilder builder = new MySpanBuilder();
        builder.appendImage(mContext, R.drawable.ic_private_chat_tips, DisplayUtil.sp2px(mContext, 12));
        builder.append(getString(R.string.add_space));
        if (state.isReturnBack()) {
            if (state.isActiveBuy()) {
                builder.append(getString(R.string.msg_tips_not_reply_other));
            } else {
                builder.append(getString(R.string.msg_tips_not_reply_self));
            }
        } else if (state.getCountdown() > 0) {
            String countdown = DateUtil.getDateStrFromSecond(state.getCountdown(), getString(R.string.msg_day));
            if (state.isActiveBuy()) {
                builder.append(getString(R.string.msg_tops_count_down_other, countdown));
            } else {
                builder.append(getString(R.string.msg_tops_count_down_self, countdown));
            }
        } else {
            return "";
        }
        return builder;
    }

    /**
     * Decrements the countdown inside the bean held by payState without calling setValue, so only
     * payStateText observers are notified. When it reaches exactly 0 the bean is marked returned;
     * e.g. starting at 3, after three ticks the text switches to the not-replied branch.
     */
    private void tickCountdown() {
        ChatPayStateBean bean = payState.getValue();
        if (bean == null) {
            return;
        }
        bean.setCountdown(bean.getCountdown() - 1);
        if (bean.getCountdown() == 0) {
            bean.setReturnBack();
        }
        payStateText.setValue(buildPayStateText());
    }

    /**
     * Emissions are moved to the main thread because each tick sets LiveData values; on completion
     * the text is rebuilt once more.
     */
    private void startCountdown(int seconds) {
        // intervalRange emits `seconds` values, the first after one second and then one per second. The
        // resulting subscription is added to the view model's subscriptions.
        addSubscribe(Flowable.intervalRange(0, seconds, 1L, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> tickCountdown())
                .doOnComplete(() -> payStateText.setValue(buildPayStateText()))
                .subscribe());
    }

    /**
     * Sets the state and its text, then starts a countdown only for a positive value, so zero or
     * negative leaves the text static. Each call with a positive countdown adds a new interval
     * subscription; checkNoticeStatus calls stopSubscribe before calling this.
     */
    public void updatePayState(ChatPayStateBean bean) {
        payState.setValue(bean);
        payStateText.setValue(buildPayStateText());
        if (bean.getCountdown() > 0) {
            startCountdown(bean.getCountdown());
        }
    }

    private void onIMMessagesReceived(List<IMMessage> imMessages) {
        // IM收到消息时检查
        checkNoticeStatus();
    }

    private static class ChangeResultBean {
        private int countdown;
        private String messageStatus;
    }

    /**
     * 调用接口检查状态
     */
    private void checkNoticeStatus() {
        // Skips the request when there is no state, when the countdown is already 0 or less, or
        // when the chat is already returned.
        ChatPayStateBean bean = payState.getValue();
        if (bean == null) {
            return;
        }
        if (bean.getCountdown() <= 0 || bean.isReturnBack()) {
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toUserId", payState.getValue().getOriginUserId());
        RetrofitClient.getInstance().postParam(mContext, "/tl/message/noticeCheckStatus", map, new ApiCallBack<ChangeResultBean>() {
            @Override
            public void onResult(ChangeResultBean changeResultBean) {
                // The server's countdown and message status are written into the same state bean,
                // then updatePayState rebuilds the text and restarts the countdown if positive.
                // Errors are ignored, leaving the local countdown running.
                stopSubscribe();
                ChatPayStateBean value = payState.getValue();
                value.setCountdown(changeResultBean.countdown);
                value.setMessageStatus(changeResultBean.messageStatus);
                updatePayState(value);
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /**
     * The closed flag is read from isReturnBack once, at creation, so a countdown that ends later
     * does not close an already open session. An active buyer rechecks on received messages,
     * others on successful sends; with no state neither callback is set.
     */
    public SessionCustomization createSessionCustomization() {
        ChatPayStateBean state = payState.getValue();
        MySessionCustomization customization = new MySessionCustomization(state != null && state.isReturnBack());
        if (state != null) {
            if (state.isActiveBuy()) {
                customization.setReceiveCallback(this::onIMMessagesReceived);
            } else {
                customization.setSendCallback(this::checkNoticeStatus);
            }
        }
        return customization;
    }

    @FunctionalInterface
    private interface OnMsgSendCallback {
        void onSend();
    }

    @FunctionalInterface
    private interface OnMsgReceiveCallback {
        void onReceive(List<IMMessage> messageList);
    }

    private static class MySessionCustomization extends SessionCustomization {
        private boolean chatClosed;
        private OnMsgReceiveCallback receiveCallback;
        private OnMsgSendCallback sendCallback;

        public void setReceiveCallback(OnMsgReceiveCallback receiveCallback) {
            this.receiveCallback = receiveCallback;
        }

        public void setSendCallback(OnMsgSendCallback sendCallback) {
            this.sendCallback = sendCallback;
        }

        private MySessionCustomization(boolean chatClosed) {
            this.chatClosed = chatClosed;
        }

        @Override
        public boolean isNeedIntercept(Context context, IMMessage message) {
            if (context == null) {
                return false;
            }
            if (chatClosed) {
                ToastUtils.showShort(context.getString(R.string.msg_chat_has_close));
                return true;
            }
            return false;
        }

        @Override
        public void onMessageReceive(List<IMMessage> messageList) {
            if (receiveCallback != null) {
                receiveCallback.onReceive(messageList);
            }
        }

        @Override
        public void onMessageSendSuccess() {
            if (sendCallback != null) {
                sendCallback.onSend();
            }
        }

    }

    /**
     * The helper is created on the first click with the user name and id current at that moment,
     * and is reused afterwards even if those values change.
     */
    @Override
    public void onBindClick(int viewId, View anchorView) {
        super.onBindClick(viewId, anchorView);
        if (viewId == R.id.img_right) {
            if (banReportHelper == null) {
                banReportHelper = new BanReportHelper(mContext, userName.getValue(), userId.getValue());
            }
            banReportHelper.showBanReportListDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banReportHelper != null) {
            banReportHelper.clear();
        }
    }

}

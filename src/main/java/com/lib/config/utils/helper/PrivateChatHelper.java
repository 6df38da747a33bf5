/*
 * Opens a private chat after settling its coin payment state with the server. start posts to the
 * pay info endpoint, and the returned ChatPayStateBean is stamped with the target id and name,
 * then passed through every later step. A paid chat goes straight on, restoring a deleted contact
 * first, while an unpaid one shows a pay dialog and posts the coin payment. Either path may show
 * an anti-fraud notice, and each successful path ends in checkIMStatus, which logs into IM if
 * needed and then opens the chat screen. A failed pay info, restore or pay request shows its
 * message as a toast and ends the flow.
 */
package com.lib.config.utils.helper;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.ChatPayResultBean;
import com.lib.config.ui.bean.ChatPayStateBean;
import com.lib.config.ui.bean.PrivateChatSetBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IMLoginCallBack;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.PrivateChatDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Description: 私聊协助类
 */
public class PrivateChatHelper {

    private final Context context;

    public PrivateChatHelper(Context context) {
        this.context = context;
    }

    /**
     * 调用接口获取私聊付费状态并进行处理
     */
    public void start(String toId, String toName) {
        // Nothing is returned to the caller; the chat screen opens only if every following step
        // succeeds.
        requestPayState(toId, toName);
    }

    // 请求检查私信相关状态
    private void requestPayState(String toId, String toName) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fromUserId", AccountManager.getInstance().getUserId2());
        params.put("toUserId", toId);
        RetrofitClient.getInstance().postParam(context, "/tl/message/payInfo", params, new ApiCallBack<ChatPayStateBean>() {

            @Override
            public void onResult(ChatPayStateBean payState) {
                // 主播端：已退回或未付费时不能私聊
                if (AppUtils.isAnchorClient() && (payState.isReturnBack() || !payState.hasPay())) {
                    // On the anchor client, a returned-back or unpaid chat is refused here, so the
                    // anchor side never reaches the pay dialog.
                    ToastUtils.showShort(R.string.anchor_private_chat_tips);
                    return;
                }

                // Stored on the bean because later steps read the target id and name from it, not
                // from these parameters.
                payState.setOriginUserData(toId, toName);
                // 是否已经付费过
                if (payState.hasPay()) {
                    // 是否已经删除
                    if (payState.hasDel()) {
                        // A paid but deleted contact is restored first and then takes the same
                        // warning or IM path as any paid chat.
                        resumeDelete(payState);
                    } else {
                        if (payState.needShowWarning()) {
                            showSwindleHintDialog(payState);
                        } else {
                            checkIMStatus(payState);
                        }
                    }
                } else {
                    // 弹出付费提示
                    showPayTipsDialog(payState);
                }
            }

            @Override
            public void onError(String error, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    // 1.2 恢复对方账号
    private void resumeDelete(ChatPayStateBean payState) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("deleteUserId", payState.getOriginUserId());
        RetrofitClient.getInstance().postParam(context, "/tl/message/resumeDelete", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                if (payState.needShowWarning()) {
                    showSwindleHintDialog(payState);
                } else {
                    checkIMStatus(payState);
                }
            }

            @Override
            public void onError(String error, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    // 1.3 显示支持私聊充值弹窗
    private void showPayTipsDialog(ChatPayStateBean bean) {
        // The close icon only dismisses; the open button starts the payment and dismisses without
        // waiting for its result, and other views do nothing.
        new PrivateChatDialog(context).setChatPayStateBean(bean)
                .setDialogBtnOnClick((view, popup) -> {
                    if (view.getId() == R.id.iv_close) {
                        popup.dismiss();
                    } else if (view.getId() == R.id.btn_open) {
                        requestPay(bean);
                        popup.dismiss();
                    }
                }).show();
    }

    // 1.4 支付金币
    private void requestPay(ChatPayStateBean payState) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fromUserId", AccountManager.getInstance().getUserId2());
        params.put("toUserId", payState.getOriginUserId());
        // The price comes from the pay info reply held in the bean.
        params.put("payCoins", payState.getPayCoins());
        params.put("payType", "coins");
        RetrofitClient.getInstance().postParam(context, "/tl/message/pay", params, new ApiCallBack<ChatPayResultBean>() {
            @Override
            public void onResult(ChatPayResultBean data) {
                // 标记为已主动付费
                payState.setActiveBuy(true);
                // The bought flag and the server countdown are written onto the bean, which later
                // travels to the chat screen as a Parcelable.
                payState.setCountdown(data.getCountdown());
                // Here the warning flag comes from the pay result, not from the earlier pay info.
                if (data.needShowWarning()) {
                    // 显示警告弹窗
                    showSwindleHintDialog(payState);
                } else {
                    checkIMStatus(payState);
                }
            }

            @Override
            public void onError(String error, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    // 显示防诈提示弹窗
    private void showSwindleHintDialog(ChatPayStateBean payState) {
        new ConfirmDialog(context).setTitle(context.getString(R.string.private_chat_swindle_title))
                .setContent(context.getString(R.string.private_chat_swindle_hint))
                .setHiedLeftBtn()
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View view, BasePopupView v) {
                        // The button goes on to the IM check and then closes the notice.
                        checkIMStatus(payState);
                        v.dismiss();
                    }
                })
                .show();
    }

    // 1.5 获取主播设置聊天配置
    private void requestChatConfig(ChatPayStateBean payState) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("otherUserId", payState.getOriginUserId());
        RetrofitClient.getInstance().postParam(context, "/tl/deseUserConfig/privateLetter/getDefaultValue", params, new ApiCallBack<PrivateChatSetBean>() {
            @Override
            public void onResult(PrivateChatSetBean data) {
                // When the other user has a default reply, it is shown first and its confirm goes
                // on to the IM check; otherwise the IM check starts at once.
                if(data.hasReplyMsg()){
                    new ConfirmDialog(context)
                            .setContent(data.getReplyMsg())
                            .setDialogBtnOnClick((btn, popup) -> confirmAndCheckIM(payState, btn, popup))
                            .show();
                }else {
                    checkIMStatus(payState);
                }
            }

            private void confirmAndCheckIM(ChatPayStateBean payState, View btn, BasePopupView popup) {
                checkIMStatus(payState);
                popup.dismiss();
            }

            @Override
            public void onError(String error, String msg) {
                ToastUtils.showShort(msg);
                // Unlike the pay steps, a failure here still lets the chat open.
                checkIMStatus(payState);
            }
        });
    }

    // 1.6 检查IM登录状态
    private void checkIMStatus(ChatPayStateBean payState) {
        // 检测IM是否已经登录
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            // Already logged in, so the chat opens without a sync.
            jumpToChat(payState);
        } else {
            // Not logged in, so syncIM must succeed first; on failure the error is toasted and no
            // chat opens.
            ApiManagementUtils.syncIM(context, new IMLoginCallBack() {
                @Override
                public void onFail(String error) {
                    ToastUtils.showShort(error);
                }

                @Override
                public void onSuccess() {
                    jumpToChat(payState);
                }
            });
        }
    }

    // 跳转私聊
    private void jumpToChat(ChatPayStateBean bean){
        Bundle bundle = new Bundle();
        // The display name is the one passed to start, and the whole bean goes along under
        // key_Parcelable.
        bundle.putString("key_userid", bean.getChatUserId().toLowerCase());
        bundle.putString("key_name", bean.getOriginUsername());
        bundle.putParcelable("key_Parcelable", bean);
        IntentUtil.gotoModuleActivity(context, "/msg/chat_msg", bundle);
    }
}

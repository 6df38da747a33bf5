/*
 * Bottom popup that hosts a web page whose URL comes from setUrl, and turns the page's bridge
 * calls into dialog behaviour. iniData registers a chat-room message observer, builds WebViewUtils
 * and starts the page, so setUrl must come before the dialog initializes. Bridge actions set the
 * title, forward a gift action to the external callback and close, resize the popup to a screen
 * fraction, or fall through to WebViewCallBackHelper. Custom chat-room messages of type
 * NAMING_RED_PACKET_RAIN are pushed into the page. onDismiss unregisters the observer and clears
 * the web utilities.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cc.weblib.WebViewUtils;
import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogRuleBottomBinding;
import com.lib.config.manager.AccountManager;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.helper.PageActionCallBack;
import com.lib.config.utils.helper.WebViewCallBackHelper;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lxj.xpopup.util.XPopupUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class RuleBttomDialog extends BaseBttomDialog<DialogRuleBottomBinding> {

    public ObservableField<String> mTitle = new ObservableField<>();
    /**
     * The title row starts hidden when CommonUtils reports being inside a live room.
     */
    public ObservableField<Boolean> isShowTitle = new ObservableField<>(!CommonUtils.isLiveRoomIn());

    private String mUrl;
    private WebViewUtils mWebViewUtils;
    /**
     * Created lazily on the first unhandled bridge action and reused after that.
     */
    WebViewCallBackHelper webViewCallBackHelper;
    /**
     * Supplied by setWebViewUtilsCallBack; jsGotoSendGift calls it directly, so it must be set
     * before the page can send that action.
     */
    WebViewUtilsCallBack webViewUtilsCallBack;
    private Observer<List<ChatRoomMessage>> mMessageObserver;

    public RuleBttomDialog(@NonNull Context context) {
        super(context);
    }

    public RuleBttomDialog(@NonNull Context context, boolean hasShadowBg) {
        super(context, hasShadowBg);
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_rule_bottom;
    }

    @Override
    protected boolean hasShadowBg() {
        return super.hasShadowBg();
    }

    @Override
    protected void iniData() {
        mMessageObserver = messages -> {
            if (messages == null) {
                return;
            }
            for (IMMessage _message : messages) {
                // Each received message is treated as a ChatRoomMessage, because the observer is
                // registered on the chat-room service.
                ChatRoomMessage message = (ChatRoomMessage) _message;
                if (message != null && (message.getMsgType() == MsgTypeEnum.custom)) {
                    if (message.getAttachment() != null) {
                        String body = message.getAttachStr();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                if (!TextUtils.isEmpty(body)) {
                                    JSONObject jsonObject = new JSONObject(body);
                                    // getString throws JSONException when "type" is absent; such
                                    // messages are skipped through the catch below.
                                    String typeStr = jsonObject.getString("type");
                                    if (TextUtils.equals(typeStr, "NAMING_RED_PACKET_RAIN")) {
                                        // The whole raw attachment string is forwarded, not only
                                        // the type.
                                        redEnvelopeRainCallBackH5(body);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            }
        };
        // Passing true registers the observer; onDismiss unregisters it with false.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(mMessageObserver, true);
        mWebViewUtils = new WebViewUtils(mContext);
        mWebViewUtils.setGenericTypes(this);
        mWebViewUtils.webView(mBinding.webView).setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
            @Override
            public void onPageActionCallBack(DsBridgeRequestData dsBridgeRequestData, Object title, CompletionHandler completionHandler) {

                if (TextUtils.equals(dsBridgeRequestData.getJsCallbackType(), "jsNavTitle")) {
                    if (dsBridgeRequestData.getHttpMap() != null) {
                        // The page's "content" value becomes the title text.
                        mTitle.set((String) dsBridgeRequestData.getHttpMap().get("content"));
                    }
                } else if (TextUtils.equals(dsBridgeRequestData.getJsCallbackType(), "jsGotoSendGift")) {
                    // The gift action is handed to the outside callback first, then the dialog
                    // closes.
                    webViewUtilsCallBack.onPageActionCallBack(dsBridgeRequestData, title, completionHandler);
                    dismiss();
                } else if (TextUtils.equals(dsBridgeRequestData.getJsCallbackType(), "jsPercentScreenHeight")) {
                    // content must be a numeric string. For example, 0.8 with a getScreenHeight value of
                    // 2000 gives (int)(2000 × 0.8) = 1600 as setWidthHeight's last argument.
                    float percent = Float.valueOf(dsBridgeRequestData.getHttpMap().get("content").toString());
                    // The popup and the web view are made transparent so that only the page's own
                    // drawing shows at the new height.
                    setBackgroundColor(Color.TRANSPARENT);
                    mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
                    XPopupUtils.setWidthHeight(getPopupContentView(), DisplayUtil.getScreenWidth(), (int) (XPopupUtils.getScreenHeight(getContext()) * percent));
                    // A dim shadow is used only for partial heights; at exactly 1 the status-bar
                    // shadow is used instead.
                    setShadowBg(percent != 1);
                    hasStatusBarShadow(percent == 1);
                } else {
                    if (webViewCallBackHelper == null) {
                        webViewCallBackHelper = new WebViewCallBackHelper(mContext, null, mBinding.webView);
                    }
                    webViewCallBackHelper.pageAction(dsBridgeRequestData, title, completionHandler, new PageActionCallBack() {
                        @Override
                        public void setDialogTitleShow(boolean isShow) {
                            super.setDialogTitleShow(isShow);
                            isShowTitle.set(isShow);

                        }
                    });
                }
            }
        }).start(mUrl);
        // Initial height is 60% of the screen, for example 2000 × 0.6 = 1200; a later
        // jsPercentScreenHeight call overrides it.
        XPopupUtils.setWidthHeight(getPopupContentView(), DisplayUtil.getScreenWidth(), (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6));
    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public RuleBttomDialog setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public RuleBttomDialog setWebViewUtilsCallBack(WebViewUtilsCallBack webViewUtilsCallBack) {
        this.webViewUtilsCallBack = webViewUtilsCallBack;
        return this;
    }

    /**
     * Each time the popup attaches, the current login info is sent to the page as JSON, but only
     * once iniData has created mWebViewUtils.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mWebViewUtils != null) {
            mWebViewUtils.appH5refresh(JsonUtils.get().parseObj2Json(AccountManager.getInstance().getLoginInfo()));
        }
    }

    /**
     * Sends the chat-room payload to the page under the appH5auctionInfo callback name; it is a
     * no-op after dismiss has cleared mWebViewUtils.
     */
    public void redEnvelopeRainCallBackH5(String content) {
        if (mWebViewUtils != null) {
            mWebViewUtils.appCallBackH5("appH5auctionInfo", content);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mMessageObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(mMessageObserver, false);
            // Nulled so a second onDismiss does not unregister again.
            mMessageObserver = null;
        }
        if (mWebViewUtils != null) {
            mWebViewUtils.clear();
            // Nulled so the later calls to appH5refresh and redEnvelopeRainCallBackH5 do nothing.
            mWebViewUtils = null;
        }
    }
}

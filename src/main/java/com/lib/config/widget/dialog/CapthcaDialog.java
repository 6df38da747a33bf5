/*
 * Shows a centered dialog that hosts a web page for a captcha check and turns the page's bridge
 * messages into a result for the caller. Callers set the URL, the target user id and the success
 * callback first, because iniData reads mUrl and targetUserId when it starts loading the page. A
 * message of type "jsCaptcha" closes the dialog and runs the callback only on a success value.
 * Every other message goes to a lazily created page-action helper. Once the page finishes loading,
 * the web view is resized to the measured height of the status view.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cc.weblib.WebViewUtils;
import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogCaptchaBinding;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.helper.WebViewCallBackHelper;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class CapthcaDialog extends BaseCenterDialog<DialogCaptchaBinding> {
    private String mUrl;
    private WebViewCallBackHelper webViewCallBackHelper;
    private WebViewUtils mWebViewUtils;
    private String targetUserId;
    private Runnable onCaptchaCallback;

    public CapthcaDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        // The maximum width is the screen width less 15dp converted to pixels, which leaves a
        // margin beside the dialog.
        return DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(getContext(), 15);
    }

    @Override
    protected void iniData() {
        mWebViewUtils = new WebViewUtils(mContext);
        mWebViewUtils.setGenericTypes(this);
        mWebViewUtils.webView(mBinding.webView).setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
            @Override
            public void onPageActionCallBack(final DsBridgeRequestData dsBridgeRequestData, Object param, CompletionHandler handler) {
                // Any jsCaptcha message closes the dialog. The callback runs only if the http map
                // exists, has a "content" key, and that value's string form is exactly "1".
                // String.valueOf turns a null value into "null", so a null, missing or other value
                // closes the dialog without success.
                if (TextUtils.equals(dsBridgeRequestData.getJsCallbackType(), "jsCaptcha")) {
                    dismiss();
                    if (dsBridgeRequestData.getHttpMap() != null && dsBridgeRequestData.getHttpMap().containsKey("content")) {
                        if (TextUtils.equals("1", String.valueOf(dsBridgeRequestData.getHttpMap().get("content"))) && onCaptchaCallback != null)
                            onCaptchaCallback.run();
                    }
                } else {
                    // The helper is built on the first non-captcha message and reused for later
                    // ones, all bound to the same web view.
                    if (webViewCallBackHelper == null)
                        webViewCallBackHelper = new WebViewCallBackHelper(mContext, null, mBinding.webView);
                    webViewCallBackHelper.pageAction(dsBridgeRequestData, param, handler, null);
                }
            }

            @Override
            public void webViewOnPageFinished(WebView view, String url) {
                super.webViewOnPageFinished(view, url);
                //让 WebView 高度与 statusView 的测量高度一致
                mBinding.statusView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mBinding.statusView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int statusBarHeight = mBinding.statusView.getMeasuredHeight();
                        // A zero height means the status view has no measured size yet or is
                        // empty, so the web view keeps its current layout height.
                        if (statusBarHeight > 0) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.webView.getLayoutParams();
                            layoutParams.height = statusBarHeight;
                            mBinding.webView.setLayoutParams(layoutParams);
                        }
                        // Returning true lets the pending draw go ahead with the new height.
                        return true;
                    }
                });
            }
        }).start(mUrl);
        // The account switch is applied after loading has started, using whatever targetUserId was
        // set before iniData.
        mWebViewUtils.changeAccount(targetUserId);
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected void onBindClink(View v) {
        // Every bound click closes the dialog, whichever view sent it.
        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_captcha;
    }

    public void setOnCaptchaCallback(Runnable onCaptchaCallback) {
        this.onCaptchaCallback = onCaptchaCallback;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public CapthcaDialog setUrl(String url) {
        mUrl = url;
        return this;
    }
}

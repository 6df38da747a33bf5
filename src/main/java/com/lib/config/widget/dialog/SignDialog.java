/*
 * Shows a centred dialog that hosts a transparent WebView loading the URL given through setUrl,
 * with a status view switching between loading and content as the page loads. JavaScript bridge
 * actions from the page are routed in the callback: a login request opens the login route and
 * closes the dialog, and every other action goes to a lazily created WebViewCallBackHelper.
 * Dismissing clears and drops the web helper, and any bound click closes the dialog.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.cc.weblib.WebViewUtils;
import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogSignBinding;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.helper.WebViewCallBackHelper;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class SignDialog extends BaseCenterDialog<DialogSignBinding> {


    private WebViewCallBackHelper webViewCallBackHelper;
    private String mUrl;
    private WebViewUtils mWebViewUtils;

    @Override
    public void dismiss() {
        super.dismiss();
        // The helper is released after the base dismiss and then nulled, so a repeated dismiss
        // skips the clear.
        if (mWebViewUtils != null){
            mWebViewUtils.clear();
            mWebViewUtils =null;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sign;
    }

    @Override
    protected int getMaxWidth() {
        // Width is 86% of the screen; a 1080 px screen gives 928 px after truncation.
        return (int) (DisplayUtil.getScreenWidth() * 0.86);
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    public SignDialog(@NonNull Context context) {
        super(context);
    }

    public SignDialog(@NonNull Context context, boolean destroyOnDismiss) {
        super(context, destroyOnDismiss);
    }


    @Override
    protected void iniData() {
        // Colour 0 is fully transparent, and zeroing the background alpha as well keeps the page
        // from painting an opaque backdrop over the dialog.
        mBinding.webView.setBackgroundColor(0);
        mBinding.webView.getBackground().setAlpha(0);
        mWebViewUtils = new WebViewUtils(mContext);
        mWebViewUtils.setGenericTypes(this);
        // start receives mUrl at this point, so setUrl has to be called before iniData runs or no
        // URL is loaded.
        mWebViewUtils.webView(mBinding.webView).setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
            @Override
            public void onFinishLoading() {
                super.onFinishLoading();
                mBinding.statusView.showContent();
            }

            @Override
            public void onStartLoading() {
                super.onStartLoading();
                mBinding.statusView.showLoading();
            }

            @Override
            public void webViewOnPageFinished(WebView view, String url) {
                super.webViewOnPageFinished(view, url);
                mBinding.imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageActionCallBack(DsBridgeRequestData mDsBridgeRequestData, Object val, CompletionHandler mCompletionHandler) {
                // Only the action type string is checked; for login, the value and completion
                // handler go unused.
                if (TextUtils.equals(mDsBridgeRequestData.getJsCallbackType(), "jsLogin")) {
                    IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
                    SignDialog.this.dismiss();
                } else {
                    // Created on the first non-login action and reused for later ones, bound to
                    // this dialog's WebView.
                    if (webViewCallBackHelper == null) {
                        webViewCallBackHelper = new WebViewCallBackHelper(mContext, null, mBinding.webView);
                    }
                    webViewCallBackHelper.pageAction(mDsBridgeRequestData, val, mCompletionHandler, null);
                }
            }
        }).start(mUrl);
    }

    @Override
    protected void onBindClink(View view) {
        dismiss();
    }


    /**
     * Returns this so the call can be chained.
     */
    public SignDialog setUrl(String mUrl) {
        this.mUrl = mUrl;
        return this;
    }
}

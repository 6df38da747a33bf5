/*
 * Centered popup that shows a web page from setUrl, set before iniData calls start(mUrl). The
 * page's jsNavTitle bridge call sets the title, and every other bridge action goes to a lazily
 * created WebViewCallBackHelper, which may also toggle the title row. When a page finishes
 * loading, the web view's height is set to the measured height of statusView on the next pre-draw
 * pass. Any bound click closes the dialog, and onDismiss clears the web utilities.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.cc.weblib.WebViewUtils;
import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogRuleBinding;
import com.lib.config.utils.helper.PageActionCallBack;
import com.lib.config.utils.helper.WebViewCallBackHelper;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class RuleCenterDialog extends BaseCenterDialog<DialogRuleBinding> {

    public ObservableField<String> mTitle = new ObservableField<>();
    /**
     * The title row is visible until WebViewCallBackHelper asks for it to be hidden.
     */
    public ObservableField<Boolean> isShowTitle = new ObservableField<>(true);
    /**
     * Created on the first non-title bridge action and reused for all the later ones.
     */
    private WebViewCallBackHelper webViewCallBackHelper;
    private String mUrl;
    private WebViewUtils mWebViewUtils;

    public RuleCenterDialog(@NonNull Context context) {
        super(context);
    }

    public RuleCenterDialog(@NonNull Context context, boolean hasOtherShadow) {
        super(context, hasOtherShadow);
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_rule;
    }

    @Override
    protected void iniData() {
        mWebViewUtils = new WebViewUtils(mContext);
        mWebViewUtils.setGenericTypes(this);
        mWebViewUtils.webView(mBinding.webView).setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
            @Override
            public void onPageActionCallBack(DsBridgeRequestData dsBridgeRequestData, Object title, CompletionHandler completionHandler) {
                if (TextUtils.equals(dsBridgeRequestData.getJsCallbackType(), "jsNavTitle")) {
                    if (dsBridgeRequestData.getHttpMap() != null) {
                        mTitle.set((String) dsBridgeRequestData.getHttpMap().get("content"));
                    }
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

            @Override
            public void webViewOnPageFinished(WebView view, String url) {
                super.webViewOnPageFinished(view, url);
                // A new one-shot listener is added on every page finish; each one removes itself
                // on first use.
                mBinding.statusView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // 移除回调，以防止多次执行
                        mBinding.statusView.getViewTreeObserver().removeOnPreDrawListener(this);

                        // 现在我们可以安全地获取视图的尺寸
                        int height = mBinding.statusView.getMeasuredHeight();

                        // A zero height leaves the web view's current layout untouched.
                        if (height > 0) {
                            // 获取 WebView 的布局参数
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.webView.getLayoutParams();
                            // 设置 WebView 的高度
                            layoutParams.height = height;
                            // 应用新的布局参数
                            mBinding.webView.setLayoutParams(layoutParams);
                        }
                        // Returning true lets the pending draw go ahead with the new height.
                        return true;
                    }
                });

            }

            /**
             * 相机权限检测
             */
            @Override
            public void checkCameraPermission() {

            }
        }).start(mUrl);
    }

    /**
     * Every bound click dismisses, whatever view was tapped.
     */
    @Override
    protected void onBindClink(View view) {
        dismiss();
    }

    public RuleCenterDialog setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The web utilities are released on dismiss, and the null check keeps a repeated dismiss
        // from clearing twice.
        if (mWebViewUtils != null) {
            mWebViewUtils.clear();
            mWebViewUtils = null;
        }
    }
}

/*
 * Loads the URL from the "webUrl" extra in a WebView with JavaScript and DOM storage enabled, and
 * closes when the page calls back. MyWebViewClient hands three app URL schemes to the system as
 * VIEW intents and keeps every other link inside the same WebView. JavascriptCallback, exposed to
 * the page as register_js, finishes the activity from any of its methods.
 */
package com.lib.config.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.ActivityPayWebBinding;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.KLog;

/**
 * 支付界面
 */
public class PayWebActivity extends BaseActivity<ActivityPayWebBinding, BaseViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_web;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is configured or loaded, leaving an empty screen.
        if (bundle == null)
            return;
        WebSettings settings = binding.webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every request carries this fixed user-agent string instead of the WebView default.
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.4.4; One Build/KTU84L.H4) AppleWebKit/537.36 (KHTML, "
                + "like Gecko) Version/4.0 Chrome/33.0.0.0 Mobile Safari/537.36 [FB_IAB/FB4A;FBAV/28.0.0.20.16;]");
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.loadUrl(bundle.getString("webUrl"));
        binding.webView.addJavascriptInterface(new JavascriptCallback(), "register_js");
        KLog.e(bundle.getString("webUrl"));
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false for a null URL lets the WebView handle the navigation itself.
            if (url == null)
                return false;
            try {
                // These schemes open in another app; if starting the intent throws, for example
                // when no app handles it, the catch returns false and the WebView takes the URL
                // instead.
                if (url.startsWith("mqqapi://")) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(viewIntent);
                    return true;
                } else if (url.startsWith("alipays://")) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(viewIntent);
                    return true;
                } else if (url.startsWith("weixin://")) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(viewIntent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            // Any other URL is loaded in this same WebView, and returning true marks the
            // navigation as handled here.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Each call only finishes the activity; no result is set for the caller.
     */
    private class JavascriptCallback {

        @JavascriptInterface
        public void register(java.lang.String username) {
            finish();
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void payOK() {
            finish();
        }

        @JavascriptInterface
        public void payCancel() {
            finish();
        }
    }
}

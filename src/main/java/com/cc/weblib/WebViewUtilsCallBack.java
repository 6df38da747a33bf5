package com.cc.weblib;

import android.webkit.WebView;

import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;

/**
 * Events of a page loaded through WebViewUtils. Every page action (a JS call of the bridge) goes
 * to onPageActionCallBack; the other hooks do nothing unless overridden.
 */
public abstract class WebViewUtilsCallBack {

    /**
     * A JS call of the page: the request, the object set with WebViewUtils.setGenericTypes, and the
     * handler that answers the page.
     */
    public abstract void onPageActionCallBack(DsBridgeRequestData dsBridgeRequestData, Object genericData, CompletionHandler completionHandler);

    public void onStartLoading() {
    }

    public void onFinishLoading() {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void webViewOnPageFinished(WebView view, String url) {
    }

    /**
     * The page asked for a file; the host checks the camera permission and then calls
     * WebViewUtils.openFileChooseProcess (or applyPermissionFail).
     */
    public void checkCameraPermission() {
    }
}

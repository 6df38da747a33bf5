/*
 * Base binding type for the captcha dialog layout. It exposes the status view and the web view as
 * public final fields, which a subclass assigns through the protected constructor. It declares no
 * bindable variable of its own.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cc.weblib.dsbridge.DWebView;
import com.lib.config.widget.MyMultipleStatusView;

public abstract class DialogCaptchaBinding extends ViewDataBinding {

    @NonNull
    public final MyMultipleStatusView statusView;
    @NonNull
    public final DWebView webView;

    protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount, MyMultipleStatusView statusView, DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.webView = webView;
    }
}

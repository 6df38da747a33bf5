/*
 * Declares the view fields and the bindable dialog variable for the rule dialog layout: a web
 * view, close view, status view, title text and divider. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view; a concrete
 * subclass provides the views and performs the binding.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cc.weblib.dsbridge.DWebView;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.dialog.RuleCenterDialog;

public abstract class DialogRuleBinding extends ViewDataBinding {
    @NonNull
    public final DWebView webView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final MyMultipleStatusView statusView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    /**
     * The dialog reference that a subclass setter writes and the layout binds against.
     */
    @Bindable
    protected RuleCenterDialog dialog;
    protected DialogRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, DWebView webView,
                                 ImageView closeView, MyMultipleStatusView statusView, TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.closeView = closeView;
        this.statusView = statusView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}

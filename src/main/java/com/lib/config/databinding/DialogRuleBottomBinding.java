/*
 * Declares the typed view references and the bindable dialog variable for a bottom-sheet rule
 * dialog layout: a web view, a rounded root container, a back icon, a title TextView and a
 * divider. A generated subclass supplies the views from the mapped layout and implements the
 * dirty-flag rebinding driven by mDialog.
 */
package com.lib.config.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRuleBottomBinding extends ViewDataBinding {

    @NonNull
    public final com.cc.weblib.dsbridge.DWebView webView;
    @NonNull
    public final com.lib.config.widget.roundview.RoundConstraintLayout container;
    @NonNull
    public final android.widget.ImageView backIcon;
    /**
     * Holds the dialog whose title, visibility flag and click command the subclass binds; the
     * subclass's setDialog assigns it.
     */
    @Bindable
    protected com.lib.config.widget.dialog.RuleBttomDialog mDialog;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View divider;

    protected DialogRuleBottomBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cc.weblib.dsbridge.DWebView webView
        , com.lib.config.widget.roundview.RoundConstraintLayout container
        , android.widget.ImageView backIcon
        , com.lib.config.widget.MyMultipleStatusView statusView
        , android.widget.TextView titleView
        , android.view.View divider
    ) {
        // _localFieldCount sizes the base class's table of observable-field registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.container = container;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.divider = divider;
    }
}

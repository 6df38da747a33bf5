/*
 * Abstract base for the sign dialog binding. It holds the bindable SignDialog variable and final
 * references to the web view, image view and status view, which the generated implementation
 * supplies once.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cc.weblib.dsbridge.DWebView;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.dialog.SignDialog;

public abstract class DialogSignBinding extends ViewDataBinding {

    @Bindable
    protected SignDialog dialog;

    @NonNull
    public final DWebView webView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MyMultipleStatusView statusView;

    /**
     * The view passed as cWebview is stored in webView. All three references are final and are
     * assigned only here.
     */
    protected DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount, DWebView cWebview, ImageView imageView, MyMultipleStatusView statusView) {
        super( _bindingComponent, _root, _localFieldCount );
        this.webView = cWebview;
        this.imageView = imageView;
        this.statusView = statusView;
    }

}

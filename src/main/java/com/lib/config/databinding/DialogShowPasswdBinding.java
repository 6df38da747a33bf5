/*
 * Declares the typed view references and two bindable variables, a password bean and the dialog,
 * for a password-display dialog layout. The views are a background image, round avatar, head
 * image, nickname, subtitle and password TextView. setPassWd is left abstract, so a generated
 * subclass decides which dirty bits a new bean sets and how its values reach the views.
 */
package com.lib.config.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.dialog.ShowPassWdDialog;
import com.lib.config.ui.bean.PassWdBean;

public abstract class DialogShowPasswdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backgroundImage;
    /**
     * Bindable bean whose contents the subclass binds; setPassWd assigns it.
     */
    @Bindable
    protected PassWdBean mPassWd;
    /**
     * Bindable dialog reference. No setter for it is declared in this class.
     */
    @Bindable
    protected ShowPassWdDialog mDialog;
    @NonNull
    public final com.lib.config.widget.RoundImageView avatar;
    @NonNull
    public final com.lib.config.widget.MySkinLiveHeadImageView headImage;
    @NonNull
    public final android.widget.TextView nickName;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView passWdView;

    protected DialogShowPasswdBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage
        , com.lib.config.widget.RoundImageView avatar
        , com.lib.config.widget.MySkinLiveHeadImageView headImage
        , android.widget.TextView nickName
        , android.widget.TextView subTitle
        , android.widget.TextView passWdView
        , android.view.View dividerView
    ) {
        // The dividerView argument is accepted alongside the six views stored in public fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.avatar = avatar;
        this.headImage = headImage;
        this.nickName = nickName;
        this.subTitle = subTitle;
        this.passWdView = passWdView;
    }
    /**
     * Implementations store the bean in mPassWd and schedule a rebind of the views that depend on
     * it.
     */
    public abstract void setPassWd(@Nullable PassWdBean PassWd);
}

/*
 * Declares the view references and bindable variables for a user header layout with a head image,
 * two image views and two text views. A concrete subclass supplies the five abstract setters,
 * which store a click command, nickname, signature, user bean and VIP flag and rebind the views
 * from them. The constructor passes the observer field count to ViewDataBinding and keeps
 * references to the views it receives.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * <li>simpleName:MeLayoutMyBackpackIdUserBinding</li>
 **/
public abstract class MeLayoutMyBackpackIdUserBinding extends ViewDataBinding {
    // views
            @androidx.annotation.NonNull
    public final com.lib.config.widget.MySkinHeadImageView headImage;
            @androidx.annotation.NonNull
    public final android.widget.ImageView imageLeft;
            @androidx.annotation.NonNull
    public final android.widget.ImageView imageRight;
            @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
            @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    // variables
    @androidx.databinding.Bindable
    protected com.lib.config.binding.command.BindingCommand clickCommand;
    /**
     * Each bindable variable is written only through its abstract setter, so the subclass decides
     * how a change triggers a rebind.
     */
    @androidx.databinding.Bindable
    protected java.lang.String nickname;
    @androidx.databinding.Bindable
    protected java.lang.String signature;
    @androidx.databinding.Bindable
    protected com.lib.config.ui.bean.user.UserBean userBean;
    @androidx.databinding.Bindable
    protected java.lang.Boolean vipFlag;

    /**
     * fieldCount sizes the base class's observer slots; the view arguments come from the layout
     * mapping in the subclass.
     */
    protected MeLayoutMyBackpackIdUserBinding(Object _bindingComponent, View _root, int fieldCount
        , com.lib.config.widget.MySkinHeadImageView headImage
        , android.widget.ImageView imageLeft
        , android.widget.ImageView imageRight
        , android.widget.ImageView imageFourth
        , android.widget.ImageView imageFifth
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, fieldCount);
        this.headImage = headImage;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    //setters
    public abstract void setClickCommand(@androidx.annotation.Nullable com.lib.config.binding.command.BindingCommand clickCommand);
    /**
     * Null is accepted for each variable.
     */
    public abstract void setNickname(@androidx.annotation.Nullable java.lang.String nickname);
    public abstract void setSignature(@androidx.annotation.Nullable java.lang.String signature);
    public abstract void setUserBean(@androidx.annotation.Nullable com.lib.config.ui.bean.user.UserBean userBean);
    public abstract void setVipFlag(@androidx.annotation.Nullable java.lang.Boolean vipFlag);
}

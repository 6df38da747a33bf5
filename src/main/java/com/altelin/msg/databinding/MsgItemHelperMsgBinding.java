/*
 * Declares a helper message row's typed views and its two bindable inputs, the message and its
 * click handler, for the implementation subclass to bind.
 */
package com.altelin.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.ui.bean.SystemMsgBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class MsgItemHelperMsgBinding extends ViewDataBinding {
    /**
     * Set under BR.bean; its title, content, send time and room data drive the row's texts and
     * visibility.
     */
    @Bindable
    protected SystemMsgBean message;
    /**
     * Set under BR.extraBinding; its onItemChildClick command is bound to actionView.
     */
    @Bindable
    protected ItemClick itemClick;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    /**
     * Stores the views as passed, so the order must match the subclass's argument order.
     */
    protected MsgItemHelperMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, View contentLayout, TextView contentText, TextView actionView, TextView timeText, TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.actionView = actionView;
        this.timeText = timeText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}

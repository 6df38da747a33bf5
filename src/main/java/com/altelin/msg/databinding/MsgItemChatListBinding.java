/*
 * Declares a chat list row's typed views and its two bindable inputs, a click handler and the
 * fan/attention data; the implementation subclass supplies the views through this constructor and
 * fills the inputs through setters that schedule a rebind.
 */
package com.altelin.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.ui.impl.OnChatClick;
import com.lib.config.ui.bean.ChatFansAttentionBean;
import com.lib.config.widget.MySkinLiveHeadImageView;

public abstract class MsgItemChatListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MySkinLiveHeadImageView headImage;
    @Bindable
    protected OnChatClick chatClick;
    @Bindable
    protected ChatFansAttentionBean fansAttentionBean;

    /**
     * Keeps imageView and headImage as passed; chatClick and fansAttentionBean stay null until a
     * setter runs.
     */
    protected MsgItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, MySkinLiveHeadImageView headImage, Space tvPopularity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.headImage = headImage;
    }
}

/*
 * Declares the binding for one msg_item_msg_top_view cell: four public view fields and two
 * bindable variables, a MessageListItemBean and an ItemClick handler. Static inflate and bind
 * helpers route through DataBindingUtil's default component.
 */
package com.altelin.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.R;

/**
 * Cell binding for one entry of the message header strip: icon, title and unread count, with its item and click handler.
 */
public abstract class MsgItemMsgTopViewBinding extends ViewDataBinding {
    /**
     * Found by its id rather than a binding tag; the implementation never writes to it.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    /**
     * Also found by id and never written by the implementation.
     */
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Unread badge whose text and visibility follow the bean's count.
     */
    @NonNull
    public final com.lib.config.widget.PointTextView tvCount;

    @Bindable
    protected com.altelin.msg.ui.bean.MessageListItemBean mBean;

    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    protected MsgItemMsgTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView textView
        , com.lib.config.widget.PointTextView tvCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
        this.tvCount = tvCount;
    }

    /**
     * Implementations store the bean, set its dirty bit and request a rebind of the badge.
     */
    public abstract void setBean(@Nullable com.altelin.msg.ui.bean.MessageListItemBean bean);

    @Nullable
    public com.altelin.msg.ui.bean.MessageListItemBean getBean() {
        // Returns the last value set, or null before any set.
        return mBean;
    }

    /**
     * Implementations store the handler and rebind the cell click.
     */
    public abstract void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick);

    @Nullable
    public com.lib.config.ui.impl.ItemClick getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static MsgItemMsgTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgItemMsgTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this one with the cell layout id.
        return ViewDataBinding.<MsgItemMsgTopViewBinding>inflateInternal(inflater, R.layout.msg_item_msg_top_view, root, attachToRoot, component);
    }

    @NonNull
    public static MsgItemMsgTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so parent layout params are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MsgItemMsgTopViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemMsgTopViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated msg_item_msg_top_view layout for the cast to
        // hold.
        return (MsgItemMsgTopViewBinding) bind(component, view, R.layout.msg_item_msg_top_view);
    }
}

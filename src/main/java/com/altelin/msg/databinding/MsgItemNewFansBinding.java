/*
 * Declares the binding for the msg_item_new_fans row: five public view fields, a bindable
 * NewFansBean and a NewFansViewModel.OnItemClick handler. Static inflate and bind helpers route
 * through DataBindingUtil's default component.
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
 * Row binding for a new follower: avatar, name, follow time and the follow-back icon, with its item and click handler.
 */
public abstract class MsgItemNewFansBinding extends ViewDataBinding {
    /**
     * Found by id, with no binding tag; the implementation attaches the handler's primary command
     * to it as a click.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * Avatar filled from the bean's head picture url, with a default head image.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * Root of the row; it receives no click of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    @Bindable
    protected com.altelin.msg.ui.bean.NewFansBean mBean;

    /**
     * The handler type comes from NewFansViewModel rather than the shared ItemClick used by the
     * message rows.
     */
    @Bindable
    protected com.altelin.msg.ui.view.NewFansViewModel.OnItemClick mItemClick;

    protected MsgItemNewFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView ivAvatar
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivAvatar = ivAvatar;
        this.layout = layout;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the bean, set its dirty bit and rebind the avatar, name and time.
     */
    public abstract void setBean(@Nullable com.altelin.msg.ui.bean.NewFansBean bean);

    @Nullable
    public com.altelin.msg.ui.bean.NewFansBean getBean() {
        return mBean;
    }

    /**
     * Implementations store the handler and rebind only the icon click.
     */
    public abstract void setItemClick(@Nullable com.altelin.msg.ui.view.NewFansViewModel.OnItemClick itemClick);

    @Nullable
    public com.altelin.msg.ui.view.NewFansViewModel.OnItemClick getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static MsgItemNewFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgItemNewFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this one with the row layout id.
        return ViewDataBinding.<MsgItemNewFansBinding>inflateInternal(inflater, R.layout.msg_item_new_fans, root, attachToRoot, component);
    }

    @NonNull
    public static MsgItemNewFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MsgItemNewFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemNewFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated msg_item_new_fans layout for the cast to hold.
        return (MsgItemNewFansBinding) bind(component, view, R.layout.msg_item_new_fans);
    }
}

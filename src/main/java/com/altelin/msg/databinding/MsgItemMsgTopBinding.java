/*
 * Declares the binding for the msg_item_msg_top layout: a RecyclerView field and a bindable
 * MsgTopViewModel, plus static inflate and bind helpers that route through DataBindingUtil's
 * default component.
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
 * Header binding of the message list: the strip of comment, notification and fans entries, with its MsgTopViewModel.
 */
public abstract class MsgItemMsgTopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.altelin.msg.ui.view.MsgTopViewModel mViewModel;

    protected MsgItemMsgTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind that refills the list.
     */
    public abstract void setViewModel(@Nullable com.altelin.msg.ui.view.MsgTopViewModel viewModel);

    @Nullable
    public com.altelin.msg.ui.view.MsgTopViewModel getViewModel() {
        // Returns the last model passed in, or null before any set.
        return mViewModel;
    }

    @NonNull
    public static MsgItemMsgTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgItemMsgTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, passing the layout id so the matching binding class is
        // created.
        return ViewDataBinding.<MsgItemMsgTopBinding>inflateInternal(inflater, R.layout.msg_item_msg_top, root, attachToRoot, component);
    }

    @NonNull
    public static MsgItemMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MsgItemMsgTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemMsgTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated msg_item_msg_top layout for the cast to hold.
        return (MsgItemMsgTopBinding) bind(component, view, R.layout.msg_item_msg_top);
    }
}

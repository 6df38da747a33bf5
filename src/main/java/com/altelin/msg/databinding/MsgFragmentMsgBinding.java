/*
 * Declares the typed handle for the message tab layout. It exposes three top-bar icons, the list
 * and its refresh layout as final view fields, plus a MsgViewModel slot filled by the subclass's
 * setViewModel. Its static inflate and bind factories all pass R.layout.msg_fragment_msg to the
 * data binding runtime. The shorter overloads fill in the default binding component, and the
 * single-argument one inflates detached with no parent.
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
 * Binding for the message tab: mark-all-read, contacts and chat price icons and the message list, with its MsgViewModel.
 */
public abstract class MsgFragmentMsgBinding extends ViewDataBinding {
    /**
     * The three ImageViews are located by id rather than by binding tags. The subclass binds a
     * shared click command to each one and drives the visibility of ivImSet.
     */
    @NonNull
    public final android.widget.ImageView ivImSet;

    @NonNull
    public final android.widget.ImageView ivIpa;

    @NonNull
    public final android.widget.ImageView ivRead;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Set through setViewModel. getViewModel returns it exactly as stored, which may be null.
     */
    @Bindable
    protected com.altelin.msg.ui.view.MsgViewModel mViewModel;

    protected MsgFragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImSet
        , android.widget.ImageView ivIpa
        , android.widget.ImageView ivRead
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImSet = ivImSet;
        this.ivIpa = ivIpa;
        this.ivRead = ivRead;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.altelin.msg.ui.view.MsgViewModel viewModel);

    @Nullable
    public com.altelin.msg.ui.view.MsgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other two inflate overloads delegate here, so any change to how this layout is inflated
     * belongs in this method.
     */
    @NonNull
    @Deprecated
    public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgFragmentMsgBinding>inflateInternal(inflater, R.layout.msg_fragment_msg, root, attachToRoot, component);
    }

    @NonNull
    public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an inflated view; since the result is cast to this type, the view must come from
     * msg_fragment_msg.
     */
    public static MsgFragmentMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgFragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgFragmentMsgBinding) bind(component, view, R.layout.msg_fragment_msg);
    }
}

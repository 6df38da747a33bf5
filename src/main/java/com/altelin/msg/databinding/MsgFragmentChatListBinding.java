/*
 * Declares the typed handle for the chat list layout. It holds the refresh layout and list views
 * found in that layout, plus the ChatListViewModel slot. Its static inflate and bind factories all
 * funnel into the data binding runtime with R.layout.msg_fragment_chat_list. Subclasses supply
 * setViewModel, which stores the model and schedules a rebind; getViewModel only reads the stored
 * field back.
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
 * Binding for the chat list: status view, refresh layout and list, with its ChatListViewModel.
 */
public abstract class MsgFragmentChatListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Written by the subclass's setViewModel. When it is null, the bound views receive empty
     * values on the next pass.
     */
    @Bindable
    protected com.altelin.msg.ui.view.ChatListViewModel mViewModel;

    protected MsgFragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout smartRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable com.altelin.msg.ui.view.ChatListViewModel viewModel);

    @Nullable
    public com.altelin.msg.ui.view.ChatListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component. With root null and attachToRoot false the
     * view is created detached, the same as the one-argument overload.
     */
    @NonNull
    public static MsgFragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgFragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgFragmentChatListBinding>inflateInternal(inflater, R.layout.msg_fragment_chat_list, root, attachToRoot, component);
    }

    @NonNull
    public static MsgFragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view, and the runtime matches it against
     * R.layout.msg_fragment_chat_list before the result is cast to this type.
     */
    public static MsgFragmentChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgFragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgFragmentChatListBinding) bind(component, view, R.layout.msg_fragment_chat_list);
    }
}

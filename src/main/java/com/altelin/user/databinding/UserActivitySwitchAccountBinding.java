/*
 * Declares the public view references and the bindable SwitchAccountViewModel slot for a screen
 * with a MaxHeightRecyclerView, a title view and an add view. A subclass fills them through the
 * protected constructor and implements the binding logic.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.ui.view.SwitchAccountViewModel;

public abstract class UserActivitySwitchAccountBinding extends ViewDataBinding {

    @NonNull
    public final com.lib.config.widget.MaxHeightRecyclerView recyclerView;
    @NonNull
    public final com.lib.config.widget.TitleView titleView;
    @NonNull
    public final android.view.View viewAdd;
    @Bindable
    protected SwitchAccountViewModel mViewModel;

    protected UserActivitySwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , com.lib.config.widget.MaxHeightRecyclerView recyclerView
        , com.lib.config.widget.TitleView titleView
        , android.widget.TextView tvNicknameTips
        , android.view.View viewAdd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.viewAdd = viewAdd;
    }
}

/*
 * Declares the binding for a replay card row built from main_item_item_replay. It has no public
 * view fields, because the subclass holds the only bound view, the root. It stores a replay bean
 * and a click holder for the subclass to apply on rebind. Its inflate and bind factories all
 * resolve to this one layout id.
 */
package com.altelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.R;

/**
 * Row binding for a replay card in purchase, favourite and search lists, holding the replay and its click handler.
 */
public abstract class MainItemItemReplayBinding extends ViewDataBinding {
    /**
     * Null is accepted and passed to the card unchanged on rebind.
     */
    @Bindable
    protected com.lib.config.ui.bean.ReplayBean mBean;

    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    /**
     * _localFieldCount arrives as 0 from the subclass, since no observable fields are tracked.
     */
    protected MainItemItemReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass override also flags the bean dirty and asks for a rebind.
     */
    public abstract void setBean(@Nullable com.lib.config.ui.bean.ReplayBean bean);

    @Nullable
    public com.lib.config.ui.bean.ReplayBean getBean() {
        return mBean;
    }

    public abstract void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick);

    @Nullable
    public com.lib.config.ui.impl.ItemClick getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static MainItemItemReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, if one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainItemItemReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root at once; list adapters pass false and let the
        // list attach it.
        return ViewDataBinding.<MainItemItemReplayBinding>inflateInternal(inflater, R.layout.main_item_item_replay, root, attachToRoot, component);
    }

    @NonNull
    public static MainItemItemReplayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainItemItemReplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainItemItemReplayBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from main_item_item_replay or the cast fails.
        return (MainItemItemReplayBinding) bind(component, view, R.layout.main_item_item_replay);
    }
}

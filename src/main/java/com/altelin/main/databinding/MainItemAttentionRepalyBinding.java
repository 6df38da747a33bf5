/*
 * Declares the row binding for main_item_attention_repaly with two variables, a HomeAttentionBean
 * and an ItemClick handler. Both are kept in protected fields that the getters read and the
 * concrete binding's abstract setters write. Static inflate and bind overloads create or attach
 * the binding, supplying DataBindingUtil's default component when none is given.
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
 * Row binding for a followed anchor's live or replay card, holding the followed item and its click handler.
 */
public abstract class MainItemAttentionRepalyBinding extends ViewDataBinding {
    /**
     * Holds the whole followed item; the concrete binding passes only its room bean on to the
     * view.
     */
    @Bindable
    protected com.altelin.main.ui.bean.HomeAttentionBean mBean;

    /**
     * Handed unchanged to the root view at rebind time and may be null.
     */
    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    protected MainItemAttentionRepalyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind instead of updating the
     * view at once.
     */
    public abstract void setBean(@Nullable com.altelin.main.ui.bean.HomeAttentionBean bean);

    @Nullable
    public com.altelin.main.ui.bean.HomeAttentionBean getBean() {
        return mBean;
    }

    public abstract void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick);

    @Nullable
    public com.lib.config.ui.impl.ItemClick getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static MainItemAttentionRepalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainItemAttentionRepalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.main_item_attention_repaly into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<MainItemAttentionRepalyBinding>inflateInternal(inflater, R.layout.main_item_attention_repaly, root, attachToRoot, component);
    }

    @NonNull
    public static MainItemAttentionRepalyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainItemAttentionRepalyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainItemAttentionRepalyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of main_item_attention_repaly, since the lookup goes by that
        // layout id.
        return (MainItemAttentionRepalyBinding) bind(component, view, R.layout.main_item_attention_repaly);
    }
}

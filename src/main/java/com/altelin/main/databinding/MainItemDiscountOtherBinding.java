/*
 * Typed entry point for the main_item_discount_other row. Its inflate and bind factories resolve
 * that layout through ViewDataBinding and cast the result. The bean and itemClick setters are
 * abstract so the concrete class can flag and schedule a rebind, and the getters return the last
 * value set, which may be null.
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
 * Row binding for a discounted video card, holding the replay and its click handler.
 */
public abstract class MainItemDiscountOtherBinding extends ViewDataBinding {
    @Bindable
    protected com.lib.config.ui.bean.ReplayBean mBean;

    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    protected MainItemDiscountOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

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

    /**
     * Takes the DataBindingComponent from DataBindingUtil, null unless a default was installed.
     */
    @NonNull
    public static MainItemDiscountOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainItemDiscountOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainItemDiscountOtherBinding>inflateInternal(inflater, R.layout.main_item_discount_other, root, attachToRoot, component);
    }

    /**
     * With no parent and attachToRoot false, the root's XML layout params are dropped; use the
     * parent-taking overload for list rows.
     */
    @NonNull
    public static MainItemDiscountOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on a view that is the root of a main_item_discount_other layout.
     */
    public static MainItemDiscountOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainItemDiscountOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainItemDiscountOtherBinding) bind(component, view, R.layout.main_item_discount_other);
    }
}

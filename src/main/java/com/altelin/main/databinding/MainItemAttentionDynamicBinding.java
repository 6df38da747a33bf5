/*
 * Declares the row binding for main_item_attention_dynamic with two variables, a ProductBean and
 * an ItemClick handler. Each is kept in a protected field that the getter reads and the concrete
 * binding's abstract setter writes. Static inflate and bind overloads create or attach the
 * binding, and those without a component fill in DataBindingUtil's default component before
 * delegating.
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
 * Row binding for a followed user's post card, holding the product and its click handler.
 */
public abstract class MainItemAttentionDynamicBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setBean; getBean returns it even before executeBindings has
     * pushed it to the view.
     */
    @Bindable
    protected com.lib.config.ui.bean.find.product.ProductBean mBean;

    /**
     * Set through setItemClick and may be null; the concrete binding hands it to the root view
     * unchanged.
     */
    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    protected MainItemAttentionDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind instead of updating the
     * view at once.
     */
    public abstract void setBean(@Nullable com.lib.config.ui.bean.find.product.ProductBean bean);

    @Nullable
    public com.lib.config.ui.bean.find.product.ProductBean getBean() {
        return mBean;
    }

    public abstract void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick);

    @Nullable
    public com.lib.config.ui.impl.ItemClick getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static MainItemAttentionDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainItemAttentionDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.main_item_attention_dynamic into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<MainItemAttentionDynamicBinding>inflateInternal(inflater, R.layout.main_item_attention_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static MainItemAttentionDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainItemAttentionDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainItemAttentionDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of main_item_attention_dynamic, since the lookup goes by that
        // layout id.
        return (MainItemAttentionDynamicBinding) bind(component, view, R.layout.main_item_attention_dynamic);
    }
}

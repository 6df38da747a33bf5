/*
 * Declares the typed view holder for the main_discount_tab_view layout: three public view fields
 * that a subclass constructor fills once, plus static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.main_discount_tab_view, so the app's data binding mapper decides which
 * concrete class is built.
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
 * Binding for one tab title of the free/discount page: the rounded background, the icon and the title text.
 */
public abstract class MainDiscountTabViewBinding extends ViewDataBinding {
    @NonNull
    public final com.lib.config.widget.roundview.RoundLinearLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
     * because this layout observes nothing.
     */
    protected MainDiscountTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lib.config.widget.roundview.RoundLinearLayout clRoot
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @NonNull
    public static MainDiscountTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component kept by DataBindingUtil, which is null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainDiscountTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainDiscountTabViewBinding>inflateInternal(inflater, R.layout.main_discount_tab_view, root, attachToRoot, component);
    }

    @NonNull
    public static MainDiscountTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root view comes back detached from any view
        // group.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainDiscountTabViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainDiscountTabViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is handed to the app's mapper, which picks the Impl class created for this
        // view.
        return (MainDiscountTabViewBinding) bind(component, view, R.layout.main_discount_tab_view);
    }
}

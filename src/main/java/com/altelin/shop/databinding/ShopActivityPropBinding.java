/*
 * Declares the tab strip, the included top bar, the pager and the ShopPropViewModel slot of the
 * shop_activity_prop layout, plus its static factories. inflate builds fresh views from
 * R.layout.shop_activity_prop, while bind wraps views already inflated from it. The overloads
 * without a component fall back to DataBindingUtil's default component before reaching
 * ViewDataBinding's inflateInternal or bind.
 */
package com.altelin.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altelin.shop.R;

/**
 * Binding for the room props shop: the top bar, the category tab strip and the pager of prop lists, with its ShopPropViewModel.
 */
public abstract class ShopActivityPropBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    /**
     * Exposed as the top bar's own binding, through which its views and variables are reached.
     */
    @NonNull
    public final com.altelin.shop.databinding.ShopIncludeTopBarBinding topBar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Returned by getViewModel; storing it is up to the concrete subclass's setViewModel.
     */
    @Bindable
    protected com.altelin.shop.ui.view.ShopPropViewModel mViewModel;

    protected ShopActivityPropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , com.altelin.shop.databinding.ShopIncludeTopBarBinding topBar
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.altelin.shop.ui.view.ShopPropViewModel viewModel);

    @Nullable
    public com.altelin.shop.ui.view.ShopPropViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShopActivityPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopActivityPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopActivityPropBinding>inflateInternal(inflater, R.layout.shop_activity_prop, root, attachToRoot, component);
    }

    @NonNull
    public static ShopActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new root is not attached to any container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ShopActivityPropBinding bind(@NonNull View view) {
        // The view passed in must be the root of a shop_activity_prop layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopActivityPropBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopActivityPropBinding) bind(component, view, R.layout.shop_activity_prop);
    }
}

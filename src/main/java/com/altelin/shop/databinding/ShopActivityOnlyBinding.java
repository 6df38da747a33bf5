/*
 * Declares the views and view model slot of the shop_activity_only layout, plus the static entry
 * points that produce a binding for it. The inflate overloads create new views from the layout;
 * the bind overloads attach to views already inflated from it. Every overload without a component
 * passes DataBindingUtil's default component. All of them end in ViewDataBinding's inflateInternal
 * or bind with R.layout.shop_activity_only, so the layout resource is fixed here.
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
 * Binding for the single-category shop grid: the top bar, the banner and the goods grid, with its ShopOnlyViewModel.
 */
public abstract class ShopActivityOnlyBinding extends ViewDataBinding {
    @NonNull
    public final com.lib.config.widget.banner.BannerView banner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The included top bar is exposed as its own binding rather than as a view, so callers reach
     * its views through it.
     */
    @NonNull
    public final com.altelin.shop.databinding.ShopIncludeTopBarBinding topBar;

    /**
     * Read by getViewModel; storing it is left to the concrete subclass's setViewModel.
     */
    @Bindable
    protected com.altelin.shop.ui.view.ShopOnlyViewModel mViewModel;

    protected ShopActivityOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lib.config.widget.banner.BannerView banner
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
        , com.altelin.shop.databinding.ShopIncludeTopBarBinding topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable com.altelin.shop.ui.view.ShopOnlyViewModel viewModel);

    @Nullable
    public com.altelin.shop.ui.view.ShopOnlyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShopActivityOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopActivityOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopActivityOnlyBinding>inflateInternal(inflater, R.layout.shop_activity_only, root, attachToRoot, component);
    }

    @NonNull
    public static ShopActivityOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached, and its XML layout params are
        // not resolved against any container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a layout inflated from shop_activity_only.
     */
    public static ShopActivityOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopActivityOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopActivityOnlyBinding) bind(component, view, R.layout.shop_activity_only);
    }
}

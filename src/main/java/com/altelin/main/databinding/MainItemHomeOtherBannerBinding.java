/*
 * Typed entry point for the header of a home section list. It exposes the BannerView and the
 * GridLayout as fields and holds a HomeOtherBannerVM as its only variable. The inflate and bind
 * factories resolve main_item_home_other_banner through ViewDataBinding. setViewModel is abstract,
 * because the concrete class must also re-register its observers on the model's LiveData when the
 * model changes.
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
 * Header binding of a home section page: the banner and the grid of replay cards, with its HomeOtherBannerVM.
 */
public abstract class MainItemHomeOtherBannerBinding extends ViewDataBinding {
    /**
     * Banner widget whose items and visibility follow the view model's LiveData.
     */
    @NonNull
    public final com.lib.config.widget.banner.BannerView bannerView;

    /**
     * Grid reached by id only; no binding expression writes to it, so its children must be managed
     * by whoever holds this binding.
     */
    @NonNull
    public final android.widget.GridLayout gridLayout;

    /**
     * The model last set; its banners and hasBanners LiveData are what the layout observes.
     */
    @Bindable
    protected com.altelin.main.ui.view.home.HomeOtherBannerVM mViewModel;

    protected MainItemHomeOtherBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lib.config.widget.banner.BannerView bannerView
        , android.widget.GridLayout gridLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.gridLayout = gridLayout;
    }

    public abstract void setViewModel(@Nullable com.altelin.main.ui.view.home.HomeOtherBannerVM viewModel);

    @Nullable
    public com.altelin.main.ui.view.home.HomeOtherBannerVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent, null unless installed through DataBindingUtil.
     */
    @NonNull
    public static MainItemHomeOtherBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainItemHomeOtherBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainItemHomeOtherBannerBinding>inflateInternal(inflater, R.layout.main_item_home_other_banner, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the header root's XML layout params are
     * not applied.
     */
    @NonNull
    public static MainItemHomeOtherBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a main_item_home_other_banner layout.
     */
    public static MainItemHomeOtherBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainItemHomeOtherBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainItemHomeOtherBannerBinding) bind(component, view, R.layout.main_item_home_other_banner);
    }
}

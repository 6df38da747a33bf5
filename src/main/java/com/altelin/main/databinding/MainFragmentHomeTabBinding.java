/*
 * Exposes the home tab's six views as public fields and holds the HomeTabViewModel that drives
 * them. The subclass passes the views in once; its setViewModel stores the model and schedules a
 * rebind, and getViewModel returns the one stored last, or null. The static factories inflate or
 * bind R.layout.main_fragment_home_tab through ViewDataBinding so the app's mapper builds the
 * concrete class. The status view around the pager is not a field here; only the subclass holds
 * it.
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
 * Binding for the home tab: search, market and beta icons, the section tab strip and the section pager, with its HomeTabViewModel.
 */
public abstract class MainFragmentHomeTabBinding extends ViewDataBinding {
    /**
     * The subclass gives ivBeta and ivBetaClose one shared visibility value, so they are shown and
     * hidden together.
     */
    @NonNull
    public final android.widget.ImageView ivBeta;

    @NonNull
    public final android.widget.ImageView ivBetaClose;

    @NonNull
    public final android.widget.ImageView ivMarket;

    @NonNull
    public final android.widget.ImageView ivSearch;

    /**
     * Found by the layout id tabs; the field name differs from that id.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Null until setViewModel runs; with a null model every view gets null or default values on
     * the next pass.
     */
    @Bindable
    protected com.altelin.main.ui.view.home.HomeTabViewModel mViewModel;

    protected MainFragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBeta
        , android.widget.ImageView ivBetaClose
        , android.widget.ImageView ivMarket
        , android.widget.ImageView ivSearch
        , net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBeta = ivBeta;
        this.ivBetaClose = ivBetaClose;
        this.ivMarket = ivMarket;
        this.ivSearch = ivSearch;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; storing it alone would
     * change no view.
     */
    public abstract void setViewModel(@Nullable com.altelin.main.ui.view.home.HomeTabViewModel viewModel);

    @Nullable
    public com.altelin.main.ui.view.home.HomeTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which Impl class the mapper creates.
        return ViewDataBinding.<MainFragmentHomeTabBinding>inflateInternal(inflater, R.layout.main_fragment_home_tab, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainFragmentHomeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (MainFragmentHomeTabBinding) bind(component, view, R.layout.main_fragment_home_tab);
    }
}

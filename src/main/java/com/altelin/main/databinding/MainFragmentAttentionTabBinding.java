/*
 * Exposes the attention tab's four views as public fields and holds the AttentionTabViewModel
 * variable that drives them. The subclass passes the views in once, its setViewModel stores the
 * model and schedules a rebind, and getViewModel returns whatever was stored last. The static
 * factories inflate or bind R.layout.main_fragment_attention_tab through ViewDataBinding, so the
 * app's mapper picks the concrete class.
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
 * Binding for the attention tab: search and market icons, the dynamic/live tab strip and its pager, with its AttentionTabViewModel.
 */
public abstract class MainFragmentAttentionTabBinding extends ViewDataBinding {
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
     * Read by the subclass's executeBindings on each pass; it is null until setViewModel runs, and
     * with a null model every view is bound to null values.
     */
    @Bindable
    protected com.altelin.main.ui.view.attention.AttentionTabViewModel mViewModel;

    protected MainFragmentAttentionTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMarket
        , android.widget.ImageView ivSearch
        , net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMarket = ivMarket;
        this.ivSearch = ivSearch;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Storing the field alone changes no view, so implementations also mark the binding dirty and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable com.altelin.main.ui.view.attention.AttentionTabViewModel viewModel);

    @Nullable
    public com.altelin.main.ui.view.attention.AttentionTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainFragmentAttentionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentAttentionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding through the mapper, adding it to root only
        // when attachToRoot is true.
        return ViewDataBinding.<MainFragmentAttentionTabBinding>inflateInternal(inflater, R.layout.main_fragment_attention_tab, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentAttentionTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainFragmentAttentionTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentAttentionTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (MainFragmentAttentionTabBinding) bind(component, view, R.layout.main_fragment_attention_tab);
    }
}

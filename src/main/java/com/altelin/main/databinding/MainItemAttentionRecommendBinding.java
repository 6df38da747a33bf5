/*
 * Declares the binding for main_item_attention_recommend with two parts: four view references that
 * the layout gives ids or binding tags to, and two variables, a RecommendViewModel and an
 * ItemClick handler. The views are final and fixed at construction. The variables sit in protected
 * fields that the getters read and that the concrete binding's abstract setters write before
 * scheduling a rebind. Static inflate and bind overloads create or attach the binding, filling in
 * DataBindingUtil's default component when none is given.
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
 * Card binding for the recommended anchors on the attention live tab: the hint, the refresh icon, the user grid and the
 * follow-all button, with its RecommendViewModel and click handler.
 */
public abstract class MainItemAttentionRecommendBinding extends ViewDataBinding {
    /**
     * Follow button; it receives the same click command as ivRefresh.
     */
    @NonNull
    public final android.widget.TextView btnAttention;

    /**
     * Refresh icon, wired to the item click handler's onItemChildClick command.
     */
    @NonNull
    public final android.widget.ImageView ivRefresh;

    /**
     * Grid of recommended users, filled from the view model's users list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Shows the current value of the view model's hint.
     */
    @NonNull
    public final android.widget.TextView tvHint;

    /**
     * Read at each rebind for its users list, its hint LiveData and its item binding.
     */
    @Bindable
    protected com.altelin.main.ui.view.attention.RecommendViewModel mViewModel;

    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    /**
     * Subclasses pass the views found in the inflated layout; _localFieldCount is the number of
     * observables the binding watches, which is two in the concrete class.
     */
    protected MainItemAttentionRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAttention
        , android.widget.ImageView ivRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAttention = btnAttention;
        this.ivRefresh = ivRefresh;
        this.recyclerView = recyclerView;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(@Nullable com.altelin.main.ui.view.attention.RecommendViewModel viewModel);

    @Nullable
    public com.altelin.main.ui.view.attention.RecommendViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick);

    @Nullable
    public com.lib.config.ui.impl.ItemClick getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static MainItemAttentionRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainItemAttentionRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.main_item_attention_recommend into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<MainItemAttentionRecommendBinding>inflateInternal(inflater, R.layout.main_item_attention_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static MainItemAttentionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainItemAttentionRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainItemAttentionRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of main_item_attention_recommend, since the lookup goes by that
        // layout id.
        return (MainItemAttentionRecommendBinding) bind(component, view, R.layout.main_item_attention_recommend);
    }
}

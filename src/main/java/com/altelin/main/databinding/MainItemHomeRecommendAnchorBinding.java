/*
 * Declares the binding for one live-anchor row. The concrete subclass fills in three view
 * references and stores two bindable variables: the anchor bean and the click holder. The static
 * factories either inflate layout main_item_home_recommend_anchor or attach to a view already
 * inflated from it. Callers get an instance through inflate or bind, then call setBean and
 * setItemClick. The subclass records what changed and refreshes only the affected views on the
 * next rebind pass.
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
 * Row binding for a live anchor in the home recommend header, holding the anchor and its click handler.
 */
public abstract class MainItemHomeRecommendAnchorBinding extends ViewDataBinding {
    /**
     * Row root; the subclass binds the item click to it, so a tap anywhere in the row reaches the
     * handler.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Null until setBean runs; a null bean binds null into both the avatar and the name.
     */
    @Bindable
    protected com.altelin.main.ui.bean.RecommendAnchorBean mBean;

    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    /**
     * The subclass passes 0 for _localFieldCount because neither variable is watched for field
     * changes.
     */
    protected MainItemHomeRecommendAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    /**
     * The subclass override also marks the bean dirty and requests a rebind; getBean below only
     * returns the stored value.
     */
    public abstract void setBean(@Nullable com.altelin.main.ui.bean.RecommendAnchorBean bean);

    @Nullable
    public com.altelin.main.ui.bean.RecommendAnchorBean getBean() {
        return mBean;
    }

    public abstract void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick);

    @Nullable
    public com.lib.config.ui.impl.ItemClick getItemClick() {
        return mItemClick;
    }

    @NonNull
    public static MainItemHomeRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainItemHomeRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned root view itself, as a list adapter does.
        return ViewDataBinding.<MainItemHomeRecommendAnchorBinding>inflateInternal(inflater, R.layout.main_item_home_recommend_anchor, root, attachToRoot, component);
    }

    @NonNull
    public static MainItemHomeRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout params are not resolved against a
        // container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainItemHomeRecommendAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainItemHomeRecommendAnchorBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a main_item_home_recommend_anchor inflation or the cast fails.
        return (MainItemHomeRecommendAnchorBinding) bind(component, view, R.layout.main_item_home_recommend_anchor);
    }
}

/*
 * Typed entry point for the main_item_home_attenttion row. It exposes ivAvatar and tvName as
 * fields and inflates or binds that layout through ViewDataBinding. The bean and itemClick setters
 * are abstract so the concrete class can mark and schedule the rebind, and the getters return the
 * current values, null until set.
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
 * Row binding for a followed user on the home page, holding the user and its click handler.
 */
public abstract class MainItemHomeAttenttionBinding extends ViewDataBinding {
    /**
     * Avatar view, reloaded from the bean's avatar URL whenever the bean group rebinds.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * Name view; its text is replaced on each bean rebind.
     */
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.lib.config.ui.bean.user.UserBean mBean;

    /**
     * Last ItemClick set; the row click is taken from its itemClick field.
     */
    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    protected MainItemHomeAttenttionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    public abstract void setBean(@Nullable com.lib.config.ui.bean.user.UserBean bean);

    @Nullable
    public com.lib.config.ui.bean.user.UserBean getBean() {
        return mBean;
    }

    public abstract void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick);

    @Nullable
    public com.lib.config.ui.impl.ItemClick getItemClick() {
        return mItemClick;
    }

    /**
     * Takes DataBindingUtil's default component, which is null if none was installed.
     */
    @NonNull
    public static MainItemHomeAttenttionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainItemHomeAttenttionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainItemHomeAttenttionBinding>inflateInternal(inflater, R.layout.main_item_home_attenttion, root, attachToRoot, component);
    }

    /**
     * With a null parent and attachToRoot false, the root's XML layout params are ignored; use the
     * parent overload inside lists.
     */
    @NonNull
    public static MainItemHomeAttenttionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of a main_item_home_attenttion layout.
     */
    public static MainItemHomeAttenttionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainItemHomeAttenttionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainItemHomeAttenttionBinding) bind(component, view, R.layout.main_item_home_attenttion);
    }
}

/*
 * Holds the single ImageView and the bindingId31 variable of a title icon;
 * ItemUsetTitleBindingImpl sets the variable and loads the picture into the view.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one title icon of the user info (item_uset_title): one picture.
 */
public abstract class ItemUsetTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Written by setBindingId31, which also raises its dirty bit.
     */
    @Bindable
    protected com.lib.config.ui.bean.user.UserTitleBean bindingId31;

    protected ItemUsetTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}

/*
 * Declares the picture view and the item variable of the item_img binding; the subclass fills
 * both.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one car of the profile card (item_img): one picture.
 */
public abstract class ItemImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the PkgItemBean whose image path the subclass loads; null is allowed.
     */
    @Bindable
    protected com.lib.config.ui.bean.PkgItemBean item;

    protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}

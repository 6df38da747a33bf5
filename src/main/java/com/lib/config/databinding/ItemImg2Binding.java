/*
 * Declares the picture view and the item variable of the item_img2 binding; the subclass fills
 * both.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one title of the profile card (item_img2): one picture.
 */
public abstract class ItemImg2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the UserTitleBean whose icon URL the subclass loads; null is allowed.
     */
    @Bindable
    protected com.lib.config.ui.bean.user.UserTitleBean item;

    protected ItemImg2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}

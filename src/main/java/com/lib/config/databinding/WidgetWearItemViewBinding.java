/*
 * Declares the binding contract for a wear item layout: view references for callers, four bindable
 * variables (package item, item type, click handler, image URL) held in protected fields, and
 * abstract setters for them. The constructor hands the binding component, root and observed-field
 * count to ViewDataBinding, then stores the views. Callers set values through the setters or
 * setVariable, and the concrete subclass reads the protected fields when it rebinds.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetWearItemViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.constraintlayout.widget.Group carGroup;
    @NonNull
    public final android.widget.ImageView ivCar;
    @NonNull
    public final com.lib.config.widget.MySkinHeadImageView headImage;
    @NonNull
    public final android.widget.TextView expireDateText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View backgroundView;
    @Bindable
    protected com.lib.config.ui.bean.PkgItemBean mPkgItem;
    @Bindable
    protected java.lang.String mItemType;
    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;
    @Bindable
    protected java.lang.String mImageUrl;

    protected WidgetWearItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView statusText,
        androidx.constraintlayout.widget.Group carGroup,
        android.widget.ImageView ivCar,
        com.lib.config.widget.MySkinHeadImageView headImage,
        android.widget.ImageView ivOval,
        android.widget.ImageView ivPlay,
        android.widget.TextView expireDateText,
        android.widget.TextView titleText,
        android.view.View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.carGroup = carGroup;
        this.ivCar = ivCar;
        this.headImage = headImage;
        this.expireDateText = expireDateText;
        this.titleText = titleText;
        this.backgroundView = backgroundView;
    }

    public abstract void setPkgItem(@Nullable com.lib.config.ui.bean.PkgItemBean pkgItem);

    public abstract void setItemType(@Nullable java.lang.String itemType);

    public abstract void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick);

    public abstract void setImageUrl(@Nullable java.lang.String imageUrl);
}

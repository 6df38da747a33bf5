package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.dialog.ImagePreDialog;

/**
 * Base binding for the overlay of the image preview (dialog_img_pre): back and delete buttons and
 * the "n/total" page indicator over the pictures.
 */
public abstract class DialogImgPreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final TextView pagerIndicator;

    @Bindable
    protected ImagePreDialog viewModel;

    protected DialogImgPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imgLeft, ImageView ivDel, TextView pagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.ivDel = ivDel;
        this.pagerIndicator = pagerIndicator;
    }
}

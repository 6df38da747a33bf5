/*
 * Abstract base for the VIP change dialog binding. It holds the bindable VipChangeDialog variable
 * and final references to two image views and one text view, which a generated subclass supplies.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.dialog.VipChangeDialog;

public abstract class DialogVipChangeBinding extends ViewDataBinding {

    @Bindable
    protected VipChangeDialog dialog;

    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TextView textView;

    /**
     * Parameter names differ from field names: imageView1 becomes firstImageView, imageView
     * becomes secondImageView and progress becomes textView.
     */
    protected DialogVipChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, ImageView imageView, TextView progress, TextView tips, View view) {
        super( _bindingComponent, _root, _localFieldCount );
        this.firstImageView = imageView1;
        this.secondImageView = imageView;
        this.textView = progress;
    }

}

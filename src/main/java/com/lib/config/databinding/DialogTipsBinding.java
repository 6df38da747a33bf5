/*
 * Abstract base for the tips dialog binding. It keeps the bindable TipsDialog variable and final
 * references to the check box, the image view, the confirm text and the content text, which the
 * generated implementation fills once.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.dialog.TipsDialog;

public abstract class DialogTipsBinding extends ViewDataBinding {

    @Bindable
    protected TipsDialog dialog;

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView contentView;

    /**
     * Callers pass views in the order checkBox, rootLayout, imageView, confirmView, contentView.
     * Each stored reference is final and is assigned only here.
     */
    protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ConstraintLayout rootLayout, ImageView imageView, TextView confirmView, TextView contentView) {
        super( _bindingComponent, _root, _localFieldCount );
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.confirmView = confirmView;
        this.contentView = contentView;
    }

}

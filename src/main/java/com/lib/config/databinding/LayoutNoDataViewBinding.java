/*
 * Abstract data-binding base for the no-data layout that exposes the layout's root RelativeLayout;
 * LayoutNoDataViewBindingImpl finds the views and passes them up through the constructor.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoDataViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Receives every mapped view but keeps only rootLayout; the image, button and text views are
     * not held as fields here.
     */
    protected LayoutNoDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivClose, ImageView ivImage, RelativeLayout rootLayout, TextView tvBtn, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}

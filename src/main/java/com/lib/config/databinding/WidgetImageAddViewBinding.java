package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.imageaddview.ImageAddView;

/**
 * Base binding for the image picker grid (widget_image_add_view): the list of picked images and
 * the add cell, fed by the ImageAddView that inflates it.
 */
public abstract class WidgetImageAddViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ImageAddView imageAddView;

    protected WidgetImageAddViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

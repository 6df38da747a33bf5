/*
 * Base class for the popular city layout binding: it exposes the city RecyclerView and the name
 * TextView and keeps the bindable PopularCityViewModel, and PopularCityBindingImpl fills these
 * from the layout's views.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.ui.view.PopularCityViewModel;

public abstract class PopularCityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textName;

    /**
     * Stays null until setViewModel in the subclass assigns it.
     */
    @Bindable
    protected PopularCityViewModel mViewModel;

    protected PopularCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textName = textName;
    }

}

/*
 * Base binding for a layout with a recycler view and a SmartRefreshLayout, holding a bindable
 * DiscountItemViewModel for subclasses to bind.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.ui.view.discount.DiscountItemViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MainViewModelDiscountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected DiscountItemViewModel mViewModel;

    /**
     * Hands _localFieldCount to ViewDataBinding and keeps the two views given by the caller.
     */
    protected MainViewModelDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

}

/*
 * Abstract binding base for a layout with a container, a refresh layout and a recycler view. It
 * stores these views as public final fields and declares the bindable viewModel that
 * MeViewIncomeOtherBindingImpl sets and binds.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.incomedetail.IncomeOtherViewModel;

public abstract class MeViewIncomeOtherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Stays null until setViewModel runs, and while it is null every bound value falls back to
     * null or 0.
     */
    @Bindable
    protected IncomeOtherViewModel viewModel;

    protected MeViewIncomeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}

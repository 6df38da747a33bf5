/*
 * Abstract binding for a backpack list page that holds the layout's RecyclerView and
 * SmartRefreshLayout plus a bindable PkgItemViewModel, which MeItemBackpackCommonBindingImpl
 * pushes into those views.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.backpack.PkgItemViewModel;

public abstract class MeItemBackpackCommonBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;

    // bind variables
    @Bindable
    protected PkgItemViewModel viewModel;

    /**
     * The views arrive already mapped; _localFieldCount is how many observables the subclass
     * tracks.
     */
    protected MeItemBackpackCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;

    }
}

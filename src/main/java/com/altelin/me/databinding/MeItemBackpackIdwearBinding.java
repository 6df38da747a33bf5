/*
 * Abstract binding for the ID-wear backpack page: it holds a RecyclerView, a SmartRefreshLayout
 * and the binding of the MeLayoutMyBackpackIdUser layout, plus a bindable IDWearViewModel for a
 * subclass to push into those views.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.backpack.IDWearViewModel;

public abstract class MeItemBackpackIdwearBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * A nested binding, so the user layout's views are reached through it.
     */
    @NonNull
    public final MeLayoutMyBackpackIdUserBinding userBinding;

    // bind variables
    @Bindable
    protected IDWearViewModel viewModel;

    protected MeItemBackpackIdwearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
        , MeLayoutMyBackpackIdUserBinding userBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.userBinding = userBinding;

    }
}

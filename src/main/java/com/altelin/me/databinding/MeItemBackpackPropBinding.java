/*
 * Declares the typed handles for the list and refresh views of the me_item_backpack_prop layout,
 * plus its one PropViewModel variable. It also gives static entry points that inflate or bind that
 * layout through DataBindingUtil; a concrete subclass fills the fields and implements
 * setViewModel.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.backpack.PropViewModel;

/**
 * Abstract binding base for the props page of the backpack. It exposes the list and the refresh
 * layout, plus the PropViewModel variable.
 */
public abstract class MeItemBackpackPropBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;

    // bind variables
    @Bindable
    protected PropViewModel viewModel;

    /**
     * Takes the list and refresh views that the subclass has already pulled from its mapped view
     * array; being final, they cannot be swapped after construction.
     */
    protected MeItemBackpackPropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;

    }

    public abstract void setViewModel(@androidx.annotation.Nullable PropViewModel viewModel);

    @NonNull
    public static MeItemBackpackPropBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.altelin.me.R.layout.me_item_backpack_prop, root, attachToRoot);
    }

    /**
     * Looks up or builds the binding for an already inflated view using the default binding
     * component and the me_item_backpack_prop layout id.
     */
    public static MeItemBackpackPropBinding bind(@NonNull View view) {
        return (MeItemBackpackPropBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.altelin.me.R.layout.me_item_backpack_prop);
    }
}

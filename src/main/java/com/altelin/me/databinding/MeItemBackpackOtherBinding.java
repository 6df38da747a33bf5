/*
 * Declares the typed handles for the list and refresh views of the me_item_backpack_other layout,
 * plus its one OtherViewModel variable. It also gives static entry points that inflate or bind
 * that layout through DataBindingUtil; a concrete subclass fills the fields and implements
 * setViewModel.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.backpack.OtherViewModel;

/**
 * Abstract binding base for the other page of the backpack. It exposes the list and the refresh
 * layout, plus the OtherViewModel variable.
 */
public abstract class MeItemBackpackOtherBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;

    // bind variables
    @Bindable
    protected OtherViewModel viewModel;

    /**
     * Receives the list and refresh views that the subclass has already taken from its mapped view
     * array; the fields are final, so they stay fixed for the life of the binding.
     */
    protected MeItemBackpackOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;

    }

    public abstract void setViewModel(@androidx.annotation.Nullable OtherViewModel viewModel);

    @NonNull
    public static MeItemBackpackOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.altelin.me.R.layout.me_item_backpack_other, root, attachToRoot);
    }

    /**
     * Uses the default binding component and the me_item_backpack_other layout id to get the
     * binding for a view that is already inflated.
     */
    public static MeItemBackpackOtherBinding bind(@NonNull View view) {
        return (MeItemBackpackOtherBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.altelin.me.R.layout.me_item_backpack_other);
    }
}

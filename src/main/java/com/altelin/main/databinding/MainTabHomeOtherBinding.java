/*
 * Holds the recycler view, the SmartRefreshLayout and a bindable HomeOtherListViewModel, shared
 * with the subclass that performs the binding.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.ui.view.home.HomeOtherListViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MainTabHomeOtherBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected HomeOtherListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The two view
     * arguments come from the mapped layout.
     */
    protected MainTabHomeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

}

/*
 * Base binding that exposes the recycler view and SmartRefreshLayout of its layout and keeps the
 * bindable HomeRecommendListViewModel for the subclass that binds it.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.ui.view.home.HomeRecommendListViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MainTabHomeRecommendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected HomeRecommendListViewModel mViewModel;

    /**
     * The subclass passes 3 for _localFieldCount, its number of observable slots. The two views
     * arrive already cast from the mapped layout.
     */
    protected MainTabHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

}

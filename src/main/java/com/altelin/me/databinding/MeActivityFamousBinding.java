/*
 * Declares the Famous screen's binding base: it exposes the RecyclerView, refresh layout and title
 * bar as public final fields and holds the bindable FamousViewModel that a generated subclass
 * reads when binding.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.rank.FamousViewModel;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MeActivityFamousBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleView;
    /**
     * Set through the subclass's setModel; null is allowed and yields default view values.
     */
    @Bindable
    protected FamousViewModel mModel;

    /**
     * Stores the three views that the subclass casts out of its mapped bindings array;
     * _localFieldCount sizes the observable registry.
     */
    protected MeActivityFamousBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}

/*
 * Holds the five views of the titled list layout as public final fields, each assigned once from
 * the views the generated subclass passes to the constructor. It also holds the
 * EasyListTitleViewModel variable, which the subclass reads when it runs its bindings.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.ui.view.base.EasyListTitleViewModel;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the titled list layout (easy_list): a title bar over a status view holding a
 * refreshable list, all driven by an EasyListTitleViewModel.
 */
public abstract class EasyListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MyMultipleStatusView statusView;
    @NonNull
    public final TitleView titleView;

    /**
     * Left null until the subclass stores a view model; a binding pass reads whatever is here at
     * that time.
     */
    @Bindable
    protected EasyListTitleViewModel viewModel;

    /**
     * The subclass must pass its views in this parameter order: constraint layout, list, refresh
     * layout, status view, title. The count of observed fields goes straight to the base class.
     */
    protected EasyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout constraintLayout, RecyclerView recyclerView,
                              SmartRefreshLayout smartRefreshLayout, MyMultipleStatusView statusView, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusView = statusView;
        this.titleView = titleView;
    }
}

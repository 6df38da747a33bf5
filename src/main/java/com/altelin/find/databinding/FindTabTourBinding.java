/*
 * Holds the tour tab's views and its bindable FindTourViewModel as fields. FindTabTourBindingImpl
 * locates the five views, passes them to the constructor and writes viewModel through
 * setViewModel.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.find.ui.view.FindTourViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class FindTabTourBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected FindTourViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvSubTitle;
    /**
     * viewLine is a plain View; the subclass binds the same filter command to it and to
     * tvSubTitle.
     */
    @NonNull
    public final View viewLine;

    protected FindTabTourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvCityName
        , TextView tvSubTitle
        , View viewLine
    ) {
        // _localFieldCount sizes the superclass's observer table; FindTabTourBindingImpl passes 4,
        // one for each observed member.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCityName = tvCityName;
        this.tvSubTitle = tvSubTitle;
        this.viewLine = viewLine;
    }
}

/*
 * Declares the four views and the viewModel variable of the fragment_easy_list_notitle binding.
 * The subclass constructor hands over the views once, and its setViewModel fills viewModel before
 * each rebind.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the list layout without a title (fragment_easy_list_notitle): a status view
 * holding a refreshable list, driven by a BaseListViewVM.
 */
public abstract class FragmentEasyListNotitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MyMultipleStatusView multipleStatusView;

    /**
     * This is read by the subclass's executeBindings; null is allowed and binds every view with
     * empty defaults.
     */
    @Bindable
    protected BaseListViewVM viewModel;

    /**
     * _localFieldCount sizes the runtime's table of observable slots; the subclass passes 2.
     */
    protected FragmentEasyListNotitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout constraintLayout, RecyclerView recyclerView,
                                             SmartRefreshLayout smartRefreshLayout, MyMultipleStatusView multipleStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.multipleStatusView = multipleStatusView;
    }
}

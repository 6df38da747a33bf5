/*
 * Exposes the room search list's RecyclerView and SmartRefreshLayout as public fields and holds
 * the SearchRoomViewModel that drives them. The subclass passes the views in once and implements
 * setViewModel, which stores the model and schedules a rebind; getViewModel returns the one stored
 * last, or null. The static factories inflate or bind R.layout.main_fragment_search_room through
 * ViewDataBinding so the app's mapper builds the concrete class.
 */
package com.altelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.R;

/**
 * Binding for the room search result list: status view, refresh layout and list, with its SearchRoomViewModel.
 */
public abstract class MainFragmentSearchRoomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Null until setViewModel runs; with a null model the subclass binds null commands, a null
     * list and status 0.
     */
    @Bindable
    protected com.altelin.main.ui.view.SearchRoomViewModel mViewModel;

    /**
     * The parameter order, recyclerView before smartRefreshLayout, differs from the subclass's
     * array order, where the list is slot 2 and the refresh layout slot 1.
     */
    protected MainFragmentSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout smartRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.altelin.main.ui.view.SearchRoomViewModel viewModel);

    @Nullable
    public com.altelin.main.ui.view.SearchRoomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainFragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding through the mapper, adding it to root only
        // when attachToRoot is true.
        return ViewDataBinding.<MainFragmentSearchRoomBinding>inflateInternal(inflater, R.layout.main_fragment_search_room, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainFragmentSearchRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is handed to the app's mapper, which picks the Impl class created for this
        // view.
        return (MainFragmentSearchRoomBinding) bind(component, view, R.layout.main_fragment_search_room);
    }
}

/*
 * Base binding for a person-show screen. It exposes a RecyclerView, a SmartRefreshLayout and a
 * TitleView as fields, and holds a bindable PersonShowViewModel reference that a subclass writes
 * and reads when binding.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.PersonShowViewModel;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MeActivityPersonShowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleView titleView;

    /**
     * Left for the subclass's setViewModel to set. Its binding pass reads from this field.
     */
    @Bindable
    protected PersonShowViewModel mViewModel;

    /**
     * The subclass supplies the views already mapped from the layout, along with its
     * observable-slot count.
     */
    protected MeActivityPersonShowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}

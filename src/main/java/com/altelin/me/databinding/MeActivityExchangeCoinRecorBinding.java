/*
 * Declares the views of the exchange-coin record screen (a content layout, a RecyclerView, a
 * refresh layout and a title view) plus the bindable ExchangeCoinRecordViewModel. A subclass
 * constructor supplies the four views, which are exposed as final public fields.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.me.ExchangeCoinRecordViewModel;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MeActivityExchangeCoinRecorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleView;
    /**
     * Held for a subclass's binding pass; nothing in this class reads it.
     */
    @Bindable
    protected ExchangeCoinRecordViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected MeActivityExchangeCoinRecorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout,
         RecyclerView recyclerView,  SmartRefreshLayout refreshLayout,  TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}

/*
 * Abstract holder for a ranked-list layout that holds a RecyclerView, a refresh layout and three
 * ViewStubProxy placeholders for the loading, empty and error states. Two bindable variables, a
 * raw MutableLiveData for the rank data and an ItemListViewModel, are declared here for the
 * concrete binding to fill through its setters.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class LiveRankChildLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy stubLoading;
    @NonNull
    public final ViewStubProxy stubEmpty;
    @NonNull
    public final RecyclerView rvRank;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewStubProxy stubError;

    /**
     * A raw MutableLiveData carries no element type here, so whoever reads it must know what the
     * value holds.
     */
    @Bindable
    protected MutableLiveData mRankLiveData;
    @Bindable
    protected ItemListViewModel mViewModel;

    /**
     * The LinearLayout argument is accepted, but only the stubs, the list and the refresh layout
     * are stored as fields.
     */
    protected LiveRankChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout homeChannelContainer, ViewStubProxy stubLoading, ViewStubProxy stubEmpty,
            RecyclerView rvRank, SmartRefreshLayout refreshLayout, ViewStubProxy stubError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stubLoading = stubLoading;
        this.stubEmpty = stubEmpty;
        this.rvRank = rvRank;
        this.refreshLayout = refreshLayout;
        this.stubError = stubError;
    }

    /**
     * Subclasses store the value in mRankLiveData and schedule a rebind; null is allowed.
     */
    public abstract void setRankLiveData(@Nullable MutableLiveData rankLiveData);

}

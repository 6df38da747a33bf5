/*
 * Holds the device manager screen's RecyclerView, SmartRefreshLayout and TitleView as final
 * fields, plus a bindable DeviceManagerViewModel that subclasses read when binding.
 */
package com.altelin.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.setting.ui.view.DeviceManagerViewModel;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class SetActivityDeviceManagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleView titleView;

    /**
     * The implementation's setModel writes this field, marks bit 0x10 dirty and requests a rebind.
     */
    @Bindable
  protected DeviceManagerViewModel model;

    protected SetActivityDeviceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , TitleView titleView, TextView tvDeviceHint) {
        super( _bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}

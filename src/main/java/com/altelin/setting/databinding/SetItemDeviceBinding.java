/*
 * Holds the six device-row views the binding writes to, an icon and five text fields, along with
 * the bindable ItemClick and DeviceBean that fill them.
 */
package com.altelin.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.setting.ui.bean.DeviceBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class SetItemDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView ipCityView;
    @NonNull
    public final TextView lastLoginTimeView;
    @NonNull
    public final TextView sysVersionView;
    @NonNull
    public final TextView deviceNameView;
    @NonNull
    public final TextView deviceClassView;

    // variables
    @Bindable
    protected ItemClick mItemClick;

    @Bindable
    protected DeviceBean mDeviceBean;

    protected SetItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
            TextView ipCityView, TextView cityTitleView, TextView deviceClassView, TextView classTitleView,
            TextView sysVersionView, TextView detailTitleView, TextView lastTitleView, TextView deviceNameView,
            TextView nameTitleView, TextView lastLoginTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored view is one whose tag the subclass clears and to which it binds data. The
        // subclass passes views to this constructor in parameter order, so changing that order
        // here shifts which view each field holds.
        this.iconView = iconView;
        this.ipCityView = ipCityView;
        this.deviceClassView = deviceClassView;
        this.sysVersionView = sysVersionView;
        this.deviceNameView = deviceNameView;
        this.lastLoginTimeView = lastLoginTimeView;
    }
}

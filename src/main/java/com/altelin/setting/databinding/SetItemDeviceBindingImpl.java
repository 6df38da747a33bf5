/*
 * Binds a device row: DeviceBean supplies the name, class, system version, last login time and IP
 * city text, and ItemClick supplies the command attached to the icon. The title views are found by
 * id through sViewsWithIds and receive no data. Setters set bit 0x1 (click) or 0x2 (device) and
 * request a rebind. executeBindings copies and clears the bits and updates only the matching
 * views.
 */
package com.altelin.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.ui.bean.DeviceBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;

public class SetItemDeviceBindingImpl extends SetItemDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id. The numbers here are their
        // slots in the mapBindings array, placed after tagged slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name_title, 7);
        sViewsWithIds.put(R.id.tv_device_class_title, 8);
        sViewsWithIds.put(R.id.tv_device_last_title, 9);
        sViewsWithIds.put(R.id.tv_device_detail_title, 10);
        sViewsWithIds.put(R.id.tv_device_city_title, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // long field pointing the state of data-binding
    private long mDirtyFlags = -1L;

    public SetItemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: slot 0 is the root, slots 1 to 6 are tagged bound views, and
        // slots 7 to 11 are the title views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SetItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order has to match the superclass constructor parameters: slot 6 is ipCityView,
        // slot 3 is deviceClassView and slot 4 is lastLoginTimeView. Reordering either side
        // attaches text to the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Only the tagged views have their tags cleared. The title views were found by id and are
        // left alone.
        this.iconView.setTag(null);
        this.ipCityView.setTag(null);
        this.lastLoginTimeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deviceClassView.setTag(null);
        this.deviceNameView.setTag(null);
        this.sysVersionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so this forces the icon click and all five
                // texts to rebind.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        // The click handler is registered under BR.itemClick and the device under BR.Bean.
        if (BR.itemClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (BR.Bean == variableId) {
            setDeviceBean((DeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * In this class bit 0x1 is the click. The dirty bits are laid out per class, so the same
     * BR.itemClick uses 0x2 in the noble-room row.
     */
    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and notifies BR.Bean. A null bean is accepted, and it clears all five texts on
     * the next pass.
     */
    public void setDeviceBean(@Nullable DeviceBean DeviceBean) {
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty word under the lock so that concurrent setters are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand itemClickOnItemChildClickReplyCommand = null;
        String deviceBeanSysVersion = null;
        String deviceBeanIpCity = null;
        String deviceBeanLastLoginTime = null;
        String deviceBeanDeviceName = null;
        String deviceBeanDeviceClass = null;
        ItemClick itemClick = mItemClick;
        DeviceBean deviceBean = mDeviceBean;

        // 0x7 covers all three bits. When no bit is set, nothing is read and both guards below
        // also skip.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setItemClick alone gives 0x1. 0x1 & 0x5 reads itemClick.onItemChildClick,
            // and 0x1 & 0x6 is zero, so the five texts keep their current values.
            if (((dirtyFlags & 0x5L) != 0)) {
                    if (itemClick != null) {
                        // read itemClick.onItemChildClick
                        itemClickOnItemChildClickReplyCommand = itemClick.onItemChildClick;
                    }
            }
            if (((dirtyFlags & 0x6L) != 0)) {
                    // If deviceBean is null, all five strings stay null and are still written,
                    // which empties the text fields.
                    if (deviceBean != null) {
                        // read deviceBean.deviceClass
                        deviceBeanDeviceClass = deviceBean.getDeviceClass();
                        // read deviceBean.sysVersion
                        deviceBeanSysVersion = deviceBean.getSysVersion();
                        // read deviceBean.lastLoginTime
                        deviceBeanLastLoginTime = deviceBean.getLastLoginTime();
                        // read deviceBean.deviceName
                        deviceBeanDeviceName = deviceBean.getDeviceName();
                        // read deviceBean.ipCity
                        deviceBeanIpCity = deviceBean.getIpCity();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The command comes from onItemChildClick, unlike the chat-price row, which uses
            // itemClick.
            ViewAdapter.bindClick(this.iconView, itemClickOnItemChildClickReplyCommand, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.ipCityView, deviceBeanIpCity);
            TextViewBindingAdapter.setText(this.deviceClassView, deviceBeanDeviceClass);
            TextViewBindingAdapter.setText(this.sysVersionView, deviceBeanSysVersion);
            TextViewBindingAdapter.setText(this.deviceNameView, deviceBeanDeviceName);
            TextViewBindingAdapter.setText(this.lastLoginTimeView, deviceBeanLastLoginTime);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): deviceBean
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Shows a footprint's city, day and date, and routes taps on the location and day areas to the
 * view model's mOnClick. setCityDay raises bit 0x1 and setViewModel raises 0x2, and each then
 * requests a rebind. executeBindings snapshots and clears the bits under the lock. It rewrites the
 * three texts when the day bean or everything changed, and rebinds or strips the area clicks when
 * the view model or everything changed. The masks 0x5 and 0x6 share only the 0x4 bit, so a new
 * view model leaves the texts alone and a new bean leaves the clicks alone.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;

/**
 * Binds a DiaryCityDayBean and an optional view model to tour_city_day (the mapper hands its root
 * in an array). Slots: 0 root, 1 location area, 2 city, 3 day area, 4 day, 5 date. Dirty bits:
 * 0x1 cityDay, 0x2 viewModel, 0x4 everything.
 */
public class TourCityDayBindingImpl extends TourCityDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the count of 6 passed to mapBindings, so adding a view
        // means raising both.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root carries the layout tag; the other views are found by id (the taps report view_location and view_day).
        sViewsWithIds.put(com.lib.config.R.id.view_location, 1);
        sViewsWithIds.put(com.lib.config.R.id.tv_city, 2);
        sViewsWithIds.put(com.lib.config.R.id.view_day, 3);
        sViewsWithIds.put(com.lib.config.R.id.tv_day, 4);
        sViewsWithIds.put(com.lib.config.R.id.tv_day_date, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TourCityDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TourCityDayBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: city 2, day 4,
        // date 5, day area 3, location area 1.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvDay.setTag(null);
        this.tvDayDate.setTag(null);
        this.dayLayout.setTag(null);
        this.cityLayout.setTag(null);
        // Tags every root in the array; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks, so it alone refreshes the texts and the clicks.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.cityDay == variableId) {
            setCityDay((com.lib.config.ui.bean.DiaryCityDayBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lib.config.ui.view.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityDay(@Nullable com.lib.config.ui.bean.DiaryCityDayBean CityDay) {
        this.cityDay = CityDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityDay);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.lib.config.ui.view.base.BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter during the pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.DiaryCityDayBean cityDay = this.cityDay;
        com.lib.config.ui.view.base.BaseViewModel viewModel = this.viewModel;
        java.lang.String cityDayCity = null;
        java.lang.String cityDayDay = null;
        java.lang.String cityDayDate = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;

        // Example: after only setViewModel the flags are 0x2, and 0x2 & 0x5 is 0, so the three
        // texts keep their values.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves all three strings null, which clears the texts.
                if (cityDay != null) {
                    // read cityDay.city, cityDay.day, cityDay.date
                    cityDayCity = cityDay.getCity();
                    cityDayDay = cityDay.getDay();
                    cityDayDate = cityDay.getDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model or a null mOnClick leaves the command null, which takes the
                // else branch below.
                if (viewModel != null) {
                    // read viewModel.mOnClick
                    viewModelMOnClick = viewModel.mOnClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityDayCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, cityDayDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayDate, cityDayDate);
        }
        // Without a view model the areas are not clickable.
        if ((dirtyFlags & 0x6L) != 0 && viewModelMOnClick != null) {
            // Both areas share one command, so a tap on either runs the same mOnClick.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.cityLayout, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.dayLayout, viewModelMOnClick, false, false, null);
        } else if ((dirtyFlags & 0x6L) != 0) {
            // Removes any listener left by an earlier view model. On an Android View, setting a
            // click listener turns clickable on even when the listener is null, so
            // setClickable(false) has to come after it.
            this.cityLayout.setOnClickListener(null);
            this.cityLayout.setClickable(false);
            this.dayLayout.setOnClickListener(null);
            this.dayLayout.setClickable(false);
        }
    }
}

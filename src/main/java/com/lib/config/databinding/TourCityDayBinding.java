package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.DiaryCityDayBean;
import com.lib.config.ui.view.base.BaseViewModel;

/**
 * Base binding for the city and day line of a footprint (tour_city_day): the city
 * and the day with its date. With a view model, taps on the location and day areas go to its
 * mOnClick.
 */
public abstract class TourCityDayBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDayDate;
    @NonNull
    public final View dayLayout;
    @NonNull
    public final View cityLayout;

    @Bindable
    protected DiaryCityDayBean cityDay;

    @Bindable
    protected BaseViewModel viewModel;

    protected TourCityDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView tvCity, TextView tvDay, TextView tvDayDate, View dayLayout, View cityLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
        this.tvDay = tvDay;
        this.tvDayDate = tvDayDate;
        this.dayLayout = dayLayout;
        this.cityLayout = cityLayout;
    }

    public abstract void setCityDay(@Nullable DiaryCityDayBean cityDay);

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}

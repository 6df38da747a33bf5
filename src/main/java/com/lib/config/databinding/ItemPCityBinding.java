package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.user.UsualCitysBean;
import com.lib.config.ui.impl.ItemClick;

/**
 * Base binding for one popular city chip (item_p_city): the city name, selected while it is the
 * chosen city, bound with the item's click.
 */
public abstract class ItemPCityBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityText;

    @Bindable
    protected UsualCitysBean item;

    @Bindable
    protected ItemClick itemClick;

    protected ItemPCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityText = cityText;
    }
}

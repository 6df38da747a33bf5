/*
 * Declares the typed view references and the bindable dialog variable for a city-selection dialog
 * layout: a close icon, a refresh layout, a RecyclerView city list and a side index bar. The
 * generated subclass fills these from the mapped view array and binds mDialog's list, item
 * binding, refresh command and click command to them.
 */
package com.lib.config.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelCityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;
    /**
     * The subclass's setDialog assigns this and marks the dialog dirty bit.
     */
    @Bindable
    protected com.lib.config.dialog.SelCityDialog mDialog;
    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityList;
    @NonNull
    public final com.lib.config.widget.SlideBar slideBar;

    protected DialogSelCityBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView closeIcon
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView cityList
        , com.lib.config.widget.SlideBar slideBar
        , android.widget.TextView titleText
        , android.view.View view2
    ) {
        // The title TextView and view2 arguments are accepted here alongside the four stored
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.refreshLayout = refreshLayout;
        this.cityList = cityList;
        this.slideBar = slideBar;
    }
}

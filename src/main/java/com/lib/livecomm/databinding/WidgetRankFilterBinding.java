/*
 * Exposes the rank filter layout's RecyclerView and holds the RankFilterDialog whose data the
 * subclass binds to it; the dialog field is @Bindable, so setting it can notify listeners.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lib.livecomm.dialog.RankFilterDialog;

public abstract class WidgetRankFilterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected RankFilterDialog dialog;

    protected WidgetRankFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

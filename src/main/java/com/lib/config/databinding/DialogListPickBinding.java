/*
 * Holds the title TextView and the RecyclerView passed in by the generated subclass, plus the
 * ListPickDialog variable that the subclass reads on each binding pass.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.dialog.ListPickDialog;

/**
 * Base binding for the pick-from-list dialog layout: an optional title over the list of choices.
 */
public abstract class DialogListPickBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    @Bindable
    protected ListPickDialog viewModel;

    /**
     * The subclass passes its mapped views in this order: list first, then title.
     */
    protected DialogListPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}

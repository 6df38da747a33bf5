/*
 * Abstract binding for the square filter dialog layout: it exposes the icon and filter list views
 * to callers and holds the bound dialog, which the subclass reads when it applies bindings.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.find.widget.SquareFilterDialog;

public abstract class FindDialogSqureFilterBinding extends ViewDataBinding {

    @Bindable
    protected SquareFilterDialog dialog;



    @NonNull public final ImageView iconView;
    @NonNull public final RecyclerView filterList;

    /**
     * Takes every view of the layout but keeps only the icon and the list; the two text views and
     * the title line are accepted and dropped.
     */
    protected FindDialogSqureFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RecyclerView filterList, TextView tvPayTitle, TextView tvTitle, View viewTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.filterList = filterList;
    }
}

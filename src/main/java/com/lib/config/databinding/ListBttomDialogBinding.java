/*
 * Abstract data-binding base for a bottom list dialog layout. It exposes the close image, content
 * container, list and title as public fields and holds the dialog object whose fields drive them.
 * ListBttomDialogBindingImpl fills these fields and reads dialog when it rebinds.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.dialog.base.BaseBttomListDialog;

public abstract class ListBttomDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * Source of every bound value. Set it through the subclass's setDialog so the change is
     * flagged and a rebind is requested.
     */
    @Bindable
    protected BaseBttomListDialog dialog;

    protected ListBttomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView closeImage, RelativeLayout contentLayout, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}

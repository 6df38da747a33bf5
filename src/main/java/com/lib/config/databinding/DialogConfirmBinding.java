/*
 * Base binding type for the confirmation dialog layout. It holds a bindable ConfirmDialog plus the
 * title, message, checkbox, icon, close, confirm and cancel views, each assigned once by a
 * subclass through the protected constructor.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.dialog.ConfirmDialog;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    @Bindable
    protected ConfirmDialog dialog;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView cancelView;

    /**
     * Field assignment follows parameter position alone. Because three parameters are TextView and
     * two are ImageView, swapping same-typed views still compiles but wires the wrong view to each
     * field.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView titleView, TextView messageView, CheckBox checkBox, ImageView iconView,
                                   ImageView closeView,
                                   TextView confirmView, TextView cancelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }

}

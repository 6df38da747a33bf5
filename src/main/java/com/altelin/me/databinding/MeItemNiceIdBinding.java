/*
 * Declares the views of a nice-id row that callers can reach, plus its two bindable inputs: the
 * NiceIdReceiveList entry to show and the ItemClick handler. A subclass provides the setters and
 * the rebinding.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.NiceIdReceiveList;
import com.lib.config.ui.impl.ItemClick;

public abstract class MeItemNiceIdBinding extends ViewDataBinding {

    @Bindable
    protected NiceIdReceiveList receiveList;

    @Bindable
    protected ItemClick itemClick;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView userCodeText;

    /**
     * The subclass passes the icon and the user-code text in this order.
     */
    protected MeItemNiceIdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView userCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.userCodeText = userCodeText;
    }
}

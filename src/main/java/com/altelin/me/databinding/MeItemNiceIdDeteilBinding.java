/*
 * Declares the views of a nice-id detail row that callers can reach: a rounded container, an icon
 * and name, time and status texts. It also holds the bindable NiceIdDetailListBean that supplies
 * their content. A subclass provides the concrete views, the variable setter and the rebinding.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.NiceIdDetailListBean;
import com.lib.config.widget.roundview.RoundConstraintLayout;

public abstract class MeItemNiceIdDeteilBinding extends ViewDataBinding {

    @Bindable
    protected NiceIdDetailListBean niceIdDetail;

    @NonNull
    public final RoundConstraintLayout roundLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    /**
     * A subclass must pass the views in this exact order, because each argument is stored straight
     * into the field at the same position.
     */
    protected MeItemNiceIdDeteilBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundConstraintLayout roundLayout, ImageView icon, TextView nameText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundLayout = roundLayout;
        this.icon = icon;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}

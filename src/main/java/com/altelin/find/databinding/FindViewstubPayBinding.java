/*
 * Holds the pay view stub's binding: a bindable click command, plus the pay button and tip text
 * exposed as final fields set once from what a subclass passes to the constructor.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.widget.MyGradientRoundButton;

public abstract class FindViewstubPayBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BindingCommand clickCommand;
    @NonNull
    public final MyGradientRoundButton payButton;
    @NonNull
    public final TextView tipText;

    protected FindViewstubPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyGradientRoundButton payButton
        , TextView tipText
        , TextView textPrice
        , TextView textTitle
    ) {
        // _localFieldCount sizes the superclass's table of observed members.
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.tipText = tipText;
    }
}

/*
 * Declares the view references and the bindable view-model field for the exchange-coin screen. A
 * subclass supplies the views from its binding array and fills mViewModel, and callers reach the
 * submit button, amount input, title and text views directly through the public fields.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.ExchangeCoinViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.roundview.RoundTextView;

public abstract class MeActivityExchangeCoinBinding extends ViewDataBinding {
    @NonNull
    public final MyGradientRoundButton submitButton;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final RoundTextView earningsTextView;
    @NonNull
    public final TextView addRateDescView;
    @NonNull
    public final TextView drawSumAbleTotalView;
    @NonNull
    public final TextView valueView;
    /**
     * Held by the binding and replaced through setViewModel, which also marks the binding dirty;
     * the value is read when bindings run, not at the moment it is set.
     */
    @Bindable
    protected ExchangeCoinViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * arrive already cast from the binding array.
     */
    protected MeActivityExchangeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton submitButton,
         EditText amountInput,  ImageView ivEarningsBg,  TitleView titleView,  RoundTextView earningsTextView,
         TextView addRateDescView,  TextView tvCalculateTitle,  TextView drawSumAbleTotalView,  TextView tvEarningsTitle,
         TextView valueView,  TextView tvTitle,  View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.titleView = titleView;
        this.earningsTextView = earningsTextView;
        this.addRateDescView = addRateDescView;
        this.drawSumAbleTotalView = drawSumAbleTotalView;
        this.valueView = valueView;
    }
}

/*
 * Declares the view fields and the bindable dialog variable for the recharge dialog layout: a pay
 * button, content layout, close view, meal list and money text. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and keeps the five views; a
 * concrete subclass creates it and performs the binding.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.dialog.RechargeDialog;

public abstract class DialogRechargeBinding extends ViewDataBinding {
    @NonNull
    public final MyGradientRoundButton payButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final RecyclerView mealList;
    @NonNull
    public final TextView moneyText;
    /**
     * Written by the subclass setter, which also flags the change for a rebind.
     */
    @Bindable
    protected RechargeDialog dialog;
    protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton payButton,
                                     ConstraintLayout contentLayout, ImageView closeView, RecyclerView mealList, TextView moneyText,
                                     View titleBgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.contentLayout = contentLayout;
        this.closeView = closeView;
        this.mealList = mealList;
        this.moneyText = moneyText;
    }
}

/*
 * Base binding for an income bill row that holds the year-month, coins, money and deduct-rate text
 * views and an IncomeBillBean that a subclass binds into them.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.IncomeBillBean;

public abstract class MeItemIncomeBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView mCoinsText;
    @NonNull
    public final TextView mMoneyText;
    @NonNull
    public final TextView mYearMonthText;
    @NonNull
    public final android.widget.TextView mDeductRateText;

    @Bindable
    protected IncomeBillBean mBean;

    /**
     * The subclass passes in views it has already resolved. The viewIncomeCoin and viewLine
     * arguments are not kept in any field.
     */
    protected MeItemIncomeBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCoinsText, TextView mMoneyText, TextView mYearMonthText, TextView mDeductRateText, @NonNull View viewIncomeCoin, @NonNull View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCoinsText = mCoinsText;
        this.mMoneyText = mMoneyText;
        this.mYearMonthText = mYearMonthText;
        this.mDeductRateText = mDeductRateText;
    }

}

/*
 * Abstract binding base for the income screen. It keeps ten of the views that a concrete subclass
 * passes in positional order, together with the bindable view model that the subclass's
 * setViewModel writes.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.MyIncomeViewModel;
import com.lib.config.widget.TitleView;

public abstract class MeActivityMyIncomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView coinTextView;
    @NonNull
    public final TextView liveDayView;
    @NonNull
    public final TextView liveDayTextView;
    @NonNull
    public final TextView monthCoinView;
    @NonNull
    public final TextView pickRateTextView;
    @NonNull
    public final TextView pickRateView;
    @NonNull
    public final TextView todayCoinView;
    @NonNull
    public final TextView todayGoldView;
    @NonNull
    public final TextView totalAdditionView;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected MyIncomeViewModel mViewModel;

    protected MeActivityMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCanPickIncome
        , TitleView titleView
        , TextView tvCoinCount
        , TextView tvCoinUnit
        , TextView tvLiveDayTitle
        , TextView tvLiveDayUnit
        , TextView tvMonthCoinTitle
        , TextView tvMonthCoinUnit
        , TextView tvMonthCoinValue
        , TextView tvPickRateTitle
        , TextView tvPickRateUnit
        , TextView tvPickRateValue
        , TextView tvTodayCoinTitle
        , TextView tvTodayCoinUnit
        , TextView tvTodayCoinValue
        , View viewCoin
        , View viewPick
    ) {
        // The field names do not follow the parameter names, so check these lines before using a
        // field. For example, liveDayView holds tvLiveDayUnit, liveDayTextView holds
        // tvTodayCoinUnit and pickRateView holds tvCoinUnit. Parameters that are not assigned are
        // not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinTextView = tvCoinCount;
        this.liveDayView = tvLiveDayUnit;
        this.liveDayTextView = tvTodayCoinUnit;
        this.monthCoinView = tvMonthCoinUnit;
        this.pickRateTextView = tvPickRateValue;
        this.pickRateView = tvCoinUnit;
        this.todayCoinView = tvMonthCoinValue;
        this.todayGoldView = tvTodayCoinValue;
        this.totalAdditionView = tvPickRateUnit;
        this.titleView = titleView;
    }
}

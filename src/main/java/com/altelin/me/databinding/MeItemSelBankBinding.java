/*
 * Base type for a bank selection item binding: it keeps six text views and a divider view for
 * direct access and declares the bindable UserBankBean and ItemClick, with no binding work of its
 * own. A subclass passes the views in through the constructor.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MeItemSelBankBinding extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final View dividerView;

    @Bindable
    protected com.altelin.me.bean.UserBankBean userBank;

    @Bindable
    protected com.lib.config.ui.impl.ItemClick itemClick;

    // the leading text view is accepted but not kept in a field
    protected MeItemSelBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leadingTextView
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        , TextView fifthTextView
        , TextView sixthTextView
        , View divider
    ) {
        // Each stored argument lands in a final field, so these views cannot be replaced after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = firstTextView;
        this.textSecond = secondTextView;
        this.textThird = thirdTextView;
        this.textFourth = fourthTextView;
        this.textFifth = fifthTextView;
        this.textSixth = sixthTextView;
        this.dividerView = divider;
    }
}

/*
 * Base binding for a single-text row whose only bindable variable is an IncomeTextVM. No view
 * fields are exposed, so the subclass keeps the text view itself.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.incomedetail.IncomeTextVM;

public abstract class MeItemIncomeTextBinding extends ViewDataBinding {

    @Bindable
    protected IncomeTextVM mVm;

    protected MeItemIncomeTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Row view model that holds one observable string, which the me_item_income_text row binds through
 * BR.viewModel; setText publishes new text to that row.
 */
package com.altelin.me.ui.view.incomedetail;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemViewModel;

public class IncomeTextVM extends ItemViewModel {

    public MutableLiveData<String> text = new MutableLiveData<>();


    public IncomeTextVM(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public void setText(String text) {
        this.text.setValue(text);
    }
}

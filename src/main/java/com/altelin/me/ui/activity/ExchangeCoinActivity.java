/*
 * Coin-exchange screen that keeps the amount input digits-only and passes the cleaned text to the
 * view model on every change. When the field holds any other character, the watcher rewrites it.
 * That re-enters onTextChanged once with text that is already clean.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityExchangeCoinBinding;
import com.altelin.me.ui.view.ExchangeCoinViewModel;
import com.altelin.me.BR;
import com.lib.config.ui.activity.BaseActivity;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 兑换金币
 */
@Route(path = "/me/exchange_coin")
public class ExchangeCoinActivity extends BaseActivity<MeActivityExchangeCoinBinding, ExchangeCoinViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_exchange_coin;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        addAmountWatcher();
    }

    public void addAmountWatcher() {
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //过滤非数字
                String input = binding.amountInput.getText().toString();
                String filter = stripNonDigits(input);
                // The field is rewritten only when something was stripped. setText fires this
                // watcher again, and this equality check stops the second pass from looping. For
                // example, typing "12a" sets "12", moves the cursor to the end, and the view model
                // receives "12" twice.
                if (!input.equals(filter)) {
                    binding.amountInput.setText(filter);
                    binding.amountInput.setSelection(filter.length());
                }
                viewModel.updateCoinAmount(filter);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Removes every character outside 0-9, so "1,2 3" becomes "123" and an input with no digits
     * becomes an empty string.
     */
    public static String stripNonDigits(String input) throws PatternSyntaxException {
        return Pattern.compile("[^0-9]").matcher(input).replaceAll("").trim();
    }
}

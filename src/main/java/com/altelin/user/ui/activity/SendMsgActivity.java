/*
 * Runs the SMS code screen. initData copies the action type, phone, country code, chosen account
 * and countdown length from the starting intent into the view model, then starts the countdown.
 * Each countdownEvent value is passed back to the view model together with the tvSend view. The
 * title and button text change for the logOff and saveUserBank types.
 */
package com.altelin.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivitySendMsgBinding;
import com.altelin.user.ui.view.SendMsgViewModel;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/user/pager_sms")
public class SendMsgActivity extends BaseActivity<UserActivitySendMsgBinding, SendMsgViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_send_msg;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() == null)
            return;
        viewModel.type.setValue(getIntent().getExtras().getString("key_pageaction"));
        viewModel.account.setValue(getIntent().getExtras().getString("key_phone"));
        viewModel.internationalCode.setValue(getIntent().getExtras().getString("key_country_code"));
        viewModel.selectedAccount = getIntent().getExtras().getParcelable("key_Parcelable");
        // If KEY_STARTDOWNTIME is absent the length defaults to 60. It is stored before
        // startCountdown is called.
        viewModel.countdownSeconds.setValue(getIntent().getIntExtra("KEY_STARTDOWNTIME", 60));
        viewModel.startCountdown();
        if (TextUtils.equals("logOff", viewModel.type.getValue())) {
            binding.titleView.setTitle(getString(R.string.user_logout_title));
            binding.btnConfirm.setText(getString(R.string.user_forever_logoff));
        }
        if (TextUtils.equals("saveUserBank", viewModel.type.getValue())) {
            binding.titleView.setTitle(getString(R.string.input_sms));
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeObservable.countdownEvent.observe(this, this::updateCountdown);

    }

    private void updateCountdown(Integer duration) {
        // Null values from the event never reach the view model.
        if (duration != null)
            viewModel.updateCountdown(duration, binding.tvSend);
    }
}

/*
 * Opens the chat price screen at ARouter path /set/chat_price. It binds
 * set_activity_chat_price_set to ChatPriceSetViewModel under BR.viewModel and, after the base
 * setup, asks the view model to load its configuration.
 */
package com.altelin.setting.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.databinding.SetActivityChatPriceSetBinding;
import com.altelin.setting.ui.view.ChatPriceSetViewModel;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/set/chat_price")
public class ChatPriceSetActivity extends BaseActivity<SetActivityChatPriceSetBinding, ChatPriceSetViewModel> {

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.set_activity_chat_price_set;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData so the view model is in place before loading.
        viewModel.loadConfig();
    }

}

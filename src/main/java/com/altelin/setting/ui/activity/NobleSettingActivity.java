/*
 * Shows the noble settings screen and keeps its room-cloaking label in step with two sources. One
 * is the view model's hideBean LiveData, observed for the activity's lifecycle, and the other is
 * the result returned from a child screen opened with request code 10. On each hideBean change,
 * the label takes the codeName of the cloaking option whose codeValue is the string "true". A
 * returned result carrying a "key_string" extra overwrites the label.
 */
package com.altelin.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.databinding.SetActivityNobleSettingBinding;
import com.altelin.setting.ui.bean.NobleConfigBean;
import com.altelin.setting.ui.bean.NobleHideBean;
import com.altelin.setting.ui.view.NobleSettingViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class NobleSettingActivity extends BaseActivity<SetActivityNobleSettingBinding, NobleSettingViewModel> {

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.set_activity_noble_setting;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadPrivilegeConfig();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.hideBean.observe(this, new Observer<NobleHideBean>() {
            @Override
            public void onChanged(NobleHideBean nobleHideBean) {
                // getRoomCloakingList returns an empty list rather than null, so this check covers
                // both a null bean and missing cloaking data; in either case the label is left as
                // it was.
                if (nobleHideBean == null || nobleHideBean.getRoomCloakingList().isEmpty()) return;
                for (NobleConfigBean bean : nobleHideBean.getRoomCloakingList()) {
                    // If several entries hold "true", the last one's name stays, because each
                    // match overwrites the text.
                    if (TextUtils.equals(bean.getCodeValue(), Boolean.TRUE.toString())) {
                        binding.roomCloseText.setText(bean.getCodeName());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any resultCode is accepted; only the request code and a non-null intent are checked.
        if (requestCode == 10 && data != null) {
            binding.roomCloseText.setText(data.getStringExtra("key_string"));
        }
    }
}

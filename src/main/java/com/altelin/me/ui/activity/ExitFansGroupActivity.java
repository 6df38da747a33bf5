/*
 * Screen for leaving a fan group. initData copies the group id and privacy flag from extras into
 * the view model and titles the page with the "key_string" extra. It then observes the flag to
 * choose the status text.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityFansGroupExitBinding;
import com.altelin.me.ui.view.ExitFansGroupViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.KLog;

/**
 * 退出粉丝群提示页面
 */
public class ExitFansGroupActivity extends BaseActivity<MeActivityFansGroupExitBinding, ExitFansGroupViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_fans_group_exit;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.fansGroupId = getIntent().getExtras().getString("KEY_FANS_ID");
        binding.titleView.setTitle(getIntent().getExtras().getString("key_string"));
        viewModel.ifPrivate.setValue(getIntent().getExtras().getInt("KEY_INT"));
        KLog.e("ifPrivate:" + viewModel.ifPrivate.getValue());
        // The value is set before observing, but LiveData still delivers the current value to a
        // newly active observer, so the status text appears on start.
        viewModel.ifPrivate.observe(this, this::showPrivateStatus);
    }

    /**
     * Maps 1 and 2 to their own strings. Any other value, including 0 from a missing "KEY_INT"
     * extra, shows the open-group text.
     */
    private void showPrivateStatus(Integer ifPrivate) {
       int statusTextRes,status = ifPrivate;
       switch (status){
           case 1:
               statusTextRes = R.string.me_fans_group_private_member;
               break;
           case 2:
               statusTextRes = R.string.me_fans_group_private_gone;
               break;
           default:
               statusTextRes = R.string.me_fans_group_private_open;
       }
        binding.pickText.setText(statusTextRes);
    }
}

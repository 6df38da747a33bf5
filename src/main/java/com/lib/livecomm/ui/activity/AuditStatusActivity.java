/*
 * Shows the audit status screen. It gives BaseActivity the layout and binding variable id, and in
 * initData copies two intent extras into the view model's LiveData.
 */
package com.lib.livecomm.ui.activity;

import android.os.Bundle;

import com.lib.config.ui.activity.BaseActivity;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.AmainActivityAuditStatusBinding;
import com.lib.livecomm.ui.view.AuditStatusViewModel;

/**
 * 审核状态 activity
 */
public class AuditStatusActivity extends BaseActivity<AmainActivityAuditStatusBinding, AuditStatusViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.amain_activity_audit_status;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModelId;
    }

    @Override
    public void initData() {
        super.initData();
        // Both values are set only when extras exist; otherwise loading and message keep their
        // view model defaults, and a missing key_pageaction reads as false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            viewModel.loading.setValue(getIntent().getExtras().getBoolean("key_pageaction", false));
            viewModel.message.setValue(getIntent().getExtras().getString("key_string"));
        }
    }
}

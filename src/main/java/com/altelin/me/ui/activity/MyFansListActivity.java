/*
 * Fan list for one fans group. initData copies three string extras into the view model, sets
 * status to 1, hands over the refresh layout and sets up item bindings, then watches
 * fansGroupLiveData to label the secondary button. onActivityResult writes returned changes into
 * that same LiveData, which re-runs the observer.
 */
package com.altelin.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityFansListBinding;
import com.altelin.me.ui.view.me.FansListViewModel;
import com.altelin.me.BR;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;

/**
 * 我的粉丝列表
 */
@Route(path = "/me/my_fans")
public class MyFansListActivity extends BaseActivity<MeActivityFansListBinding, FansListViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_fans_list;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The extras must exist, since getExtras() is used directly; note that key_userid goes
        // into keyword, while key_string becomes searchText, which the button logic compares
        // against.
        viewModel.keyword = getIntent().getExtras().getString("key_userid");
        viewModel.fansGroupId = getIntent().getExtras().getString("KEY_FANS_ID");
        viewModel.searchText = getIntent().getExtras().getString("key_string");
        viewModel.status.set(1);
        viewModel.setRefreshLayout(binding.refreshLayout);
        viewModel.initItemBindings();

        viewModel.fansGroupLiveData.observe(this, new Observer<FansGroupBean>() {
            @Override
            public void onChanged(FansGroupBean fansGroupBean) {
                binding.secondaryButton.setVisibility(View.VISIBLE);
                // The button reads the my text when the anchor is the signed-in user, the ta text
                // when the anchor matches searchText, and is hidden otherwise; if both match, my
                // wins because it is tested first.
                if (TextUtils.equals(fansGroupBean.getAnchorInfo().getUserId(), AccountManager.getInstance().getUserId2())) {
                    binding.secondaryButton.setText(getString(R.string.my));
                } else if (TextUtils.equals(fansGroupBean.getAnchorInfo().getUserId(), viewModel.searchText)) {
                    binding.secondaryButton.setText(getString(R.string.ta));
                } else {
                    binding.secondaryButton.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            // With no result intent there is nothing to apply, and the group stays unchanged.
            if (data == null)
                return;
            if (null == viewModel.fansGroupLiveData.getValue())
                return;
            // Request 8 changes only the description, in place; re-setting the same object is what
            // notifies observers, since mutating the bean alone triggers nothing.
            viewModel.fansGroupLiveData.getValue().setDescs(data.getStringExtra("key_string"));
            viewModel.fansGroupLiveData.setValue(viewModel.fansGroupLiveData.getValue());
        } else if (requestCode == 9) {
            if (data == null)
                return;
            // Request 9 replaces the whole group with the bean returned under KEY_FANSINFO, which
            // re-runs the button logic above.
            FansGroupBean fansGroupBean = data.getParcelableExtra("KEY_FANSINFO");
            viewModel.fansGroupLiveData.setValue(fansGroupBean);
        }
    }


}

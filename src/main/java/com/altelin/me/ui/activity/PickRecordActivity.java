/*
 * Pick record list in a vertical RecyclerView with pull-to-refresh. initData reads the pick type
 * from the intent, chooses the page background from it, adds a rule button to the title bar and
 * starts a refresh after giving the view model the refresh layout. The rule button opens a
 * web-view container page with the income rules URL.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityPickRecordBinding;
import com.altelin.me.ui.view.PickRecordViewModel;
import com.lib.config.BR;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.SPUtil;

public class PickRecordActivity extends BaseActivity<MeActivityPickRecordBinding, PickRecordViewModel> {
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.me_activity_pick_record;
    }

    @Override
    public int getViewModelId() {
        // The binding id comes from com.lib.config.BR, whereas the other screens here use the
        // module's own BR.
        return BR.bindingId55;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.pickStatus.setValue(getIntent().getIntExtra("KEY_PICK_TYPE", -1));
        // -1 is the default when "KEY_PICK_TYPE" is absent. That case gets the app page background
        // colour; any passed type gets white.
        if (viewModel.pickStatus.getValue() == -1) {
            binding.constraintLayout.setBackgroundColor(CommonUtils.getColor(R.color.appPageBgColor));
        } else {
            binding.constraintLayout.setBackgroundColor(CommonUtils.getColor(R.color.white));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.titleView.setRightBtn(R.mipmap.ic_pick_record_rule, v -> onRuleClick(v));
        // The refresh layout is handed over before autoRefresh starts the first load.
        viewModel.refreshLayout = binding.refreshLayout;
        binding.refreshLayout.autoRefresh();
    }

    private void onRuleClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("webtitle", getString(R.string.me_income_pick_rule));
        // The title and the URL taken from the init params travel in the bundle under the
        // "webtitle" and "webUrl" keys to the BaseWebViewFragment container.
        bundle.putString("webUrl", SPUtil.getInitParams(viewModel.mContext).getIncomeRules());
        startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
    }
}

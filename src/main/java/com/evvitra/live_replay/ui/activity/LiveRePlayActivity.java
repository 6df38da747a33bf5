/*
 * Backs the live/replay page by giving BaseActivity its layout and binding variable. initData
 * reads the "is_live" extra, defaulting to false, and passes it with the binding to the view
 * model's init.
 */
package com.evvitra.live_replay.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.config.ui.activity.BaseActivity;
import com.evvitra.live_replay.BR;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.databinding.RpLiveReplayLayoutBinding;
import com.evvitra.live_replay.ui.view.LiveReplayViewModel;

@Route(path = "/live_repaly/live_repaly_page")
public class LiveRePlayActivity extends BaseActivity<RpLiveReplayLayoutBinding, LiveReplayViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.rp_live_replay_layout;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        boolean isLive = getIntent().getBooleanExtra("is_live", false);
        viewModel.init(binding, isLive);
    }

    @Override
    public void onDestroy() {
        // The binding is unbound before super.onDestroy(), so the base class tears down after the
        // bindings are released.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }
}

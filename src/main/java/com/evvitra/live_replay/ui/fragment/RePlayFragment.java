/*
 * Shows a single replay page. It inflates the replay layout and binds its view model to
 * BR.viewModel. In initData it marks the host window secure and keep-screen-on, then passes the
 * binding to the view model's init.
 */
package com.evvitra.live_replay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.lib.config.ui.fragment.BaseFragment;
import com.evvitra.live_replay.BR;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.databinding.RpReplayLayoutBinding;
import com.evvitra.live_replay.ui.view.RePlayViewModel;

public class RePlayFragment extends BaseFragment<RpReplayLayoutBinding, RePlayViewModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.rp_replay_layout;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // FLAG_SECURE keeps the window out of screenshots and screen recording, and it applies to
        // the whole activity window.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel.init(binding);
    }
}

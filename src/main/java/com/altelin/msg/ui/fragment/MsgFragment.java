/*
 * Message screen fragment at route "/msg/base_msg"; it binds MsgViewModel to its layout and, in
 * initData, passes the private message setting and the refresh layout to the view model and starts
 * observing recent contacts.
 */
package com.altelin.msg.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgFragmentMsgBinding;
import com.altelin.msg.ui.view.MsgViewModel;
import com.lib.config.ui.fragment.BaseFragment;
import com.lib.config.utils.SPUtil;

@Route(path = "/msg/base_msg")
public class MsgFragment extends BaseFragment<MsgFragmentMsgBinding, MsgViewModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_fragment_msg;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // True whenever the stored privateMsg setting is non-zero.
        viewModel.flagLiveData.setValue(SPUtil.getExtendParams().getPrivateMsg() != 0);
        viewModel.observeRecentContacts(true);
        viewModel.refreshLayout = binding.refreshLayout;
        // Load-more is switched off, leaving only pull-to-refresh.
        viewModel.refreshLayout.setAlwaysCloseLoadMore();
    }
}

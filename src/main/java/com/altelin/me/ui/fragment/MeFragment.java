/*
 * Hosts the "me" page layout bound to MeViewModel, hands the view model the refresh layout so it
 * can act on it, and keeps load more always closed.
 */
package com.altelin.me.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeFragmentMeBinding;
import com.altelin.me.ui.view.me.MeViewModel;
import com.lib.config.ui.fragment.BaseFragment;

@Route(path = "/me/base_me")
public class MeFragment extends BaseFragment<MeFragmentMeBinding, MeViewModel> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.me_fragment_me;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets the binding's refresh layout only after super.initData has run.
        viewModel.refreshLayout = binding.refreshLayout;
        binding.refreshLayout.setAlwaysCloseLoadMore();
    }
}

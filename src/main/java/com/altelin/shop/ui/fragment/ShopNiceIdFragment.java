/*
 * Shows the nice-ID list screen by binding its layout to ShopNiceIdFragmentVM. When arguments are
 * present, it hands their buy type to the view model and then starts a refresh.
 */
package com.altelin.shop.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.altelin.shop.R;
import com.altelin.shop.databinding.ShopFragmentNiceIdBinding;
import com.altelin.shop.ui.view.ShopNiceIdFragmentVM;
import com.altelin.shop.BR;
import com.lib.config.ui.fragment.BaseFragment;

public class ShopNiceIdFragment extends BaseFragment<ShopFragmentNiceIdBinding, ShopNiceIdFragmentVM> {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shop_fragment_nice_id;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModelId;
    }

    @Override
    public void initData() {
        // Without arguments the buy type stays unset and no refresh is started here.
        if (getArguments() != null) {
            viewModel.buyType = getArguments().getString("KEY_SHOP_BUY_TYPE", "");
            binding.refreshLayout.autoRefresh();
        }

    }
}

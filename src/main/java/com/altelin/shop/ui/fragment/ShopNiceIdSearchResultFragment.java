/*
 * Shows search results in a vertical list, filtered by a page action from the arguments and by a
 * keyword held in the host activity's shared view model. initParam reads the page action, and
 * initData passes it to the fragment view model and subscribes to the activity's searchKeyword.
 * Each emitted keyword is stored in the fragment view model and triggers a refresh.
 */
package com.altelin.shop.ui.fragment;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.databinding.ShopFragmentNiceIdSearchResultBinding;
import com.altelin.shop.ui.view.ShopNiceIdSearchResultActVM;
import com.altelin.shop.ui.view.ShopNiceIdSearchResultFragVM;
import com.lib.config.ui.fragment.BaseFragment;

public class ShopNiceIdSearchResultFragment extends BaseFragment<ShopFragmentNiceIdSearchResultBinding, ShopNiceIdSearchResultFragVM> {

    /**
     * Read in initParam and passed as is to setNiceIdType; it stays null when the fragment has no
     * arguments.
     */
    private String pageAction;

    @Override
    public void initParam() {
        if (getArguments() != null) {
            pageAction = getArguments().getString("key_pageaction");
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shop_fragment_nice_id_search_result;
    }

    @Override
    public int getBindingVariable() {
        return BR.fragViewModelId;
    }

    @Override
    public void initData() {
        super.initData();
        // LinkMovementMethod makes clickable spans in the result text respond to taps.
        binding.resultText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The type is set before the observer is registered, so a keyword already held by the
        // activity model refreshes with the right type.
        viewModel.setNiceIdType(pageAction);
        // 监听宿主 Activity 中的搜索关键字变化
        new ViewModelProvider(requireActivity())
                .get(ShopNiceIdSearchResultActVM.class)
                .searchKeyword
                .observe(this, this::applySearchKeyword);
    }

    /**
     * The keyword is stored before the refresh so the new request uses it.
     */
    private void applySearchKeyword(String keyword) {
        viewModel.setKeyword(keyword);
        binding.refreshLayout.autoRefresh();
    }
}

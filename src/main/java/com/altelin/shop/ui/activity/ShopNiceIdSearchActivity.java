/*
 * Search entry screen: it shows history tags from viewModel.history and sends a typed keyword to
 * viewModel.search. Both the keyboard's search action and the tv_search button go through
 * submitSearch, which rejects an empty box with a toast.
 */
package com.altelin.shop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.databinding.ShopActivityNiceIdSearchBinding;
import com.altelin.shop.ui.view.ShopNiceIdSearchVM;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.CommonUtils;

import java.util.List;

public class ShopNiceIdSearchActivity extends BaseActivity<ShopActivityNiceIdSearchBinding, ShopNiceIdSearchVM>{
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.shop_activity_nice_id_search;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The observer follows this activity's lifecycle and replaces the whole tag list on each
        // history change.
        viewModel.history.observe(this, this::showTexts);
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                submitSearch();
                // Returning true consumes the search action so the keyboard does not handle it
                // further.
                return true;
            }
            return false;
        });
    }
    private void submitSearch() {
        // Only zero length is rejected; input made only of spaces still passes.
        if(binding.searchInput.getText().length() == 0){//不能为空
            showToastRes(R.string.shop_toast_2);
        }else{
            CommonUtils.hideSoftKeyboard(this);
            viewModel.search(binding.searchInput.getText().toString());
        }
    }
    @Override
    public void onBindClick(View v) {
        if(v.getId() == R.id.tv_search){
            submitSearch();
        }
    }
    private void showTexts(List historyTags) {
        binding.historyTagsView.setTextList(historyTags);
    }
}

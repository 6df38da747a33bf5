/*
 * SearchActivity is the home search screen. It copies the start position and the purchased-search
 * flag from the intent into SearchViewModel and shows the view model's history list in the
 * auto-wrapping view. It saves non-empty input as history when either the search button or the
 * keyboard search action fires.
 */
package com.altelin.main.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainActivitySearchBinding;
import com.altelin.main.ui.view.SearchViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.CommonUtils;

import java.util.List;

/**
 * 首页搜索
 */
@Route(path = "/main/search")
public class SearchActivity extends BaseActivity<MainActivitySearchBinding, SearchViewModel> {


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.main_activity_search;
    }

    @Override
    public int getViewModelId() {
        return BR.ids55;
    }

    @Override
    public void initData() {
        // Missing extras default to position 0 and false.
        viewModel.lastPosition = getIntent().getIntExtra("KEY_POSITION", 0);
        viewModel.searchPurchased.setValue(getIntent().getBooleanExtra("KEY_SEARCH_PURCHASED", false));
        viewModel.getHistoryLiveData().observe(this, this::showSuggestions);
        binding.editText.setOnEditorActionListener(this::onSearchEditorAction);
    }

    @Override
    public void onBindClick(View view) {
        if (view.getId() == R.id.tv_search) {
            submitSearch();
        }
    }

    private void submitSearch() {
        // Null or empty text is ignored; whitespace-only text still counts. The keyboard is hidden
        // before the input is saved.
        if (binding.editText.getText() != null && binding.editText.getText().length() != 0) {
            CommonUtils.hideSoftKeyboard(this);
            viewModel.saveHistory(binding.editText.getText().toString(), true);
        }
    }

    private void showSuggestions(List<String> list) {
        binding.autoLineFeedView.setTextList(list);
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent event) {
        // True is returned only for the search action, so other editor actions keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }
}

/*
 * Shows search results for a keyword passed in the "key_string" extra, split into tabs from the
 * "niceId_index" menu. Each tab holds a ShopNiceIdSearchResultFragment keyed by its menu code. The
 * keyword goes into viewModel.searchKeyword and into the input box. A new search from the box
 * posts the key on RxBus with code 25 and then updates searchKeyword. containerLayout is visible
 * only while the box holds text.
 */
package com.altelin.shop.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.databinding.ShopActivityNiceIdSearchResultBinding;
import com.altelin.shop.ui.fragment.ShopNiceIdSearchResultFragment;
import com.altelin.shop.ui.view.ShopNiceIdSearchResultActVM;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.magicindicator.MyGradientLineIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ShopNiceIdSearchResultActivity extends BaseActivity<ShopActivityNiceIdSearchResultBinding, ShopNiceIdSearchResultActVM>{
    /**
     * Holds the incoming keyword; it stays null until initParam runs, and initData uses it twice.
     */
    private String keyword;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.shop_activity_nice_id_search_result;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // The intent must carry extras; a missing "key_string" falls back to the empty string.
        keyword = getIntent().getExtras().getString("key_string", "");
    }

    @Override
    public void initData() {
        // The menu request is asynchronous, so the steps below run before any tab or page exists.
        loadMenus();//加载目录tab数据
        viewModel.searchKeyword.setValue(keyword);
        // Registered before the setText call below, so the initial keyword also sets the
        // container's visibility: "abc" has length 3, which gives VISIBLE, and clearing the box
        // gives GONE.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                binding.containerLayout.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        // Puts the passed keyword in the box so the user can edit it and search again.
        binding.searchInput.setText(keyword);
    }
    //加载目录tab数据
    private void loadMenus() {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // Uses a different menu set than the nice-ID shop, and passes each entry's menu code
        // rather than its params to the pages.
        arrayMap.put("menuType", "niceId_index");
        RetrofitClient.getInstance().postParam(this,
                "/tl/pDeer/appMenu/queryMenus", arrayMap, new ApiCallBack<List<MenuTypeBean>>(){
                    @Override
                    public void onResult(List<MenuTypeBean> bean) {
                        setupTabs(bean);
                    }
                    @Override
                    public void onError(String errorCode, String message) { }
                });
    }
    private void submitSearch() {
        // Only zero length is rejected; input made only of spaces is still searched.
        if(binding.searchInput.getText().length() == 0){//不能为空
            showToastRes(R.string.shop_toast_2);
        }else{
            String key = binding.searchInput.getText().toString();
            // Posts the keyword on the shared RxBus under code 25 for any subscriber, then stores
            // it in the view model and hides the keyboard.
            RxBus.getDefault().post(new RxBusCommonBean(25, key));
            viewModel.searchKeyword.setValue(key);
            CommonUtils.hideSoftKeyboard(this);
        }
    }

    private void setupTabs(List<MenuTypeBean> menus) {
        // The capacity of 3 is only a sizing hint; the list grows to hold one fragment per menu
        // entry.
        List<ShopNiceIdSearchResultFragment> fragments = new ArrayList<>(3);
        for(MenuTypeBean bean : menus){
            Bundle bundle = new Bundle();
            bundle.putString("key_pageaction", bean.getMenuCode());
            ShopNiceIdSearchResultFragment fragment = new ShopNiceIdSearchResultFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Fixed at 2, so with up to 5 tabs every page stays alive; with more tabs, pages further
        // than two away from the current one are released.
        binding.viewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menus.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(menus.get(index).getIconName());
                simplePagerTitleView.setTextSize(17);
                // Normal and selected colours are the same, so only the indicator line marks the
                // selected tab.
                simplePagerTitleView.setNormalColor(0xFF333333);
                simplePagerTitleView.setSelectedColor(0xFF333333);
                simplePagerTitleView.setOnClickListener(v -> scrollToPage(index, v));
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyGradientLineIndicator indicator = new MyGradientLineIndicator(context);
                indicator.setMode(MyGradientLineIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The colours come from the com.lib.livecomm R class by full name, because the
                // plain R in this file is the shop module's.
                indicator.setColors(CommonUtils.getColor(com.lib.livecomm.R.color.btnStartColor)
                        , CommonUtils.getColor(com.lib.livecomm.R.color.btnEndColor));
                return indicator;
            }

            private void scrollToPage(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.tabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tabs, binding.viewPager);
    }

    /**
     * Serves the fragments built in setupTabs by position; only the visible page is resumed.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter{
        private final List<ShopNiceIdSearchResultFragment> fragments;
        private ViewPagerAdapter(FragmentManager fm, List<ShopNiceIdSearchResultFragment> fragments) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    @Override
    public void onBindClick(View v) {
        if(v.getId() == R.id.tv_search){
            submitSearch();
        }
    }

    /**
     * Shared handler for the keyboard: the search action submits and returns true to consume the
     * event, and any other action is left to the system.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }
}

/*
 * Drives the search-result screen: it reads the keyword and a purchased flag from the launching
 * intent, builds the pages, and passes the keyword to the view model. Without the flag there are
 * three pages (two user-search fragments and one room-search fragment) with a tab indicator bound
 * to the pager. With the flag set there is only the room page and the tabs are hidden. Later
 * searches from the edit box or search button overwrite the keyword and send it to the view model
 * again.
 */
package com.altelin.main.ui.activity;

import android.content.Context;
import android.os.Bundle;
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

import com.altelin.main.BR;
import com.altelin.main.databinding.MainActivitySearchResultBinding;
import com.altelin.main.ui.fragment.SearchRoomFragment;
import com.altelin.main.ui.fragment.SearchUserFragment;
import com.altelin.main.ui.view.SearchResultViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.magicindicator.MyGradientLineIndicator;
import com.lib.livecomm.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @description: 搜索结果
 **/
public class SearchResultActivity extends BaseActivity<MainActivitySearchResultBinding, SearchResultViewModel> {

    /**
     * Current search text: it starts from the intent extra and is replaced by each non-empty
     * search typed into the edit box.
     */
    private String keyword;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.altelin.main.R.layout.main_activity_search_result;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // A missing "key_string" extra gives an empty string, and initData still passes that empty
        // value to the view model and the edit box.
        keyword = getIntent().getExtras().getString("key_string", "");
    }

    @Override
    public void initData() {
        // This flag decides how many pages are built, the offscreen limit and whether the tab
        // indicator is shown, so it is set before any of them.
        viewModel.purchasedFlag.setValue(getIntent().getExtras().getBoolean("KEY_SEARCH_PURCHASED", false));

        // The initial capacity of 1 or 3 matches the number of fragments added just below.
        List<Fragment> fragments = new ArrayList<>(viewModel.purchasedFlag.getValue() ? 1 : 3);
        // Order matters: pages 0 and 1 are user fragments with isHost true and then false,
        // matching the anchor and user tab titles in setupNavigator. The room fragment is always
        // last.
        if (!viewModel.purchasedFlag.getValue()) {
            fragments.add(createUserFragment(true));
            fragments.add(createUserFragment(false));
        }
        // 加入房间
        fragments.add(createRoomFragment());
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With three pages a limit of 2 keeps every page alive when the middle one is shown.
        binding.viewPager.setOffscreenPageLimit(viewModel.purchasedFlag.getValue() ? 1 : 2);
        // A single page needs no tabs. Otherwise the tab count equals the page count, which is 3.
        if (viewModel.purchasedFlag.getValue()) {
            binding.magicIndicator.setVisibility(View.GONE);
        } else {
            setupNavigator(fragments.size());
        }

        // The initial keyword goes to the view model unchecked, even if empty; only performSearch
        // skips empty input.
        viewModel.setKeyword(keyword);
        binding.searchEdit.setText(keyword);
        // The listener handles only the IME search action; other actions return false so the
        // default editor handling still runs.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            return onEditorAction(v, actionId, event);
        });
    }

    @Override
    public void onBindClick(View v) {
        // The search button and the back button are handled here; clicks on other ids are ignored.
        if (v.getId() == com.altelin.main.R.id.tv_search) {
            performSearch();
        } else if (v.getId() == com.altelin.main.R.id.iv_back) {
            finish();
        }
    }

    /**
     * Empty or null text returns early and keeps the previous keyword. For example, typing "abc"
     * stores "abc", hides the keyboard, then hands "abc" to the view model.
     */
    private void performSearch(){
        if(binding.searchEdit.getText() == null || binding.searchEdit.getText().length() == 0){
            return;
        }
        keyword = binding.searchEdit.getText().toString();
        CommonUtils.hideSoftKeyboard(this);
        viewModel.setKeyword(keyword);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    /**
     * Serves the fixed fragment list built in initData. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page is resumed, and the other pages stay started.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;

        private ViewPagerAdapter(@NonNull FragmentManager fm,List<Fragment> fragments) {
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

    private SearchUserFragment createUserFragment(boolean isHost){
        Bundle bundle = new Bundle();
        // The isHost choice goes to the fragment under "key_boolean". Page 0 is created with true
        // and page 1 with false.
        bundle.putBoolean("key_boolean", isHost);
        SearchUserFragment searchUserFragment = new SearchUserFragment();
        searchUserFragment.setArguments(bundle);
        return searchUserFragment;
    }

    @NonNull
    private SearchRoomFragment createRoomFragment() {
        SearchRoomFragment searchRoomFragment = new SearchRoomFragment();
        // The room fragment receives all of the activity's extras, including "key_string" and
        // "KEY_SEARCH_PURCHASED".
        searchRoomFragment.setArguments(getIntent().getExtras());
        return searchRoomFragment;
    }

    private void setupNavigator(final int count) {
        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        // Adjust mode spreads the tab titles evenly across the indicator width instead of sizing
        // them to their text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Maps an index to a title: 0 is anchor, 1 is user, and any other index is room,
                // following the fragment order built in initData.
                switch (index) {
                    case 0:
                        simplePagerTitleView.setText(com.altelin.main.R.string.main_search_tab_anchor);
                        break;
                    case 1:
                        simplePagerTitleView.setText(com.altelin.main.R.string.main_search_tab_user);
                        break;
                    default:
                        simplePagerTitleView.setText(com.altelin.main.R.string.main_search_tab_room);
                        break;
                }
                simplePagerTitleView.setTextSize(17);
                // Normal and selected colors are the same, so the current tab is shown only by the
                // indicator line.
                simplePagerTitleView.setNormalColor(0xff333333);
                simplePagerTitleView.setSelectedColor(0xff333333);
                // Tapping a title jumps the pager to that index; the binding at the end of
                // setupNavigator keeps the indicator in step when the user swipes.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index,v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyGradientLineIndicator indicator = new MyGradientLineIndicator(context);
                indicator.setMode(MyGradientLineIndicator.MODE_EXACTLY);
                // The line is 3dp high with 3dp corner radius and 20dp wide, drawn with two colors
                // taken from btnStartColor and btnEndColor.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor), CommonUtils.getColor(R.color.btnEndColor));
                return indicator;
            }

            private void selectTab(int index,View v){
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the tabs follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}

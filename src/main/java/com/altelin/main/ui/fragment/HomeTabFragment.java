/*
 * Shows server-loaded subarea tabs over a view pager and pauses or resumes page content as the
 * user moves between them. initData sets the beta icon flag from stored extend params and asks the
 * view model to load tabs. The tabListEvent observer then calls onTabsLoaded, which turns the raw
 * list into items and builds the navigator. Pager callbacks are forwarded to the indicator by
 * hand, so the same listener can pause the old position and resume the new one. currentPosition is
 * the state shared by that listener, onPause and onResume.
 */
package com.altelin.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainFragmentHomeTabBinding;
import com.altelin.main.ui.bean.HomeTabItemBean;
import com.altelin.main.ui.view.home.HomeTabViewModel;
import com.lib.config.ui.fragment.BaseFragment;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.magicindicator.MagicIndicatorBigSizeTextView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * @description 主页的视图
 */
public class HomeTabFragment extends BaseFragment<MainFragmentHomeTabBinding, HomeTabViewModel> {

    /**
     * Index of the page that was last resumed. It starts at 0, so the first onResume resumes page
     * 0 and the first page change pauses page 0.
     */
    private int currentPosition = 0;

    /**
     * items is indexed by title position, so tabCount must not exceed items.size(); otherwise
     * getTitleView fails with an index error.
     */
    private void initTabs(final List<HomeTabItemBean> items, int tabCount) {

        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabCount;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor), CommonUtils.getColor(R.color.btnEndColor));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//MODE_EXACTLY  MODE_WRAP_CONTENT 有区别
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MagicIndicatorBigSizeTextView titleView = new MagicIndicatorBigSizeTextView(context);
                // Each title is the subarea name of the item at the same index, in list order.
                titleView.setText(items.get(index).getSubareaName());
                titleView.setNormalSize(15);
                titleView.setSelectedSize(19);
                titleView.setNormalColor(0xff777777);
                titleView.setSelectedColor(0xff333333);
                titleView.setOnClickListener(v -> {
                    selectTab(index, v);
                });
                return titleView;
            }

            private void selectTab(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }


        });
        binding.tabIndicator.setNavigator(commonNavigator);

        // All three pager callbacks go to the indicator, the same job ViewPagerHelper.bind does,
        // so the indicator still tracks swipes while selection also pauses and resumes content.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tabIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabIndicator.onPageSelected(position);
                // The pause must use the old currentPosition before it is overwritten. For
                // example, moving from 0 to 2 pauses 0, resumes 2 and then stores 2.
                viewModel.pauseItem(currentPosition);
                viewModel.resumeItem(position);
                currentPosition = position;
            }
        });

    }

    /**
     * The raw list comes from tabListEvent. pageState is set to 0 before the tabs are built from
     * it.
     */
    private void onTabsLoaded(List tabs) {
        viewModel.pageState.set(0);
        List<HomeTabItemBean> items = viewModel.buildItems(tabs);
        initTabs(items, viewModel.buildItems(tabs).size());
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_home_tab;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The beta icon shows only when the stored flag is exactly 1; any other value hides it.
        viewModel.betaIconVisible.setValue(SPUtil.getExtendParams().getShowBetaIcon() == 1);
        // Results come back through tabListEvent, which initViewObservable observes.
        viewModel.loadTabs();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The fragment is the lifecycle owner, so onTabsLoaded runs only while the fragment is at
        // least started.
        viewModel.uiChange.tabListEvent.observe(this, this::onTabsLoaded);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current page when the fragment leaves the foreground. onResume resumes the
        // same index, so the two calls stay paired.
        viewModel.pauseItem(currentPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.resumeItem(currentPosition);
    }
}

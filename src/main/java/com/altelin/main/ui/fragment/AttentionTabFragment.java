/*
 * Builds a tab strip over the binding's view pager. initData asks the view model for a tab count,
 * and setupTabs hands that count to a CommonNavigator whose adapter makes one line indicator and
 * one title view per tab. Tapping a title moves the pager, and ViewPagerHelper feeds pager
 * scrolling back to the indicator, so tab and page stay in step whichever one the user touches.
 * Index 0 is labelled with the dynamic string and every other index with the live string.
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

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainFragmentAttentionTabBinding;
import com.altelin.main.ui.view.attention.AttentionTabViewModel;
import com.lib.config.ui.fragment.BaseFragment;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.magicindicator.MagicIndicatorBigSizeTextView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * @description 关注的视图
 */
public class AttentionTabFragment extends BaseFragment<MainFragmentAttentionTabBinding, AttentionTabViewModel> {



    /**
     * tabCount is the number of titles the navigator asks for, so a count of 0 leaves the strip
     * empty. The click handler and the last two lines use binding, so this must run once the
     * binding exists.
     */
    private void setupTabs(int tabCount) {

        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabCount;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A gradient line between the two button colours, 3dp thick. It stays at 20dp wide
                // because MODE_EXACTLY uses setLineWidth rather than the title width. Its two ends
                // follow different interpolators, so the line stretches and shrinks as it slides.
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
                // Any index other than 0 gets the live label, so a count above 2 would repeat that
                // label.
                titleView.setText(index == 0 ? getString(R.string.dynamic) : getString(R.string.live));
                // A selected title grows from size 15 to 19, and the two colours mark the
                // unselected and selected states.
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
                // This only moves the pager; the indicator follows through the ViewPagerHelper
                // binding below.
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.tabIndicator.setNavigator(commonNavigator);
        // Without this bind, swiping the pager would neither move the indicator nor change the
        // selected title.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_attention_tab;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model decides the count, and it must be known before the navigator adapter is
        // built.
        int tabCount = viewModel.initTabs();
        setupTabs(tabCount);

    }


}

/*
 * Income detail screen built from a ViewPager and a tab strip. initData keeps nearby pages alive
 * and then builds a CommonNavigator sized to viewModel.getTabCount(). Tab titles are fixed string
 * resources chosen by position, clicking a tab moves the pager, and ViewPagerHelper.bind keeps the
 * strip's selection and line indicator in step with pager scrolling.
 */
package com.altelin.me.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityIncomeDetailTabBinding;
import com.altelin.me.ui.view.incomedetail.IncomeDetailTabViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.CommonUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IncomeDetailTabActivity extends BaseActivity<MeActivityIncomeDetailTabBinding, IncomeDetailTabViewModel> {


    /**
     * The adapter captures count once, so a later change in the view model's tab count is not
     * reflected unless this method runs again.
     */
    private void initMagicIndicator(int count) {
        final CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        // In adjust mode the tabs share the strip width evenly instead of scrolling, which fits a
        // small fixed number of tabs.
        commonNavigator.setAdjustMode(true);
        final CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Labels follow position: 0 month, 1 gift, 2 chat, 3 fans, and every index from 4
                // up gets the other label, so with a count of 6 tabs 4 and 5 would both read as
                // other.
                switch (index) {
                    case 0:
                        simplePagerTitleView.setText(R.string.me_income_tab_month);
                        break;
                    case 1:
                        simplePagerTitleView.setText(R.string.me_income_tab_gift);
                        break;
                    case 2:
                        simplePagerTitleView.setText(R.string.chat_im);
                        break;
                    case 3:
                        simplePagerTitleView.setText(R.string.me_income_tab_fans);
                        break;
                    default:
                        simplePagerTitleView.setText(R.string.me_income_tab_other);
                        break;
                }
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(0xFF333333);
                // Normal and selected colours are the same, so title text does not change on
                // selection and only the line indicator marks the current tab.
                simplePagerTitleView.setSelectedColor(0xFF333333);
                simplePagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Two colours are supplied from btnStartColor and btnEndColor; the indicator picks
                // among its colours by tab position and blends between them while the pager
                // scrolls.
                indicator.setColors(
                        com.lib.config.utils.CommonUtils.getColor(R.color.btnStartColor),
                        com.lib.config.utils.CommonUtils.getColor(R.color.btnEndColor)
                );
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than
                // stretching to the title or tab width; height and corner radius are each 3dp,
                // converted to pixels for this display.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0D));
                // With an accelerating start and a decelerating end, the line's two edges move at
                // different rates during a swipe, so it stretches and then contracts.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                return indicator;
            }

            private void onTabClick(int index, View view) {
                binding.pager.setCurrentItem(index);
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.pager);
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_income_detail_tab;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Five pages on each side stay alive; with six or fewer tabs the farthest page is at most
        // five away, so once loaded no page is recreated when switching tabs.
        binding.pager.setOffscreenPageLimit(5);
        initMagicIndicator(viewModel.getTabCount());
    }

}

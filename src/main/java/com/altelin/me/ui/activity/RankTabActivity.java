/*
 * Shows a ranking screen with a tab strip bound to a ViewPager; the title, tab background and
 * header image depend on the integer page action in the launching intent. initData first moves the
 * title below the status bar and stores the page action on the view model. It then starts the
 * top-data load and builds the indicator, using the tab count that the view model's prepareTabs
 * returns. Tapping a title moves the pager, and ViewPagerHelper makes pager scrolling move the
 * indicator, so the two stay in step.
 */
package com.altelin.me.ui.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityRankBinding;
import com.altelin.me.ui.view.rank.RankTabViewModel;
import com.lib.config.ui.activity.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * describe：Rank
 */
@Route(path = "/me/rank")
public class RankTabActivity extends BaseActivity<MeActivityRankBinding, RankTabViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_rank;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The status bar height becomes the title's top margin so the title clears the status bar;
        // this goes with fitsSystemWindows returning false below.
        int statusBarH = ImmersionBar.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        layoutParams.topMargin = statusBarH;
        binding.titleText.setLayoutParams(layoutParams);

        // The intent must carry extras, or getExtras() is null and this line throws; a missing key
        // gives Bundle's default of 0, which takes every non-12 branch below.
        viewModel.pageAction = getIntent().getExtras().getInt("key_pageaction");
        // A page action of exactly 12 selects the popularity title, background and image; any
        // other value, including 0, selects the rich-list set.
        binding.titleText.setText(getString(viewModel.pageAction == 12
                ? R.string.main_tab_rank_popularity : R.string.rich_list));

        binding.tabBackground.setBackgroundResource(viewModel.pageAction == 12
                ? R.drawable.main_round_indicator_bg_2fffffff : R.drawable.main_round_indicator_bg_1affffff);

        binding.iconBg.setImageResource(
                viewModel.pageAction == 12 ? R.mipmap.ic_bg_rank_ancher : R.mipmap.ic_bg_rank_rich);

        // The tint is added only in the non-12 case, on top of the background resource chosen just
        // above.
        if (viewModel.pageAction != 12) {
            binding.tabBackground.setBackgroundTintList(ColorStateList.valueOf(0xFF92AEED));
        }

        viewModel.loadTopData();
        // The value from prepareTabs becomes the title count, and titles are matched to pages by
        // index, so it should equal the number of pages the pager shows.
        initIndicator(binding.magicIndicator, binding.viewPager, viewModel.prepareTabs());
    }

    /**
     * 重点在这里设置indicator
     */
    private void initIndicator(MagicIndicator magicIndicator, ViewPager viewPager, final int count) {
        CommonNavigator commonNavigator = new CommonNavigator(viewModel.mContext);
        // Adjust mode spreads the titles evenly across the navigator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is the x28 dimension less 1dp above and below: if x28 were 28px and 1dp
                // 3px, the height is 22, the radius 11 (a pill shape) and the Y offset 3.
                float linePagerIndicatorHeight =
                        context.getResources().getDimension(R.dimen.x28);
                float margin = UIUtil.dip2px(context, 1);
                float height = linePagerIndicatorHeight - margin * 2;
                indicator.setLineHeight(height);
                indicator.setRoundRadius(height / 2);
                indicator.setYOffset(margin);
                indicator.setColors(Color.parseColor("#ffffff"));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Indexes 0 to 2 get fixed labels, and every index from 3 up gets the month label,
                // so a count above 4 repeats that label.
                switch (index) {
                    case 0:
                        simplePagerTitleView.setText(R.string.main_tab_rank_now);
                        break;
                    case 1:
                        simplePagerTitleView.setText(R.string.main_tab_rank_day);
                        break;
                    case 2:
                        simplePagerTitleView.setText(R.string.main_tab_rank_week);
                        break;
                    default:
                        simplePagerTitleView.setText(R.string.main_tab_rank_month);
                        break;
                }

                simplePagerTitleView.setNormalColor(0xFF666666);
                simplePagerTitleView.setSelectedColor(0xFF000000);

                // The captured index makes a title tap jump the pager to the matching page.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public int getCount() {
                return count;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // The navigator is set first, so the binding forwards pager scrolls and selections to an
        // indicator that already has its titles.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public boolean fitsSystemWindows() {
        return false;
    }
}

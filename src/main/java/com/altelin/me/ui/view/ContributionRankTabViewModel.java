/*
 * Builds a two-page ranking screen. loadTabs creates one child view model per title in
 * tabTitleResIds, each given findUserId and a period key, and the data-bound ViewPager shows them
 * through pagerAdapter and itemBinding. The same call then sets up the MagicIndicator tab strip,
 * sized to the number of pages, and ties it to the ViewPager so swipes and tab taps stay in step.
 * findUserId must be assigned before loadTabs runs, because each child receives its value when it
 * is created.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeRankVipeBinding;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.livecomm.databinding.LiveRankChildLayoutBinding;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ContributionRankTabViewModel extends BaseViewModel {
    /**
     * Order here sets both page order and tab order: index 0 is the weekly tab and index 1 the
     * monthly one, and getTitleView reads titles by the same index.
     */
    public int[] tabTitleResIds = new int[]{R.string.contribution_week, R.string.contribution_month};
    public ObservableList<ContributionRankChildViewModel> tabViewModels = new ObservableArrayList<>();
    /**
     * Each time a page binding is bound, its refresh layout starts a refresh, so a page loads its
     * data when the ViewPager binds it, not when its child view model is created. The cast holds
     * because every page uses live_rank_child_layout.
     */
    public BindingViewPagerAdapter<ContributionRankChildViewModel> pagerAdapter = new BindingViewPagerAdapter<ContributionRankChildViewModel>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, ContributionRankChildViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            LiveRankChildLayoutBinding pageBinding = (LiveRankChildLayoutBinding) binding;
            pageBinding.refreshLayout.autoRefresh();
        }
    };
    /**
     * Every page gets the same layout and binding variable, whatever its position or item.
     */
    private static void bindChildItem(ItemBinding itemBinding, int position, ContributionRankChildViewModel item) {
        itemBinding.set(BR.value55, R.layout.live_rank_child_layout);
    }
    public OnItemBind<ContributionRankChildViewModel> itemBinding = (itemBinding, position, item) -> {
       bindChildItem(itemBinding,position,item);
    };
    public String findUserId;

    public ContributionRankTabViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化榜单 tab 指示器
     */
    private void initMagicIndicator(MeRankVipeBinding binding, int tabCount) {
        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // tabCount is the size of tabViewModels when loadTabs ran, so after a single call
                // with the two titles it is 2.
                return tabCount;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is a fixed 20dp wide and 3dp tall in MODE_EXACTLY, with its ends
                // eased in and out as it slides between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getColor(com.lib.livecomm.R.color.color_app_main));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitleResIds[index]);
                simplePagerTitleView.setTextSize(16f);
                // Horizontal padding is 15dp on the anchor client and 23dp otherwise, so the tabs
                // sit closer together there.
                int padding = DisplayUtil.dp2px(mContext, AppUtils.isAnchorClient() ? 15 : 23);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(CommonUtils.getColor(com.lib.livecomm.R.color.color_999999));
                simplePagerTitleView.setSelectedColor(CommonUtils.getColor(com.lib.livecomm.R.color.black));
                // Tapping a title jumps the ViewPager to that index, and the indicator follows
                // through the ViewPagerHelper binding below.
                simplePagerTitleView.setOnClickListener(view -> selectPage(binding, index, view));
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Without this binding the indicator would not track swipes on the ViewPager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private static void selectPage(MeRankVipeBinding binding, int currentIndex, View view) {
        binding.viewPager.setCurrentItem(currentIndex);
    }

    public void loadTabs(MeRankVipeBinding binding) {
        for (int titleResId : tabTitleResIds) {
            // Any title that matches neither the week nor the month resource falls back to the W
            // key.
            String key = "W";
            if (titleResId == com.lib.livecomm.R.string.contribution_week) {
                key = "W";
            } else if (titleResId == com.lib.livecomm.R.string.contribution_month) {
                key = "TOTAL";
            }
            // findUserId is passed in at construction, so it must be set before loadTabs. This
            // method only appends, so each call adds one more page per title.
            tabViewModels.add(new ContributionRankChildViewModel(this,findUserId, key));
        }
        initMagicIndicator(binding, tabViewModels.size());
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            // The more button shows the contribution rules taken from the init params stored
            // through SPUtil.
            DialogHelper.showRuleCenterDialog(mContext, SPUtil.getInitParams(mContext).getContributionRules());
        }
    }

}

/*
 * Backpack screen with image tabs over a ViewPager. initData asks the view model for the menu
 * list, and each menuListEvent emission runs initMagicIndicator, which builds a navigator whose
 * TabAdapter draws one icon-and-label tab per MenuTypeBean and binds it to the pager. Each tab
 * swaps its text colour and icon between two variants as it is selected or deselected, and
 * clicking a tab moves the pager there.
 */
package com.altelin.me.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityMyBackpackBinding;
import com.altelin.me.ui.view.backpack.MyBackpackViewModel;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.utils.DisplayUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 我的背包
 */
@Route(path = "/me/backpack")
public class MyBackpackActivity extends BaseActivity<MeActivityMyBackpackBinding, MyBackpackViewModel> {


    /**
     * Runs on each emission, so a second menu list replaces the whole navigator with a fresh one
     * rather than updating the old tabs.
     */
    private void initMagicIndicator(List<MenuTypeBean> menuTypes) {
        CommonNavigator commonNavigator = new CommonNavigator(viewModel.mContext);
        commonNavigator.setAdapter(new TabAdapter(menuTypes));
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.pager);
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_my_backpack;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestMenuList();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The activity is the lifecycle owner, so emissions arrive only while the screen is
        // active, and each one rebuilds the tab strip.
        viewModel.uiChange.menuListEvent.observe(this, this::initMagicIndicator);
    }


    public class TabAdapter extends CommonNavigatorAdapter {

        /**
         * The list is stored as given; getCount and the listeners index into it later, so it must
         * not shrink while the strip is shown.
         */
        private final List<MenuTypeBean> menuTypes;
        /**
         * The icon side scales with screen width against a 375-wide base: on a 1080px screen, 1080
         * × 43 / 375 = 123.84, truncated to 123px.
         */
        private final int tabWidth = (int) (DisplayUtil.getScreenWidth() * 43f / 375f);

        public TabAdapter(@NonNull List<MenuTypeBean> menuTypes) {
            this.menuTypes = menuTypes;
        }

        @Override
        public int getCount() {
            return menuTypes.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            // Inflating with a null parent drops the root's layout params; CommonPagerTitleView
            // applies its own when the content is set.
            View content = LayoutInflater.from(context).inflate(R.layout.me_my_backpack_tab, null);
            ImageView iconView = content.findViewById(R.id.iv_icon);
            TextView titleTextView = content.findViewById(R.id.tv_title);
            // Every tab gets 15dp top and bottom and 10dp right; the first tab gets 10dp on the
            // left and every later tab 18dp, because the last-tab branch sets the same values as
            // the middle one.
            if (index == 0) {
                content.setPadding(DisplayUtil.dp2px(context, 10), DisplayUtil.dp2px(context, 15), DisplayUtil.dp2px(context, 10), DisplayUtil.dp2px(context, 15));
            } else if (index == menuTypes.size() - 1) {
                content.setPadding(DisplayUtil.dp2px(context, 18), DisplayUtil.dp2px(context, 15), DisplayUtil.dp2px(context, 10), DisplayUtil.dp2px(context, 15));
            } else {
                content.setPadding(DisplayUtil.dp2px(context, 18), DisplayUtil.dp2px(context, 15), DisplayUtil.dp2px(context, 10), DisplayUtil.dp2px(context, 15));
            }
            titleTextView.setText(menuTypes.get(index).getIconName());
            // The icon is a square tabWidth pixels on a side; LinearLayout params require the
            // icon's parent in me_my_backpack_tab to be a LinearLayout.
            iconView.setLayoutParams(new LinearLayout.LayoutParams(tabWidth, tabWidth));


            commonPagerTitleView.setContentView(content);
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {
                    // Color.parseColor throws IllegalArgumentException on a malformed string, so
                    // the menu data must carry valid colour strings such as #RRGGBB.
                    titleTextView.setTextColor(Color.parseColor(menuTypes.get(index).getFontCheckedColor()));
                    GlideImageEngine.getInstance().loadRoundedHighPriority(menuTypes.get(index).getIconUrl(true), R.drawable.shop_ic_home_type_load_fail, iconView);
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    titleTextView.setTextColor(Color.parseColor(menuTypes.get(index).getFontColor()));
                    GlideImageEngine.getInstance().loadRoundedHighPriority(menuTypes.get(index).getIconUrl(false), R.drawable.shop_ic_home_type_load_fail, iconView);
                }

                // Scroll-progress callbacks are left empty, so a tab changes style at once on
                // select instead of blending during a swipe.
                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }
            });

            commonPagerTitleView.setOnClickListener(view -> onTabClick(index, view));

            return commonPagerTitleView;
        }

        private void onTabClick(int index, View view) {
            binding.pager.setCurrentItem(index);
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // With no indicator, the current tab is marked only by its colour and icon swap.
            return null;
        }
    }
}

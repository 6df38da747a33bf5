/*
 * Shows the shop's prop screen as a set of swipeable ShopFragment pages with a scrolling tab strip
 * above them. initData asks the server for the menu list, and only when that list arrives does
 * initPagerTabs build one page and one tab title per menu entry, so the pager is empty until the
 * request returns. The tabs and pager stay in step both ways: ViewPagerHelper passes page scrolls
 * to the indicator, and tapping a title sets the pager's current item. Header taps open the
 * backpack or coin payment screens, or the login screen when the account reports isVisitor2.
 */
package com.altelin.shop.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.shop.BR;
import com.altelin.shop.databinding.ShopActivityPropBinding;
import com.altelin.shop.ui.fragment.ShopFragment;
import com.altelin.shop.ui.view.ShopPropViewModel;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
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
 * ARouter path by which this screen is opened.
 */
@Route(path = "/shop/shop_prop")
public class ShopPropActivity extends BaseActivity<ShopActivityPropBinding, ShopPropViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.altelin.shop.R.layout.shop_activity_prop;
    }

    @Override
    public int getViewModelId() {
        return BR.bindingId55;
    }

    @Override
    public void initData() {
        loadMenuTypes();
    }

    /**
     * Handles taps on the back arrow, the backpack icon and the gold-count row. Both account
     * destinations first check isVisitor2 and send those users to the login start route instead.
     */
    @Override
    public void onBindClick(View view) {
        if (view.getId() == com.altelin.shop.R.id.img_left) {
            finish();
        } else if (view.getId() == com.altelin.shop.R.id.img_backpack) {
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            } else {
                IntentUtil.gotoModuleActivity(this, "/me/backpack");
            }
        } else if (view.getId() == com.altelin.shop.R.id.ll_gold_count) {
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            } else {
                IntentUtil.gotoModuleActivity(this, "/user_manage/coin_pay");
            }
        }
    }

    /**
     * Requests the menus of type shop_item_prop and passes the list to initPagerTabs on success.
     * The error callback does nothing, so a failed request leaves the screen with no tabs or
     * pages.
     */
    private void loadMenuTypes() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("menuType", "shop_item_prop");
        RetrofitClient.getInstance().postParam(this, "/tl/pDeer/appMenu/queryMenus", params, new ApiCallBack<List<MenuTypeBean>>() {
            @Override
            public void onResult(List<MenuTypeBean> data) {
                initPagerTabs(data);
            }

            @Override
            public void onError(String errCode, String message) {
            }
        });
    }

    /**
     * Pages and titles are built from the same list, so tab i, page i and menu entry i always
     * match.
     */
    private void initPagerTabs(List<MenuTypeBean> menuTypes) {
        List<ShopFragment> fragments = new ArrayList<>(menuTypes.size());
        for (int i = 0; i < menuTypes.size(); i++) {
            Bundle bundle = new Bundle();
            // Every page gets product type "1" and an empty shop type. Only the buy type, taken
            // from the menu entry's params, differs from page to page.
            bundle.putString("KEY_SHOP_PROD_TYPE", "1");
            bundle.putString("KEY_SHOP_SHOP_TYPE", "");
            bundle.putString("KEY_SHOP_BUY_TYPE", menuTypes.get(i).getParams());
            ShopFragment fragment = new ShopFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // All fragments are created up front and held by the adapter for the life of this pager.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps about half the pages alive on each side: 6 menus give a limit of 3 and 5 menus
        // give 2. Fewer than two menus give 0, which ViewPager raises to its default of 1.
        binding.viewPager.setOffscreenPageLimit(menuTypes.size() / 2);
        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        // With adjust mode off, titles keep their natural width and the strip scrolls when they
        // overflow, instead of sharing the screen width evenly.
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menuTypes.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(menuTypes.get(index).getIconName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(0xff999999);
                simplePagerTitleView.setSelectedColor(0xff333333);
                // Tapping a title moves the pager, and the binding made at the end of this method
                // then moves the indicator to match.
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is a fixed 20dp wide and 3dp high with rounded ends, filled with a
                // gradient between the two button theme colors.
                MyGradientLineIndicator indicator = new MyGradientLineIndicator(context);
                indicator.setMode(MyGradientLineIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor),
                        CommonUtils.getColor(R.color.btnEndColor));
                return indicator;
            }

            private void selectPage(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        };
        commonNavigator.setAdapter(adapter);
        binding.indicator.setNavigator(commonNavigator);
        // Subscribes the indicator to the pager's page-change events. Without this step, swiping
        // would not move the tab highlight.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<ShopFragment> fragments;

        private ViewPagerAdapter(FragmentManager fm, List<ShopFragment> fragments) {
            // Only the visible page's fragment is resumed; the off-screen pages kept alive by the
            // offscreen limit stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance. FragmentPagerAdapter calls this only when the
            // FragmentManager holds no fragment for that position, so after a state restore the
            // restored fragment is shown instead of this list's entry.
            return fragments.get(position);
        }
    }
}

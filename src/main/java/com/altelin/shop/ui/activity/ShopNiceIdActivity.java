/*
 * Shows the nice-ID shop as a pager of category tabs built from a server menu list. initData
 * requests the "shop_item_nice" menus, and only when the request succeeds does setupMenuTabs
 * create one ShopNiceIdFragment per entry, in list order. It then binds a CommonNavigator tab
 * strip to the same ViewPager, so swiping and tapping a tab keep each other in step. onError has
 * an empty body, so a failed request leaves the screen without tabs or pages. Header clicks go
 * back, open the backpack or the coin recharge (sending visitors to login first), or open the
 * search screen.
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

import com.altelin.shop.BR;
import com.altelin.shop.databinding.ShopActivityNiceIdBinding;
import com.altelin.shop.ui.fragment.ShopNiceIdFragment;
import com.altelin.shop.ui.view.ShopNiceIdViewModel;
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

public class ShopNiceIdActivity extends BaseActivity<ShopActivityNiceIdBinding, ShopNiceIdViewModel>{
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.altelin.shop.R.layout.shop_activity_nice_id;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        //加载目录tab数据
        loadMenus();
    }

    //加载目录tab数据
    private void loadMenus() {
        // The request body has a single field, menuType, which selects the menu set the server
        // returns.
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("menuType", "shop_item_nice");
        RetrofitClient.getInstance().postParam(this,
                "/tl/pDeer/appMenu/queryMenus", arrayMap, new ApiCallBack<List<MenuTypeBean>>(){
                    @Override
                    public void onResult(List<MenuTypeBean> bean) {
                        // The order of this list fixes both tab order and page order, because both
                        // are built from the same index.
                        setupMenuTabs(bean);
                    }
                    @Override
                    public void onError(String errorCode, String message) { }
                });
    }

    private void setupMenuTabs(List<MenuTypeBean> menus){
        // The list is presized to the menu count, so fragment i always matches menus.get(i) and
        // tab i.
        List<ShopNiceIdFragment> fragmentList = new ArrayList<>(menus.size());
        for (int i = 0; i < menus.size(); i++) {
            Bundle bundle = new Bundle();
            // Each page learns its category through this argument, filled from the menu entry's
            // params; ShopOnlyActivity reads the same key from its intent extras.
            bundle.putString("KEY_SHOP_BUY_TYPE", menus.get(i).getParams());
            ShopNiceIdFragment fragment = new ShopNiceIdFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Integer division halves the tab count: 5 menus keep 2 pages alive on each side of the
        // current one, and 1 menu gives 0, which ViewPager raises to its minimum of 1.
        binding.viewPager.setOffscreenPageLimit(menus.size()/2);


        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        // With adjust mode off, tabs keep their natural widths and the strip scrolls sideways
        // instead of sharing the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the same captured menus list as the pager adapter, so the tab count and
                // page count agree.
                return menus.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(menus.get(index).getIconName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(0xFF999999);
                simplePagerTitleView.setSelectedColor(0xFF333333);
                // A tap only moves the pager; the tab strip then follows through the
                // ViewPagerHelper binding below.
                simplePagerTitleView.setOnClickListener(v -> scrollToPage(index, v));
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a 3dp-high, 20dp-wide line with rounded ends and a gradient between the
                // two button colours. The accelerate start and decelerate end make it stretch and
                // then settle as it slides between tabs.
                MyGradientLineIndicator indicator = new MyGradientLineIndicator(context);
                indicator.setMode(MyGradientLineIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor)
                        , CommonUtils.getColor(R.color.btnEndColor));
                return indicator;
            }
            private void scrollToPage(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.tabs.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the tab strip, so the indicator
        // tracks swipes.
        ViewPagerHelper.bind(binding.tabs, binding.viewPager);
    }
    /**
     * Hands out the fragments created up front and never creates new ones in getItem. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the others
     * stop at STARTED.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<ShopNiceIdFragment> fragments;
        private ViewPagerAdapter(FragmentManager fm, List<ShopNiceIdFragment> fragments) {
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
        // Dispatches on the clicked view's id; ids not listed here are ignored.
        if(v.getId() == com.altelin.shop.R.id.img_left){ //返回
            finish();
        }else if(v.getId() == com.altelin.shop.R.id.img_backpack){ //背包
            // Visitor accounts are sent to the login route instead of the backpack; the recharge
            // branch below applies the same check.
            if(AccountManager.getInstance().isVisitor2()){
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            }else{
                IntentUtil.gotoModuleActivity(this, "/me/backpack");
            }
        }else if(v.getId() == com.altelin.shop.R.id.ll_gold_count){ //充值
            if(AccountManager.getInstance().isVisitor2()){
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            }else{
                IntentUtil.gotoModuleActivity(this, "/user_manage/coin_pay");
            }
        }else if(v.getId() == com.altelin.shop.R.id.rl_search){ //搜索
            // Opens the search screen with no extras.
            IntentUtil.gotoActivity(this, ShopNiceIdSearchActivity.class, null);
        }
    }
}

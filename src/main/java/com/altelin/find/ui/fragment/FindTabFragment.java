/*
 * Shows the Find screen's tab strip. initData asks the view model for the menu list, and
 * initViewObservable observes the menuList LiveData that receives the result. Each value it emits
 * rebuilds a CommonNavigator whose tab titles and colours come from the kept menu entries.
 * Clicking a title moves binding.viewPager, and ViewPagerHelper.bind feeds the pager's scrolling
 * and selection back to the indicator, so the two stay in step whichever one the user touches.
 */
package com.altelin.find.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindFragmentTabFindBinding;
import com.altelin.find.ui.view.FindTabViewModel;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.fragment.BaseFragment;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.magicindicator.MagicIndicatorBigSizeTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 *  发现Fragment 层
 * */
@Route(path = "/user_find/find_tab")
public class FindTabFragment extends BaseFragment<FindFragmentTabFindBinding, FindTabViewModel> {
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.find_fragment_tab_find;
    }

    @Override
    public int getBindingVariable() {
        return BR.dialogViewModelId;
    }

    @Override
    public void initData() {
        super.initData();
        // Only starts the request; the tabs are built later, when the result reaches menuList and
        // onTabListChanged runs.
        viewModel.requestMenuList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Using the fragment as lifecycle owner stops delivery once it is destroyed, and LiveData
        // also hands over any value set before this call as soon as observation starts.
        viewModel.uiChange.menuList.observe(this, this::onTabListChanged);
    }

    private void onTabListChanged(List list) {
        // The tab count comes from loadMenuTabs, which keeps only the square and footmark menus;
        // the titles come from those same kept menus, in the same order.
        int count = viewModel.loadMenuTabs(list);
        // getTitleView reads this list by tab index, so count must not be larger than kept.size();
        // menus with any other code, or with a null code, are dropped because TextUtils.equals
        // returns false for them.
        List<MenuTypeBean> kept = new ArrayList<>();
        for (MenuTypeBean menu : (List<MenuTypeBean>) list) {
            if (TextUtils.equals(menu.getMenuCode(), "square") || TextUtils.equals(menu.getMenuCode(), "footmark")) {
                kept.add(menu);
            }
        }
        setupTabs(count, kept);
    }

    private void setupTabs(int count, List<MenuTypeBean> menuTypes) {
        // A new navigator is built on every menuList emission and replaces the previous one on the
        // indicator at setNavigator.
        CommonNavigator mNavigator = new CommonNavigator(CommonUtils.getContext());
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor));
                // MODE_EXACTLY keeps the line at the fixed 20dp width set below instead of
                // following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Height, corner radius and lift are all 3dp, and a radius equal to the height
                // gives the line fully rounded ends; UIUtil.dip2px turns each dp value into pixels
                // for the screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                // Separate interpolators for the two ends make the line stretch and then contract
                // while the pager scrolls between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MagicIndicatorBigSizeTextView simplePagerTitleView = new MagicIndicatorBigSizeTextView(context);
                // Text and both colours come from the menu entry at the same index; each colour
                // string must be in a form Color.parseColor accepts, otherwise it throws
                // IllegalArgumentException.
                simplePagerTitleView.setText(menuTypes.get(index).getIconName());
                simplePagerTitleView.setNormalSize(15);
                simplePagerTitleView.setSelectedSize(19);
                simplePagerTitleView.setNormalColor(Color.parseColor(menuTypes.get(index).getFontColor()));
                simplePagerTitleView.setSelectedColor(Color.parseColor(menuTypes.get(index).getFontCheckedColor()));
                simplePagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                return simplePagerTitleView;
            }

            private void onTabClick(int index, View view) {
                // Only the pager is moved here; the indicator follows through the ViewPagerHelper
                // binding set up below.
                binding.viewPager.setCurrentItem(index);
            }

        });
        binding.indicator.setNavigator(mNavigator);
        // Without this binding, swiping the pager would neither move the indicator line nor change
        // the selected title.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }
}

/*
 * Shows a three-tab pager with a tab indicator, kept in step with the ViewPager by hand. initData
 * reads the intent. A non-empty "key_string" keyword hides the title bar and inflates the view
 * stub. Otherwise the title bar gets a title, a search button and a delete-toggle button.
 * setupNavigator then builds the tab strip and forwards page events to the indicator. It has the
 * view model create child view models from the tab list, then selects the starting page.
 * currentPage records the last selected page so that page's selection mode can be switched off
 * when the user moves away.
 */
package com.altelin.main.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainActivityBuyListBinding;
import com.altelin.main.ui.view.BuyListViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.magicindicator.MagicIndicatorBigSizeTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/buy_list")
public class BuyListActivity extends BaseActivity<MainActivityBuyListBinding, BuyListViewModel> {
    /**
     * Index of the page last reported by onPageSelected, starting at 0. It is read before being
     * overwritten, so the page being left can be cleared.
     */
    private int currentPage;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.main_activity_buy_list;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra may be absent. TextUtils.isEmpty treats null like "", so the title-bar branch
        // runs.
        viewModel.keywordLiveData.setValue(getIntent().getStringExtra("key_string"));
        if(!TextUtils.isEmpty(viewModel.keywordLiveData.getValue())){
            binding.titleView.setVisibility(View.GONE);
            // Keyword mode hides the title bar and inflates the stub's layout. The search and
            // delete buttons below are not set up in this mode.
            binding.viewStub.getViewStub().inflate();
        }else {
            binding.titleView.setTitle(getIntent().getStringExtra("KEY_LINK_NAME"));
            binding.titleView.setRightBtn(R.mipmap.sousuo, v -> onSearchClick(v));
            binding.titleView.setRightTextImgResId(R.mipmap.shanchu);
            binding.titleView.setRightTextBtnStr( view -> onDeleteToggleClick(view));
        }
        // Runs in both branches, after the title bar has been configured.
        setupNavigator(createMenuTypes());
    }



    /**
     * 设置navigator
     */
    private void setupNavigator(List<MenuTypeBean> menuTypes) {
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menuTypes.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MagicIndicatorBigSizeTextView simplePagerTitleView = new MagicIndicatorBigSizeTextView(context);
                simplePagerTitleView.setText(menuTypes.get(index).getIconName());
                simplePagerTitleView.setNormalSize(17);
                simplePagerTitleView.setSelectedSize(17);
                // Normal and selected sizes are both 17, so selection changes only the colour.
                // Color.parseColor throws IllegalArgumentException on a malformed string. The
                // values come from createMenuTypes as "#RRGGBB" literals.
                simplePagerTitleView.setNormalColor(Color.parseColor(menuTypes.get(index).getFontColor()));
                simplePagerTitleView.setSelectedColor(Color.parseColor(menuTypes.get(index).getFontCheckedColor()));
                simplePagerTitleView.setOnClickListener(v -> onTabClick(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor));
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the
                // title's width. Sizes are converted from dp to pixels for the current display.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3D));
                indicator.setLineWidth(UIUtil.dip2px(context, 20D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3D));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                return indicator;
            }

            private void onTabClick(int index, View v) {
                binding.viewPager.setCurrentItem(index);

            }
        };
        commonNavigator.setAdapter(adapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Page events are forwarded to the indicator here by hand. onPageSelected also uses this
        // listener to reset delete mode.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                // Puts the right text button back to unselected with empty text and the delete
                // icon, matching onDeleteToggleClick's "off" state.
                binding.titleView.getTv_right().setSelected(false);
                binding.titleView.getTv_right().setText(R.string.empty);
                binding.titleView.setRightTextImgResId(R.mipmap.shanchu);
                // Uses the old currentPage, so this must come before the assignment below.
                // Example: moving from page 0 to page 2 calls setItemSelected(0, false), then
                // stores 2.
                viewModel.setItemSelected(currentPage, false);
                binding.titleView.isShowRightBtn(true);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Child view models are created from the same list before the starting page is selected on
        // the next line.
        viewModel.createChildViewModels(menuTypes);
        // Starting page comes from "KEY_POSITION", default 0. The indices follow createMenuTypes'
        // order.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("KEY_POSITION", 0));
    }

    private List<MenuTypeBean> createMenuTypes() {
        // List order fixes the page indices: 0 replay, 1 square, 2 video.
        List<MenuTypeBean> list = new ArrayList<>();
        list.add(new MenuTypeBean("rePlay", getString(R.string.replay), "#666666","#222222"));
        list.add(new MenuTypeBean("square", getString(R.string.main_square), "#666666","#222222"));
        list.add(new MenuTypeBean("video", getString(R.string.video_easy_photos), "#666666","#222222"));
        return list;
    }

    private void onSearchClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SEARCH_PURCHASED", true);
        // Passes the current page index, the same key this activity reads for its starting page.
        bundle.putInt("KEY_POSITION", binding.viewPager.getCurrentItem());
        IntentUtil.gotoActivity(this, SearchActivity.class, bundle);
    }


    /**
     * Flips delete mode for the current page. Turning it on shows "cancel" text, clears the image
     * (0) and hides the search button. Turning it off restores empty text and the delete icon and
     * shows search again. The view model gets the current page index and the new state.
     */
    private void onDeleteToggleClick(View v) {
        v.setSelected(!v.isSelected());
        binding.titleView.getTv_right().setText(v.isSelected() ? R.string.cancel : R.string.empty);
        binding.titleView.setRightTextImgResId(v.isSelected() ? 0 : R.mipmap.shanchu);
        viewModel.setItemSelected(binding.viewPager.getCurrentItem(), v.isSelected());
        binding.titleView.isShowRightBtn(!v.isSelected());
    }
}

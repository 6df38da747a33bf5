/*
 * Builds a tabbed pager of discount categories loaded by the view model. initData asks for the
 * tabs, and initViewObservable observes the menus LiveData. Each emission runs bindNavigator,
 * which gives the list to the view model and attaches a new CommonNavigator with the custom
 * adapter. It then binds the indicator to the pager with ViewPagerHelper. Each tab is an inflated
 * layout whose text colour, icon and background switch on selection. The icon pair is picked from
 * the menu's code.
 */
package com.altelin.main.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainActivityDiscountTabBinding;
import com.altelin.main.ui.bean.DiscountMenuBean;
import com.altelin.main.ui.view.discount.DiscountTabViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.roundview.RoundLinearLayout;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@Route(path = "/main/discount")
public class DiscountTabActivity extends BaseActivity<MainActivityDiscountTabBinding, DiscountTabViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.main_activity_discount_tab;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadTabs();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emission rebuilds the whole navigator, not just the changed tabs.
        viewModel.menus.observe(this, discountMenuBeans -> {
            bindNavigator(discountMenuBeans);
        });
    }

    private void  bindNavigator( List<DiscountMenuBean> menus ) {
        viewModel.setTabItems(menus);
        // Adjust mode is left off, so tabs keep their own widths rather than sharing the screen
        // width.
        CommonNavigator commonNavigator = new CommonNavigator(viewModel.mContext);

        commonNavigator.setAdapter(new DiscountTabNavigatorAdapter(menus));
        binding.magicIndicator.setNavigator(commonNavigator);
        // The binding forwards the pager's scroll and selection events to the indicator, which
        // drives the title listeners below.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    private class DiscountTabNavigatorAdapter extends CommonNavigatorAdapter {
        /**
         * Holds the list passed to bindNavigator; getCount and every title lookup read it.
         */
        private List<DiscountMenuBean> menus;
        private DiscountTabNavigatorAdapter(List<DiscountMenuBean> menus) {
            this.menus = menus;
        }
        @Override
        public int getCount() {
            return menus.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            // Inflated with a null parent, so the root's XML layout params are dropped. The params
            // built below are passed to setContentView instead.
            View contentView = LayoutInflater.from(context).inflate(R.layout.main_discount_tab_view, null);
            RoundLinearLayout rootLayout = contentView.findViewById(R.id.cl_root);

            TextView contentText = contentView.findViewById(R.id.tv_content);
            ImageView iconImageView = contentView.findViewById(R.id.iv_icon);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // All tabs get 10dp top and bottom. The first starts 6dp from the edge, the others
            // leave a 15dp gap, and only the last adds 6dp on the right. With 3 tabs: index 0 gets
            // (6,10,0,10), index 1 gets (15,10,0,10), index 2 gets (15,10,6,10). A single tab
            // takes the first branch and gets no right margin.
            if(index == 0){
                params.setMargins(DisplayUtil.dp2px(context,6),
                        DisplayUtil.dp2px(context,10),
                        0,
                        DisplayUtil.dp2px(context,10));

            }else {
                if (index == menus.size() - 1) {
                    params.setMargins(DisplayUtil.dp2px(context,15),
                            DisplayUtil.dp2px(context,10),
                            DisplayUtil.dp2px(context,6),
                            DisplayUtil.dp2px(context,10));
                } else {
                    params.setMargins(DisplayUtil.dp2px(context,15),
                            DisplayUtil.dp2px(context,10),
                            0,
                            DisplayUtil.dp2px(context,10));
                }
            }

            contentText.setText(menus.get(index).getName());
            commonPagerTitleView.setContentView(contentView, params);

            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                @Override
                public void onSelected(int index, int totalCount) {
                    contentText.setTextColor(0xFFFFFFFF);
                    iconImageView.setImageResource(getIconResId(menus.get(index).getCode(),true));
                    rootLayout.getDelegate().setBackgroundColor(0xFFE74084);
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    contentText.setTextColor(0xFF999999);
                    iconImageView.setImageResource(getIconResId(menus.get(index).getCode(),false));
                    rootLayout.getDelegate().setBackgroundColor(0xFFF3F3F3);
                }

                // Left empty, so colours switch at once on selection instead of blending during a
                // swipe.
                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                }
            });

            // Changing the pager item is enough; the bound helper then updates the titles.
            commonPagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
            return commonPagerTitleView;
        }

        /**
         * "free" and "outPrint" have their own icon pairs, and any other code shares the default
         * pair. A null code throws NullPointerException in the switch.
         */
        public int getIconResId(String type, boolean isChecked) {
            switch (type){
                case "free":
                    return isChecked ? R.mipmap.ic_discount_free_sel : R.mipmap.ic_discount_free_nor;
                case "outPrint":
                   return isChecked ? R.mipmap.ic_discount_only_sel : R.mipmap.ic_discount_only_nor;
                default:
                    return isChecked ? R.mipmap.ic_discount_other_sel : R.mipmap.ic_discount_other_nor;
            }
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // With no indicator, selection is shown only by the title views' colours.
            return null;
        }

        private void onTitleClick(int index, View v) {
            binding.viewPager.setCurrentItem(index);
        }

    }

}

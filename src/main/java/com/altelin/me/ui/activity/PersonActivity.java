/*
 * User profile page for the user id passed as "key_userid", with a collapsing app bar above a
 * tabbed ViewPager. initData makes the status bar transparent and resizes the toolbar, spacer and
 * user header around it, then observes two view-model events. The person event fills the name, the
 * header view and the background skin; while no tabs exist yet, it also sets the root block's
 * visibility and requests the menus. The menu event builds the tab navigator and applies the
 * requested expanded state. While the bar scrolls, an offset listener fades the toolbar and spacer
 * toward white and shows the name once the bar is fully collapsed.
 */
package com.altelin.me.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityPersonBinding;
import com.altelin.me.ui.view.person.PersonViewModel;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.magicindicator.MyGradientLineIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/me/person")
public class PersonActivity extends BaseActivity<MeActivityPersonBinding, PersonViewModel> {
    @Override
    public int getLayoutId(@androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.me_activity_person;
    }

    @Override
    public int getViewModelId() {
        return com.altelin.me.BR.value55;
    }

    /**
     * Returning false opts out of the base class's default immersion bar, because
     * adjustImmersiveLayout sets up its own transparent status bar.
     */
    @Override
    public boolean initDefaultImmersionBar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() == null) return;
        adjustImmersiveLayout();

        viewModel.userId = getIntent().getExtras().getString("key_userid");
        // Defaults to true, so the app bar opens expanded unless the caller passes false under
        // "key_boolean".
        boolean expanded = getIntent().getExtras().getBoolean("key_boolean", true);

        getIntent().getExtras().getBoolean("RESOURCE_MANAGEMENT");

        // refreshing becomes true only when the extend params' private message flag equals exactly
        // 1.
        viewModel.refreshing.setValue(SPUtil.getExtendParams().getPrivateMsg() == 1);
        viewModel.uiChangeObservable.personEvent.observe(this, this::bindPersonData);

        binding.appBar.addOnOffsetChangedListener(new MyOnOffsetChangedListener());

        // Each menu delivery rebuilds the navigator sized to the new list and re-applies the
        // requested expanded state with animation.
        viewModel.uiChangeObservable.menuEvent.observe(this, new Observer<List<MenuTypeBean>>() {
            @Override
            public void onChanged(List<MenuTypeBean> menuTypeBeans) {
                setupNavigator(menuTypeBeans.size());
                binding.appBar.setExpanded(expanded, true);
            }
        });

        // Applies the same expanded state again 200 ms later, without waiting for the menu event.
        binding.appBar.postDelayed(() -> setAppBarExpanded(expanded), 200);
    }

    /**
     * Builds a CommonNavigator with size tabs. Adjust mode spreads the tabs across the width, and
     * ViewPagerHelper keeps the indicator in step with the pager.
     */
    private void setupNavigator(int size) {
        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return size;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a fixed 20dp by 3dp rounded line with a gradient between the
                // two button colours. The accelerate and decelerate interpolators move its edges
                // at different speeds, so the line stretches while it travels.
                MyGradientLineIndicator indicator = new MyGradientLineIndicator(context);
                indicator.setMode(MyGradientLineIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor), CommonUtils.getColor(R.color.btnEndColor));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Titles come from the current menuEvent value. If that value or its entry is
                // null, the tab has no text. get(index) relies on size matching the list that
                // triggered setupNavigator.
                if (viewModel.uiChangeObservable.menuEvent.getValue() != null) {
                    MenuTypeBean menu = viewModel.uiChangeObservable.menuEvent.getValue().get(index);
                    if (menu != null)
                        simplePagerTitleView.setText(menu.getIconName());
                }
                simplePagerTitleView.setTextSize(17);
                // Normal and selected colours are equal, so only the indicator line marks the
                // selected tab.
                simplePagerTitleView.setNormalColor(0xff333333);
                simplePagerTitleView.setSelectedColor(0xff333333);
                simplePagerTitleView.setOnClickListener(v -> onTabClick(index, v));
                return simplePagerTitleView;
            }

            // Selects the page. ViewPagerHelper then moves the indicator to match.
            private void onTabClick(int index, View view) {
                binding.viewPager.setCurrentItem(index);

            }

        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    /**
     * 根据百分比改变颜色透明度
     */
    private int scaleColorAlpha(int color, float percent) {
        // RGB stays as is and only alpha is scaled, truncated toward zero. For example, white
        // 0xFFFFFFFF at percent 0.5 gives alpha 127 (255 × 0.5 = 127.5).
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        int alpha = Color.alpha(color);

        alpha = (int) (alpha * percent);

        return Color.argb(alpha, red, green, blue);
    }

    private void bindPersonData(PersonBean personData) {
        bindUserName(personData);
        binding.userView.bindData(personData);

        // The indicator gains children once setupNavigator has run. After that, later person
        // updates no longer reload the menus or change clRoot's visibility.
        if (binding.indicator.getChildCount() <= 0) {
            applyPrivacyVisibility(personData);
        }

        GlideImageEngine.getInstance().loadHighPriorityModel(personData.getpDeerHomePageSkin(), binding.ivAvatarBg);
    }

    private void applyPrivacyVisibility(PersonBean personData) {
        // isSelf is true only on the anchor client when the shown user id equals the logged-in
        // user's id. In that case clRoot is hidden and loadMenus is told so.
        boolean isSelf = (AppUtils.isAnchorClient() && TextUtils.equals(viewModel.userId, AccountManager.getInstance().getUserId2()));
        binding.clRoot.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        viewModel.loadMenus(personData.getPrivacySettings(), personData.isIfBan(), isSelf);
    }

    private void bindUserName(PersonBean value) {
        binding.tvName.setText(value.getUserInfo().getUserName());
        // Tag 0 records that the name is in its hidden state. The offset listener compares this
        // tag so it recolours the name only when the state changes.
        binding.tvName.setTag(0);
    }

    private void adjustImmersiveLayout() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(com.lib.config.R.color.transparent)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true)
                .init();

        // The toolbar gets 44dp plus the status bar height, so its content sits below the
        // transparent status bar. At density 3 with a 72px status bar, that is 132 + 72 = 204px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        int toolbarHeight = DisplayUtil.dp2px(viewModel.mContext, 44);

        //重新计算toolbar的高度
        CollapsingToolbarLayout.LayoutParams toolbarLayoutParams;
        toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        toolbarLayoutParams.height = toolbarHeight + statusBarHeight;
        binding.toolbar.setLayoutParams(toolbarLayoutParams);

        ConstraintLayout.LayoutParams viewLayoutParams;
        viewLayoutParams = (ConstraintLayout.LayoutParams) binding.viewBottom.getLayoutParams();
        // The viewBottom spacer is sized to exactly the status bar height.
        viewLayoutParams.height = statusBarHeight;
        binding.viewBottom.setLayoutParams(viewLayoutParams);

        //重新计算view的上边距
        CollapsingToolbarLayout.LayoutParams userLayoutParams;
        userLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.userView.getLayoutParams();
        // The user header starts below the enlarged toolbar plus a 5dp gap. At density 3 with a
        // 72px status bar, that is 132 + 72 + 15 = 219px.
        userLayoutParams.topMargin = toolbarHeight + statusBarHeight + DisplayUtil.dp2px(viewModel.mContext, 5);
        binding.userView.setLayoutParams(userLayoutParams);
    }

    private void setAppBarExpanded(boolean expanded) {
        binding.appBar.setExpanded(expanded);
    }

    /**
     * The fade fraction is |verticalOffset| / totalScrollRange: 0 when fully expanded and 1 when
     * fully collapsed. For example, offset -150 with range 300 gives 0.5, so the white background
     * gets alpha 127.
     */
    private class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (binding != null) {
                //渐变
                binding.toolbar.setBackgroundColor(scaleColorAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));
                //渐变
                binding.viewBottom.setBackgroundColor(scaleColorAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));

                // When fully expanded, the name turns transparent, but only if the tag says it was
                // visible. When fully collapsed, it turns dark grey and the tag becomes 1. Offsets
                // in between keep the last colour.
                if (verticalOffset == 0) {
                    if (binding.tvName.getTag() != null && Integer.valueOf(binding.tvName.getTag().toString()) != 0) {
                        binding.tvName.setTag(0);
                        binding.tvName.setTextColor(0x00000000);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.tvName.setTag(1);
                    binding.tvName.setTextColor(0xff333333);
                }
            }
        }

    }
}

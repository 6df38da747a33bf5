/*
 * Shows the shop home screen. On start it requests the "shop_index" menu list and turns each
 * returned entry into an icon-and-title tab in the top strip. Tapping a tab routes by the entry's
 * jump URL to the dress, holiday, private, nice-ID or props screen, with the extras each one
 * reads. The header buttons close the screen, or send the user on to the backpack or coin payment
 * page, or to login when the account is a visitor. The tab strip is built only when the menu reply
 * arrives; the refresh layout starts at once.
 */
package com.altelin.shop.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.databinding.ShopActivityShopBinding;
import com.altelin.shop.ui.view.ShopViewModel;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@Route(path = "/shop/shop_home")
public class ShopActivity extends BaseActivity<ShopActivityShopBinding, ShopViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.shop_activity_shop;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The menu request runs asynchronously, so the auto refresh and the disabling of load-more
        // below take effect before the tab strip exists.
        loadShopMenus();
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setAlwaysCloseLoadMore();
    }

    private void loadShopMenus() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("menuType", "shop_index");
        RetrofitClient.getInstance().postParam(this, "/tl/pDeer/appMenu/queryMenus", params, new ApiCallBack<List<MenuTypeBean>>() {
            @Override
            public void onResult(List<MenuTypeBean> data) {
                // The reply list goes straight to the adapter, which keeps that reference as its
                // data; an empty list gives a strip with no tabs.
                CommonNavigator navigator = new CommonNavigator(viewModel.mContext);
                navigator.setAdapter(new MyCommonNavigatorAdapter(data));
                binding.magicIndicator.setNavigator(navigator);
            }

            // Failures are ignored, so the navigator is never set and the strip stays empty with
            // no retry or message.
            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Both account-dependent buttons check the visitor state first, so a visitor lands on the
     * login route instead of the backpack or coin payment page.
     */
    @Override
    public void onBindClick(View v) {
        if (v.getId() == R.id.img_left) {
            finish();
        } else if (v.getId() == R.id.img_backpack) {
            //背包
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            } else {
                IntentUtil.gotoModuleActivity(this, "/me/backpack");
            }
        } else if (v.getId() == R.id.ll_gold_count) {
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            } else {
                IntentUtil.gotoModuleActivity(this, "/user_manage/coin_pay");
            }
        }
    }

    //region 首页顶部分类菜单adapter

    private static class MyCommonNavigatorAdapter extends CommonNavigatorAdapter {

        private final List<MenuTypeBean> menus;
        /**
         * Icon edge scaled from 43 units on a 375-unit-wide design: a 1080-pixel-wide screen gives
         * 1080 × 43 / 375 = 123.84, truncated to 123 pixels. It is computed once per adapter
         * instance.
         */
        private final int itemWidth = (int) (DisplayUtil.getScreenWidth() * 43f / 375);

        private MyCommonNavigatorAdapter(@NonNull List<MenuTypeBean> menus) {
            this.menus = menus;
        }

        @Override
        public int getCount() {
            return menus.size();
        }

        @Override
        public IPagerTitleView getTitleView(final Context context, int index) {
            final MenuTypeBean item = menus.get(index);
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.shop_home_tab, null);
            ImageView imageView = contentView.findViewById(R.id.iv_icon);
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            // The first tab gets 10dp on the left, the last gets 28dp left plus 10dp right, and
            // the others get 28dp left; all get 15dp top and 4dp bottom. With a single menu the
            // first-tab branch wins, so that tab has no right padding.
            if (index == 0) {
                contentView.setPadding(DisplayUtil.dp2px(context, 10), DisplayUtil.dp2px(context, 15), 0, DisplayUtil.dp2px(context, 4));
            } else if (index == menus.size() - 1) {
                contentView.setPadding(DisplayUtil.dp2px(context, 28), DisplayUtil.dp2px(context, 15), DisplayUtil.dp2px(context, 10), DisplayUtil.dp2px(context, 4));
            } else {
                contentView.setPadding(DisplayUtil.dp2px(context, 28), DisplayUtil.dp2px(context, 15), 0, DisplayUtil.dp2px(context, 4));
            }
            tvTitle.setText(item.getIconName());
            // Color.parseColor throws IllegalArgumentException when the server colour string is
            // not in a format it recognises.
            tvTitle.setTextColor(Color.parseColor(item.getFontColor()));

            // Makes the icon a square of itemWidth on both sides, replacing the size from the
            // inflated layout.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            imageView.setLayoutParams(lp);
            GlideImageEngine.getInstance().loadRoundedHighPriority(item.getIconUrl(), R.drawable.shop_ic_home_type_load_fail, imageView);
            commonPagerTitleView.setContentView(contentView);
            // The lambda captures this tab's own menu item, so each tab opens the target of the
            // entry it was built from.
            commonPagerTitleView.setOnClickListener(v -> openMenuTarget(item, context, v));
            return commonPagerTitleView;
        }

        /**
         * Chooses the destination from the item's jump URL; any value not listed does nothing.
         * Holiday and private entries open the same screen and differ only in KEY_SHOP_IS_ONLY
         * (false versus true). Both pass the item's params as the buy type and its name as the
         * title.
         */
        private static void openMenuTarget(MenuTypeBean item, Context context, View v) {
            Bundle bundle = new Bundle();
            switch (item.getJumpUrl()) {
                case "ShopDress":
                    // Maps the menu code to the dress shop type: car → "5", avatar → "6", homepage
                    // → "7", chat → "8". Any other code leaves the key out, and ShopDressActivity
                    // then falls back to "5".
                    switch (item.getMenuCode()) {
                        case "car":
                            bundle.putString("KEY_SHOP_SHOP_TYPE", "5");
                            break;
                        case "avatar":
                            bundle.putString("KEY_SHOP_SHOP_TYPE", "6");
                            break;
                        case "homepage":
                            bundle.putString("KEY_SHOP_SHOP_TYPE", "7");
                            break;
                        case "chat":
                            bundle.putString("KEY_SHOP_SHOP_TYPE", "8");
                            break;
                    }
                    IntentUtil.gotoActivity(context, ShopDressActivity.class, bundle);
                    break;
                case "ShopHoliday":
                    bundle.putBoolean("KEY_SHOP_IS_ONLY", false);
                    bundle.putBoolean("KEY_IS_FROM_HOME", false);
                    bundle.putString("KEY_SHOP_BUY_TYPE", item.getParams());
                    bundle.putString("KEY_SHOP_ONLY_NAME", item.getIconName());
                    IntentUtil.gotoActivity(context, ShopOnlyActivity.class, bundle);
                    break;
                case "ShopNiceID":
                    // The nice-ID and props screens take no extras here, so null is passed in
                    // place of the bundle.
                    IntentUtil.gotoActivity(context, ShopNiceIdActivity.class, null);
                    break;
                case "ShopPrivate":
                    bundle.putBoolean("KEY_SHOP_IS_ONLY", true);
                    bundle.putBoolean("KEY_IS_FROM_HOME", false);
                    bundle.putString("KEY_SHOP_BUY_TYPE", item.getParams());
                    bundle.putString("KEY_SHOP_ONLY_NAME", item.getIconName());
                    IntentUtil.gotoActivity(context, ShopOnlyActivity.class, bundle);
                    break;
                case "ShopProps":
                    IntentUtil.gotoActivity(context, ShopPropActivity.class, null);
                    break;
            }
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }
    }

    // endregion
}

/*
 * Runs the dress-up shop, where four item kinds (type codes "5" to "8") share one preview area and
 * one pager of item categories. Startup loads two menus in sequence: first the type menu
 * ("shop_dress"), stored in the view model and mapped from shopType to a selected index, then the
 * category menu ("shop_item_dress"), which builds one ShopFragment per category. Selections arrive
 * through the view model's selectedShop LiveData, and onShopChanged updates the preview and clears
 * the other pages. Switching type rewrites every fragment's arguments and reloads it.
 */
package com.altelin.shop.ui.activity;

import app.labels.EventKeys;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.altelin.shop.BR;
import com.altelin.shop.databinding.ShopActivityDressBinding;
import com.altelin.shop.ui.fragment.ShopFragment;
import com.altelin.shop.ui.view.ShopDressViewModel;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.magicindicator.MyGradientLineIndicator;
import com.lib.livecomm.R;
import com.lib.livecomm.dialog.ShopBuyDialog;
import com.lib.livecomm.ui.bean.ShopBean;
import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/shop/shop_dress")
public class ShopDressActivity extends BaseActivity<ShopActivityDressBinding, ShopDressViewModel> {

    /**
     * Type code held as a string, "5" to "8". It is set from the intent and, before the pages
     * exist, by selectShopType; setupPages uses it to pick which type menu entry's params each new
     * page gets.
     */
    private String shopType;
    /**
     * Null until setupPages runs. The pager adapter receives this same list object and writes the
     * fragment instances it actually attaches back into it.
     */
    private List<ShopFragment> fragments;
    /**
     * Makes sure the buy guide is requested at most once per activity instance.
     */
    private boolean guideShown;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.altelin.shop.R.layout.shop_activity_dress;
    }

    @Override
    public boolean initDefaultImmersionBar() {
        return false;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Same colours selectShopType uses: index 0 (the default type) and the other types.
        setStatusBarColor2("6".equals(shopType) || "7".equals(shopType) || "8".equals(shopType) ? 0xFFE1E9FC : 0xFFF7F2FE);
        // loadDressMenus fills menuTypes before it starts loadItemMenus, and setupPages depends on
        // that order because it reads menuTypes to pick each page's shop type.
        loadDressMenus();
        // Registered before any page exists, so every later selection, including the null set by
        // the type buttons, reaches onShopChanged.
        viewModel.selectedShop.observe(this, this::onShopChanged);
        binding.svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            // When an animation finishes, the SVGA view is cleared and the still image of the
            // currently selected item is loaded into the same view. The destroyed/finishing check
            // keeps this from touching the views of a closing screen.
            @Override
            public void onFinished() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                binding.svgaImage.clearSavgView();
                ShopBean shopBean = viewModel.selectedShop.getValue();
                if (shopBean != null) {
                    String url = shopBean.getShowImgUrl();
                    GlideImageEngine.getInstance().loadDeferred(ShopDressActivity.this, url, binding.svgaImage);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    @Override
    public void initParam() {
        // A missing key falls back to "5". ShopActivity depends on this when a dress menu code is
        // not one of its four known codes.
        shopType = getIntent().getExtras().getString("KEY_SHOP_SHOP_TYPE", "5");
    }

    @Override
    public void onBindClick(View v) {
        if (v.getId() == com.altelin.shop.R.id.img_left) {
            finish();
        } else if (v.getId() == com.altelin.shop.R.id.img_backpack) {
            //背包
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            } else {
                IntentUtil.gotoModuleActivity(this, "/me/backpack");
            }
        } else if (v.getId() == com.altelin.shop.R.id.ll_gold_count) {
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            } else {
                IntentUtil.gotoModuleActivity(this, "/user_manage/coin_pay");
            }
        } else if (v.getId() == com.altelin.shop.R.id.iv_car) {
            // Each type button first clears the selected item, then records the type's menu index
            // in the view model, then switches the pages to that type.
            viewModel.setSelectedShop(null);
            viewModel.selectMenuIndex(0);
            selectShopType(0);
        } else if (v.getId() == com.altelin.shop.R.id.iv_head_skin) {
            viewModel.setSelectedShop(null);
            viewModel.selectMenuIndex(1);
            selectShopType(1);
        } else if (v.getId() == com.altelin.shop.R.id.iv_home_skin) {
            viewModel.setSelectedShop(null);
            viewModel.selectMenuIndex(2);
            selectShopType(2);
        } else if (v.getId() == com.altelin.shop.R.id.iv_chat_bubble) {
            viewModel.setSelectedShop(null);
            viewModel.selectMenuIndex(3);
            selectShopType(3);
        } else if (v.getId() == com.altelin.shop.R.id.tv_buy) {
            // Buying needs a selected item; with none, the tap does nothing.
            ShopBean shopBean = viewModel.selectedShop.getValue();
            if (shopBean != null) {
                new ShopBuyDialog(this, shopBean).show();
            }
        }
    }

    private void selectShopType(int index) {
        // Before the item menus have loaded, tapping a type only updates the view model's menu
        // index and the type the pages will be built with.
        if (fragments == null) {
            // Type codes are index + 5, so index 2 → "7". loadDressMenus and setupPages use the
            // same mapping in reverse.
            shopType = String.valueOf(index + 5);
            return;
        }
        List<MenuTypeBean> menus = viewModel.menuTypes.getValue();
        // If the type menu has not loaded, or the index is past its end, the pages and the status
        // bar stay as they are.
        if (menus != null && menus.size() > index) {
            setStatusBarColor2(index == 0 ? 0xFFF7F2FE : 0xFFE1E9FC);
            binding.contentPager.setCurrentItem(0);
            for (ShopFragment fragment : fragments) {
                // The new type's params are written into each fragment's existing arguments bundle
                // before its reloadShop call. A fragment whose arguments are null is still
                // reloaded, but without the new type.
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    bundle.putString("KEY_SHOP_SHOP_TYPE", menus.get(index).getParams());
                }
                fragment.reloadShop();
            }
        }

    }

    /**
     * Handles every change of the selected item, including null.
     */
    private void onShopChanged(ShopBean shopBean) {
        if (shopBean != null) {
            // Type 5 items play an SVGA animation built from the item code and its second source
            // image. Stopping and clearing first drops any animation still running from the
            // previous pick.
            if (shopBean.getShopType() == 5) {
                binding.svgaImage.stop();
                binding.svgaImage.clearSavgView();
                binding.svgaImage.setSvgaBean(new SvgaBean(2, shopBean.getCode(), shopBean.getSourceImgUrl2()));
                binding.svgaImage.start();
            }
            if (shopBean.getShopType() == 7) {
                // 首页皮肤
                GlideImageEngine.getInstance().loadAuto(shopBean.getSourceImgUrl1(), binding.previewSkinBinding.skinImage);
            }
            // The buy guide is shown on the first selection that is not a gift, labelled with a
            // key built from the current user id; guideShown stops later selections from
            // requesting it again.
            if (!guideShown && !shopBean.isGift()) {
                guideShown = true;
                RelativeGuide guide = new RelativeGuide(com.altelin.shop.R.layout.shop_guide_dress_buy, Gravity.BOTTOM);
                GuidePage guidePage = GuidePage.newInstance().addHighLight(binding.bottomLineView, HighLight.Shape.ROUND_RECTANGLE, guide);
                NewbieGuide.with(this).setLabel(EventKeys.getShopDressBuyKey(AccountManager.getInstance().getUserId2())).addGuidePage(guidePage).show();
            }
        }
        // Every page except the one now shown clears its selection, so only the visible page keeps
        // one. This also runs when the selection is null.
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (binding.contentPager.getCurrentItem() != i) {
                    fragments.get(i).clearSelection();
                }
            }
        }
    }

    private void loadDressMenus() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("menuType", "shop_dress");
        // Errors are ignored. Because loadItemMenus starts only from onResult, a failure here
        // means no pages are built and fragments stays null.
        RetrofitClient.getInstance().postParam(this, "/tl/pDeer/appMenu/queryMenus", params, new ApiCallBack<List<MenuTypeBean>>() {
            @Override
            public void onResult(List<MenuTypeBean> data) {
                viewModel.menuTypes.setValue(data);
                // Maps the type code to a menu index ("5" → 0 … "8" → 3); any other code leaves
                // the view model's index unchanged.
                switch (shopType) {
                    case "5":
                        viewModel.selectMenuIndex(0);
                        break;
                    case "6":
                        viewModel.selectMenuIndex(1);
                        break;
                    case "7":
                        viewModel.selectMenuIndex(2);
                        break;
                    case "8":
                        viewModel.selectMenuIndex(3);
                        break;
                    default:
                        break;
                }

                loadItemMenus();
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    private void loadItemMenus() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("menuType", "shop_item_dress");
        // Failures are ignored here too, so setupPages never runs and fragments stays null, which
        // keeps selectShopType in its pre-load branch.
        RetrofitClient.getInstance().postParam(this, "/tl/pDeer/appMenu/queryMenus", params, new ApiCallBack<List<MenuTypeBean>>() {
            @Override
            public void onResult(List<MenuTypeBean> data) {
                setupPages(data);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Builds one fragment per category. Each gets product type "2", the current type's params as
     * its shop type, its own category params as its buy type, and KEY_SHOP_IS_ONLY true only for
     * the first category.
     */
    private void setupPages(final List<MenuTypeBean> cates) {
        fragments = new ArrayList<>(cates.size());
        for (int i = 0; i < cates.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_SHOP_PROD_TYPE", "2");
            List<MenuTypeBean> menus = viewModel.menuTypes.getValue();
            // Picks the type menu entry by shopType (for example "7" → menus.get(2)). If that
            // entry does not exist, the key is left out of the bundle.
            switch (shopType) {
                case "5":
                    if (menus != null && menus.size() > 0) {
                        bundle.putString("KEY_SHOP_SHOP_TYPE", menus.get(0).getParams());
                    }
                    break;
                case "6":
                    if (menus != null && menus.size() > 1) {
                        bundle.putString("KEY_SHOP_SHOP_TYPE", menus.get(1).getParams());
                    }
                    break;
                case "7":
                    if (menus != null && menus.size() > 2) {
                        bundle.putString("KEY_SHOP_SHOP_TYPE", menus.get(2).getParams());
                    }
                    break;
                case "8":
                    if (menus != null && menus.size() > 3) {
                        bundle.putString("KEY_SHOP_SHOP_TYPE", menus.get(3).getParams());
                    }
                    break;
                default:
                    break;
            }

            bundle.putString("KEY_SHOP_BUY_TYPE", cates.get(i).getParams());
            bundle.putBoolean("KEY_SHOP_IS_ONLY", i == 0);
            Fragment fragment = new ShopFragment();
            fragment.setArguments(bundle);
            fragments.add((ShopFragment) fragment);
        }
        binding.contentPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps half the category count of pages alive on each side, rounded down: 5 categories
        // give 2. With fewer than 2 categories the value is 0, which ViewPager raises to its
        // minimum of 1.
        binding.contentPager.setOffscreenPageLimit(cates.size() / 2);

        CommonNavigator navigator = new CommonNavigator(CommonUtils.getContext());
        // With adjust mode off, tabs keep their own widths and the strip scrolls instead of
        // stretching them to fill its width.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            private void onTabSelected(int tab, View v) {
                binding.contentPager.setCurrentItem(tab);
            }

            @Override
            public int getCount() {
                return cates.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A rounded line exactly 20dp wide and 3dp high, with a gradient between the two
                // button colours. The different start and end interpolators make its two ends move
                // at different rates during a swipe.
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
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(cates.get(index).getIconName());
                titleView.setTextSize(15);
                titleView.setNormalColor(0xFF999999);
                titleView.setSelectedColor(0xFF333333);
                // A tab tap only moves the pager; the strip's highlight then follows through the
                // binding set up below.
                titleView.setOnClickListener(v -> onTabSelected(index, v));
                return titleView;
            }
        });
        binding.tabIndicator.setNavigator(navigator);
        // Ties the strip to the pager's scroll and page changes, so the highlight and indicator
        // track swipes as well as taps.
        ViewPagerHelper.bind(binding.tabIndicator, binding.contentPager);
    }

    // region adapter

    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<ShopFragment> fragments;

        private ViewPagerAdapter(FragmentManager fm, List<ShopFragment> fragments) {
            // Only the visible page is resumed; neighbours kept alive by the offscreen limit stop
            // at STARTED.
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
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After recreation, the FragmentManager can return a fragment it already holds instead
            // of calling getItem. Writing that instance back into the shared list makes
            // selectShopType and onShopChanged work on the attached fragments, not the unattached
            // ones created in setupPages.
            ShopFragment fragment = (ShopFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }

    // endregion
}

/*
 * Loads groups of nice IDs for a buy type and shows each group as one list row. A row's background
 * depends on its shop type, and its IDs are paged in a ViewPager, nine per page in a 3x3 grid. A
 * refresh clears the items and requests the whole group list at once, dropping groups without IDs.
 * ViewPagerAdapter splits a group into pages and AverageAdapter fills each page's grid. Tapping an
 * ID requests its product detail and opens ShopBuyDialog with the result.
 */
package com.altelin.shop.ui.view;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.bean.ShopNiceIdBean;
import com.altelin.shop.bean.ShopNiceIdTotalBean;
import com.altelin.shop.databinding.ShopItemNiceIdBinding;
import com.altelin.shop.databinding.ShopItemShopNiceBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.AverageView;
import com.lib.livecomm.dialog.ShopBuyDialog;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class ShopNiceIdFragmentVM extends BaseListViewVM<ShopNiceIdTotalBean> {


    /**
     * Set by ShopNiceIdFragment from its arguments before it starts a refresh; sent as the buyType
     * parameter.
     */
    public String buyType;

    public ShopNiceIdFragmentVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        if (isRefresh) {
            items.clear();
        }
        requestNiceIdList();
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.shop_item_shop_nice;
    }

    @Override
    protected int getItemVariable(int viewType) {
        return BR.showShopTypeId;
    }

    @Override
    protected int getItemClickViewId(int viewType) {
        return BR.spanId;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, int position, ShopNiceIdTotalBean bean) {
        super.onBindItem(binding, position, bean);
        if (binding instanceof ShopItemShopNiceBinding) {
            ShopItemShopNiceBinding bindings = (ShopItemShopNiceBinding) binding;
            // Shop types 9, 10 and 11 each select one of three backgrounds; any other type leaves
            // the background unchanged.
            switch (bean.getShopType()) {
                case 9:
                    bindings.bgView.setBackgroundResource(R.drawable.shop_ic_nice_id_bg_1);
                    break;
                case 10:
                    bindings.bgView.setBackgroundResource(R.drawable.shop_ic_nice_id_bg_2);
                    break;
                case 11:
                    bindings.bgView.setBackgroundResource(R.drawable.shop_ic_nice_id_bg_3);
                    break;
            }
            bindings.viewPager.setAdapter(new ViewPagerAdapter(mContext, bean));
            bindings.indicator.setupWithViewPager(bindings.viewPager);
        }
    }

    public void requestNiceIdList() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("buyType", buyType);
        RetrofitClient.getInstance()
                .postParam(mContext,
                        "list",
                        "/tl/pDeer/backpackIdCard/niceid/list",
                        param,
                        new ApiCallBack<List<ShopNiceIdTotalBean>>() {
                            @Override
                            public void onResult(List<ShopNiceIdTotalBean> groups) {
                                // The refresh indicator is stopped first, on both success and
                                // error.
                                finishRefresh();
                                // Groups are appended to items, which loadData emptied on refresh.
                                // Groups with a null or empty ID list are skipped, so three groups
                                // with one empty add two rows.
                                for (ShopNiceIdTotalBean data : groups) {
                                    if (data.getNiceIdList() != null &&
                                            data.getNiceIdList().size() > 0) {
                                        items.add(data);
                                    }
                                }
                                // The no-data message shows when the response is empty or every
                                // group was skipped.
                                if (groups.isEmpty() || items.isEmpty()) {
                                    showError(mContext.getString(R.string.no_data));
                                } else {
                                    showContent();
                                }
                            }

                            @Override
                            public void onError(String code, String msg) {
                                finishRefresh();
                                showError(msg);
                            }
                        });
    }

    private void requestNiceIdDetail(String spuCode) {
        // A progress dialog stays up until the response arrives; on error it is dismissed and no
        // message is shown.
        showDialog();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("spuCode", spuCode);
        RetrofitClient.getInstance()
                .postParam(mContext,
                        "/tl/pDeer/backpackIdCard/niceid/spu/detail",
                        param,
                        new ApiCallBack<ShopBean>() {
                            @Override
                            public void onResult(ShopBean shop) {
                                dismissDialog();
                                new ShopBuyDialog(context, shop).show();
                            }

                            @Override
                            public void onError(String code, String msg) {
                                dismissDialog();
                            }
                        });
    }

    /**
     * Builds all page views up front; the pager adds and removes them as it needs them.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        private final List<View> pages;

        private ViewPagerAdapter(Context context, ShopNiceIdTotalBean bean) {
            List<ShopNiceIdBean> niceIdList = bean.getNiceIdList();
            // The initial capacity is size / 9 + 1, so 20 IDs give 3.
            pages = new ArrayList<>(niceIdList.size() / 9 + 1);
            // 每页按 3x3 展示 9 个靓号
            ArrayList<ShopNiceIdBean> list = new ArrayList<>(9);
            // A new page list starts at every multiple of nine, and a page view is made when the
            // ninth slot fills or the last ID is reached. With 20 IDs, pages close at i = 8, 17
            // and 19 and hold 9, 9 and 2 IDs. An empty list gives no pages.
            for (int i = 0; i < niceIdList.size(); i++) {
                ShopNiceIdBean shopNiceIdBean = niceIdList.get(i);
                int indexInPage = i % 9;
                if (indexInPage == 0) {
                    list = new ArrayList<>(9);
                }
                list.add(shopNiceIdBean);
                if (indexInPage == 8 || i == niceIdList.size() - 1) {
                    AverageView averageView = new AverageView(context);
                    averageView.setAdapter(new AverageAdapter(context, bean.getShopType(), list));
                    // 10dp of padding on the left and right, none on the top or bottom.
                    averageView.setPadding(
                            DisplayUtil.dp2px(context, 10.0F),
                            0,
                            DisplayUtil.dp2px(context, 10.0F),
                            0);
                    pages.add(averageView);
                }

            }
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns the view it added, which isViewFromObject then matches.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Lays out one page's IDs in a 3x3 grid with margin 8 and links each cell to the detail
     * request.
     */
    private class AverageAdapter extends AverageView.Adapter {

        private final Context context;
        private final int shopType;
        private final ArrayList<ShopNiceIdBean> niceIdList;

        private AverageAdapter(Context context,
                               int shopType,
                               ArrayList<ShopNiceIdBean> list) {
            this.context = context;
            this.shopType = shopType;
            this.niceIdList = list;
            setColumnNum(3);
            setRowNum(3);
            setMargin(8);
        }

        @Override
        public int getItemCount() {
            // At most nine, with fewer on the last page.
            return niceIdList.size();
        }

        @NonNull
        @Override
        public View getItemView(@NonNull ViewGroup parent, int index) {
            ShopNiceIdBean shopNiceIdBean = niceIdList.get(index);
            ShopItemNiceIdBinding binding =
                    ShopItemNiceIdBinding
                            .inflate(LayoutInflater.from(context),
                                    parent,
                                    false);
            binding.setNiceId(shopNiceIdBean);
            // Passes the group's shop type to the item layout's index variable.
            binding.setIndex(shopType);
            View view = binding.getRoot();
            // Each cell's click requests details by that ID's code.
            view.setOnClickListener(v -> onItemClick(shopNiceIdBean, v));
            return view;
        }

        private void onItemClick(ShopNiceIdBean shopNiceIdBean, View v) {
            requestNiceIdDetail(shopNiceIdBean.getCode());
        }
    }
}

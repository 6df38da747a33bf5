/*
 * Loads a paged list of ShopBean items from the shop list endpoint and tracks one highlighted grid
 * position. The fragment sets product type, shop type, buy type and the only-shop flag before a
 * refresh, and each load posts them with the current page. For product type "1" a tap opens a
 * purchase dialog. For "2" a tap moves the highlight and pushes the tapped shop into the
 * ShopDressViewModel shared through the context, which rebuilds that screen's buy label.
 */
package com.altelin.shop.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.livecomm.dialog.ShopBuyDialog;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShopFragmentViewModel extends BaseListViewVM<ShopBean> {

    /**
     * These defaults apply until setShopParams runs; the fragment then overwrites them, with empty
     * strings for missing argument keys.
     */
    private String prodType = "2";
    private String shopType = "5";
    private ShopDressViewModel dressViewModel;
    private String buyType;
    /**
     * -1 means no item is highlighted; bindItem compares each position against this value.
     */
    private int selectedPosition = -1;
    /**
     * When true, the first page preselects its first item if ShopDressViewModel has no selected
     * shop yet.
     */
    private boolean isOnlyShop;

    public ShopFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean isLoadMore) {
        requestShopList();
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.shop_include_home_item;
    }

    @Override
    protected int getItemVariable(int viewType) {
        return BR.billBeanId;
    }

    @Override
    protected int getItemClickViewId(int viewType) {
        return BR.spanId;
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, ShopBean bean) {
        super.bindItem(itemBinding, position, bean);
        itemBinding.bindExtra(BR.isHalfScreenId, true);
        itemBinding.bindExtra(BR.extraFlagId, false);
        // Only the item at selectedPosition is bound as selected.
        itemBinding.bindExtra(BR.pkgItemBeanId, position == selectedPosition);
    }

    private void requestShopList() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("prodType", prodType);
        param.put("shopType", shopType);
        param.put("buyTypeParams", buyType);
        param.put("page", page);
        param.put("pageSize", pageSize);


        RetrofitClient.getInstance()
                .postParam(mContext,
                        "data",
                        "/tl/deseShop/list",
                        param,
                        new ApiCallBack<List<ShopBean>>() {
                            @Override
                            public void onResult(List<ShopBean> shops) {
                                // 第一页返回且尚未选中商品时，默认选中第一项
                                if (shops.size() > 0 &&
                                        page == 1 &&
                                        "2".equals(prodType) &&
                                        isOnlyShop &&
                                        getDressViewModel().selectedShop.getValue() == null) {
                                    getDressViewModel().setSelectedShop(shops.get(0));
                                    // Set before setItems so that binding the new list already
                                    // treats position 0 as highlighted.
                                    selectedPosition = 0;
                                }
                                setItems(shops);
                            }

                            @Override
                            public void onError(String code, String msg) {
                                showError(msg);
                            }
                        });
    }

    @Override
    protected void onItemChildClick3(View view, int position, ShopBean bean) {
        // Taps on any other product type do nothing.
        switch (prodType) {
            case "1":
                new ShopBuyDialog(mContext, bean).show();
                break;
            case "2":
                // Tapping the item that is already highlighted does nothing.
                if (selectedPosition == position) {
                    return;
                }
                // Both the new and the old rows are redrawn so only one shows as selected; moving
                // from 2 to 5 refreshes rows 5 and 2, and the old row is skipped when it was -1.
                int oldPosition = selectedPosition;
                selectedPosition = position;
                adapter.notifyItemChanged(position);
                if (oldPosition >= 0) {
                    adapter.notifyItemChanged(oldPosition);
                }
                // The size check skips positions outside the current items.
                if (items.size() > position) {
                    getDressViewModel().setSelectedShop((ShopBean) items.get(position));
                }
                break;
        }
    }

    @Override
    public void onBindClick(int vid, View view) {
        super.onBindClick(vid, view);
    }

    /**
     * Looked up once from the ViewModelProvider of mContext and cached, so this model shares one
     * ShopDressViewModel with everything else using the same owner.
     */
    private ShopDressViewModel getDressViewModel() {
        if (dressViewModel == null) {
            dressViewModel = new ViewModelProvider(mContext).get(ShopDressViewModel.class);
        }
        return dressViewModel;
    }

    /**
     * Clears the highlight and redraws only the row that had it, if any.
     * ShopDressViewModel.selectedShop is left unchanged.
     */
    public void resetSelectedPosition() {
        int oldPosition = selectedPosition;
        selectedPosition = -1;
        if (oldPosition >= 0) {
            adapter.notifyItemChanged(oldPosition);
        }
    }

    /**
     * Only stores the values; they take effect on the next request.
     */
    public void setShopParams(String prodType, String shopType, String buyType) {
        this.prodType = prodType;
        this.shopType = shopType;
        this.buyType = buyType;
    }

    public void setOnlyShop(boolean onlyShop) {
        isOnlyShop = onlyShop;
    }
}

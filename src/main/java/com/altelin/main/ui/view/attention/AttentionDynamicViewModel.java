/*
 * Pages a product list into an inherited item list and opens a product's detail screen when one is
 * tapped. loadData fetches through ApiManagementUtils with the inherited page and pageSize;
 * results go to onDataLoaded, and a failure ends the loading state and shows the message.
 */
package com.altelin.main.ui.view.attention;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;

import java.util.List;

public class AttentionDynamicViewModel extends ItemListViewModel {
    public AttentionDynamicViewModel(@NonNull BaseViewModel parent) {
        super(parent);
    }

    private void loadProductList() {
        ApiManagementUtils.requestProductionList(getContext(), "", pageSize, page, true, false, new ApiCallBack<List<ProductBean>>() {
            @Override
            public void onResult(List<ProductBean> data) {
                onDataLoaded(data);
            }

            @Override
            public void onError(String code, String msg) {
                finishLoading();
                showError(msg);
            }
        });
    }

    /**
     * The loadMore flag is not read here, so which page is fetched depends only on the inherited
     * page value at call time.
     */
    @Override
    protected void loadData(boolean loadMore) {
        loadProductList();
    }

    @Override
    protected int getItemVariableId(int viewType) {
        return BR.bean;
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.main_item_attention_dynamic;
    }

    @Override
    protected void onItemClicked(int position, Object itemInfo) {
        // Entries that are not ProductBean are ignored, so tapping any other entry does nothing;
        // the production id travels under "key_string" to the detail route.
        if (itemInfo instanceof ProductBean) {
            ProductBean bean = (ProductBean) itemInfo;
            Bundle bundle = new Bundle();
            bundle.putString("key_string", bean.getProductionId());
            toModuleActivity("/user_find/find_product_detail", bundle);
        }
    }
}

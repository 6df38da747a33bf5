/*
 * Loads the discount tab menu from the server and turns each menu code into a
 * DiscountItemViewModel page. A non-empty result is published to menus, and setTabItems rebuilds
 * the pages from such a list. bindPage looks up menus by page position, so menus and items must
 * come from the same list, in the same order. Binding a page starts its first refresh, and the
 * free tab gets load-more switched off.
 */
package com.altelin.main.ui.view.discount;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainViewModelDiscountBinding;
import com.altelin.main.ui.bean.DiscountMenuBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseViewPagerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscountTabViewModel extends BaseViewPagerViewModel {
    /**
     * Set only when the response is non-empty; bindPage calls getValue().get(position), so it must
     * be set before any page binds.
     */
    public MutableLiveData<List<DiscountMenuBean>> menus = new MutableLiveData<>();

    @Override
    public void bindPage(@NonNull ViewDataBinding binding, int itemVariableId, int itemLayoutId, int position, Object item) {
        MainViewModelDiscountBinding discountBinding = (MainViewModelDiscountBinding) binding;
        // Binding a page triggers its refresh, which is what starts that page's first data load.
        discountBinding.smartRefreshLayout.autoRefresh();
        // The free tab has no paging here, so load-more is closed for that page only.
        if ("free".equals(menus.getValue().get(position).getCode())) {
            discountBinding.smartRefreshLayout.setAlwaysCloseLoadMore();
        }

    }

    public DiscountTabViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void bindItem(@NonNull ItemBinding itemBinding, int position, Object item) {
        // Every page uses the same layout and binds its DiscountItemViewModel to the viewModel
        // variable.
        itemBinding.set(BR.viewModel, R.layout.main_view_model_discount);
    }

    public void setTabItems(List<DiscountMenuBean> menuList) {
        // Clearing first makes repeated calls replace the pages instead of appending to them.
        if (!items.isEmpty()) {
            items.clear();
        }
        for (DiscountMenuBean menu : menuList) {
            // Page order follows menuList, and each menu code becomes that page's discountType.
            items.add(new DiscountItemViewModel(this, menu.getCode()));
        }
    }

    public void loadTabs() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("codes", "discountTabs");
        RetrofitClient.getInstance().postParam(mContext, "discountTabs", "/tl/tfType/typeItems",
                param, new ApiCallBack<List<DiscountMenuBean>>() {
                    @Override
                    public void onResult(List<DiscountMenuBean> menuList) {
                        // A null or empty menu leaves menus unchanged and only shows a toast, so
                        // no pages are rebuilt.
                        if (null != menuList && !menuList.isEmpty()) {
                            menus.setValue(menuList);
                        } else {
                            showToast(R.string.no_data);
                        }

                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }
}

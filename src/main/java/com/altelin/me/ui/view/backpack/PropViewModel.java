/*
 * Runs the props tab's list page. loadData posts a paged request with the inherited page and
 * pageSize to the prop list path. The returned PkgItemBean rows go to the base list, with the
 * no-data message for an empty result. Every row uses me_backpack_prop_item bound through BR.item.
 */
package com.altelin.me.ui.view.backpack;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.PkgItemBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;

import java.util.List;

public class PropViewModel extends ItemListViewModel {
    public PropViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Unlike the skin tabs, nothing is checked before the request, so every call reaches the prop
     * list path. On error the loading state is ended first, then the message is shown.
     */
    private void requestPropList() {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("pageNum", page);
        paramsMap.put("pageSize", pageSize);

        RetrofitClient.getInstance().postParam(getContext(), "props", "/tl/pDeer/backpackProp/myPropList", paramsMap, new ApiCallBack<List<PkgItemBean>>() {
            @Override
            public void onResult(List<PkgItemBean> result) {
                onDataLoadedWithMessage(result, getContext().getString(R.string.me_backpack_no_data));
            }

            @Override
            public void onError(String code, String message) {
                finishLoading();
                showError(message);
            }
        });
    }

    /**
     * isRefresh is not read; which page is fetched depends only on the inherited page field.
     */
    @Override
    protected void loadData(boolean isRefresh) {
        requestPropList();
    }

    /**
     * Every position binds its PkgItemBean to the same BR.item variable and uses the same layout
     * below.
     */
    @Override
    protected int getItemVariableId(int position) {
        return BR.item;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.me_backpack_prop_item;
    }

    @Override
    protected int getItemClickId() {
        // Rows here have no click handler. onItemChildClicked is not overridden.
        return 0;
    }

    @Override
    protected void onItemClicked(int position, Object item) {

    }
}

/*
 * Lists the titles of the user in userId and lets the user put a title on or take it off. loadData
 * always reloads the whole list from listNew. An item click posts to deseTitle/use and, once that
 * succeeds, flips the item's worn flag and writes it back into items. Every row gets the editable
 * flag as an extra binding variable, so setEditable and setUserId need to run before rows bind and
 * requests are sent.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.TitleBean;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TitleViewModel extends BaseListViewVM<TitleBean> {

    /**
     * Empty string until setUserId runs; sent as findUserId in both requests.
     */
    private String userId;
    private boolean editable;

    public TitleViewModel(@NonNull Application application) {
        super(application);
        userId = "";
    }

    @Override
    protected void loadData(boolean isRefresh) {
        loadTitles();
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.me_item_title;
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.value1;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.value32;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void onItemClick3(int position, TitleBean titleBean) {
        wearTitle(position, titleBean);
    }

    @Override
    protected void bindItem(ItemBinding binding, int position, TitleBean item) {
        super.bindItem(binding, position, item);
        // Every row receives the same editable value under BR.value23.
        binding.bindExtra(BR.value23, editable);
    }

    private void wearTitle(int position, TitleBean titleBean) {
        ArrayMap map = new ArrayMap<>();
        map.put("findUserId", userId);
        map.put("titleCode", titleBean.getCode());
        // takeOn is 1 to wear a title that is not yet worn and 0 to remove one that is; for
        // example, hasWear false sends 1.
        map.put("takeOn", !titleBean.hasWear() ? 1 : 0);
        map.put("queryUser", 0);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseTitle/use", map, new ApiCallBack<String>() {
            @Override
            public void onResult(String result) {
                // The flag flips only after the server accepts the change; on error the row stays
                // as it was and a toast shows the message.
                titleBean.setHasWear(!titleBean.hasWear());
                // Writing the same object back at its index is what marks this row as changed in
                // the list.
                items.set(position, titleBean);
            }

            @Override
            public void onError(String apiCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    private void loadTitles() {
        ArrayMap map = new ArrayMap<>();
        map.put("findUserId", userId);
        RetrofitClient.getInstance().postParam(mContext, "myList", "/tl/deseTitle/listNew", map, new ApiCallBack<List<TitleBean>>() {
            @Override
            public void onResult(List<TitleBean> result) {
                setItems(result);
            }

            @Override
            public void onError(String apiCode, String errMsg) {
                showError(errMsg);
            }
        });
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

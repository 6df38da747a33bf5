package com.altelin.me.ui.view.me;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.me.BR;
import com.altelin.me.bean.MoneyToCoinBean;
import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.ToastUtils;

import java.util.List;

/**
 * Paged list of the user's money-to-coin exchange records.
 */
public class ExchangeCoinRecordViewModel extends BaseListViewVM<MoneyToCoinBean> {


    public ExchangeCoinRecordViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadRecords() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        RetrofitClient.getInstance().postParam(mContext, "list", "/tl/draw/userIncome/moneyToCoinList", params, new ApiCallBack<List<MoneyToCoinBean>>() {
            @Override
            public void onResult(List<MoneyToCoinBean> data) {
                setItemsWithMessage(data, mContext.getString(R.string.no_data));
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // A first-page failure shows the error state. Later pages toast and step the page
                // back, so already loaded rows stay visible and the same page is asked for again.
                if (page == 1) {
                    showError(errorMsg);
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                    ToastUtils.showShort(errorMsg);
                }
            }

        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // A refresh restarts at page 1; load-more has already incremented the page before this
        // call. After pages 1 and 2, the next load-more asks for page 3.
        if (isRefresh) {
            page = 1;
        }
        loadRecords();
    }


    @Override
    protected int getItemLayout(int type) {
        return com.altelin.me.R.layout.item_exchange_coin_record;
    }

    @Override
    protected int getItemClickViewId(int type) {
        return 0;
    }

    @Override
    protected int getItemVariable(int type) {
        return BR.bean;
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);
        if (id == com.altelin.me.R.id.img_left){
            finish();
        }
    }
}

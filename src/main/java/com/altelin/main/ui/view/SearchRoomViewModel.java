/*
 * Pages through live-room or replay search results for one keyword. loadData picks the
 * purchase-history request or the live-room search request, based on the isPurchased flag read
 * from the launching Intent in onCreate. Both requests send page, pageSize and the keyword, then
 * pass results to setItems and errors to showError. The same flag chooses the item layout, and
 * tapping an item opens its replay.
 */
package com.altelin.main.ui.view;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.view.base.BaseListViewVM;

import java.util.List;

/**
 * 直播间 回放
 */
public class SearchRoomViewModel extends BaseListViewVM<ReplayBean> {
    /**
     * Read on every request, so setKeyword must be called before a load for the new keyword to be
     * used.
     */
    private String keyword = "";
    private boolean isPurchased;

    public SearchRoomViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean showLoading) {
        // isPurchased stays false until onCreate runs, so any earlier load uses the live-room
        // search.
        if (isPurchased) {
            requestPurchasedRooms();
        } else {
            requestLiveRooms();
        }
    }

    private void requestLiveRooms() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("key", keyword);
        // The remaining filters are sent as empty strings; the keyword is the only search value
        // this class supplies.
        params.put("cityName", "");
        params.put("isNeedPay", "");
        params.put("labelCode", "");
        params.put("labelName", "");
        params.put("contentType", "");
        params.put("hotOrder", "");
        params.put("ownerId", "");
        RetrofitClient.getInstance().postParam(mContext,
                "content",
                "/tl/video/searchLiveRoomByPageEs",
                params,
                new ApiCallBack<List<ReplayBean>>() {
                    @Override
                    public void onError(String code, String errMsg) {
                        showError(errMsg);
                    }

                    @Override
                    public void onResult(List<ReplayBean> data) {
                        setItems(data);
                    }
                });
    }

    @Override
    protected int getItemVariable(int pos) {
        return BR.bean;
    }

    @Override
    protected int getItemLayout(int pos) {
        // Purchased results and live-room results use different item layouts.
        return isPurchased ? R.layout.main_item_item_replay : R.layout.main_item_item_live_replay;
    }

    @Override
    protected int getItemClickViewId(int pos) {
        return BR.ids32;
    }

    protected void requestPurchasedRooms() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("collectType", "1");
        // The purchase-history request sends the keyword as queryText, while the live-room search
        // sends it as key.
        param.put("queryText", keyword);
        RetrofitClient.getInstance().postParam(mContext,
                "collects",
                "/tl/video/queryPurchaseHistoryByPage",
                param,
                new ApiCallBack<List<ReplayBean>>() {
                    @Override
                    public void onError(String code, String errMsg) {
                        showError(errMsg);
                    }

                    @Override
                    public void onResult(List<ReplayBean> data) {
                        setItems(data);
                    }
                });
    }

    @Override
    protected void onItemClick3(int pos, ReplayBean replayBean) {
        toLiveReplay(replayBean);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The extra defaults to false when the launching Intent does not carry it.
        isPurchased = mContext.getIntent().getBooleanExtra("KEY_SEARCH_PURCHASED", false);
    }
}

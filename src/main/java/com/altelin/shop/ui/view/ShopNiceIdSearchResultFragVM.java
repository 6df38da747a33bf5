/*
 * Shows paged nice-ID search results and lets a row open a purchase dialog. The host sets the
 * keyword and type first. loadData then sends them, with the inherited page and pageSize, to the
 * query endpoint and passes each page to setItems. Each row gets a title span built from its code
 * and badge images. Tapping a row fetches that item's product detail by code before showing
 * ShopBuyDialog, and tips holds a prompt whose second part is a link that calls requestCustomer.
 */
package com.altelin.shop.ui.view;

import android.app.Application;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.bean.ShopNiceIdBean;
import com.altelin.shop.ui.drawable.ShopBuyTypeDrawable;
import com.altelin.shop.ui.drawable.ShopRareDrawable;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.widget.MySpanBuilder;
import com.lib.livecomm.dialog.ShopBuyDialog;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShopNiceIdSearchResultFragVM extends BaseListViewVM<ShopNiceIdBean> {
    /**
     * Built once in the constructor: the plain first string followed by the clickable second
     * string.
     */
    public MutableLiveData<CharSequence> tips = new MutableLiveData<>("");
    /**
     * Stays false except when the first page of a search comes back empty; see loadResults.
     */
    public MutableLiveData<Boolean> isEmptyResult = new MutableLiveData<>(false);

    /**
     * Empty by default, so loadResults sends nothing until setKeyword supplies a non-empty value.
     */
    private String keyword = "";
    /**
     * Sent as niceIdType on every query, and stays null until setNiceIdType is called.
     */
    private String niceIdType;

    public ShopNiceIdSearchResultFragVM(@NonNull Application application) {
        super(application);

        MySpanBuilder builder = new MySpanBuilder(application.getString(R.string.shop_nice_id_search_tips_1));
        builder.appendClickable(application.getString(R.string.shop_nice_id_search_tips_2),
                new MyClickableSpan());
        tips.setValue(builder);
    }

    /**
     * Shows the progress dialog first and dismisses it on both success and error, so each path
     * must keep its dismissDialog call. Only a successful result opens ShopBuyDialog with the
     * returned ShopBean.
     */
    private void loadSpuDetail(String code) {
        showDialog();

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("spuCode", code);

        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/backpackIdCard/niceid/spu/detail", params, new ApiCallBack<ShopBean>() {

            @Override
            public void onResult(ShopBean shopBean) {
                dismissDialog();

                new ShopBuyDialog(context, shopBean).show();
            }

            @Override
            public void onError(String code, String err_msg) {
                dismissDialog();
            }
        });
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.shop_item_search_nice_id;
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.beanId;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.spanId;
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, ShopNiceIdBean item) {
        super.bindItem(itemBinding, position, item);

        // The title span is rebuilt on every bind and passed as an extra variable alongside the
        // bean itself.
        itemBinding.bindExtra(BR.titleSpanId, buildTitle(item));
    }

    /**
     * After the code, each badge is appended in a fixed order, preceded by a space: rarity, then
     * gift, then buy type. For example, code 8888 with rareType 2, gift true and buyType 5 gives
     * 8888, a level-2 rare image, buy-type image 3, then buy-type image 5. Values outside the
     * listed cases add no badge.
     */
    private MySpanBuilder buildTitle(ShopNiceIdBean item) {
        MySpanBuilder builder = new MySpanBuilder();

        builder.append(item.getCode());

        switch (item.getRareType()) {
            case 1:
                builder.append(" ").appendImage(mContext, new ShopRareDrawable(mContext, 1));
                break;
            case 2:
                builder.append(" ").appendImage(mContext, new ShopRareDrawable(mContext, 2));
                break;
            case 3:
                builder.append(" ").appendImage(mContext, new ShopRareDrawable(mContext, 3));
                break;
            case 4:
                builder.append(" ").appendImage(mContext, new ShopRareDrawable(mContext, 4));
                break;
        }

        // Gift is shown with buy-type image 3, while the buyType switch below covers only 4 to 6.
        if (item.isGift()) {
            builder.append(" ").appendImage(mContext, new ShopBuyTypeDrawable(mContext, 3));
        }

        switch (item.getBuyType()) {
            case 4:
                builder.append(" ").appendImage(mContext, new ShopBuyTypeDrawable(mContext, 4));
                break;
            case 5:
                builder.append(" ").appendImage(mContext, new ShopBuyTypeDrawable(mContext, 5));
                break;
            case 6:
                builder.append(" ").appendImage(mContext, new ShopBuyTypeDrawable(mContext, 6));
                break;
        }

        return builder;
    }

    @Override
    protected void onItemClick3(int position, ShopNiceIdBean item) {
        // The row's code is sent as spuCode to the detail request.
        loadSpuDetail(item.getCode());
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // isRefresh is not read here; the inherited page value alone decides which page is
        // requested.
        loadResults();
    }

    private void loadResults() {
        // Returns before any request when no keyword is set, so no callback runs and the list
        // state is left as it was.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("key", keyword);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("niceIdType", niceIdType);

        RetrofitClient.getInstance().postParam(mContext,
                "list",
                "/tl/pDeer/backpackIdCard/niceid/query/key", params, new ApiCallBack<List<ShopNiceIdBean>>() {

                    @Override
                    public void onResult(List<ShopNiceIdBean> shopNiceIdBeans) {
                        // The flag can be true only for page 1. An empty page 3 after earlier
                        // results gives false, so isEmptyResult marks a search with no results at
                        // all rather than the end of paging.
                        isEmptyResult.setValue(page == 1 && shopNiceIdBeans.isEmpty());
                        setItems(shopNiceIdBeans);
                    }

                    @Override
                    public void onError(String code, String err_msg) {
                        // The server message is passed on unchanged, and isEmptyResult keeps its
                        // previous value.
                        showError(err_msg);
                    }
                });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNiceIdType(String niceIdType) {
        this.niceIdType = niceIdType;
    }

    /**
     * Handles taps on the second part of tips and styles how it is drawn.
     */
    private class MyClickableSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            requestCustomer();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // The fixed color replaces the one set by super. The underline is turned off after
            // super so that it stays off.
            ds.setColor(0xFFF64487);
            ds.setUnderlineText(false);
        }
    }
}

/*
 * Shows purchased short videos as one page of the purchase pager. It loads them page by page from
 * the user-purchase production endpoint, filtered by the keyword, opens a video page on click, and
 * deletes a record after confirmation. Loads send the base class's page counters and hand results
 * to onDataLoaded. When rows are bound, the parent's forceRebind flag is copied into each row's
 * checked state.
 */
package com.altelin.main.ui.view;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainBuyItemVideoBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.CollectBean;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.KLog;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BuySVideoViewModel extends ItemListViewModel<ProductBean,BuyListViewModel> {
    /**
     * The tag is kept as refreshTag and sent as queryText on every load.
     */
    public BuySVideoViewModel(BuyListViewModel viewModel, String tag) {
        super(viewModel);
        refreshTag = tag;
    }

    @Override
    protected void loadData(boolean refresh) {
        queryHistory();
    }

    @Override
    protected int getItemVariableId(int position) {
        return BR.bean;
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }


    @Override
    public void onItemBind(@NonNull ItemBinding itemBinding, int position, Object item) {
        super.onItemBind(itemBinding, position, item);
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.main_buy_item_video;
    }

    @Override
    public void onAdapterBind(ViewDataBinding itemBinding, int variableId, int layoutRes, int position, Object item) {
        super.onAdapterBind(itemBinding, variableId, layoutRes, position, item);
        // Rows use the generated MainBuyItemVideoBinding. Its checked variable is set from
        // forceRebind only here, so rows already on screen see a new flag value only when they are
        // bound again.
        MainBuyItemVideoBinding videoItemBinding = (MainBuyItemVideoBinding) itemBinding;
        videoItemBinding.setChecked(forceRebind);
    }

    @Override
    protected void onItemChildClicked(View view, int position, ProductBean bean) {
        super.onItemChildClicked(view, position, bean);
        // In this layout the delete control is tv_del, while the other pages use iv_delete.
        if (view.getId() == R.id.tv_del) {

            new ConfirmDialog(mViewModel.mContext)
                    .setTitle(mViewModel.mContext.getString(R.string.main_confirm_del_buy_content))
                    .setContent(mViewModel.mContext.getString(R.string.main_del_buy_content_tips))
                    .setDialogBtnOnClick((dialogView, popupView) -> {
                        // The lambda captures the tapped bean and position, so confirming deletes
                        // the row that opened the dialog.
                        confirmDelete(bean,position,dialogView,popupView);
                    })
                    .show();
        }
    }

    /**
     * The dialog closes before the request is sent. The position is passed along, but removal uses
     * the bean.
     */
    private void confirmDelete(ProductBean bean, int position, View dialogView, BasePopupView popupView) {
        popupView.dismiss();
        deletePurchaseRecord(bean, position);
    }

    @Override
    protected void onItemClicked(int position, ProductBean bean) {
        // A null bean is ignored. Otherwise the production id is passed under "data_id" to the
        // video page route.
        if (bean != null){
            Bundle bundle = new Bundle();
            bundle.putString("data_id", bean.getProductionId());
            toModuleActivity("/live_repaly/video_page", bundle);
        }
    }

    /**
     * collectType "video" selects short videos on the production endpoint that the square page
     * also uses. "productions" is passed with the path, results go to onDataLoaded and errors to
     * showError.
     */
    protected void queryHistory() {
        ArrayMap params = new ArrayMap<>();

        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("queryText", refreshTag);
        params.put("collectType", "video");
        RetrofitClient.getInstance().postParam(mViewModel.mContext,"productions", "/tl/userPurchase/production", params,
                new ApiCallBack<List<ProductBean>>() {

                    @Override
                    public void onResult(List<ProductBean> bean) {
                        onDataLoaded(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showError(msg);
                    }
                });
        KLog.e("-------------------"+items.size());
    }
    /**
     * A null bean is ignored. The record key is the production id together with its data type and
     * subtype, sent to the same delete endpoint as the replay page. On failure the list stays as
     * it is and the message shows as a long toast.
     */
    private void deletePurchaseRecord(ProductBean item, int position) {
        if (item == null){
            return;
        }
        ArrayMap params = new ArrayMap<>();

        params.put("dataId", item.getProductionId());
        params.put("dataType", item.getDataType());
        params.put("subType", item.getSubType());

        RetrofitClient.getInstance().postParam(mViewModel.mContext,"/tl/video/delPurchaseHistoryRecord", params,
                new ApiCallBack<CollectBean>() {

                    @Override
                    public void onResult(CollectBean result) {
                        // The row is matched by its bean, not its position. It is removed locally
                        // only after the server succeeds.
                        items.remove(item);
                        showToast(R.string.del_success);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtils.showLongSafe(msg);
                    }
                });
    }

}

/*
 * Shows purchased square items as one page of the purchase pager, laid out by the parent as a
 * two-column staggered grid. It loads records from the user-purchase production endpoint, filtered
 * by the keyword, opens product detail on click, and deletes a record after confirmation. Loads
 * send the base class's page counters and hand results to onDataLoaded. Each row's delete button
 * follows the inherited forceRebind flag at bind time.
 */
package com.altelin.main.ui.view;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.CollectBean;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.KLog;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.SquareItemView;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class BuySquareViewModel extends ItemListViewModel<ProductBean,BuyListViewModel> {
    /**
     * The tag is kept as refreshTag and sent as queryText on every load.
     */
    public BuySquareViewModel(BuyListViewModel viewModel, String tag) {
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
    protected int getItemLayoutId(int position) {
        return R.layout.main_buy_item_square;
    }

    @Override
    public void onAdapterBind(ViewDataBinding itemBinding, int variableId, int layoutRes, int position, Object item) {
        super.onAdapterBind(itemBinding, variableId, layoutRes, position, item);
        // Each row's root view must be a SquareItemView, or the cast throws ClassCastException.
        // The delete button shows while forceRebind is true.
        SquareItemView replayItemView = (SquareItemView)itemBinding.getRoot();
        if (replayItemView!=null){
            replayItemView.setShowDelBtn(forceRebind);
        }
    }

    @Override
    protected void onItemChildClicked(View view, int position, ProductBean bean) {
        super.onItemChildClicked(view, position, bean);
        // Only the delete icon opens the dialog. Other child views get only the base handling.
        if (view.getId() == R.id.iv_delete) {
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
        // A null bean is ignored. Otherwise the production id is passed under "key_string" to the
        // product detail route.
        if (bean != null){
            Bundle bundle = new Bundle();
            bundle.putString("key_string", bean.getProductionId());
            toModuleActivity("/user_find/find_product_detail", bundle);
        }
    }

    /**
     * collectType "square" selects square items on the production endpoint that the short video
     * page also uses. Results go to onDataLoaded and errors to showError.
     */
    protected void queryHistory() {
        ArrayMap params = new ArrayMap<>();

        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("queryText", refreshTag);
        params.put("collectType", "square");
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
     * subtype. On failure the list stays as it is and the message shows as a long toast.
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
                        // Removes the confirmed record itself, and only after the server reports
                        // success.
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

/*
 * Shows replay purchase history as one page of the purchase pager. It loads records from the
 * purchase-history endpoint and deletes one record at a time after a confirmation dialog. Each
 * load posts the base class's page counters plus the keyword captured at construction, and the
 * results go through onDataLoaded. Clicking a row opens the replay through the parent view model.
 * Whether rows show a delete button comes from the inherited forceRebind flag, which the parent
 * sets through setItemSelected.
 */
package com.altelin.main.ui.view;

import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.CollectBean;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.RePlayItemView;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class BuyRePlayViewModel extends ItemListViewModel<ReplayBean,BuyListViewModel> {
    /**
     * The tag is kept as refreshTag and sent as queryText on every load.
     */
    public BuyRePlayViewModel(BuyListViewModel viewModel, String tag) {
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
        return R.layout.main_item_item_replay;
    }

    @Override
    public void onAdapterBind(ViewDataBinding itemBinding, int variableId, int layoutRes, int position, Object item) {
        // Each row's root view must be a RePlayItemView, or the cast throws ClassCastException.
        // The delete button shows while forceRebind is true.
        super.onAdapterBind(itemBinding, variableId, layoutRes, position, item);
        RePlayItemView replayItemView = (RePlayItemView)itemBinding.getRoot();
        if (replayItemView!=null){
            replayItemView.setShowDelBtn(forceRebind);
        }
    }

    @Override
    protected void onItemChildClicked(View view, int position, ReplayBean bean) {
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
    private void confirmDelete(ReplayBean bean, int position, View dialogView, BasePopupView popupView) {
        popupView.dismiss();
        deletePurchaseRecord(bean, position);
    }

    @Override
    protected void onItemClicked(int position, ReplayBean bean) {
        mViewModel.toLiveReplay(bean);
    }

    /**
     * Posts page, pageSize, the keyword and collectType "1", with "collects" passed alongside the
     * path. A parsed list goes to onDataLoaded and a failure goes to showError with the server
     * message.
     */
    protected void queryHistory() {
        ArrayMap params = new ArrayMap<>();

        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("queryText", refreshTag);
        params.put("collectType", "1");

        RetrofitClient.getInstance().postParam(mViewModel.mContext,"collects", "/tl/video/queryPurchaseHistoryByPage", params,
                new ApiCallBack<List<ReplayBean>>() {

                    @Override
                    public void onResult(List<ReplayBean> bean) {
                        onDataLoaded(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showError(msg);
                    }
                });

    }

    /**
     * A null bean is ignored. The record is identified by its room id together with its data type
     * and subtype. On failure the list stays as it is and the server message shows as a long
     * toast.
     */
    private void deletePurchaseRecord(ReplayBean item, int position) {
        if (item == null){
            return;
        }
        ArrayMap params = new ArrayMap<>();

        params.put("dataId", item.getRoomId());
        params.put("dataType", item.getDataType());
        params.put("subType", item.getSubType());

        RetrofitClient.getInstance().postParam(mViewModel.mContext,"/tl/video/delPurchaseHistoryRecord", params,
                new ApiCallBack<CollectBean>() {

            @Override
            public void onResult(CollectBean result) {
                // The row is removed locally by its bean, not by position, only after the
                // server succeeds, with no reload.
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

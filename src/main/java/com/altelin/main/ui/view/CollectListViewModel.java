/*
 * A standalone list of replay records that reads either purchase history or favourites history,
 * chosen by collectType, and lets rows be deleted after confirmation. Unlike the pager pages,
 * results replace the list through setItems. Delete-button visibility lives in its own showDelBtn
 * field, which setShowDelBtn changes and pushes to every row by refreshing the whole adapter.
 * Clicking a row opens the replay.
 */
package com.altelin.main.ui.view;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.CollectBean;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.RePlayItemView;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class CollectListViewModel extends BaseListViewVM<ReplayBean> {

    /**
     * Only the exact value "Purchased" selects the purchase-history endpoint. Any other value,
     * null included, selects the favourites endpoint.
     */
    public String collectType;
    /**
     * Read when each row is bound. Change it through setShowDelBtn so rows already on screen are
     * bound again.
     */
    private boolean showDelBtn;

    public CollectListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean refresh) {
        queryCollects();
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.bean;
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.main_item_item_replay;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.itemClick;
    }

    @Override
    protected void onItemChildClick3(View view, int position, ReplayBean bean) {
        super.onItemChildClick3(view, position, bean);
        // Only the delete icon opens the dialog. Other child views get only the base handling.
        if (view.getId() == R.id.iv_delete) {
            new ConfirmDialog(mContext)
                    .setTitle(getString(R.string.main_confirm_del_buy_content))
                    .setContent(getString(R.string.main_del_buy_content_tips))
                    .setDialogBtnOnClick((dialogView, popupView) -> {
                        // The lambda captures the tapped bean and position, so confirming deletes
                        // the row that opened the dialog.
                        confirmDelete(bean, position, dialogView, popupView);
                    })
                    .show();
        }
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, int position, ReplayBean item) {
        super.onBindItem(binding, position, item);
        // Each row's root view must be a RePlayItemView, or the cast throws ClassCastException.
        RePlayItemView replayItemView = (RePlayItemView)binding.getRoot();
        if (replayItemView!=null){
            replayItemView.setShowDelBtn(showDelBtn);
        }
    }

    private void confirmDelete(ReplayBean item, int position, View dialogView, BasePopupView popupView) {
        // The dialog closes before the delete request is sent.
        popupView.dismiss();
        deletePurchaseRecord(item, position);
    }

    /**
     * Posts page, pageSize and collectType "1", with no keyword. With collectType "Purchased" it
     * sends "collects" and the purchase-history path; with any other value it sends "list" and the
     * favourites path.
     */
    protected void queryCollects() {
        ArrayMap params = new ArrayMap<>();

        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("collectType", "1");

        RetrofitClient.getInstance().postParam(mContext, TextUtils.equals(collectType, "Purchased") ? "collects" : "list",
                TextUtils.equals(collectType, "Purchased") ? "/tl/video/queryPurchaseHistoryByPage" :
                        "/tl/tfFavourite/queryFavouriteHistoryByPage", params, new ApiCallBack<List<ReplayBean>>() {

                    @Override
                    public void onResult(List<ReplayBean> bean) {
                        // The result is passed to setItems rather than to onDataLoaded as the
                        // pager pages do.
                        setItems(bean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showError(msg);
                    }
                });
    }


    @Override
    protected void onItemClick3(int position, ReplayBean bean) {
        super.onItemClick3(position, bean);
        toLiveReplay(bean);
    }

    /**
     * A null bean is ignored. The record is identified by its room id together with its data type
     * and subtype. On failure the list stays as it is and the message shows as a long toast.
     */
    private void deletePurchaseRecord(ReplayBean item, int position) {
        if (item == null) {
            return;
        }
        ArrayMap params = new ArrayMap<>();

        params.put("dataId", item.getRoomId());
        params.put("dataType", item.getDataType());
        params.put("subType", item.getSubType());

        RetrofitClient.getInstance().postParam(mContext, "/tl/video/delPurchaseHistoryRecord", params,
                new ApiCallBack<CollectBean>() {

                    @Override
                    public void onResult(CollectBean result) {
                        // Removes by the position captured when delete was tapped; tapping the
                        // third row removes index 2.
                        items.remove(position);
                        showToast(R.string.del_success);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtils.showLongSafe(msg);
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setShowDelBtn(boolean showDelBtn) {
        this.showDelBtn = showDelBtn;
        adapter.notifyDataSetChanged();
    }
}

/*
 * Loads a person's productions page by page into a bound list and decides per response whether the
 * viewer may see them. ItemListViewModel calls loadData for each page, and the result is then
 * filtered. On the anchor client only the viewer's own list is shown. Otherwise a pull ban or
 * missing fans-group access replaces the list with an error text. The ban flag follows the
 * parent's banned LiveData, and every change reloads. Row buttons toggle likes or delete, and an
 * RxBus event with type 31 can switch the shown user and restart from page one.
 */
package com.altelin.me.ui.view.person;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.bean.find.product.ProductLikeResultBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.AppUtils;

import java.util.List;

public class PersonDynamicViewModel extends ItemListViewModel<ProductBean, PersonViewModel>{

    /**
     * Set from the constructor and then from every banned emission; only read when the app is not
     * the anchor client.
     */
    boolean pullBanned;
    boolean fansGroupAccess;
    public PersonDynamicViewModel(@NonNull PersonViewModel viewModel, boolean fansGroupAccess,boolean pullBanned) {
        super(viewModel);
        this.fansGroupAccess = fansGroupAccess;
        this.pullBanned = pullBanned;
        // LiveData delivers its current value once the owner is active, so an already-set ban
        // state also triggers a load here, besides later changes.
        viewModel.banned.observe(viewModel.mContext, this::onBanStatusChanged);
    }

    private void onBanStatusChanged(Boolean banned) {
        this.pullBanned = banned;
        loadProductions();
    }

    private void loadProductions() {
        // Paging comes from the base class's page and pageSize fields, so loadFirstPage and
        // further pages both pass through this one request.
        ApiManagementUtils.requestProductionList(getContext(),mViewModel.userId,"", pageSize, page,false, false, new ApiCallBack<List<ProductBean>>() {

                @Override
                public void onResult(List<ProductBean> beans) {
                    // Loading is finished before any branch, so the indicator stops whether rows
                    // or an error text end up shown.
                    finishLoading();
                    // Anchor viewing own id shows the rows; anchor viewing anyone else gets the
                    // fans-group user text; a non-anchor banned viewer gets the ban text; a
                    // non-anchor viewer with fans-group access sees the rows; all others get the
                    // fans-group text.
                    if(AppUtils.isAnchorClient() && AccountManager.getInstance().isCurrentUser(mViewModel.userId)){
                        onDataLoaded(beans);
                    }else{
                        if(AppUtils.isAnchorClient()){
                            showError(mViewModel.mContext.getString(R.string.me_person_show_fansgroup_user_toast));
                        }else{
                            if(pullBanned){
                                showError(mViewModel.mContext.getString(R.string.me_pull_ban_tips));
                            }else{
                                if(fansGroupAccess) {
                                    onDataLoaded(beans);
                                }else{
                                    showError(mViewModel.mContext.getString(R.string.me_person_show_fansgroup_toast));
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String code, String message) {
                    finishLoading();
                    showError(message);
                }
        });
    }

    /**
     * The progress dialog opened here is closed in both callbacks; on success the whole list
     * reloads from page one instead of removing the row locally.
     */
    private void deleteProduction(ProductBean item) {
        mViewModel.showDialog();
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("productionId", item.getProductionId());
        RetrofitClient.getInstance().postParam(getContext(),
                "/tl/production/delete", params, new ApiCallBack<String>() {
                    @Override
                    public void onError(String code,String msg) {
                        mViewModel.dismissDialog();
                        showToast(msg);
                    }

                    @Override
                    public void onResult(String s) {
                        mViewModel.dismissDialog();
                        showToast(R.string.del_success);
                        loadFirstPage();
                    }
                });
    }

    @Override
    protected void loadData(boolean firstLoad) {
        loadProductions();
    }
    @Override
    protected int getItemVariableId(int viewType) {
        return BR.item;
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.me_item_replay;
    }

    @Override
    protected void onItemChildClicked(View view, int position, ProductBean item) {
        super.onItemChildClicked(view, position, item);
        if(item == null) return;

        if (view.getId() == R.id.tv_hot) {
            toggleLike(item, position);
        } else if (view.getId() == R.id.iv_self_del) {
            deleteProduction(item);
        }
    }

    @Override
    protected void onItemClicked(int position, ProductBean item) {
        if(item == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("key_string", item.getProductionId());
        toModuleActivity("/user_find/find_product_detail", bundle);
    }


    public void toggleLike(ProductBean productBean, int position) {
        if(productBean == null) return;
        mViewModel.showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The action is chosen from the current state: a liked item sends "none", an unliked one
        // sends "like".
        params.put("action",productBean.isLike() ? "none": "like");
        params.put("productionId", productBean.getProductionId());
        RetrofitClient.getInstance().postParam(getContext(),
                "/tl/production/updateLikeStatus", params,
                new ApiCallBack<ProductLikeResultBean>() {
                    @Override
                    public void onResult(ProductLikeResultBean bean) {
                        mViewModel.dismissDialog();
                        // The local change happens only after the server accepts it, and the count
                        // is computed before the flag flips: a liked item with 10 likes becomes 9
                        // with ifPraise "0".
                        productBean.setLikeCount(productBean.getLikeCount() + (productBean.isLike()   ? -1 : 1));
                        productBean.setIfPraise( productBean.isLike() ? "0" : "1");
                        // Only this row is rebound, so the rest of the list keeps its scroll state
                        // and views.
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(String code,String msg) {
                        mViewModel.dismissDialog();
                        showToast(msg);
                    }
                });
    }
    @Override
    public void rxBusReceive(RxBusCommonBean event) {
        super.rxBusReceive(event);
        // The payload, when present, is cast to String and becomes the shown user id; the list
        // restarts at page one even when the payload is null.
        if(event.getEnterType() == 31) {
            if(event.getObj() != null){
                this.mViewModel.userId = (String)event.getObj();
            }
            loadFirstPage();
        }
    }

}

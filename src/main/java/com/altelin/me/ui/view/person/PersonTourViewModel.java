/*
 * Loads a person's travel entries page by page from a search endpoint, using an optional filter
 * for dates, city, sex and tendency. Like the other profile lists, it shows rows to the anchor
 * client only for the viewer's own id. Other viewers see them only if not pull banned and given
 * fans-group access. The ban flag follows the parent's banned LiveData, and each change reloads.
 * Each row is bound with an isMine flag, and its image is resized by media type. Row buttons open
 * details, chat, comments, a praise toggle or a confirmed delete that removes the row locally.
 */
package com.altelin.me.ui.view.person;

import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeItemPersonTourBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.find.TourFilterBean;
import com.lib.config.ui.bean.find.diary.DiaryListBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonTourViewModel extends ItemListViewModel<DiaryListBean, PersonViewModel> {

    boolean pullBanned;
    boolean fansGroupAccess;
    public PersonTourViewModel(@NonNull PersonViewModel viewModel, boolean fansGroupAccess, boolean pullBanned) {
        super(viewModel);
        new MutableLiveData<>("");
        this.pullBanned = pullBanned;
        this.fansGroupAccess = fansGroupAccess;
        viewModel.banned.observe(viewModel.mContext, this::onBanStatusChanged);
    }

    /**
     * Public so callers can set a filter before loading; when it is null, loadTravelList creates a
     * default TourFilterBean on first use.
     */
    public TourFilterBean filter;

    /**
     * The popup is passed on so deleteTravel can close it only after the server confirms the
     * delete.
     */
    private void onDeleteConfirmed(DiaryListBean item, int position, View view, BasePopupView basePopupView) {
        deleteTravel(item.getTid(), position,basePopupView);
    }

    private String formatDate(Date date) {
        return DateUtil.getFormatTimeStr(date, "yyyy-MM-dd");
    }

    private void onBanStatusChanged(Boolean banned) {
        this.pullBanned = banned;
        loadTravelList();
    }

    private void deleteTravel(String tid, int position, BasePopupView basePopupView) {
        ArrayMap<String, Object> bodyMap = new ArrayMap<>();
        bodyMap.put("tid", tid);
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "/tl/deseTravel/delete"
                , bodyMap, new ApiCallBack<String>() {

                    @Override
                    public void onError(String code,String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onResult(String s) {
                        showToast(context.getString(R.string.del_success));
                        // The row is removed in place at its bound position; if that empties the
                        // list, page one is fetched again so paging and the empty state start
                        // over.
                        items.remove(position);
                        if(items.size() == 0){
                            loadFirstPage();
                        }
                        // The popup is only dismissed on success, so after an error it stays open.
                        if(basePopupView != null) basePopupView.dismiss();
                    }
                });
    }
    /**
     * 加载足迹列表
     */
    private void loadTravelList() {

        if(filter == null){
            filter = new TourFilterBean();
        }
        ArrayMap<String, Object> bodyMap = new ArrayMap<>();
        bodyMap.put("pageSize", pageSize);
        bodyMap.put("page", page);
        // Dates are sent as yyyy-MM-dd strings, and a missing date is sent as an empty string.
        bodyMap.put("startDate", filter.getStartDate() == null ? "" : formatDate(filter.getStartDate()));
        bodyMap.put("endDate", filter.getEndDate() == null ? "" : formatDate(filter.getEndDate()));
        bodyMap.put("content", "");
        bodyMap.put("cityCode", filter.getCityCode());
        bodyMap.put("findUserId", mViewModel.userId);
        bodyMap.put("distance", "");
        bodyMap.put("unit", "");
        bodyMap.put("sex", filter.getSexCode());
        bodyMap.put("tendency", filter.getSmCode());
        bodyMap.put("longitude", "");
        bodyMap.put("latitude", "");
        bodyMap.put("signType", "RES");
        bodyMap.put("mediaType", "");
        bodyMap.put("auditStatus", "");
        bodyMap.put("bestOrderType", "createTime");
        RetrofitClient.getInstance().postParam(getContext(),"datas", "/tl/deseTravel/searchTravelDetailByPageEs",
                bodyMap, new ApiCallBack<List<DiaryListBean>>() {
                    @Override
                    public void onResult(List<DiaryListBean> bean) {
                        // Same access rules as the other profile lists: anchor sees only own
                        // entries, others need no pull ban and fans-group access.
                        if(AppUtils.isAnchorClient() && AccountManager.getInstance().isCurrentUser(mViewModel.userId)) {
                            onDataLoaded(bean);
                        }else{
                            if(AppUtils.isAnchorClient()){
                                showError(mViewModel.mContext.getString(R.string.me_person_show_fansgroup_user_toast));
                            }else {
                                if(pullBanned){
                                    showError(mViewModel.mContext.getString(R.string.me_pull_ban_tips));
                                }else {
                                    if(fansGroupAccess) {
                                        onDataLoaded(bean);
                                    }else{
                                        showError(mViewModel.mContext.getString(R.string.me_person_show_fansgroup_toast));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String code,String msg) {
                        showError(msg);
                    }
                });
    }

    private void openTourDetail(DiaryListBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("key_string", item.getId());
        toModuleActivity("/user_find/tour_detail", bundle);
    }

    @Override
    protected void loadData(boolean firstLoad) {
        loadTravelList();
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
    public void onItemBind(@NonNull ItemBinding itemBinding, int position, Object item) {
        super.onItemBind(itemBinding, position, item);
        // Computed on every bind, so a user id changed by the RxBus event is reflected as rows
        // rebind.
        boolean isMine = AppUtils.isAnchorClient() && AccountManager.getInstance().isCurrentUser(mViewModel.userId);
        itemBinding.bindExtra(BR.isMine,isMine);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.me_item_person_tour;
    }
    @Override
    public void onAdapterBind(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onAdapterBind(binding, variableId, layoutRes, position, item);
        MeItemPersonTourBinding itemBinding = (MeItemPersonTourBinding) binding;
        DiaryListBean diary = (DiaryListBean) item;
        // View.setForeground exists only from API 23, hence the version check.
        if(Build.VERSION.SDK_INT >=23){
            itemBinding.cityDayBinding.cityLayout.setForeground(null);
            itemBinding.cityDayBinding.dayLayout.setForeground(null);
        }
        // Rows are recycled, so the constraints are cloned from the current root and rewritten on
        // every bind; otherwise a row would keep an earlier item's ratio.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(itemBinding.layoutRoot);
        // In a 360dp row a video image is 144dp wide and 215.04dp tall (144×224/150). Any other
        // image is 121.92dp wide and 163.2dp tall (121.92×170/127).
        constraintSet.setDimensionRatio(R.id.iv_icon, diary.isVideo() ? "150:224" : "127:170");
        constraintSet.constrainPercentWidth(R.id.iv_icon, diary.isVideo() ? 0.4f : 0.33866668f);
        constraintSet.applyTo(itemBinding.layoutRoot);
    }

    /**
     * The praise endpoint receives only the travel id, and the local state flips after the server
     * reports success.
     */
    public void togglePraise(DiaryListBean item, int position) {
        mViewModel.showDialog();
        ArrayMap<String, Object> bodyMap = new ArrayMap<>();
        bodyMap.put("travelId", item.getId());
        RetrofitClient.getInstance().postParam(getContext(), "/tl/deseTravel/praise", bodyMap, new ApiCallBack<String>() {
            @Override
            public void onError(String code,String msg) {
                mViewModel.dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String s) {
                mViewModel.dismissDialog();
                // The count is computed before the flag flips: an unpraised entry with 3 praises
                // becomes 4 and hasPraise true.
                item.setPraiseCount(item.getPraiseCount() + (item.hasPraise() ? -1 : 1));
                item.setHasPraise(!item.hasPraise());
                adapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    protected void onItemClicked(int position, DiaryListBean item) {
        if(item == null) return;
        openTourDetail(item);
    }

    @Override
    protected void onItemChildClicked(View view, int position, DiaryListBean item) {
        super.onItemChildClicked(view, position, item);
        if (view.getId() == R.id.iv_icon || view.getId() == R.id.tv_content) {
            openTourDetail(item);
        } else if (view.getId() == R.id.btn_del) {
            // Delete goes through a confirmation dialog; its button callback routes to
            // onDeleteConfirmed with the row's position.
            new ConfirmDialog(mViewModel.mContext).setContent(CommonUtils.getString(R.string.me_del_trou_tips))
                    .setRightBtnText(CommonUtils.getString(R.string.comment_del))
                    .setDialogBtnOnClick((v, popupView) -> onDeleteConfirmed(item,position,v,popupView))
                    .show();
        } else if(view.getId() == R.id.btn_chat){
            // Chat and comment both need the author's user data and are skipped when it is absent.
            if(item.getUserData() == null) return;
            mViewModel.toChat(item.getUserData().getUserId(), item.getUserData().getUserName());
        }else if(view.getId() == R.id.tv_like){
            togglePraise(item,position);
        }else if(view.getId() == R.id.tv_comment){
           if(item.getUserData() == null) return;
           // The comment dialog is keyed by getTid, the same id used for deletion, while details
           // open by getId.
           DialogHelper.showCommentDialog(getContext(),"travel",item.getTid(),item.getUserData().getUserId(),true);
        }
    }
    @Override
    public void rxBusReceive(RxBusCommonBean event) {
        super.rxBusReceive(event);
        // Event type 31 may carry a new user id, cast to String, and always restarts the list from
        // page one.
        if(event.getEnterType() == 31) {
            if(event.getObj() != null){
                this.mViewModel.userId = (String)event.getObj();
            }
            loadFirstPage();
        }
    }

}

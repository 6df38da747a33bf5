/*
 * Drives a paged list of the user's ID cards as a child of MyBackpackViewModel, using the parent
 * for context, dialogs and toasts. loadData fetches one page, refreshes userInfo and the cached
 * account user from the response, and passes the nice ID list to onDataLoaded. A child click on a
 * row either wears the card after confirmation or opens IDRenewActivity with the card. After a
 * successful wear, or when RxBus event 27 arrives, the list reloads from the first page.
 */
package com.altelin.me.ui.view.backpack;

import app.labels.LevelResources;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.activity.IDRenewActivity;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.BackpackListBean;
import com.lib.config.ui.bean.IDWearItemBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

public class IDWearViewModel extends ItemListViewModel<IDWearItemBean, MyBackpackViewModel> {
    /**
     * Starts from the cached user and is replaced by the user info of each loaded page.
     */
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>(AccountManager.getInstance().getUser2());
    /**
     * Reacts only to iv_rule; any other view bound to this command does nothing.
     */
    public BindingCommand<View> ruleCommand = new BindingCommand<>(v -> {
        if (v.getId() == R.id.iv_rule) {
            DialogHelper.showRuleCenterDialog(getContext(), SPUtil.getInitParams(getContext()).getNiceIdRules());
        }
    });

    public IDWearViewModel(@NonNull MyBackpackViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Posts only the card's tid. On success it reloads from page one, so the worn state of every
     * row is fetched again.
     */
    private void wearIdCard(IDWearItemBean bean) {
        mViewModel.showDialog();
        ArrayMap map = new ArrayMap<>();
        map.put("tid", bean.getTid());
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "/tl/pDeer/backpackIdCard/hasUsed", map, new ApiCallBack<String>() {
            @Override
            public void onResult(String result) {
                mViewModel.dismissDialog();
                mViewModel.showToast(R.string.me_backpack_wear_success_id);
                loadFirstPage();
            }

            @Override
            public void onError(String apiCode, String errMsg) {
                mViewModel.dismissDialog();
                mViewModel.showToast(errMsg);
            }
        });
    }

    private void onWearConfirm(IDWearItemBean bean, View view, BasePopupView popupView) {
        // Only btn_confirm sends the request; every button click closes the popup.
        if (view.getId() == R.id.btn_confirm) wearIdCard(bean);
        popupView.dismiss();
    }

    private void loadIdCardList() {
        ArrayMap map = new ArrayMap<>();
        // page and pageSize are kept by the base class, so first-page and later loads both go
        // through this request.
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "/tl/pDeer/backpackIdCard/myIdCardList", map, new ApiCallBack<BackpackListBean>() {
            @Override
            public void onResult(BackpackListBean bean) {
                if (bean != null) {
                    userInfo.setValue(bean.getUserInfo());
                    // The cached account is updated only when the response carries user info, so a
                    // missing userInfo never overwrites the stored user.
                    if (userInfo.getValue() != null) {
                        AccountManager.getInstance().updateUser(bean.getUserInfo());
                    }
                    onDataLoaded(bean.getNiceId());
                } else {
                    // A null body ends the loading state and leaves the list unchanged.
                    finishLoading();
                }
            }

            @Override
            public void onError(String apiCode, String errMsg) {
                finishLoading();
                showError(errMsg);
            }
        });
    }

    private void confirmWear(IDWearItemBean bean) {
        // Cards already in use get no dialog. A non-empty chooseTimeDesc is shown as a toast and
        // blocks wearing; only when it is empty does the confirm dialog open.
        if (!bean.getUsed()) {
            if (!TextUtils.isEmpty(bean.getChooseTimeDesc())) {
                mViewModel.showToast(bean.getChooseTimeDesc());
                return;
            }
            String niceId = LevelResources.getNiceIdString(bean.getUserCodeType());
            // The hint is filled with the day count, the readable ID type and the ID code.
            new ConfirmDialog(mViewModel.mContext).setTitle(mViewModel.getString(R.string.id_nice_wear_hint, bean.getDay(), niceId, bean.getUserCode()))
                    .setDialogBtnOnClick((v, popupView) -> onWearConfirm(bean, v, popupView)).show();
        }
    }

    @Override
    protected void loadData(boolean isRefresh) {
        loadIdCardList();
    }

    @Override
    protected void onItemClicked(int position, IDWearItemBean bean) {
        //do nothing
    }

    @Override
    protected int getItemVariableId(int position) {
        return BR.value1;
    }

    @Override
    protected int getItemClickId() {
        return BR.value32;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.me_backpack_idwear_item;
    }

    @Override
    protected void onItemChildClicked(View view, int position, IDWearItemBean idCard) {
        super.onItemChildClicked(view, position, idCard);
        // tv_status starts the wear flow; tv_action sends the whole card as a Parcelable under
        // key_Parcelable to IDRenewActivity.
        if (view.getId() == R.id.tv_status) {
            confirmWear(idCard);
        } else if (view.getId() == R.id.tv_action) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_Parcelable", idCard);
            startActivity(IDRenewActivity.class, bundle);
        }
    }

    @Override
    public void rxBusReceive(RxBusCommonBean bean) {
        super.rxBusReceive(bean);
        // 27 is the event IDRenewViewModel posts after a successful renewal.
        if (bean.getEnterType() == 27) {
            loadFirstPage();
        }
    }
}

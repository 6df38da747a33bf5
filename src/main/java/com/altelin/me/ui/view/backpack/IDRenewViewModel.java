/*
 * Renews a nice ID. loadData posts niceIdItem's type and code to the renewal config endpoint,
 * shows the returned picture and options, and preselects the first option. Tapping an option marks
 * it selected, and btn_renew opens a confirm dialog built from the selection and niceIdItem;
 * confirming posts the renewal. On success it broadcasts RxBus event 27 and closes the screen.
 * niceIdItem must be set before the first load, because loadRenewConfig reads it without a null
 * check.
 */
package com.altelin.me.ui.view.backpack;

import app.labels.LevelResources;

import android.app.Application;
import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.IDRenewBean;
import com.altelin.me.bean.IdRenewItemBean;
import com.altelin.me.databinding.MeItemIdRenewBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.IDWearItemBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class IDRenewViewModel extends BaseListViewVM<IdRenewItemBean> {
    /**
     * Currently chosen option. It stays null until the config loads a non-empty list or the user
     * taps a row.
     */
    public MutableLiveData<IdRenewItemBean> selectedItem = new MutableLiveData<>();
    /**
     * Starts with the cached account user as it is at construction.
     */
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>(AccountManager.getInstance().getUser2());
    public MutableLiveData<String> titleText = new MutableLiveData<>("");
    public MutableLiveData<String> remarkText = new MutableLiveData<>("");
    /**
     * Set from the pic field of the config response.
     */
    public MutableLiveData<String> picUrl = new MutableLiveData<>("");

    /**
     * The ID being renewed; it supplies the type and code for the config request and the text of
     * the confirm dialog.
     */
    public IDWearItemBean niceIdItem;

    /**
     * Adds a strike-through to each row's secondText after normal binding.
     */
    public BindingRecyclerViewAdapter adapter3 = new BindingRecyclerViewAdapter() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            MeItemIdRenewBinding renewBinding = (MeItemIdRenewBinding) binding;
            renewBinding.secondText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces the paint's whole flag set, which is why anti-aliasing is switched
            // back on straight after it.
            renewBinding.secondText.getPaint().setAntiAlias(true);//抗锯齿
        }
    };

    public IDRenewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the selected option's tid and coin, plus dayCode as a string. selectedItem must not be
     * null here; onBindClick checks this before the dialog can open.
     */
    private void renewSelected() {
        showDialog();
        ArrayMap map = new ArrayMap<>();
        map.put("tid", selectedItem.getValue().getTid());
        map.put("coin", selectedItem.getValue().getCoin());
        map.put("day", selectedItem.getValue().getDayCode() + "");
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/backpackIdCard/niceid/exp/update/new", map, new ApiCallBack<String>() {
            @Override
            public void onResult(String result) {
                dismissDialog();
                showToast(R.string.me_renewal_successful);
                // Event 27 is the one IDWearViewModel.rxBusReceive handles by reloading its list
                // from the first page.
                RxBus.getDefault().post(new RxBusCommonBean(27));
                finish();
            }

            @Override
            public void onError(String apiCode, String errMsg) {
                dismissDialog();
                showToast(errMsg);
            }
        });
    }

    private void onRenewConfirm(View v, BasePopupView popupView) {
        renewSelected();
        popupView.dismiss();
    }

    private void loadRenewConfig() {
        ArrayMap map = new ArrayMap<>();
        map.put("niceIdType", niceIdItem.getUserCodeType());
        map.put("niceId", niceIdItem.getUserCode());
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/backpackIdCard/renewal/cfg/new", map, new ApiCallBack<IDRenewBean>() {
            @Override
            public void onResult(IDRenewBean bean) {
                // A null body shows the no_data error. A body with a null or empty list shows no
                // rows and leaves selectedItem unset.
                if (bean != null) {
                    picUrl.setValue(bean.getPic());
                    setItems(bean.getList());
                    if (bean.getList() != null && !bean.getList().isEmpty()) {
                        // Preselects the first option so btn_renew works without a tap; setItems
                        // runs first so selectItem loops over the new rows.
                        selectItem(bean.getList().get(0));
                    }
                } else {
                    showError(getString(R.string.no_data));
                }
            }

            @Override
            public void onError(String apiCode, String errMsg) {
                finishLoading();
                showError(errMsg);
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        loadRenewConfig();
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.me_item_id_renew;
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.value1;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.value32;
    }

    @Override
    protected void onItemClick3(int position, IdRenewItemBean bean) {
        super.onItemClick3(position, bean);
        selectItem(bean);
    }

    public void selectItem(IdRenewItemBean bean) {
        // Selection matches on dayCode, not on the object itself. With rows coded 1, 2 and 3 and a
        // bean coded 2, only the middle row ends up selected, and any duplicate code would also be
        // selected.
        for (IdRenewItemBean item : items) {
            item.setIsSelect(item.getDayCode() == bean.getDayCode());
        }
        selectedItem.setValue(bean);
    }

    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        if (viewId == R.id.btn_renew) {
            // The dialog text needs both the option and the ID, so the tap does nothing until both
            // exist.
            if (selectedItem.getValue() == null || niceIdItem == null) return;
            // The hint is filled, in order, with the coin, the readable ID type, the ID code and
            // the day count.
            new ConfirmDialog(mContext).setTitle(getString(R.string.me_backpack_id_renew_hint, selectedItem.getValue().getCoin(),
                    LevelResources.getNiceIdString(niceIdItem.getUserCodeType()),
                    niceIdItem.getUserCode(), selectedItem.getValue().getDay()))
                    .setDialogBtnOnClick(this::onRenewConfirm)
                    .show();
        } else if (viewId == R.id.iv_rule) {
            // The rule text comes from the cached init params, not from a request.
            DialogHelper.showRuleCenterDialog(mContext, SPUtil.getInitParams(mContext).getNiceIdRules());
        }
    }
}

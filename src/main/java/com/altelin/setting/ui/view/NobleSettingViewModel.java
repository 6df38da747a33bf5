/*
 * Backs the noble privacy settings screen. loadPrivilegeConfig fetches the listHidden and
 * roomCloaking configuration and stores it in hideBean. It derives listHiddenEnabled from the
 * first list-hidden entry and keeps any tips text in hideTips. Clicks arrive through onBindClick.
 * The list-hidden toggle either shows a dialog pointing at the noble centre web page when tips are
 * present, or posts the inverted flag and flips listHiddenEnabled only after the server accepts
 * it. The toggle depends on loadPrivilegeConfig having run first, since it reads both hideBean and
 * hideTips.
 */
package com.altelin.setting.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.setting.R;
import com.altelin.setting.ui.activity.NobleRoomHideActivity;
import com.altelin.setting.ui.bean.NobleConfigBean;
import com.altelin.setting.ui.bean.NobleHideBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import org.json.JSONException;
import org.json.JSONObject;

public class NobleSettingViewModel extends BaseViewModel {
    /**
     * Starts false so the switch shows off until the server value arrives; toggleListHidden
     * negates getValue(), so this must never be null.
     */
    public MutableLiveData<Boolean> listHiddenEnabled = new MutableLiveData<>(false);
    public MutableLiveData<NobleHideBean> hideBean = new MutableLiveData<>();
    /**
     * Set from the server tips on each successful load; any non-empty text blocks the toggle
     * request, while null or empty lets it proceed.
     */
    private String hideTips;

    public NobleSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Confirming opens the noble centre URL from the stored init params in a web container page,
     * then closes the popup.
     */
    private void showNobleCenterDialog() {
        new ConfirmDialog(mContext)
                .setTitle(hideTips)
                .setRightBtnText(getString(R.string.set_noble_open))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View view, BasePopupView popupView) {
                        Bundle bundle = new Bundle();
                        bundle.putString("webUrl", SPUtil.getInitParams(mContext).getNobleCenter());
                        IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class, bundle);
                        popupView.dismiss();
                    }
                })
                .show();
    }

    private void toggleListHidden() {
        // Tips take precedence: when present, the dialog is shown instead of sending any request.
        if (!TextUtils.isEmpty(hideTips)) {
            showNobleCenterDialog();
            return;
        }

        NobleHideBean currentBean = hideBean.getValue();
        if (currentBean == null || currentBean.getListHiddenList().isEmpty()) {
            showToast(R.string.data_fail);
            return;
        }

        showDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            // Requires loadPrivilegeConfig to have delivered a bean with at least one list-hidden
            // entry, which is checked above.
            jsonObject.put(hideBean.getValue().getListHiddenList().get(0).getCode(), String.valueOf(!listHiddenEnabled.getValue()));
        } catch (JSONException e) {
            e.printStackTrace();
            dismissDialog();
            showToast(R.string.data_fail);
            return;
        }

        // The request carries the negated current value, so a switch that is false sends codeValue
        // "true". Local state flips only in onResult, so a failed call leaves the switch as it
        // was.
        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put("configKey", "listHidden");
        dataMap.put("code", hideBean.getValue().getListHiddenList().get(0).getCode());
        dataMap.put("codeValue", String.valueOf(!listHiddenEnabled.getValue()));
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserConfig/updateConfig", dataMap, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String message) {
                dismissDialog();
                showToast(message);
            }

            @Override
            public void onResult(String data) {
                dismissDialog();
                listHiddenEnabled.setValue(!listHiddenEnabled.getValue());
            }
        });
    }

    public void loadPrivilegeConfig() {
        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put("configKeys", "listHidden,roomCloaking");
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserConfig/getPrivilegeConfig", dataMap, new ApiCallBack<NobleHideBean>() {
            @Override
            public void onResult(NobleHideBean data) {
                if (data != null) {
                    hideBean.setValue(data);
                    if (!data.getListHiddenList().isEmpty()) {
                        NobleConfigBean bean = data.getListHiddenList().get(0);
                        // Only the exact, case-sensitive string "true" enables the switch; null,
                        // empty, "TRUE" or "1" all yield false.
                        listHiddenEnabled.setValue(!TextUtils.isEmpty(bean.getCodeValue())
                                && TextUtils.equals(Boolean.TRUE.toString(), bean.getCodeValue()));
                    }
                    // Refreshed on every non-null load, so tips cleared on the server stop
                    // blocking the toggle after the next load.
                    hideTips = data.getListHidden().getTips();
                }
            }

            @Override
            public void onError(String code, String message) {
                showToast(message);
            }
        });
    }

    @Override
    public void onBindClick(int resId, View view) {
        super.onBindClick(resId, view);
        if (resId == R.id.iv_close) {
            toggleListHidden();
        } else if (resId == R.id.tv_room_hide) {
            startActivityForResult(NobleRoomHideActivity.class, 10);
        }
    }
}

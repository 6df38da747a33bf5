/*
 * Runs the phone check before an account is cancelled. loadAccount fetches the bound account into
 * bindInfo. The next button compares the typed phone with the bound phone locally, then asks the
 * server to confirm it. Only when both checks pass does it open SendMsgActivity with a logOff page
 * action. Nothing happens on the next button until loadAccount has delivered a value.
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.R;
import com.altelin.user.ui.activity.SendMsgActivity;
import com.lib.config.constant.AppConfigure;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.CountryPickAcitivity;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.ui.view.base.BaseViewModel;

public class LogoffVerifyViewModel extends BaseViewModel {

    /**
     * Sent as internationalCode and passed on to the SMS page; only the phone, not this code, is
     * compared locally.
     */
    public MutableLiveData<String> countryCode = new MutableLiveData<>(AppConfigure.countryCode);
    public MutableLiveData<String> phone = new MutableLiveData<>("");
    /**
     * Null until loadAccount succeeds; while null, checkPhoneForLogoff returns silently.
     */
    public MutableLiveData<BindInfoBean> bindInfo = new MutableLiveData<>();


    public LogoffVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAccount() {
        ApiManagementUtils.getAccount(mContext, new ApiCallBack<BindInfoBean>() {
            @Override
            public void onResult(BindInfoBean bindInfoBean) {
                bindInfo.setValue(bindInfoBean);
            }

            @Override
            public void onError(String code, String errMessage) {
                // A failed load leaves bindInfo null, so later taps on the next button do nothing.
                showToast(errMessage);
            }
        });
    }

    @Override
    
    public void onBindClick(int resId, View view) {
        super.onBindClick(resId, view);
        if (resId == R.id.tv_country_code) {
            startActivityForResult(CountryPickAcitivity.class, 19);
        } else if (resId == R.id.btn_next) {
            checkPhoneForLogoff();
        }
    }

    //检车手机号是否一致
    private void checkPhoneForLogoff() {
        if (bindInfo.getValue() == null) {
            return;
        }
        // TextUtils.equals compares the exact strings, so a typed number with extra spaces or a
        // prefix fails, while two nulls count as equal.
        if (!TextUtils.equals(bindInfo.getValue().getPhone(), phone.getValue())) {
            showToast(R.string.user_logout_phone_error);
            return;
        }
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("phone", phone.getValue());
        paramsMap.put("internationalCode", countryCode.getValue());
        // The response body is ignored; success alone moves on to the SMS page.
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/user/logOffCheckPhone", paramsMap, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                Bundle bundle = new Bundle();
                // Uses the same three keys as PhoneVerifyViewModel.navigateToSendMsg, but fixes
                // the action to logOff and passes no countdown value.
                bundle.putString("key_pageaction", "logOff");
                bundle.putString("key_phone", phone.getValue());
                bundle.putString("key_country_code", countryCode.getValue());
                startActivity(SendMsgActivity.class, bundle);
            }

            @Override
            public void onError(String code, String errMsg) {
                showToast(errMsg);
            }
        });
    }

}

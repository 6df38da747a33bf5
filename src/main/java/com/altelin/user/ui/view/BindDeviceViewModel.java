/*
 * Backs the bind-device screen. A binding command copies the confirm button's enabled state into
 * confirmEnabled, and pickedAccount holds the account being bound. The confirm click requests an
 * SMS captcha for that account's phone with the scene "bindDevice". On success it opens the
 * message screen with the phone, country code and the account parcel, then finishes this screen.
 * pickedAccount must hold a value before confirm is clicked.
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.R;
import com.altelin.user.http.UserApiManagementUtils;
import com.altelin.user.ui.activity.SendMsgActivity;
import com.altelin.user.ui.bean.AccountsPickBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.ui.view.base.BaseViewModel;

public class BindDeviceViewModel extends BaseViewModel {

    /**
     * Starts false and changes only through confirmEnableCommand.
     */
    public MutableLiveData<Boolean> confirmEnabled = new MutableLiveData<>(false);
    /**
     * Read with getValue() and dereferenced in bindDevice, so it must be set before the confirm
     * click.
     */
    public MutableLiveData<AccountsPickBean> pickedAccount = new MutableLiveData<>();
    public BindingCommand<Boolean> confirmEnableCommand = new BindingCommand<>(enabled -> setConfirmEnabled(enabled));

    public BindDeviceViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>(false);
    }

    private void setConfirmEnabled(Boolean enabled) {
        confirmEnabled.setValue(enabled);
    }

    private void bindDevice() {
        // Throws if pickedAccount is still empty. An empty phone returns quietly, before any
        // progress dialog is shown.
        String phone = pickedAccount.getValue().getPhone();
        String countryCode = pickedAccount.getValue().getInternationalCode();
        if (TextUtils.isEmpty(phone)) return;

        showDialog();

        // Sends the account's token and user id along with the phone and country code. The same
        // "bindDevice" scene string is passed as the page action to the next screen.
        UserApiManagementUtils.sendSmsCaptcha(mContext,pickedAccount.getValue().getToken(), pickedAccount.getValue().getUserId(), phone, "", countryCode, "bindDevice", new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String defaultVal) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("key_pageaction", "bindDevice");
                bundle.putString("key_phone", phone);
                bundle.putString("key_country_code", countryCode);
                // The account is passed as a Parcelable and rebuilt through
                // AccountsPickBean.CREATOR on the receiving side.
                bundle.putParcelable("key_Parcelable", pickedAccount.getValue());
                startActivity(SendMsgActivity.class, bundle);
                finish();
            }
        });
    }


    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.btn_confirm) {
            bindDevice();
        }
    }
}

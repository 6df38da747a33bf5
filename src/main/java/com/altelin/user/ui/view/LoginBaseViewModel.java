/*
 * Adds shared login-form state on top of the account-picking flow: the entered phone, a country
 * code seeded from AppConfigure.countryCode, and whether this build is the anchor client. All
 * three are read once when the view model is created.
 */
package com.altelin.user.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.constant.AppConfigure;
import com.lib.config.utils.AppUtils;

public class LoginBaseViewModel extends AccountPickViewModel {
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> countryCode = new MutableLiveData<>(AppConfigure.countryCode);
    public MutableLiveData<Boolean> anchorClient = new MutableLiveData<>(AppUtils.isAnchorClient());

    public LoginBaseViewModel(@NonNull Application application) {
        super(application);
    }
}

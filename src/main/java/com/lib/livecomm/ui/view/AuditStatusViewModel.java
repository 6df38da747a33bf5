/*
 * View model for the audit status screen. A tv_customer click requests customer support; any other
 * bound click opens AuthenticationActivity and finishes this screen.
 */
package com.lib.livecomm.ui.view;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.activity.AuthenticationActivity;

public class AuditStatusViewModel extends BaseViewModel{
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public MutableLiveData<String> message = new MutableLiveData<>();

    public AuditStatusViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        if (viewId == R.id.tv_customer) {
            requestCustomer();
        } else {
            startActivity(AuthenticationActivity.class);
            finish();
        }
    }
}

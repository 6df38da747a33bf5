/*
 * Splash screen activity, reachable by its route path, that hosts SplashViewModel over the splash
 * binding. After the base initData, init starts the view model's emulator check when a network is
 * available; otherwise it shows a confirm dialog whose only button finishes the activity. It also
 * shows a toast when request 1025 returns without the storage and install-packages permissions
 * granted.
 */
package com.altelin.deer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.deer.R;
import com.altelin.deer.databinding.ActivitySplashBinding;
import com.altelin.deer.ui.view.SplashViewModel;
import com.hjq.permissions.XXPermissions;
import com.lib.config.http.base.NetworkUtil;
import com.lib.config.ui.activity.base.DataBindingBaseActivity;
import com.lib.config.utils.KLog;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;

@Route(path = "/start/start_act")
public class SplashActivity extends DataBindingBaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public int getViewModelId() {
        // Must match the variable id that ActivitySplashBindingImpl.setVariable accepts, 55, or
        // the view model would not reach the binding.
        return 55;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        super.initData();
        init();
    }

    /**
     * 网络错误对话框确认后的回调。
     */
    private void finishOnConfirm(View view, BasePopupView popupView) {
        finish();
    }

    private void init() {
        KLog.d("-----------init()-------------");
        // The whole launch chain in the view model starts only from here; without a network none
        // of it runs.
        if (NetworkUtil.isNetworkAvailable(this)) {
            viewModel.startEmulatorCheck();
        } else {
            // The left button is hidden, so the right button, which finishes the activity, is the
            // only way out.
            BaseCenterDialog dialog = new ConfirmDialog(this)
                .setHiedLeftBtn()
                .setTitle(getString(R.string.warn_tip))
                .setContent(getString(R.string.network_error))
                .setRightBtnText(getString(R.string.iknow))
                .setDialogBtnOnClick(this::finishOnConfirm);
            // Back and outside taps are disabled so the dialog cannot be closed without finishing.
            dialog.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1025, a toast is shown unless XXPermissions.isGranted returns true for all
        // three permissions.
        if (requestCode == 1025 && !XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES")) {
            ToastUtils.showShort(R.string.premission_fail_hint);
        }
    }
}

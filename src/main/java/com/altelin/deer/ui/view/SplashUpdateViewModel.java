/*
 * Update-check stage of the launch sequence, used as the base of the splash view model.
 * startUpdateCheck posts the app's version code to the check-update endpoint; an available update
 * shows an update dialog, while no update, a null result or a request error continue the launch
 * directly. From that dialog, cancelling continues, and a failure shows a second dialog that
 * either continues or, for a forced update, calls clearAllSafely. Every continuing path goes
 * through proceedAfterUpdateCheck to the overridable onLaunchFinished hook.
 */
package com.altelin.deer.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.deer.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AppManager;
import com.lib.config.ui.bean.UpdateBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.SdkUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.UpdateAppDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.config.wordfilter.SensitiveWordRequestUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Map;

public class SplashUpdateViewModel extends BaseViewModel {

    public SplashUpdateViewModel(@NonNull Application application) {
        super(application);
    }

    private void showUpdateDialog(UpdateBean bean) {
        BaseCenterDialog dialog = new UpdateAppDialog(mContext)
            .bindUpdateData(bean)
            .setUpdateCallBack(new UpdateAppDialog.UpdateCallBack() {
                @Override
                public void onCancel(UpdateAppDialog dialog) {
                    dialog.dismiss();
                    // Declining an optional update continues the launch as if none were offered.
                    proceedAfterUpdateCheck();
                }

                @Override
                public void onFail(boolean isForceUpdate, UpdateAppDialog dialog) {
                    dialog.dismiss();
                    // The update dialog is closed first so the failure dialog replaces it instead
                    // of stacking on it.
                    showUpdateFailDialog(isForceUpdate);
                }
            });
        dialog.dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .show();
    }

    private void showUpdateFailDialog(boolean isForceUpdate) {
        new ConfirmDialog(mContext, false, true)
            .setContent(getString(R.string.update_fail_hint))
            .setHiedLeftBtn()
            .setDialogBtnOnClick(new IDialogOnClick() {
                @Override
                public void onBtnClick(View v, BasePopupView basePopupView) {
                    basePopupView.dismiss();
                    // A forced update that fails never continues the launch; clearAllSafely is
                    // called instead.
                    if (isForceUpdate) {
                        AppManager.getInstance().clearAllSafely();
                    } else {
                        proceedAfterUpdateCheck();
                    }
                }
            })
            .show();
    }

    /**
     * 在更新检查流程结束后，继续执行启动流程（跳过更新或更新失败后）。
     */
    private void proceedAfterUpdateCheck() {
        // Single exit of the update stage, so a subclass only has to override onLaunchFinished to
        // chain the next step.
        onLaunchFinished();
    }

    public void startUpdateCheck() {
        // Both calls are started before the update request and their results are not awaited here.
        SensitiveWordRequestUtils.fetchSensitiveWords(mContext);
        SdkUtils.setCrashReportPhoneStrategy(mContext);
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The version code is sent as a string under the versionNum key.
        map.put("versionNum", String.valueOf(AppUtils.getAppVersionCode()));
        RetrofitClient.getInstance().postParam(mContext, "/tl/pagedPkgCfg/checkUpdate", map, new ApiCallBack<UpdateBean>() {

            @Override
            public void onResult(UpdateBean bean) {
                // Only a non-null bean reporting an update blocks on the dialog; every other
                // outcome, errors included, goes straight on.
                if (bean != null) {
                    if (bean.isUpdate()) {
                        showUpdateDialog(bean);
                    } else {
                        proceedAfterUpdateCheck();
                    }
                } else {
                    proceedAfterUpdateCheck();
                }
            }

            @Override
            public void onError(String code, String message) {
                proceedAfterUpdateCheck();
            }
        });
    }

    /**
     * Empty here; SplashViewModel overrides it to start login.
     */
    protected void onLaunchFinished() {
    }
}

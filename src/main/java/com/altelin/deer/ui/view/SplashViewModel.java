/*
 * Drives the splash launch sequence on top of the update-check stage. startEmulatorCheck binds an
 * emulator-check service: an emulator gets a warning dialog that finishes, otherwise domain
 * resolution runs and restartInit loads the app config. The config step may resolve abandoned
 * domains, then checkAgreement asks for agreement on first launch before the inherited update
 * check. When that check ends, onLaunchFinished either syncs IM for a stored user and loads
 * extended params, or logs in as a tourist and loads visitor permissions, both ending in
 * navigateToMain. The service connection is shared with onStop, which unbinds it, and an RxBus
 * event with enter type 14 also navigates to main.
 */
package com.altelin.deer.ui.view;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.deer.R;
import com.altelin.deer.widget.AgreementDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.manager.AppManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.ExtendParamsBean;
import com.lib.config.ui.bean.InitParamsBean;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IMLoginCallBack;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DomainGetHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.snail.antifake.IEmulatorCheck;
import com.snail.antifake.jni.EmulatorCheckService;

import java.util.List;

/**
 * 启动页
 */
public class SplashViewModel extends SplashUpdateViewModel {
    /**
     * Created in bindEmulatorCheckService and unbound in onStop.
     */
    private ServiceConnection emulatorConnection;
    /**
     * Set true right after bindService is called; onStop unbinds only when this is true and a
     * connection exists.
     */
    private boolean isBound = false;

    //构造函数
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onStop() {
        // Any exception from unbinding is swallowed so super.onStop still runs.
        try {
            if (emulatorConnection != null) {
                if (isBound) {
                    mContext.unbindService(emulatorConnection);
                }
            }
        } catch (Exception ignored) {

        }
        super.onStop();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every RxBusCommonBean is passed to onKickedOffline, which acts only on enter type 14.
        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, bean -> onKickedOffline(bean));
    }

    private void checkAgreement() {
        // Defaults to true, so with no stored value the agreement dialog shows; after agreeing,
        // false is stored and later launches skip to the update check.
        if (SPUtil.getBoolean(mContext, "first_agreement", true)) {
            BaseCenterDialog dialog = new AgreementDialog(mContext)
                .setDialogBtnOnClick(this::onAgreementClick);
            // Outside and back dismissal are off, so the user must press one of the dialog's
            // buttons.
            dialog.dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .show();
        } else {
            startUpdateCheck();
        }
    }

    private void onAgreementClick(View clickView, BasePopupView popupView) {
        // Only the agree button continues; any other button counts as declining.
        if (clickView.getId() == R.id.btn_agree) {
            // Stored before the update check starts, so agreement is not asked again even if later
            // steps fail.
            SPUtil.putBoolean(mContext, "first_agreement", false);
            startUpdateCheck();
            popupView.dismiss();
        } else {
            popupView.dismiss();
            // Declining ends the launch: the dialog closes and clearAllSafely is called.
            AppManager.getInstance().clearAllSafely();
        }
    }

    private void initAppConfig() {
        ApiManagementUtils.initApp(mContext, new ApiCallBack<InitParamsBean>() {
            @Override
            public void onResult(InitParamsBean result) {
                // A non-null abandoned-domain list triggers domain resolution with those domains,
                // and checkAgreement runs from its callback.
                if (result.getAbandonDomain() != null) {
                    DomainGetHelper getHelper = new DomainGetHelper(mContext);
                    getHelper.setOnResultCallback((resolved) -> onDomainResolved(resolved));
                    getHelper.setAbandonDomains(result.getAbandonDomain());
                    getHelper.start();
                } else {
                    checkAgreement();
                }
            }

            private void onDomainResolved(boolean result) {
                // The resolution result is ignored; the launch continues either way.
                checkAgreement();
            }

            @Override
            public void onError(String code, String msg) {
                switch (code) {
                    // These three codes share a retry dialog whose button calls restartInit, which
                    // reruns this same config request.
                    case "100033":
                    case "100035":
                    case "100036":
                        showErrorDialog(getString(R.string.request_key_fail1),
                            getString(R.string.request_key_fail), new IDialogOnClick() {
                                @Override
                                public void onBtnClick(View v, BasePopupView basePopupView) {
                                    basePopupView.dismiss();
                                    restartInit();
                                }
                            });
                        break;
                    default:
                        // The toast falls back to the server-error text when the message is empty.
                        showToast(TextUtils.isEmpty(msg) ? getString(R.string.server_error) : msg);
                        // With no context no dialog is built and the flow finishes at once.
                        if (mContext == null) {
                            finish();
                            return;
                        }
                        showErrorDialog(msg, getString(R.string.iknow), new IDialogOnClick() {
                            @Override
                            public void onBtnClick(View v, BasePopupView basePopupView) {
                                basePopupView.dismiss();
                                finish();
                            }
                        });
                        break;
                }
            }
        });
    }

    private void touristLogin() {
        ApiManagementUtils.touristLogin(mContext, new ApiCallBack<LoginInfoBean>() {

            @Override
            public void onResult(LoginInfoBean loginInfoBean) {
                // The login result itself is not read; the next step is loading visitor
                // permissions.
                loadVisitorPermissions();
            }

            @Override
            public void onError(String code, String msg) {
                // A failed tourist login offers only a button that finishes.
                showErrorDialog(msg, getString(R.string.iknow), new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View v, BasePopupView basePopupView) {
                        basePopupView.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onLaunchFinished() {
        super.onLaunchFinished();
        // A non-empty stored user info string means a logged-in user; an empty one leads to
        // tourist login.
        String userInfo = SPUtil.getString(mContext, "sp_key_userinfo", "");
        if (!TextUtils.isEmpty(userInfo)) {
            // Both outcomes call loadExtendParams, so an IM sync failure does not stop the launch.
            ApiManagementUtils.syncIM(mContext, new IMLoginCallBack() {
                @Override
                public void onFail(String reason) {
                    loadExtendParams();
                }

                @Override
                public void onSuccess() {
                    loadExtendParams();
                }
            });
        } else {
            touristLogin();
        }
    }

    private void showErrorDialog(String content, String btntext, IDialogOnClick clickCallBack) {
        // Empty content falls back to the server-error text; the left button is hidden so the
        // caller's callback is the only action.
        BaseCenterDialog dialog = new ConfirmDialog(mContext)
            .setHiedLeftBtn()
            .setTitle(getString(R.string.warn_tip))
            .setContent(TextUtils.isEmpty(content) ? getString(R.string.server_error) : content)
            .setRightBtnText(btntext)
            .setDialogBtnOnClick(clickCallBack);
        // Back and outside taps cannot close it, so only the button callback decides what happens
        // next.
        dialog.dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .show();
    }

    public void bindEmulatorCheckService() {
        emulatorConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                IEmulatorCheck emulatorCheck = IEmulatorCheck.Stub.asInterface(service);
                // A null interface ends the callback here with no further step.
                if (emulatorCheck == null) {
                    return;
                }
                try {
                    boolean isEmulator = emulatorCheck.isEmulator();

                    // An emulator gets a warning whose button finishes; a real device goes on to
                    // domain resolution and then restartInit.
                    if (isEmulator) {
                        BaseCenterDialog dialog = new ConfirmDialog(mContext)
                            .setTitle(getString(R.string.warn_tip))
                            .setContent(getString(R.string.emulator_tips))
                            .setHiedLeftBtn()
                            .setRightBtnText(getString(R.string.iknow))
                            .setDialogBtnOnClick(this::finishOnConfirm);
                        dialog.dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .show();
                    } else {
                        DomainGetHelper getHelper = new DomainGetHelper(mContext);
                        getHelper.setOnResultCallback((result) -> restartAfterDomain(result));
                        getHelper.start();
                    }
                } catch (RemoteException exception) {
                    // A failed remote call is handled like a non-emulator result: resolve domains,
                    // then restart init.
                    DomainGetHelper getHelper = new DomainGetHelper(mContext);
                    getHelper.setOnResultCallback((result) -> restartAfterError(result));
                    getHelper.start();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // A disconnect also resolves domains and calls restartInit, so a later disconnect
                // starts the config request again.
                DomainGetHelper getHelper = new DomainGetHelper(mContext);
                getHelper.setOnResultCallback((result) -> restartAfterDisconnect(result));
                getHelper.start();
            }

            // All three restart helpers ignore the resolution result and call restartInit.
            private void restartAfterDisconnect(boolean result) {
                restartInit();
            }

            private void restartAfterError(boolean result) {
                restartInit();
            }

            private void restartAfterDomain(boolean result) {
                restartInit();
            }

            private void finishOnConfirm(View view, BasePopupView basePopupView) {
                // Finishes through the enclosing view model.
                SplashViewModel.this.finish();
            }
        };
        Intent intent = new Intent(mContext, EmulatorCheckService.class);
        // BIND_AUTO_CREATE starts the service if needed; the check result arrives later in
        // onServiceConnected.
        mContext.bindService(intent, emulatorConnection, Context.BIND_AUTO_CREATE);
        isBound = true;
    }

    public void startEmulatorCheck() {
        bindEmulatorCheckService();
    }

    public void loadExtendParams() {
        ApiManagementUtils.requestExtendParams(mContext, new ApiCallBack<ExtendParamsBean>() {
            @Override
            public void onResult(ExtendParamsBean api) {
                // The params result is not read; success only moves on to main.
                navigateToMain();
            }

            @Override
            public void onError(String code, String msg) {
                // On error only a toast is shown and no navigation follows.
                showToast(msg);
            }
        });
    }

    public void restartInit() {
        initAppConfig();
    }

    public void navigateToMain() {
        // The stored HIDE_LIVE_BANNER value is removed on every entry to main.
        SPUtil.remove(mContext, "HIDE_LIVE_BANNER");
        Bundle bundle = new Bundle();
        // Any APP_LINK_STR extra from the launching intent is forwarded to main in the bundle.
        if (mContext.getIntent() != null) {
            bundle.putString("APP_LINK_STR", mContext.getIntent().getStringExtra("APP_LINK_STR"));
        }
        // The anchor client and the normal client open different main routes.
        toModuleActivity(AppUtils.isAnchorClient() ? "/anchor_main/main" : "/main/main", bundle);
        // The splash finishes after starting main, so it is removed from the stack.
        finish();
    }

    public void loadVisitorPermissions() {
        // Permissions are requested only when isVisitor2 is true.
        if (AccountManager.getInstance().isVisitor2()) {
            RetrofitClient.getInstance().postParam(mContext, "auth", "/tl/app/user/auth/list", new ApiCallBack<List<String>>() {

                @Override
                public void onResult(List<String> result) {
                    // A null list is not saved, but navigation still happens.
                    if (result != null) {
                        SPUtil.putObject(context, "VISITOR_PERMISSIONS_ALL_KEY", result);
                    }

                    navigateToMain();
                }

                @Override
                public void onError(String code, String msg) {
                    showErrorDialog(msg, getString(R.string.iknow), new IDialogOnClick() {
                        @Override
                        public void onBtnClick(View v, BasePopupView basePopupView) {
                            basePopupView.dismiss();
                            // A permissions error still goes to main after the user confirms the
                            // dialog.
                            navigateToMain();
                        }
                    });
                }
            });
        }
    }

    private void onKickedOffline(RxBusCommonBean bean) throws Throwable {
        // Only enter type 14 restarts at main; other event types are ignored.
        if (bean.getEnterType() == 14) {
            navigateToMain();
            KLog.i("\u95ea\u5c4f\u9875\u7ed9\u6324\u767b,\u91cd\u8d70\u9875\u9762\u903b\u8f91");
        }
    }
}

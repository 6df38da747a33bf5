/*
 * Drives the account settings screen. It exposes LiveData for the bound-phone text, version, cache
 * size and visibility flags, and routes clicks from onBindClick to phone binding, password,
 * navigation, cache clearing, logout and account-deletion flows. Phone binding state comes from
 * refreshBindInfo, which onResume calls every time, so changes made on the phone-verify pages show
 * up when the user returns. Logging out through the exit dialog chains into a tourist login and
 * restarts the main screen. pickItems is built lazily for the exit dialog and released in
 * onDestroy, and an RxBus event of type 23 closes the screen.
 */
package com.altelin.setting.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.setting.R;
import com.altelin.setting.ui.activity.AboutActivity;
import com.altelin.setting.ui.activity.BlackListActivity;
import com.altelin.setting.ui.activity.ChatPriceSetActivity;
import com.altelin.setting.ui.activity.DeviceManagerActivity;
import com.altelin.setting.ui.activity.NobleSettingActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.ui.bean.DialogListPickBean;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CacheCleanUtil;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.ListPickDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class SettingViewModel extends BaseViewModel {
    /**
     * Built on the first opening of the exit dialog and reused on later openings; onDestroy clears
     * it.
     */
    private List<DialogListPickBean> pickItems = null;
    public MutableLiveData<String> bindPhoneText = new MutableLiveData<>();
    /**
     * Computed once at construction; a version name of 2.1.0 shows as "V 2.1.0".
     */
    public MutableLiveData<String> versionText = new MutableLiveData<>("V " + AppUtils.getAppVersionName());
    public MutableLiveData<Boolean> phoneBound = new MutableLiveData<>(false);
    public MutableLiveData<BindInfoBean> bindInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAnchorClient = new MutableLiveData<>(AppUtils.isAnchorClient());
    public MutableLiveData<Boolean> switchFlag = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> noticeEnabled = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> switchEnabled = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> loggedOut;
    public MutableLiveData<Boolean> loggedIn;
    //注销账户
    public MutableLiveData<Boolean> logOffEnabled;
    //缓存大小
    public MutableLiveData<String> cacheSize;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        // loggedOut and loggedIn start as opposite values of isVisitor2. Only loggedIn is updated
        // later, in the visitor branch of refreshBindInfo.
        loggedOut = new MutableLiveData<>(!AccountManager.getInstance().isVisitor2());
        loggedIn = new MutableLiveData<>(AccountManager.getInstance().isVisitor2());
        // Enabled only when the extended params carry a logOff value of exactly 1.
        logOffEnabled = new MutableLiveData<>(SPUtil.getExtendParams().getLogOff() == 1);
        cacheSize = new MutableLiveData<>();
        // Measured here once and again after each cache clear; it is not recomputed on resume.
        cacheSize.setValue(CacheCleanUtil.getTotalCacheSize(application));
    }

    /**
     * On success it opens the anchor or regular main route, chosen by AppUtils.isAnchorClient(),
     * then finishes this screen. On failure it only shows a toast and the user stays on settings.
     */
    private void loginAsTourist() {
        ApiManagementUtils.touristLogin(mContext, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onResult(LoginInfoBean data) {
                toModuleActivityOnlyToTop(AppUtils.isAnchorClient()
                        ? "/anchor_main/main" : "/main/main");
                finish();
            }

            @Override
            public void onError(String code, String message) {
                showToast(message);
            }
        });
    }

    private void handlePasswordSetting() {
        // Visitors are sent to the login start page instead of the password flow, and no request
        // is made.
        if (AccountManager.getInstance().isVisitor2()) {
            IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
            return;
        }

        showDialog();
        // The server answers with a keyword. "bind" shows a hint toast; any other value, including
        // null, opens phone verification with action 20.
        RetrofitClient.getInstance().postParam(mContext, "path", "/tl/deseUser/updatePwdPath", new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                dismissDialog();
                if ("bind".equals(data)) {
                    showToast(getString(R.string.set_pwd_set_hint));
                } else {
                    startPhoneVerify();
                }
            }

            @Override
            public void onError(String code, String message) {
                dismissDialog();
                showToast(message);
            }
        });
    }

    private void onUnbindConfirm(View view, BasePopupView popupView) {
        startPhoneVerifyMode(true);
        popupView.dismiss();
    }

    /**
     * Position 0 is the exit item, because showExitDialog adds it first; position 1, cancel, only
     * closes the popup.
     */
    private void onExitOptionSelected(BasePopupView popupView, int pos, DialogListPickBean itemBean) {
        if (pos == 0) {
            // Only a successful logout continues into tourist login; errors are shown and the
            // dialog is closed.
            logOut(new ApiCallBack<Object>() {
                @Override
                public void onResult(Object data) {
                    loginAsTourist();
                }

                @Override
                public void onError(String code, String message) {
                    popupView.dismiss();
                    showToast(message);
                }
            });
        } else {
            popupView.dismiss();
        }
    }

    private void handleBindPhoneClick() {
        if (AccountManager.getInstance().isVisitor2()) {
            IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
            return;
        }

        // With no bind info loaded yet, the click only triggers a fetch; the user must tap again
        // after it arrives to reach a flow.
        if (bindInfo.getValue() == null) {
            refreshBindInfo();
        } else if (!bindInfo.getValue().hasBindPhone()) {
            startPhoneVerifyMode(false);
        } else {
            // Phone already bound: confirming the dialog starts phone verification in unbind mode.
            new ConfirmDialog(mContext)
                    .setTitle(getString(R.string.set_bind_change_title))
                    .setContent(getString(R.string.set_bind_change_hint, bindInfo.getValue().getInternationalCode(),
                            bindInfo.getValue().getHidePhone()))
                    .setDialogBtnOnClick((view, popupView) -> onUnbindConfirm(view, popupView))
                    .show();
        }
    }

    private void showExitDialog() {
        if (pickItems == null) {
            pickItems = new ArrayList<>();
            pickItems.add(new DialogListPickBean(getString(R.string.set_exit), CommonUtils.getColor(R.color.set_color_E73B4B)));
            pickItems.add(new DialogListPickBean(getString(R.string.cancel), CommonUtils.getColor(R.color.color_999999)));
        }
        new ListPickDialog<DialogListPickBean>(mContext)
                .setListData(pickItems)
                .setDialogSelectOnClick((popupView, pos, itemBean) -> onExitOptionSelected(popupView, pos, itemBean))
                .hasShadowBg(false)
                .show();
    }

    private void startPhoneVerify() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_pageaction", 20);
        toModuleActivity("/user/phone_verify", bundle);
    }

    /**
     * Shares the route used by startPhoneVerify; unbind true sends action 9 and false sends 8.
     */
    private void startPhoneVerifyMode(boolean unbind) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_pageaction", unbind ? 9 : 8);
        toModuleActivity("/user/phone_verify", bundle);
    }

    public void refreshBindInfo() {
        // Visitors get the unbound display without a network call, and bindInfo is left untouched.
        if (AccountManager.getInstance().isVisitor2()) {
            phoneBound.setValue(false);
            loggedIn.setValue(AccountManager.getInstance().isVisitor2());
            bindPhoneText.setValue(getString(R.string.set_bind_phone_no));
        } else {
            RetrofitClient.getInstance().postParam(mContext, "/tl/deseUser/getAccount", new ApiCallBack<BindInfoBean>() {
                @Override
                public void onResult(BindInfoBean data) {
                    // The whole bean is kept for handleBindPhoneClick, which picks between
                    // binding, the change dialog and a refetch.
                    bindInfo.setValue(data);
                    // When no phone is bound, phoneBound and bindPhoneText are reset to the
                    // unbound state.
                    if (data.hasBindPhone()) {
                        phoneBound.setValue(true);
                        bindPhoneText.setValue(getString(R.string.set_bind_phone, data.getInternationalCode(), data.getHidePhone()));
                    } else {
                        phoneBound.setValue(false);
                        bindPhoneText.setValue(getString(R.string.set_bind_phone_no));
                    }
                }

                @Override
                public void onError(String code, String message) {
                    showToast(message);
                }
            });
        }
    }

    @Override
    public void onBindClick(int resId, View view) {
        super.onBindClick(resId, view);
        if (resId == R.id.tv_bind_phone_title) {
            handleBindPhoneClick();
        } else if (resId == R.id.tv_pwd_title) {
            handlePasswordSetting();
        } else if (resId == R.id.tv_device_title) {
            startActivity(DeviceManagerActivity.class);
        } else if (resId == R.id.tv_noble_title) {
            startActivity(NobleSettingActivity.class);
        } else if (resId == R.id.tv_im_title) {
            startActivity(ChatPriceSetActivity.class);
        } else if (resId == R.id.tv_privacy_title) {
            toModuleActivity("/me/person_privacy");
        } else if (resId == R.id.tv_blacklist_title) {
            startActivity(BlackListActivity.class);
        } else if (resId == R.id.tv_cache_title) {
            // The size is remeasured after clearing, so the label shows what remains rather than
            // zero.
            CacheCleanUtil.clearAllCache(mContext);
            cacheSize.setValue(CacheCleanUtil.getTotalCacheSize(mContext));
            ToastUtils.showShort(R.string.set_has_clear_cache);
        } else if (resId == R.id.tv_about_title) {
            startActivity(AboutActivity.class);
        } else if (resId == R.id.tv_switch) {
            toModuleActivity("/user/switch_account");
        } else if (resId == R.id.tv_exit) {
            showExitDialog();
        } else if (resId == R.id.tv_logoff_title) {
            // Visitors go to login. For others, the explanation page opens only when the init
            // params provide a non-empty URL; otherwise the click does nothing.
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
                return;
            }
            if (!TextUtils.isEmpty(SPUtil.getInitParams(mContext).getLogOffExplain())) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", SPUtil.getInitParams(mContext).getLogOffExplain());
                IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class, bundle);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needed because pickItems exists only if the exit dialog was opened during this screen's
        // life.
        if (pickItems != null) {
            pickItems.clear();
            pickItems = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshBindInfo();
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    @Override
    public void rxBusReceive(RxBusCommonBean event) {
        super.rxBusReceive(event);
        // Only event type 23 closes the screen; every type still passes through the base handler
        // first.
        if (event.getEnterType() == 23) {
            finish();
        }
    }
}

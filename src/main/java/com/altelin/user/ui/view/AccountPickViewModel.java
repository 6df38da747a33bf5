/*
 * Shares the account-choosing and token-login flow between login screens. showAccountPickDialog
 * lists the candidates, and each pick goes through handleAccountPick: a pick without a token opens
 * the no-password prompt, and any other pick is passed to the overridable onAccountPicked hook.
 * loginWithAccount signs in with a chosen account's id and token. On success it closes the login
 * screens and may open the password screen; on one error code it offers phone verification.
 * Subclasses supply the pick and cancel behaviour by overriding the two empty hooks.
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.user.R;
import com.altelin.user.http.UserApiManagementUtils;
import com.altelin.user.ui.activity.LoginActivity;
import com.altelin.user.ui.activity.LoginStartActivity;
import com.altelin.user.ui.activity.PasswordActivity;
import com.altelin.user.ui.activity.PhoneVerifyActivity;
import com.altelin.user.ui.activity.SwitchAccountActivity;
import com.altelin.user.ui.bean.AccountsPickBean;
import com.altelin.user.widget.dialog.AccountPickDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.manager.AppManager;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public abstract class AccountPickViewModel extends BaseViewModel {

    public AccountPickViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 重新登录
     */
    public void loginWithAccount(AccountsPickBean user, String accountType) {
        // The progress dialog opened here is dismissed first in both callbacks, so it cannot stay
        // on screen after the request ends.
        showDialog();
        UserApiManagementUtils.loginWithToken(mContext, user.getUserId(), user.getToken(), accountType, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                // Only this exact code string leads to the forget-password dialog, which shows the
                // server message. Any other code shows that message as a toast.
                if ("101052".equals(code)) {
                    showForgetPasswordDialog(msg);
                } else {
                    showToast(msg);
                }
            }

            @Override
            public void onResult(LoginInfoBean loginBean) {
                dismissDialog();
                // Closes the login entry, login and switch-account screens before any new screen
                // is started.
                finishLoginActivities();

                // When isSetPwd is true, opens the password screen with page action 0 and the new
                // login's user id and token. finish() then runs whether or not that screen was
                // opened.
                if (loginBean.isSetPwd()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_pageaction", 0);
                    bundle.putString("key_userid", loginBean.getUser().getUserId());
                    bundle.putString("key_token", loginBean.getToken());
                    startActivity(PasswordActivity.class, bundle);
                }
                finish();
            }
        });
    }

    public void finishLoginActivities() {
        AppManager.getInstance().finishActivityByClass(LoginStartActivity.class);
        AppManager.getInstance().finishActivityByClass(LoginActivity.class);
        AppManager.getInstance().finishActivityByClass(SwitchAccountActivity.class);
    }

    /**
     * 选择账号后，登录逻辑的处理事件 ，需要由子类重写
     */
    protected void onAccountPicked(AccountsPickBean user) {
    }

    /**
     * 账号选择弹窗的取消事件
     */
    protected void onAccountPickCancel() {
    }

    /**
     * The first title always comes from a string resource and the second title comes from title2.
     * Every pick is sent to handleAccountPick together with the list dialog.
     */
    public void showAccountPickDialog(List<AccountsPickBean> accounts, String title1, String title2) {

        new AccountPickDialog(mContext)
                .setTitleFirst(getString(R.string.user_account_pick_title))
                .setTitleSecond(title2)
                .setData(accounts)
                .setOnAccountPickCallBack((user, dialog) -> handleAccountPick(user, dialog))
                .show();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no token. In that case the list dialog is
     * passed on so the prompt can close it too. Otherwise the hook runs before the list dialog is
     * dismissed.
     */
    private void handleAccountPick(AccountsPickBean user, BasePopupView dialog) {
        if (TextUtils.isEmpty(user.getToken())) {
            this.showPasswordConfirmDialog(dialog);
        } else {
            onAccountPicked(user);
            dialog.dismiss();
        }
    }

    /**
     * Its button opens phone verification and then closes this dialog.
     */
    public void showForgetPasswordDialog(String msg) {
        new ConfirmDialog(mContext)
                .setContent(msg)
                .setTitle(getString(R.string.user_password_dialog_forget))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View v, BasePopupView basePopupView) {
                        openPhoneVerify();
                        basePopupView.dismiss();
                    }
                })
                .show();
    }

    /**
     * 没有设置密码的提示框
     */
    public void showPasswordConfirmDialog(BasePopupView popupView) {
        // On the button, the cancel hook runs first. The list dialog is closed only when one was
        // passed in, since callers without a list pass null. This prompt closes last.
        new ConfirmDialog(mContext, true, true)
                .setTitle(getString(R.string.user_password_confirm_hint))
                .setRightBtnText(getString(R.string.user_password_confirm_right))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View v, BasePopupView basePopupView) {
                        onAccountPickCancel();
                        if (null != popupView) popupView.dismiss();
                        basePopupView.dismiss();
                    }
                })
                .show();
    }

    /**
     * Page action 10 is the same value the forget-password link in LoginPasswordViewModel sends to
     * this screen.
     */
    private void openPhoneVerify() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_pageaction", 10);
        startActivity(PhoneVerifyActivity.class, bundle);
    }
}

/*
 * Drives an SMS verification-code screen whose confirm action depends on the string held in type:
 * login, password reset or update, phone rebinding, bank-save code checks, obtaining an
 * account-update token, account log-off, or device binding. The view feeds typed digits through
 * codeInputCommand, which records the code once it reaches codeLength, and the confirm click in
 * onBindClick then sends it to the endpoint chosen by type. Flows that return several accounts
 * hand off to the inherited account picker, and onAccountPicked resumes the flow. A resend link
 * and a one-second countdown, published through countdownEvent, control when a new code can be
 * requested.
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.R;
import com.altelin.user.http.UserApiManagementUtils;
import com.altelin.user.ui.activity.LogOffVerifyActivity;
import com.altelin.user.ui.activity.PasswordActivity;
import com.altelin.user.ui.activity.PhoneVerifyActivity;
import com.altelin.user.ui.bean.AccountsPickBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.constant.AppConfigure;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.manager.AppManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.SystemUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendMsgViewModel extends AccountPickViewModel {
    /**
     * Selects the flow in onBindClick, showAccountPicker and onAccountPicked, and is sent to the
     * server as the code type.
     */
    public MutableLiveData<String> type = new MutableLiveData<>();
    public MutableLiveData<String> account = new MutableLiveData<>();
    public MutableLiveData<String> internationalCode = new MutableLiveData<>(AppConfigure.countryCode);
    /**
     * Length of the resend countdown in seconds; updateCountdown treats a count equal to this
     * value as the idle state that shows the resend link.
     */
    public MutableLiveData<Integer> countdownSeconds = new MutableLiveData<>(60);
    public MutableLiveData<Integer> codeLength = new MutableLiveData<>(4);
    /**
     * If set to non-empty text, setResendText shows it as-is instead of building the default
     * clickable resend text.
     */
    public MutableLiveData<SpannableStringBuilder> resendText = new MutableLiveData<>();
    public MutableLiveData<Boolean> codeValid = new MutableLiveData<>(false);
    /**
     * Last full-length code typed; a shorter input later leaves the previous full code here.
     */
    private String verificationCode;
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public BindingCommand<String> codeInputCommand = new BindingCommand<>(this::onCodeChanged);

    /**
     * Token and user id from this bean go to the resend request and to device binding; bindDevice
     * reads it without a null check, so it must be set first.
     */
    public AccountsPickBean selectedAccount;

    public SendMsgViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * With more than one account the user chooses in the dialog; otherwise the first entry is
     * used, so the list must hold at least one item. A single account with an empty token gets an
     * error toast instead of continuing.
     */
    private void pickAccount(List<AccountsPickBean> accounts) {
        if (accounts.size() > 1) {
            showAccountPicker(accounts);
            return;
        }

        if (TextUtils.isEmpty(accounts.get(0).getToken())) {
            showToast(getString(R.string.user_account_pick_password_error));
            return;
        }
        onAccountPicked(accounts.get(0));
    }

    /**
     * Rebinds the account to the phone number and country code on screen, authorised by the bind
     * token in the current login info together with the typed code.
     */
    private void updateAccount() {
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("account", account.getValue());
        params.put("internationalCode", internationalCode.getValue());
        params.put("verificationCode", verificationCode);
        params.put("updateToken", AccountManager.getInstance().getLoginInfo().getBindToken());
        RetrofitClient.getInstance().postParam(mContext, "user", "/tl/deseUser/updateAccount",
                params, new ApiCallBack<UserBean>() {
                    @Override
                    public void onResult(UserBean result) {
                        dismissDialog();
                        // The returned user replaces the cached one and is persisted before the
                        // pages are closed, so later screens read the new account.
                        AccountManager.getInstance().getLoginInfo().setUser(result);
                        AccountManager.getInstance().saveLoginInfo();
                        //销毁验证码前的页面
                        AppManager.getInstance().finishActivityByClass(PhoneVerifyActivity.class);
                        showToast(getString(R.string.user_bind_success));
                        // Event 8 tells RxBus subscribers that the binding finished.
                        RxBus.getDefault().post(new RxBusCommonBean(8));
                        finish();
                    }

                    @Override
                    public void onError(String code, String message) {
                        dismissDialog();
                        showToast(message);
                    }
                });
    }

    /**
     * 绑定设备
     */
    private void bindDevice() {
        // Binds this device to selectedAccount using the typed code plus the device id and name
        // from SystemUtil.
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("code", verificationCode);
        params.put("token", selectedAccount.getToken());
        params.put("userId", selectedAccount.getUserId());
        params.put("deviceId", SystemUtil.getDeviceID());
        params.put("deviceName", SystemUtil.getDeviceName());
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/deseUserDevice/bindDevice",
                params, new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String message) {
                        dismissDialog();
                        showToast(message);
                    }

                    @Override
                    public void onResult(String result) {
                        dismissDialog();
                        // After binding succeeds, the same account is logged in with the "passwd"
                        // mode.
                        loginWithAccount(selectedAccount, "passwd");
                    }
                });
    }

    /**
     * Checks the code against the phone number and returns the accounts tied to it; the type
     * decides whether those accounts are picked from or ignored.
     */
    private void submitVerification() {
        showDialog();
        UserApiManagementUtils.checkPhoneAccountWithCode(mContext, type.getValue(), account.getValue(),
                internationalCode.getValue(), verificationCode, new ApiCallBack<List<AccountsPickBean>>() {
                    @Override
                    public void onResult(List<AccountsPickBean> result) {
                        dismissDialog();
                        if ("update_password".equals(type.getValue())
                                || "reset_password".equals(type.getValue())) {
                            //当前为游客时需要选账号，否则直接使用当前账号
                            if (AccountManager.getInstance().isVisitor2()) {
                                pickAccount(result);
                            } else {
                                // A signed-in non-visitor skips the picker: a bean built from the
                                // current token2 and userId2 goes straight to onAccountPicked.
                                AccountsPickBean pickBean = new AccountsPickBean(AccountManager.getInstance().
                                        getToken2(), AccountManager.getInstance().getUserId2());
                                onAccountPicked(pickBean);
                            }
                        } else {
                            pickAccount(result);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        dismissDialog();
                        // Error code "101001" leaves the page open with no toast so the user can
                        // retry; any other error shows the message, posts event 5 and closes the
                        // page.
                        if (!"101001".equals(code)) {
                            showToast(message);
                            RxBus.getDefault().post(new RxBusCommonBean(5));
                            finish();
                        }
                    }
                });
    }

    /**
     * 检验验证码正确的回调
     */
    private void checkCaptcha() {
        // No progress dialog is shown for this request, and a failure is ignored without feedback,
        // so the page just stays open.
        ArrayMap<String, String> parameters = new ArrayMap<>();
        parameters.put("code", verificationCode);
        parameters.put("type", type.getValue());
        RetrofitClient.getInstance().postParam(mContext, "/tl/sms/checkCaptchaByType"
                , parameters, new ApiCallBack<String>() {
                    @Override
                    public void onResult(String result) {
                        // Event 34 passes the verified code to subscribers, who act on it after
                        // this page closes.
                        RxBus.getDefault().post(new RxBusCommonBean(34, verificationCode));
                        finish();
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                });
    }

    /**
     * Verifies the SMS code before an account change and receives a token that authorises the
     * change.
     */
    private void fetchUpdateAccountToken() {
        showDialog();
        //更换账户前验证短信验证码
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("account", account.getValue());
        params.put("internationalCode", internationalCode.getValue());
        params.put("verificationCode", verificationCode);
        params.put("type", type.getValue());
        RetrofitClient.getInstance().postParam(mContext, "token", "/tl/deseUser/getUpdateAccountToken",
                params, new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String message) {
                        dismissDialog();
                        showToast(message);
                    }

                    @Override
                    public void onResult(String result) {
                        dismissDialog();
                        //销毁验证码前的页面
                        AppManager.getInstance().finishActivityByClass(PhoneVerifyActivity.class);
                        // The token is stored with AccountManager before the next page opens,
                        // because that page needs it for the update request.
                        AccountManager.getInstance().setBindToken(result);
                        Bundle bundle = new Bundle();
                        // Page action 8 opens PhoneVerifyActivity again for the new number; the
                        // earlier instance was closed just above.
                        bundle.putInt("key_pageaction", 8);
                        startActivity(PhoneVerifyActivity.class, bundle);
                        showToast(getString(R.string.user_verfiy_phone_success_hint));
                        finish();
                    }
                });
    }

    /**
     * Every click closes the popup, but only the view with id btn_cancel goes on to logOff; any
     * other button simply closes it.
     */
    private void onLogOffDialogClick(View view, BasePopupView basePopupView) {
        basePopupView.dismiss();
        if (view.getId() == R.id.btn_cancel) {
            //注销
            logOff();
        }
    }

    /**
     * codeValid is true only for a non-empty code whose length equals codeLength, e.g. "1234" with
     * length 4 enables confirm while "123" does not.
     */
    private void onCodeChanged(String code) {
        codeValid.setValue(!TextUtils.isEmpty(code)
                && codeLength.getValue() == code.length());
        if (codeLength.getValue() == code.length()) {
            verificationCode = code;
        }
    }

    /**
     * count runs 0..59 for a 60-second countdown, so the posted values go 60, 59, down to 1.
     */
    private void onTimerTick(Long count) throws Throwable {
        uiChangeObservable.countdownEvent.setValue((int) (countdownSeconds.getValue() - count));
    }

    /**
     * Posting the full countdownSeconds on completion makes updateCountdown switch back to the
     * resend link.
     */
    private void onTimerFinish() throws Throwable {
        uiChangeObservable.countdownEvent.setValue(countdownSeconds.getValue());
    }

    private void resendCode() {
        showDialog();
        // Without a picked account, null token and userId are sent, so the request relies on the
        // phone number and country code alone.
        String token = null, userId = null;
        if (selectedAccount != null) {
            token = selectedAccount.getToken();
            userId = selectedAccount.getUserId();
        }
        UserApiManagementUtils.sendSmsCaptcha(mContext, token, userId, account.getValue(),
                "", internationalCode.getValue(), type.getValue(),new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String message) {
                        // A failed resend posts event 5 and closes the page instead of leaving the
                        // countdown idle.
                        dismissDialog();
                        RxBus.getDefault().post(new RxBusCommonBean(5));
                        finish();
                    }

                    @Override
                    public void onResult(String result) {
                        dismissDialog();
                        // Resets the countdown length to 60 before restarting, so a new interval
                        // always runs the full minute.
                        countdownSeconds.setValue(60);
                        startCountdown();
                    }
                });
    }

    /**
     * Confirms log-off with the typed code; after success a visitor login is requested, and the
     * page is closed after a delay.
     */
    private void logOff() {
        showDialog();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("code", verificationCode);
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/user/logOffCheckPhoneCode",
                params, new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String message) {
                        dismissDialog();
                        showToast(message);
                    }

                    @Override
                    public void onResult(String result) {
                        //注销成功后生成一个游客账户
                        ApiManagementUtils.touristLogin(mContext, new ApiCallBack<LoginInfoBean>() {
                            @Override
                            public void onError(String code, String message) {
                                showToast(message);
                            }

                            @Override
                            public void onResult(LoginInfoBean result) {
                                dismissDialog();
                            }
                        });
                        // The success toast is shown at once, without waiting for the visitor
                        // login to finish.
                        ToastUtils.showLong(getString(R.string.user_account_logoff_success));
                        // After 3000 ms, event 23 is posted and ContainerActivity,
                        // LogOffVerifyActivity and this page are finished, giving the toast time
                        // to be seen.
                        RxTimerUtil.getInit().timer(mContext, 3000, aLong -> {
                            RxBus.getDefault().post(new RxBusCommonBean(23));
                            AppManager.getInstance().finishActivityByClass(ContainerActivity.class);
                            //销毁验证码 身份认证页面
                            AppManager.getInstance().finishActivityByClass(LogOffVerifyActivity.class);
                            finish();
                        });
                    }
                });
    }

    private void showAccountPicker(List<AccountsPickBean> items) {
        // Only "login" and "update_password" have titles; any other type, such as
        // "reset_password", opens the picker with an empty title.
        String accountPickTitle = "";
        switch (type.getValue()) {
            case "login":
                accountPickTitle = getString(R.string.usre_account_pick_login_title);
                break;
            case "update_password":
                accountPickTitle = getString(R.string.user_account_pick_pwd_title);
                break;
        }

        showAccountPickDialog(items, internationalCode.getValue(), accountPickTitle);
    }

    @Override
    protected void onAccountPicked(AccountsPickBean pickBean) {
        // The parent handler runs first, then the type decides the next step; types other than
        // those listed do nothing further here.
        super.onAccountPicked(pickBean);
        switch (type.getValue()) {
            case "login":
                loginWithAccount(pickBean, "sms");
                break;
            case "update_password":
            case "reset_password":
                Bundle bundle = new Bundle();
                // Page action 1 with the picked account's token and user id opens
                // PasswordActivity, and this page closes so Back does not return to it.
                bundle.putInt("key_pageaction", 1);
                bundle.putString("key_token", pickBean.getToken());
                bundle.putString("key_userid", pickBean.getUserId());
                startActivity(PasswordActivity.class, bundle);
                finish();
                break;
        }
    }

    //************************************页面绑定
    public void setResendText(TextView textView) {
        // Builds the default text by inserting the resend word into the countdown resource; only
        // that word's character range gets the clickable span, which calls resendCode.
        SpannableStringBuilder spannableString = null;
        if (resendText.getValue() != null && !TextUtils.isEmpty(resendText.getValue().toString())) {
            spannableString = resendText.getValue();
        } else {
            String resend = getString(R.string.user_sms_resend);
            String source = mContext.getString(R.string.user_sms_resend_downtime, resend);
            spannableString = new SpannableStringBuilder(source);
            int startIndex = source.indexOf(resend);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    resendCode();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link is drawn in the agreement colour without an underline.
                    ds.setColor(mContext.getResources().getColor(R.color.agreement));
                    ds.setUnderlineText(false);
                }
            }, startIndex, startIndex + resend.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight hides the tap highlight on the link.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        textView.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    /**
     * Values below countdownSeconds show the remaining-seconds text; a value equal to it (the
     * first tick and completion both post 60) shows the resend link.
     */
    public void updateCountdown(int count, TextView textView) {
        if (count < countdownSeconds.getValue()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(mContext.getString(R.string.user_sms_downtime, count));
        } else {
            setResendText(textView);
        }
    }

    public void startCountdown() {
        // intervalRange emits countdownSeconds values starting at 0, the first right away and then
        // one per second, and is observed on the main thread because the handlers set LiveData
        // with setValue. addSubscribe ties the subscription to this view model.
        addSubscribe(Flowable.intervalRange(0, countdownSeconds.getValue(), 0, 1,
                        TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onTimerTick)
                .doOnComplete(this::onTimerFinish)
                .subscribe());
    }

    /**
     * Holds one-shot events the view observes; countdownEvent carries the seconds value that the
     * view hands to updateCountdown.
     */
    public class UIChangeObservable {
        //倒计时
        public SingleLiveEvent<Integer> countdownEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onBindClick(int viewId, View v) {
        super.onBindClick(viewId, v);
        // Only the confirm button is handled here; its action depends on type, and types not
        // listed do nothing.
        if (viewId == R.id.btn_confirm) {
            //用户确定按钮点击事件
            switch (type.getValue()) {
                case "login":
                case "reset_password":
                case "update_password":
                    submitVerification();
                    break;
                case "telephone":
                    updateAccount();
                    break;
                case "saveUserBank":
                    checkCaptcha();
                    break;
                case "update_token":
                    fetchUpdateAccountToken();
                    break;
                case "logOff":
                    // Log-off asks for confirmation first; onLogOffDialogClick decides whether to
                    // proceed.
                    new ConfirmDialog(mContext)
                            .setContent(getString(R.string.user_logoff_tips))
                            .setLeftBtnText(getString(R.string.user_log_off_now))
                            .setRightBtnText(getString(R.string.user_i_m_thinking))
                            .setCancelState()
                            .setDialogBtnOnClick(this::onLogOffDialogClick)
                            .show();
                    break;
                case "bindDevice":
                    //绑定设备
                    bindDevice();
                    break;
            }
        }
    }
}

/*
 * Checks a phone number and sends an SMS code before opening the code-entry page. submitPhone
 * validates input and decides whether to send or only navigate. sendSmsCode makes the request and
 * starts a 60-second countdown whose remaining seconds are passed to SendMsgActivity. canSendCode,
 * lastPhone, lastCountryCode and timerDisposable are shared by submit, the send callbacks and the
 * timer. While a countdown runs, tapping again with the same number only reopens the code page. A
 * failed send, or an RxBus event with enter type 5, turns on a captcha: a dialog when init params
 * enable it, otherwise an image code from loadCaptcha.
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
import com.lib.config.constant.AppConfigure;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.activity.CountryPickAcitivity;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.SystemUtil;
import com.lib.config.widget.dialog.CapthcaDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneVerifyViewModel extends BaseViewModel {
    /**
     * False from the start of a send until the countdown completes or the send fails.
     */
    private boolean canSendCode = true;
    public MutableLiveData<String> actionType = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> countryCode = new MutableLiveData<>(AppConfigure.countryCode);
    public MutableLiveData<String> imageCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> showImageCaptcha = new MutableLiveData<>(false);
    public MutableLiveData<String> captchaImageUrl = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private String lastPhone;
    private String lastCountryCode;
    /**
     * Set on a failed send or enter-type-5 event when the init params enable captcha. Nothing here
     * clears it, so later sends for the same number go through the dialog, and the image-code
     * check is skipped.
     */
    private boolean needCaptcha;
    private Disposable timerDisposable;
    private int countdownSeconds = 60;
    /**
     * Lowered by one each tick and reset to countdownSeconds on start and completion; e.g. after
     * 15 ticks a reopened code page receives 45.
     */
    private int remainingSeconds = 60;

    public PhoneVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (timerDisposable != null) {
            // Stops the countdown so it no longer updates fields after the view model is cleared.
            timerDisposable.dispose();
        }
    }

    //发送短信验证码
    private void sendSmsCode() {
        // Recorded before the request, so even a failed send counts as the last number tried.
        lastPhone = phone.getValue();
        lastCountryCode = countryCode.getValue();
        showDialog();
        UserApiManagementUtils.sendSmsCaptchaWithoutUser(mContext, phone.getValue(), imageCode.getValue(),
                countryCode.getValue(), actionType.getValue(),
                new ApiCallBack<String>() {
                    @Override
                    public void onResult(String data) {
                        dismissDialog();
                        remainingSeconds = countdownSeconds;
                        // intervalRange emits countdownSeconds values, the first with no delay and
                        // then one per second. Completion re-enables sending.
                        timerDisposable = Flowable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(count -> {
                                    remainingSeconds--;
                                })
                                .doOnComplete(() -> {
                                    remainingSeconds = countdownSeconds;
                                    canSendCode = true;
                                })
                                .subscribe();
                        navigateToSendMsg();
                    }

                    @Override
                    public void onError(String code, String errMessage) {
                        dismissDialog();
                        canSendCode = true; //设为可点击确定
                        // For this code the captcha state is left unchanged, but canSendCode has
                        // already been reset so the user can retry.
                        if ("101100".equals(code)) return;
                        // With captcha enabled, the next submit shows the dialog; otherwise an
                        // image captcha appears and must be filled before the next send.
                        if (SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                            needCaptcha = true;
                        } else {
                            loadCaptcha();
                            showImageCaptcha.setValue(true);
                        }
                    }
                });
    }

    /**
     * Mirrors the error branch of sendSmsCode, so a captcha can be demanded from elsewhere through
     * RxBus.
     */
    private void handleRxBusEvent(RxBusCommonBean entity) throws Throwable {
        if (entity.getEnterType() == 5) {
            if (SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                needCaptcha = true;
            } else {
                loadCaptcha();
                showImageCaptcha.setValue(true);
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, entity -> handleRxBusEvent(entity));
    }

    //submit phone
    private void submitPhone() {
        String phoneNumber = phone.getValue();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getString(R.string.user_input_phone_hint));
            return;
        }
        // 检查图形验证码
        if (!needCaptcha && showImageCaptcha.getValue()) {
            if (TextUtils.isEmpty(imageCode.getValue())) {
                showToast(getString(R.string.user_input_imgcode_hint));
                return;
            }
        }
        // lastPhone is null until the first send. A different number or country code sends a new
        // code even during a countdown, and the old timer is disposed, so its completion reset
        // never runs.
        if (lastPhone != null && (!phoneNumber.equals(lastPhone)
                || !TextUtils.equals(countryCode.getValue(), lastCountryCode))) {
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            canSendCode = false;
            // On this path the dialog depends only on the init params, not on needCaptcha.
            if (SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                String url = SPUtil.getInitParams(mContext).getDescribeCaptchaUrl();
                CapthcaDialog dialog = new CapthcaDialog(mContext);
                dialog.setOnCaptchaCallback(() -> sendSmsCode());
                dialog.setUrl(url).show();
            } else {
                sendSmsCode();
            }
            return;
        }
        // 倒计时中不重新发送，直接进入验证码页面
        if (!canSendCode) {
            navigateToSendMsg();
            return;
        }
        canSendCode = false;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        canSendCode = false;
        // needCaptcha decides between the dialog and a direct send; the dialog sends only after
        // its callback fires.
        if (needCaptcha) {
            String captchaUrl = SPUtil.getInitParams(mContext).getDescribeCaptchaUrl();
            CapthcaDialog dialog = new CapthcaDialog(mContext);
            dialog.setOnCaptchaCallback(() -> sendSmsCode());
            dialog.setUrl(captchaUrl).show();
        } else {
            sendSmsCode();
        }
    }

    private void navigateToSendMsg() {
        Bundle bundle = new Bundle();
        bundle.putString("key_pageaction", actionType.getValue());
        bundle.putString("key_phone", phone.getValue());
        bundle.putString("key_country_code", countryCode.getValue());
        // Seconds left in the current countdown, so a repeat visit can continue it instead of
        // starting over.
        bundle.putInt("KEY_STARTDOWNTIME", remainingSeconds);
        startActivity(SendMsgActivity.class, bundle);
    }

    public void loadCaptcha() {
        String macId = SystemUtil.getDeviceID();
        String loadUrl = RetrofitClient.getInstance().getHeadUrl();
        // Built on the client from the API base URL and the device ID; the view loads the image
        // from captchaImageUrl.
        String url = loadUrl + "/tl/sms/imageCaptcha?macid=" + macId;
        captchaImageUrl.setValue(url);
        KLog.e("image url:" + url);
    }

    @Override
    public void onBindClick(int resId, View view) {
        super.onBindClick(resId, view);
        if (resId == R.id.btn_next) {
            submitPhone();
        } else if (resId == R.id.tv_country_code) {
            // Opens the country picker with request code 19; the chosen value is handled outside
            // this view model.
            startActivityForResult(CountryPickAcitivity.class, 19);
        }
    }
}

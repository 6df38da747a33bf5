/*
 * Drives the SMS-code phone login screen. onBindClick dispatches taps. onNextClick checks the
 * phone, the agreement and the image captcha, then either reopens SendMsgActivity with the running
 * countdown or sends a new code, sometimes behind a slider captcha dialog. requestSmsCode records
 * the number and country code it sent to, starts a 60-second countdown on success and, on failure,
 * chooses the captcha the next attempt needs. The flags canResend, captchaRequired,
 * remainingSeconds, lastPhone and lastCountryCode carry state between these calls. The class also
 * builds the clickable agreement text and the image captcha URL.
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.R;
import com.altelin.user.http.UserApiManagementUtils;
import com.altelin.user.ui.activity.LoginPasswordActivity;
import com.altelin.user.ui.activity.PhoneVerifyActivity;
import com.altelin.user.ui.activity.SendMsgActivity;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.command.BindingConsumer;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AppManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.activity.CountryPickAcitivity;
import com.lib.config.ui.bean.InitParamsBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.SystemUtil;
import com.lib.config.widget.dialog.CapthcaDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoginViewModel extends LoginBaseViewModel {

    /**
     * Set true after a failed send or a return from phone verification when the slider captcha is
     * off in the init params.
     */
    public MutableLiveData<Boolean> imageCaptchaVisible = new MutableLiveData<>(false);
    public MutableLiveData<String> captchaCode = new MutableLiveData<>();
    public MutableLiveData<String> captchaImageUrl = new MutableLiveData<>();
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    /**
     * Length of every countdown. remainingSeconds drops by one per tick and is handed to
     * SendMsgActivity so that screen can continue the same count.
     */
    private int countDownSeconds = 60;
    private int remainingSeconds = 60;
    /**
     * Set true under the same conditions when the slider is on; nothing here resets it to false.
     */
    private boolean captchaRequired;
    /**
     * False from the moment a send starts until the countdown completes or the send fails.
     */
    private boolean canResend = true;
    /**
     * Null until the first send; onNextClick compares against this and lastCountryCode to spot a
     * changed target.
     */
    private String lastPhone;
    private String lastCountryCode;
    private Disposable countDownDisposable;

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> agreementTipEvent = new SingleLiveEvent<>();
    }

    public MutableLiveData<Boolean> agreementAccepted = new MutableLiveData<>(false);
    /**
     * Checking the box also clears the agreement tip; unchecking leaves the tip as it was.
     */
    public BindingCommand<Boolean> agreementChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean data) {
            agreementAccepted.setValue(data);
            if(data) {
                uiChangeObservable.agreementTipEvent.setValue(false);
            }
        }
    });

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        // Stops the timer so its callbacks do not touch this view model after it is cleared.
        super.onCleared();
        if(countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        // Opens password login with request code 20, passing the phone only when one was entered;
        // the country picker uses request code 19.
        if(id == R.id.tv_pwd_login) {
            Bundle bundle = new Bundle();
            if(!TextUtils.isEmpty(phone.getValue())) {
                bundle.putString("KEY_INPNT_PHONE", phone.getValue());
            }
            bundle.putString("key_country_code", countryCode.getValue());
            startActivityForResult(LoginPasswordActivity.class, bundle, 20);
        } else if(id == R.id.btn_next) {
            onNextClick();
        } else if(id == R.id.iv_close) {
            finish();
        } else if(id == R.id.iv_image_code) {
            refreshImageCaptcha();
        } else if(id == R.id.iv_kf) {
            requestCustomer();
        } else if(id == R.id.tv_country_code) {
            startActivityForResult(CountryPickAcitivity.class, 19);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every RxBusCommonBean is routed here, and onPhoneVerifyReturned filters by enter type.
        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, rxBusCommonBean -> onPhoneVerifyReturned(rxBusCommonBean));
    }

    private void onPhoneVerifyReturned(RxBusCommonBean bean) throws Throwable {
        // Acts only for enter type 5 once PhoneVerifyActivity is off the stack. It refreshes the
        // image and then requires either the slider or the image captcha, depending on the init
        // params.
        if(bean.getEnterType() == 5) {
            if(!AppManager.getInstance().hasActivity(PhoneVerifyActivity.class)) {
                refreshImageCaptcha();
                if(SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                    captchaRequired = true;
                } else {
                    imageCaptchaVisible.setValue(true);
                }
            }
        }
    }

    private void requestSmsCode() {
        // Recorded before the request so a later tap can tell whether the user switched number or
        // country.
        lastPhone = phone.getValue();
        lastCountryCode = countryCode.getValue();
        showDialog();
        UserApiManagementUtils.sendSmsCaptchaWithoutUser(mContext, phone.getValue(), captchaCode.getValue(),
                countryCode.getValue(), "login", new ApiCallBack<String>() {
                    @Override
                    public void onResult(String data) {
                        dismissDialog();
                        // 开始倒计时
                        remainingSeconds = countDownSeconds;
                        // Emits 60 ticks, the first with no delay and then one per second, and
                        // completes; each tick decrements remainingSeconds, and completion
                        // restores 60 and re-enables resending.
                        countDownDisposable = Flowable.intervalRange(0, countDownSeconds, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(this::onCountDownTick)
                                .doOnComplete(this::onCountDownFinish)
                                .subscribe();
                        gotoSendMsg();
                    }

                    private void onCountDownTick(Long tick) throws Throwable {
                        remainingSeconds--;
                    }

                    private void onCountDownFinish() throws Throwable {
                        remainingSeconds = countDownSeconds;
                        canResend = true;
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissDialog();
                        // A failed send allows an immediate retry. Code 101100 changes nothing;
                        // other errors add a slider or image captcha for the next attempt.
                        canResend = true;
                        if("101100".equals(code)) {
                            // 该错误码不做提示
                        } else {
                            if(SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                                captchaRequired = true;
                            } else {
                                refreshImageCaptcha();
                                imageCaptchaVisible.setValue(true);
                            }
                        }
                    }
                });
    }

    private void onNextClick() {
        String phoneNumber = phone.getValue();
        // Checks run in order of phone, agreement and image captcha; the first failure returns
        // without sending.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getString(R.string.user_input_phone_hint));
            return;
        }
        if(!agreementAccepted.getValue()) {
            uiChangeObservable.agreementTipEvent.setValue(true);
            return;
        }
        // The image code is demanded only while its field is shown and the slider is not required.
        if(!captchaRequired && imageCaptchaVisible.getValue() && TextUtils.isEmpty(captchaCode.getValue())) {
            showToast(getString(R.string.user_input_imgcode_hint));
            return;
        }
        // A number or country code different from the last send cancels the running countdown and
        // sends again regardless of canResend. Here the slider follows the init params rather than
        // captchaRequired.
        if(lastPhone != null && (!phoneNumber.equals(lastPhone)
                || !TextUtils.equals(countryCode.getValue(), lastCountryCode))) {
            if(countDownDisposable != null) {
                countDownDisposable.dispose();
            }
            canResend = false;
            if(SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                String captchaUrl = SPUtil.getInitParams(mContext).getDescribeCaptchaUrl();
                CapthcaDialog dialog = new CapthcaDialog(mContext);
                dialog.setOnCaptchaCallback(() -> requestSmsCode());
                dialog.setUrl(captchaUrl).show();
            } else {
                requestSmsCode();
            }
            return;
        }
        // Same target with a countdown still running reopens SendMsgActivity with the remaining
        // seconds instead of sending again.
        if(!canResend) {
            gotoSendMsg();
        } else {
            if(countDownDisposable != null) {
                countDownDisposable.dispose();
            }
            // Cleared before the request starts, so a second tap while it is pending takes the
            // gotoSendMsg branch.
            canResend = false;
            if (captchaRequired) {
                //show captcha
                String captchaUrl = SPUtil.getInitParams(mContext).getDescribeCaptchaUrl();
                CapthcaDialog dialog = new CapthcaDialog(mContext);
                dialog.setOnCaptchaCallback(() -> requestSmsCode());
                dialog.setUrl(captchaUrl).show();
            } else {
                requestSmsCode();
            }
        }
    }

    /**
     * Passes the current phone, country code and remainingSeconds as the countdown start.
     */
    private void gotoSendMsg() {
        Bundle bundle = new Bundle();
        bundle.putString("key_pageaction", "login");
        bundle.putString("key_phone", phone.getValue());
        bundle.putString("key_country_code", countryCode.getValue());
        bundle.putInt("KEY_STARTDOWNTIME", remainingSeconds);
        startActivity(SendMsgActivity.class, bundle);
    }

    /**
     * Formats the hint with both titles and covers the first occurrence of each with a clickable
     * span, coloured and without underline. The user link opens the user agreement and the privacy
     * link opens the privacy policy. LinkMovementMethod is needed for the spans to get clicks, and
     * the transparent highlight hides the tap flash.
     */
    public void setAgreementText(TextView textView) {
        String user = getString(R.string.user_agreement_user);
        String privacy = getString(R.string.user_agreement_privacy);
        //设置文本内容
        String text = mContext.getString(R.string.user_agreement_hint, user, privacy);
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(text);
        int userIndex = text.indexOf(user);
        int privacyIndex = text.indexOf(privacy);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreement(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.agreement));
                ds.setUnderlineText(false);
            }
        }, userIndex, userIndex + user.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openAgreement(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.agreement));
                ds.setUnderlineText(false);
            }
        }, privacyIndex, privacyIndex + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style, TextView.BufferType.SPANNABLE);
        textView.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    /**
     * Builds the captcha URL from the base URL and device ID and publishes it through
     * captchaImageUrl to its observers.
     */
    public void refreshImageCaptcha() {
        String deviceID = SystemUtil.getDeviceID();
        String url = RetrofitClient.getInstance().getHeadUrl() + "/tl/sms/imageCaptcha?macid=" + deviceID;
        captchaImageUrl.setValue(url);
        KLog.e("image url:" + url);
    }

    /**
     * The flag picks both the URL from init params and the matching title for the web page
     * container.
     */
    protected void openAgreement(boolean privacy) {
        InitParamsBean params = SPUtil.getInitParams(mContext);
        String reqUrl = privacy ? params.getPrivacy() : params.getUserprotocol();
        Bundle bundle = new Bundle();
        bundle.putString("webtitle", getString(privacy ? R.string.agreement_privacy : R.string.agreement_user));
        bundle.putString("webUrl", reqUrl);
        startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
    }
}

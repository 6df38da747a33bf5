/*
 * Runs a one-tap phone-number login through PhoneNumberAuthHelper and falls back to LoginActivity
 * whenever that path is switched off, fails or is declined. startOneKeyLogin checks a remote
 * switch, then builds the helper with a token listener, page styling, an XML top bar and a custom
 * overlay, and starts an environment check. MyTokenResultListener reacts to the SDK result codes.
 * It asks for a login token, and queryAccountsByToken exchanges that token with the server for an
 * account pick, a password confirmation, a direct login or an error dialog. authHelper is the
 * shared state: finish and releaseAuthHelper null it, and the asynchronous callbacks treat null as
 * "page already closed".
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.altelin.user.R;
import com.altelin.user.http.UserApiManagementUtils;
import com.altelin.user.ui.activity.LoginActivity;
import com.altelin.user.ui.bean.AccountsPickBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

public class LoginStartViewModel extends LoginBaseViewModel {
    /**
     * Non-null only from startOneKeyLogin until the next releaseAuthHelper; server callbacks
     * return early when it is null.
     */
    private PhoneNumberAuthHelper authHelper;

    public LoginStartViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Detaches both registered configs and the listener before closing the SDK page, then nulls
     * the field so late callbacks bail out; the null check makes repeated calls, e.g. from finish
     * after an earlier release, do nothing.
     */
    private void releaseAuthHelper(){
        if(authHelper != null){
            authHelper.removeAuthRegisterXmlConfig();
            authHelper.removeAuthRegisterViewConfig();
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
            authHelper = null;
        }
    }
    //自定义控件
    private AuthRegisterViewConfig createCustomViewConfig() {
        // Builds a full-screen overlay with a bold title at 12% of screen height and a tappable
        // outline placed over the SDK's switch-account text, which createUIConfig puts at 44% of
        // the height.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;

        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.topMargin= (int) (screenHeight * 0.12);

        TextView textView = new TextView(mContext);
        textView.setTextSize(20);
        textView.setTextColor(Color.BLACK);
        textView.setText(R.string.user_login_open_more);
        textView.getPaint().setFakeBoldText(true);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(logoLayoutParams);


        // Width is 86% of the screen width and height keeps a 325:45 ratio, the same as the SDK
        // login button; a 1080 px wide screen gives 928.8 px → 928 wide and 928.8*45/325 = 128.6 →
        // 128 high.
        RelativeLayout.LayoutParams logLayoutParams = new RelativeLayout.LayoutParams((int)(screenWidth*0.86f), (int) (screenWidth*0.86f*45/325));
        logLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Lifts the outline by half of (its height minus 15 dp) so it centres on the switch text;
        // with a 2340 px height, 128 px outline and 15 dp = 45 px, top = (int)(1029.6 - 41) = 988.
        logLayoutParams.topMargin=(int) (screenHeight*0.44f - ((int) (screenWidth*0.86f*45/325) - DisplayUtil.dp2px(mContext,15))/2);

        View view = new View(mContext);
        view.setBackgroundResource(R.drawable.shape_corners50_stroke1_f64487);
        view.setLayoutParams(logLayoutParams);
        // A tap on the outline leaves the one-tap flow through onCancelClick.
        view.setOnClickListener(v -> onCancelClick(v));

        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rootParams);
        relativeLayout.addView(textView);
        relativeLayout.addView(view);

        AuthRegisterViewConfig.Builder builder = new AuthRegisterViewConfig.Builder();
        builder.setView(relativeLayout)
                .setRootViewId(0);
        return builder.build();
    }
    // 创建控件
    private AuthUIConfig createUIConfig() {
        // Offsets are fractions of the screen height in pixels, converted to dp: number at 22%,
        // slogan 28%, login button 34%, switch text 44%, privacy 52%. The button shares the
        // overlay's 86%-wide, 325:45 size so the two line up.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder();

        // The navigation bar is hidden because createXmlConfig supplies its own top bar. Both
        // privacy links take their URLs from the stored init params.
        builder.setStatusBarColor(Color.WHITE)
                .setNavHidden(true)

                .setSloganTextColor(0xffb5b5b5)
                .setSloganTextSizeDp(13)
                .setSloganOffsetY(DisplayUtil.px2dp(mContext,screenHeight*0.28f))

                .setNumberColor(Color.BLACK)
                .setNumberSizeDp(30)
                .setNumFieldOffsetY(DisplayUtil.px2dp(mContext,screenHeight*0.22f))

                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSizeDp(15)
                .setLogBtnWidth(DisplayUtil.px2dp(mContext,screenWidth*0.86f))
                .setLogBtnHeight(DisplayUtil.px2dp(mContext,screenWidth*0.86f*45/325))
                .setLogBtnOffsetY(DisplayUtil.px2dp(mContext,screenHeight*0.34f))
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_corners25_gradual_line_transparent))

                .setSwitchAccText(getString(R.string.user_other_phone_login))
                .setSwitchAccTextColor(0xfff64487)
                .setSwitchAccTextSizeDp(15)
                .setSwitchOffsetY(DisplayUtil.px2dp(mContext,screenHeight*0.44f))

                .setAppPrivacyOne(getString(R.string.user_agreement_user_with_arrow), SPUtil.getInitParams(mContext).getUserprotocol())
                .setAppPrivacyTwo(getString(R.string.user_agreement_privacy_with_arrow), SPUtil.getInitParams(mContext).getPrivacy())
                .setAppPrivacyColor(0xffb5b5b5, 0xfff64487)
                .setPrivacyTextSizeDp(12)
                .setPrivacyOffsetY(DisplayUtil.px2dp(mContext,screenHeight*0.52f))

                .setPrivacyBefore(getString(R.string.user_has_read_and_agree))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》");



        return builder.create();
    }

    /**
     * Inflates the custom top bar whose close button ends the flow without opening LoginActivity.
     */
    private AuthRegisterXmlConfig createXmlConfig() {
        AuthRegisterXmlConfig.Builder builder = new AuthRegisterXmlConfig.Builder();
        builder.setLayout(R.layout.user_layout_one_key_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        WeakReference<View> weakReference = new WeakReference<>(view);
                        View rootView = weakReference.get();
                        if (rootView == null) {
                            return;
                        }
                        View leftTopClose = rootView.findViewById(R.id.rl_close);
                        if (leftTopClose != null) {
                            // 返回按钮
                            if (null != authHelper) {
                                // The close listener is attached only if authHelper is still set
                                // when the SDK inflates the layout.
                                leftTopClose.setOnClickListener(closeView -> onCloseButtonClick(closeView));
                            }
                        }

                    }
                    private void onCloseButtonClick(View view) {
                        LoginStartViewModel.this.finish();
                    }
                });
        return builder.build();
    }

    /**
     * After the base class handles the picked account, logs in with it using the "sms" type.
     */
    @Override
    protected void onAccountPicked(AccountsPickBean account) {
        super.onAccountPicked(account);
        loginWithAccount(account, "sms");
    }

    /**
     * Sends the SDK token to the server and branches on the returned accounts. With more than one,
     * it closes the SDK page and shows a pick dialog for the current country code. With a single
     * account and no token, it closes the page and asks for password confirmation. Otherwise it
     * logs in with the first account while the SDK page stays open.
     */
    private void queryAccountsByToken(String token) {
        UserApiManagementUtils.queryPhoneAccountCheck(mContext, token, new ApiCallBack<List<AccountsPickBean>>() {
            @Override
            public void onResult(List<AccountsPickBean> datas) {
                // If the page was closed meanwhile authHelper is null and the result is dropped;
                // otherwise both branches hide its loading first.
                if(authHelper == null) {
                    return;
                }
                authHelper.hideLoginLoading();
                if(datas.size() > 1) {
                    releaseAuthHelper();
                    showAccountPickDialog(datas, countryCode.getValue(), getString(R.string.usre_account_pick_login_title));
                } else {
                    if(TextUtils.isEmpty(datas.get(0).getToken())) {
                        releaseAuthHelper();
                        showPasswordConfirmDialog(null);
                    } else {
                        loginWithAccount(datas.get(0), "sms");
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                if(authHelper == null) {
                    return;
                }
                authHelper.hideLoginLoading();
                // Only code 101052 closes the SDK page and opens the forget-password dialog with
                // the server message; any other error just toasts and leaves the page usable.
                if("101052".equals(code)) {
                    releaseAuthHelper();
                    showForgetPasswordDialog(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Ends this flow and opens the regular login screen.
     */
    private void onCancelClick(View view) {
        finish();
        IntentUtil.gotoActivity(mContext, LoginActivity.class, null);
    }

    public void startOneKeyLogin() {
        // With one-tap login disabled in the init params, the SDK is never created and the user
        // goes straight to LoginActivity.
        if(!SPUtil.getInitParams(mContext).isOneKeyLoginOpen()) {
            KLog.i("后台把一键登录关了");
            finish();
            IntentUtil.gotoActivity(mContext, LoginActivity.class, null);
            return;
        }
        // The loading dialog shown here is dismissed only by finish.
        showDialog();
        // The listener passed here receives every later result, including those from
        // checkEnvAvailable and getLoginToken.
        authHelper = PhoneNumberAuthHelper.getInstance(mContext, new MyTokenResultListener());
        authHelper.setAuthSDKInfo(SPUtil.getInitParams(mContext).getLocalMobileLoginKey());
        authHelper.setAuthUIConfig(createUIConfig());
        authHelper.addAuthRegisterXmlConfig(createXmlConfig());

        // Registers the overlay from createCustomViewConfig under the name "rl_custom".
        authHelper.addAuthRegistViewConfig("rl_custom", createCustomViewConfig());

        // Returns at once; the outcome arrives asynchronously in MyTokenResultListener.
        authHelper.checkEnvAvailable(2);
    }

    @Override
    public void finish() {
        super.finish();
        dismissDialog();
        releaseAuthHelper();
    }

    /**
     * Maps SDK result strings to navigation; every failure path and an unparseable payload call
     * finish.
     */
    private class MyTokenResultListener implements TokenResultListener {

        @Override
        public void onTokenFailed(String rawData) {
            KLog.i("onTokenFailed() : " + rawData);
            TokenRet tokenRet = JSON.parseObject(rawData, TokenRet.class);
            if(tokenRet == null) {
                finish();
                IntentUtil.gotoActivity(mContext, LoginActivity.class, null);
            } else {
                // Code 700000 only finishes this flow; any other failure code also opens
                // LoginActivity.
                if("700000".equals(tokenRet.getCode())) {
                    finish();
                } else {
                    finish();
                    IntentUtil.gotoActivity(mContext, LoginActivity.class, null);
                }
            }
        }

        @Override
        public void onTokenSuccess(String rawData) {
            KLog.i("onTokenSuccess() : " + rawData);
            TokenRet tokenRet = JSON.parseObject(rawData, TokenRet.class);
            if(tokenRet == null) {
                finish();
                IntentUtil.gotoActivity(mContext, LoginActivity.class, null);
            } else {
                // Code 600013 falls back to LoginActivity. Code 600024 requests a login token with
                // a 5000 ms timeout, and its result comes back into this method. Code 600000
                // carries the token to the server. Codes not listed are ignored.
                if("600013".equals(tokenRet.getCode())) {
                    finish();
                    IntentUtil.gotoActivity(mContext, LoginActivity.class, null);
                } else if("600024".equals(tokenRet.getCode())) {
                    authHelper.getLoginToken(mContext, 5000);
                } else if("600001".equals(tokenRet.getCode())) {
                    //唤醒授权页成功回调
                    KLog.i("授权页唤起成功");
                } else if("600000".equals(tokenRet.getCode())) {
                    //获取token成功回调
                    KLog.i("获取token成功：" + tokenRet.getToken());
                    queryAccountsByToken(tokenRet.getToken());
                }
            }
        }
    }
}

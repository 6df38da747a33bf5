/*
 * Builds request parameter maps for phone checks, password lookups, SMS code sending and login,
 * and posts each one through the RetrofitClient singleton with the caller's ApiCallBack. The login
 * path adds fixed device and channel fields. On a non-null response it hands the LoginInfoBean to
 * AccountManager before reporting back, so the caller hears of success only after the local login
 * finishes. loginWithToken and sendSmsCaptchaWithoutUser fill some arguments and delegate.
 */
package com.altelin.user.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.impl.LoginCallBack;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.SystemUtil;

public class UserApiManagementUtils {

    /**
     * 登录和注册检测手机号
     */
    public static void queryPhoneAccountCheck(Context context, String phone, ApiCallBack callBack) {
        ArrayMap map = new ArrayMap<>();
        // The phone number is sent under the key accessToken, with autoRegister set, to the same
        // endpoint that checkPhoneAccountWithCode uses.
        map.put("accessToken", phone);
        map.put("autoRegister", "true");
        RetrofitClient.getInstance().postParam(context, "account", "/tl/deseUser/queryAccountsPhoneCheck", map, callBack);
    }

    public static void queryAccountsByPassword(Context context, String account, String pwd, String countryCode, ApiCallBack callBack) {
        ArrayMap map = new ArrayMap<>();
        map.put("account", account);
        map.put("internationalCode", countryCode);
        map.put("password", pwd);
        RetrofitClient.getInstance().postParam(context, "account", "/tl/deseUser/queryAccounts", map, callBack);
    }

    /**
     * 登录和注册
     */
    public static void checkPhoneAccountWithCode(Context context,
                                                 String type, String phone, String countryCode,
                                                 String authCode, ApiCallBack callBack) {
        ArrayMap map = new ArrayMap<>();
        map.put("phone", phone);
        // The phone number fills both the phone and account keys.
        map.put("account", phone);
        map.put("internationalCode", countryCode);
        map.put("randomCode", authCode);
        // flushToken is added only when AccountManager reports isVisitor2() as false; otherwise
        // the key is left out.
        if (!AccountManager.getInstance().isVisitor2()) {
            map.put("flushToken", "1");
        }
        map.put("autoRegister", "true");
        map.put("type", type);
        RetrofitClient.getInstance().postParam(context, "account", "/tl/deseUser/queryAccountsPhoneCheck", map, callBack);
    }

    /**
     * 登录
     */
    public static void loginWithParams(Context context, final ArrayMap<String, Object> params, final ApiCallBack callBack) {
        // Writes into the caller's map, so these keys replace any values already there and stay in
        // the map after the call. otherInfo is stored as null and openid as an empty string.
        params.put("openid", "");
        params.put("loginType", "4");
        params.put("deviceId", SystemUtil.getDeviceID());
        params.put("sysType", SystemUtil.getSysType());
        params.put("otherInfo", null);
        params.put("qd", AppUtils.getUmengChannel());
        params.put("brand", SystemUtil.getPhoneBrand());
        params.put("deviceName", SystemUtil.getDeviceName());
        RetrofitClient.getInstance().postParam(context, "/tl/deseUser/login", params, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onError(String errCode, String errMsg) {
                if (callBack != null) {
                    callBack.onError(errCode, errMsg);
                }
            }

            @Override
            public void onResult(final LoginInfoBean loginInfo) {
                if (loginInfo != null) {
                    // Success reaches callBack only once AccountManager.login reports back; a
                    // local login failure arrives through onError with an empty error code.
                    AccountManager.getInstance().login(context, loginInfo, new LoginCallBack() {
                        @Override
                        public void onLoginSuccess() {
                            callBack.onResult(loginInfo);
                        }

                        @Override
                        public void onLoginFail(String errMsg) {
                            callBack.onError("", errMsg);
                        }
                    });
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public static void sendSmsCaptcha(Context context, String token, String accId, String telephone, String verificationCode, String internationalCode, String type, ApiCallBack callBack) {
        ArrayMap map = new ArrayMap<>();
        // telephone is trimmed, so it must not be null; verificationCode is added, trimmed, only
        // when it is non-empty.
        map.put("telephone", telephone.trim());
        map.put("internationalCode", internationalCode);
        if (!TextUtils.isEmpty(verificationCode)) {
            map.put("verificationCode", verificationCode.trim());
        }
        map.put("type", type);
        // checkUserExist starts at "1" and drops to "0" for the five listed types. For example,
        // "update_token" gives checkUserExist "0" and checkFlag "1", while an unlisted type gives
        // "1" and "0". A null type throws in the switch.
        String checkUserExist = "1";
        switch (type) {
            case "update_token":
            case "reset_password":
            case "login":
            case "bindDevice":
            case "update_password":
                checkUserExist = "0";
                break;
        }
        map.put("checkUserExist", checkUserExist);
        map.put("macid", SystemUtil.getDeviceID());
        if ("update_password".equals(type) || "update_token".equals(type)) {
            map.put("checkFlag", "1");
        } else {
            map.put("checkFlag", "0");
        }
        // token and userId are sent only when non-empty, which lets the without-user variant omit
        // both by passing null.
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        if (!TextUtils.isEmpty(accId)) {
            map.put("userId", accId);
        }
        RetrofitClient.getInstance().postParam(context, "/tl/sms/sendSmsCaptchaByPeachDeer", map, callBack);
    }

    /**
     * 发送验证码
     */
    public static void sendSmsCaptchaWithoutUser(Context context, String telephone, String verificationCode, String internationalCode, String type, ApiCallBack callBack) {
        sendSmsCaptcha(context, null, null, telephone, verificationCode, internationalCode, type, callBack);
    }

    public static void loginWithToken(Context context, String uuid, String token, String authMode, ApiCallBack callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("token", token);
        map.put("userId", uuid);
        map.put("authMode", authMode);
        // The map starts with token, userId and authMode; loginWithParams then adds the fixed
        // device fields and loginType "4".
        loginWithParams(context, map, callBack);
    }

}

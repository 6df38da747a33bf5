// Stand-in for the one-click phone-number sign-in SDK (com.mobile.auth.gatewayauth), not served. There is no
// carrier gateway here: the environment check and every token request report the one-tap sign-in unavailable
// (code 600008, no cellular network) through onTokenFailed, so the app falls back to SMS / password sign-in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";

    private static PhoneNumberAuthHelper sInstance;

    private TokenResultListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        mListener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(listener);
        } else {
            sInstance.mListener = listener;
        }
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    /**
     * The secret key is ignored in this stub, while the SDK uses it to authenticate the app before
     * any environment check or token request.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener listener = mListener;
                if (listener != null) {
                    listener.onTokenFailed("{\"code\":\"" + CODE_ERROR_NO_MOBILE_NETWORK_FAIL
                            + "\",\"msg\":\"no cellular network: one-tap sign-in unavailable\"}");
                }
            }
        });
    }
}

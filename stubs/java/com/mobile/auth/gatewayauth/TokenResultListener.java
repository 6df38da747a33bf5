// Stand-in for the one-click phone-number sign-in SDK (com.mobile.auth.gatewayauth), not served: results of the
// environment check and of the token request, as JSON (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

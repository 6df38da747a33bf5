// Stand-in for the one-click phone-number sign-in SDK (com.mobile.auth.gatewayauth), not served: an extra view
// for the sign-in page (that page never opens here: the one-tap sign-in is unavailable).
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    private AuthRegisterViewConfig() {
    }

    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}

// Stand-in for the one-click phone-number sign-in SDK (com.mobile.auth.gatewayauth), not served: hook for the
// app's own views on the sign-in page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}

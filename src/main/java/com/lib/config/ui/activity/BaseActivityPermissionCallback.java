/*
 * Receives XXPermissions results for BaseActivity and passes them on to an
 * AndroidPermissionsCallBack; callBack, popupView, granted and outer must be set before the
 * request. When granted is true, a failure stores the callback and the permission list on outer
 * and opens its settings dialog; otherwise it only shows a toast.
 */
package com.lib.config.ui.activity;

import com.hjq.permissions.OnPermissionCallback;
import com.lib.config.R;
import com.lib.config.ui.impl.AndroidPermissionsCallBack;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

class BaseActivityPermissionCallback implements OnPermissionCallback {
    AndroidPermissionsCallBack callBack;
    BasePopupView popupView;
    boolean granted;
    BaseActivity outer;

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The list on outer is cleared and refilled rather than replaced, keeping the same object
        // that the dialog's handler receives.
        if (granted) {
            outer.permissionCallBack = callBack;
            if (outer.pendingPermissions == null) {
                outer.pendingPermissions = new ArrayList<>();
            }
            outer.pendingPermissions.clear();
            outer.pendingPermissions.addAll(permissions);
            outer.showPermissionDialog(outer.pendingPermissions);
        } else
            outer.showToastRes(R.string.premission_fail_hint2);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // popupView is dismissed only on a full grant; a partial grant follows the same path as
        // onDenied, with a different toast.
        if (all) {
            callBack.applySuccess();
            popupView.dismiss();
        } else {
            if (granted) {
                outer.permissionCallBack = callBack;
                if (outer.pendingPermissions == null) {
                    outer.pendingPermissions = new ArrayList<>();
                }
                outer.pendingPermissions.clear();
                outer.pendingPermissions.addAll(permissions);
                outer.showPermissionDialog(outer.pendingPermissions);
            } else
                outer.showToastRes(R.string.premission_fail_hint);
        }
    }

}

// Stand-in for XXPermissions (com.hjq.permissions), not served: the steps of a permission request that a caller
// may replace; by default they start the request and hand the results to the callback (see PermissionInterceptorDefaults).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    default void requestPermissions(Activity activity, OnPermissionCallback callback, List<String> allPermissions) {
        PermissionInterceptorDefaults.requestPermissions(this, activity, callback, allPermissions);
    }

    default void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                    boolean all, OnPermissionCallback callback) {
        PermissionInterceptorDefaults.grantedPermissions(this, activity, allPermissions, grantedPermissions, all, callback);
    }

    default void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                   boolean never, OnPermissionCallback callback) {
        PermissionInterceptorDefaults.deniedPermissions(this, activity, allPermissions, deniedPermissions, never, callback);
    }
}

// Stand-in for XXPermissions (com.hjq.permissions), not served: names of the permissions that need special handling.
package com.hjq.permissions;

public final class Permission {
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";

    private Permission() {
    }
}

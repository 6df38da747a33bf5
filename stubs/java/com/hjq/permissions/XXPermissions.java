// Stand-in for XXPermissions (com.hjq.permissions), not served: runtime permission requests over Android's own
// permission API (checkSelfPermission / requestPermissions through a PermissionFragment), results handed to an
// OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    /** Request code of the app's settings page opened by startPermissionActivity(Activity, List). */
    public static final int REQUEST_CODE = 1024 + 1;

    private static IPermissionInterceptor sInterceptor;

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static IPermissionInterceptor getInterceptor() {
        if (sInterceptor == null) {
            sInterceptor = new IPermissionInterceptor() {
            };
        }
        return sInterceptor;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Permissions already held are reported granted at once; the others are asked for through the activity.
     */
    public void request(OnPermissionCallback callback) {
        if (mInterceptor == null) {
            mInterceptor = getInterceptor();
        }
        List<String> permissions = new ArrayList<>(mPermissions);
        Activity activity = findActivity(mContext);
        if (isGranted(mContext, permissions)) {
            mInterceptor.grantedPermissions(activity, permissions, permissions, true, callback);
            return;
        }
        if (activity == null) {
            throw new IllegalArgumentException("The context must be an Activity to request permissions");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mInterceptor.requestPermissions(activity, callback, permissions);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        // Unlike XXPermissions, which checks special permissions such as SYSTEM_ALERT_WINDOW or
        // MANAGE_EXTERNAL_STORAGE through their own system APIs, this stub asks
        // checkSelfPermission for each permission other than REQUEST_INSTALL_PACKAGES.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static List<String> getDenied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Opens the app's page in the system settings, where the user grants permissions by hand.
     */
    public static void startPermissionActivity(Context context) {
        Intent intent = getApplicationDetailsIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the app's settings page for a result; the activity gets onActivityResult with REQUEST_CODE.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // Only REQUEST_INSTALL_PACKAGES gets a page of its own here; the library also opens
        // dedicated settings pages for its other special permissions, where this falls back to the
        // app details page.
        Intent intent = permissions.size() == 1 && Permission.REQUEST_INSTALL_PACKAGES.equals(permissions.get(0))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()))
                : getApplicationDetailsIntent(activity);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    private static Intent getApplicationDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

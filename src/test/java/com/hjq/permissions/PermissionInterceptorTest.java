package com.hjq.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.altelin.deer.AppRun;
import com.lib.config.R;
import com.lib.config.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The interceptor's default steps hand a permission request's outcome to the app's callback. */
@RunWith(RobolectricTestRunner.class)
public class PermissionInterceptorTest {

    private static final String RESOURCES_PATH = "/tl/tfAppResources/list";

    /** The system's permission page the request (from the request's fragment) started. */
    private static Intent permissionPage(Activity main) throws Exception {
        Intent[] found = new Intent[1];
        AppRun.waitFor("permission request", () -> {
            // The main screen starts its resource check a second after it is set up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent intent;
            while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static long resourceChecks() throws Exception {
        return AppRun.server().requests().stream().filter(r -> r.startsWith(RESOURCES_PATH + " ")).count();
    }

    @Test
    public void storageAskedOnStartReachesTheAppWhenGrantedAndWhenDenied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The main screen asks for storage on start before it checks for resource updates.
        Activity main = AppRun.launchToMain();
        Intent page = permissionPage(main);
        assertArrayEquals(PermissionUtils.Group.FILE,
                page.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        assertEquals(0, resourceChecks());
        shadowOf(app).grantPermissions(PermissionUtils.Group.FILE);
        shadowOf(main).receiveResult(page, Activity.RESULT_OK, null);
        AppRun.waitFor("resource check after the grant", () -> {
            try {
                return resourceChecks() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Denied: the app's callback shows its hint and checks nothing.
        shadowOf(app).denyPermissions(PermissionUtils.Group.FILE);
        main = AppRun.launchToMain();
        page = permissionPage(main);
        shadowOf(main).receiveResult(page, Activity.RESULT_OK, null);
        String hint = main.getString(R.string.premission_fail_hint2);
        AppRun.waitFor("denied hint", () -> hint.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, resourceChecks());
    }
}

/*
 * A Robolectric test for posting with a photo when the server data names the tencent cloud type.
 * It saves a small PNG under the app's files, opens the post route, types text, taps confirm and
 * waits for the save request. The checks show the photo went through COS: credentials were asked
 * for proImage, the save carries the /tx_1.png key, and /tl/dfs/upInfo was never called.
 */
package com.altelin.upload;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import com.altelin.deer.AppRun;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.utils.IntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The server's data picks Tencent COS; a post page (a fragment in ContainerActivity) uploads through it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UploadCdnTest {

    @BeforeClass
    public static void tencentCdn() throws Exception {
        // Added once for every test in the class.
        AppRun.addData("{\"/tl/sysConfig/getUploadCdnType\": {\"cloudType\": \"tencent\"}}");
    }

    @Test
    public void postPhotoIsUploadedToTheCdnTheDataNames() throws Exception {
        Activity main = AppRun.launchSignedIn();
        File dir = new File(main.getFilesDir(), "easyphotos");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "pier.png"))) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IntentUtil.gotoContainerRouteActivity(main, "/auser_sendwokrs/release_dynamic", 0, null);
        Activity post = AppRun.next(ContainerActivity.class);
        ((EditText) AppRun.waitForView(post, R.id.et_content)).setText("Pier at dawn");
        AppRun.tap(post, R.id.background);
        // Runs the background tap's posted work before the pause below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(900); // a view takes one tap per 800 ms
        AppRun.tap(AppRun.waitForView(post, R.id.btn_confirm));

        AppRun.waitFor("published", () -> AppRun.sent("/tl/production/saveProdcutionNew", "/tx_1.png"));
        assertTrue(AppRun.sent("/tl/tencent/credentials", "\"type\":\"proImage\""));
        // No request was made to /tl/dfs/upInfo, the other upload route.
        assertTrue(!AppRun.sent("/tl/dfs/upInfo"));
    }
}

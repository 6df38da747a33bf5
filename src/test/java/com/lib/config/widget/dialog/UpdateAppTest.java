/*
 * Runs the app's start against a backend of its own, served from a temporary JSON file in which
 * checkUpdate forces an update and updateInfo answers with an error. The config URL preference is
 * pointed at that backend before the splash is built, and the terms are agreed. The test then
 * follows the forced dialog to its failure notice and to the splash finishing, and the backend is
 * stopped in finally.
 */
package com.lib.config.widget.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.altelin.deer.AppRun.find;

import android.view.View;
import android.view.ViewGroup;

import com.altelin.deer.AppRun;
import com.altelin.deer.ui.activity.SplashActivity;
import com.lib.config.R;
import com.lib.config.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.BackendStandIn;

/**
 * The server offers a forced update at start; its download address can't be had, so the update fails and
 * the app closes. (A backend of its own: the shared one answers "no update" so every other start goes on.)
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {

    @Test
    public void forcedUpdateThatFailsClosesTheApp() throws Exception {
        Path data = Files.createTempFile("update", ".json");
        Files.write(data, ("{\"/tl/pagedPkgCfg/checkUpdate\": {\"applyCode\": \"2.1.0\", \"suggestUpdate\": 1, \"forceUpdate\": 1,"
                + " \"content\": \"Faster rooms\", \"afterVersion\": \"210\"},"
                + " \"/tl/pagedPkgCfg/updateInfo\": {\"resultCode\": \"101200\", \"errorMsg\": \"Package missing\"}}")
                .getBytes(StandardCharsets.UTF_8));
        BackendStandIn updating = BackendStandIn.start(data);
        try {
            AppRun.prepare();
            // Written before the splash is built, so the app's start requests go to this backend
            // rather than the shared one.
            SPUtil.putString(org.robolectric.RuntimeEnvironment.getApplication(), "SERVER_REQUEST_CONFIG_URL", updating.configUrl());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppRun.tap(splash, R.id.btn_agree);

            AppRun.waitFor("update offered", () -> find(splash.getWindow().getDecorView(), UpdateAppDialog.class) != null);
            UpdateAppDialog dialog = find(splash.getWindow().getDecorView(), UpdateAppDialog.class);
            AppRun.waitFor("update texts", () -> AppRun.visibleTexts(splash).contains("Faster rooms"));
            // forced: no way to skip it
            assertFalse(dialog.findViewById(R.id.cancel_view).isShown());

            AppRun.tap(dialog.findViewById(R.id.ProgressButton));
            AppRun.waitFor("fail notice", () -> find(splash.getWindow().getDecorView(), ConfirmDialog.class) != null);
            // The update tap must ask updateInfo with the offered version, 2.1.0 from the
            // checkUpdate answer.
            assertTrue(updating.requests().stream().anyMatch(r -> r.startsWith("/tl/pagedPkgCfg/updateInfo ") && r.contains("\"applyCode\":\"2.1.0\"")));
            AppRun.tap(find(splash.getWindow().getDecorView(), ConfirmDialog.class).findViewById(R.id.btn_confirm));
            // Confirming the failure notice is expected to finish the splash activity.
            AppRun.waitFor("app closed", splash::isFinishing);
        } finally {
            // Stops the backend even when a wait or an assertion fails.
            updating.stop();
        }
    }
}

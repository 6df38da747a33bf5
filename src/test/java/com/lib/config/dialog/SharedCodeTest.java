/*
 * Follows a room code from the clipboard to the replay screen. The clipboard is filled before the
 * main screen starts, and the main looper is advanced so that startup work runs. The test then
 * waits for the preview dialog and checks that the analysis request carried the whole clipboard
 * text. Finally it taps the preview and searches the started intents for the replay activity,
 * which must carry room id 31001 and a false live flag.
 */
package com.lib.config.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altelin.deer.AppRun.find;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.R;
import com.lib.config.utils.PassWdUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A room code copied elsewhere is read on resume, previewed, and opens the room. */
@RunWith(RobolectricTestRunner.class)
public class SharedCodeTest {

    @Test
    public void copiedCodeIsPreviewedOnceAndOpensTheReplay() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Watch this: #31001#"));
        Activity main = AppRun.launchToMain();
        // Advancing the main looper by 400 ms runs the work posted during startup before the
        // dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        AppRun.waitFor("code preview", () -> find(main.getWindow().getDecorView(), ShowPassWdDialog.class) != null);
        // The whole clipboard text, prefix included, goes to the server, while only the id between
        // the hash marks reaches the opened intent.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/share/pwd/analysis ") && r.contains("\"pwd\":\"Watch this: #31001#\"")));
        AppRun.assertShows(main, "Copied replay");
        AppRun.assertShows(main, "Anchor Wen");
        // read once: the clipboard is emptied, so the next resume sends nothing
        assertEquals("", PassWdUtil.getPasswdStr());

        ShowPassWdDialog dialog = find(main.getWindow().getDecorView(), ShowPassWdDialog.class);
        AppRun.tap(dialog.findViewById(R.id.sub_title));
        Intent[] opened = new Intent[1];
        AppRun.waitFor("replay opened", () -> {
            Intent i;
            // getNextStartedActivity consumes intents one at a time, so the loop drains the queue,
            // skipping any other started activity until the replay one turns up.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && LiveRePlayActivity.class.getName().equals(i.getComponent().getClassName())) {
                    opened[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertEquals("31001", opened[0].getStringExtra("roomId"));
        // The default passed is true, so this fails both when the flag is missing and when it is
        // set to true.
        assertFalse(opened[0].getBooleanExtra("is_live", true));
        // the preview leaves the screen once its dismiss animation has run
        AppRun.waitFor("preview closed", () -> find(main.getWindow().getDecorView(), ShowPassWdDialog.class) == null);
    }
}

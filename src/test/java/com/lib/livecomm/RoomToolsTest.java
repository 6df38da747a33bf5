/*
 * Drives the replay page of room 9001 under Robolectric on a 360×640 dp xhdpi screen, opens its
 * tools sheet and checks three tools in turn: Report, Share code and Poster. Each check reads what
 * reached the screen, the toast, the clipboard and the views, and also reads what reached the
 * server, through AppRun's request log filtered by path. Helpers find a shown label in the view
 * tree and climb from it to the clickable tool cell, so tools are tapped the way a user would tap
 * them. The sheet is opened twice, and the test expects the tools list to be fetched only once
 * across both openings.
 */
package com.lib.livecomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altelin.deer.AppRun.find;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.dialog.CopyPassWdDialog;
import com.lib.livecomm.dialog.LiveRoomOrReplayPosterDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Room tools as a normal (unpaid) viewer of replay 9001: the tools sheet from the replay's top-right button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomToolsTest {

    @After
    public void releasePlayer() {
        // GSYVideoManager is a process-wide singleton, so without this the replay's player could
        // carry into the next test.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Returns every logged request whose line starts with the path followed by a space, so
     * "/tl/share/pwd/get" matches "/tl/share/pwd/get {...}" but not a longer path that shares its
     * prefix. Checked exceptions become AssertionError so the method can be called inside waitFor
     * lambdas.
     */
    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given text exactly;
     * returns null when none matches.
     */
    private static TextView findText(View view, String text) {
        // A view that is not shown hides its whole subtree too, so the search skips it without
        // visiting the children.
        if (!view.isShown()) return null;
        // contentEquals compares characters only, so styled or spanned text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the tool cell showing the name (its clickable item root). */
    private static void tapTool(Activity page, String name) throws InterruptedException {
        // The lambda's result is not kept, so the label is searched for once more on the next line
        // after the wait succeeds.
        AppRun.waitFor("tool " + name, () -> findText(page.getWindow().getDecorView(), name) != null);
        View cell = findText(page.getWindow().getDecorView(), name);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        AppRun.tap(cell);
    }

    /**
     * Signs in, opens the replay module by its route with roomId 9001 and is_live false, and
     * returns the next LiveRePlayActivity that is started.
     */
    private static LiveRePlayActivity openReplay() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", "9001");
        bundle.putBoolean("is_live", false);
        IntentUtil.gotoModuleActivity(main, "/live_repaly/live_repaly_page", bundle);
        return AppRun.next(LiveRePlayActivity.class);
    }

    @Test
    public void unpaidViewerGetsShareCodeAndPosterWhileReportIsRefused() throws Exception {
        LiveRePlayActivity replay = openReplay();
        // The tools button is tapped only once the tv_buy view exists on the page.
        AppRun.waitForView(replay, com.evvitra.live_replay.R.id.tv_buy);
        AppRun.tap(replay, com.evvitra.live_replay.R.id.img_right);
        // Opening the sheet must send a queryHisTools request; the final assertion requires that
        // count to still be 1 after the sheet is opened a second time.
        AppRun.waitFor("tools asked", () -> !sent("/tl/pDeer/liveTools/queryHisTools").isEmpty());

        // reporting needs a paid replay: a toast, no report screen
        tapTool(replay, "Report");
        // The expected text comes from the app's string resource rather than a literal, so it
        // follows whatever that resource holds.
        assertEquals(replay.getString(R.string.can_price_tips_report), ShadowToast.getTextOfLatestToast());

        // the share code: asked for the replay, copied, and shown
        tapTool(replay, "Share code");
        // Both the dialog and the exact share text must be present before the request and
        // clipboard are checked.
        AppRun.waitFor("code shown", () -> find(replay.getWindow().getDecorView(), CopyPassWdDialog.class) != null
                && findText(replay.getWindow().getDecorView(), "Watch Night songs: #9001#") != null);
        // The first request to this path must carry the replay's roomId and the type avLiveHis in
        // its JSON body.
        String req = sent("/tl/share/pwd/get").get(0);
        assertTrue(req, req.contains("\"roomId\":\"9001\"") && req.contains("\"type\":\"avLiveHis\""));
        // The clipboard is read from the application context, and it must hold the same text that
        // the dialog shows.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Watch Night songs: #9001#", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Runs main-thread work scheduled within the next second before the close icon is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // its close icon (the image bound to the dialog's click)
        AppRun.tap(find(replay.getWindow().getDecorView(), CopyPassWdDialog.class).mBinding.ivTop);
        // Each poll advances the main looper by 100 ms so that delayed removal can finish; the
        // check passes once the dialog is gone or is no longer shown.
        AppRun.waitFor("code closed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            CopyPassWdDialog code = find(replay.getWindow().getDecorView(), CopyPassWdDialog.class);
            return code == null || !code.isShown();
        });

        // the poster: asked with the replay's share data, then shown
        Thread.sleep(900); // the title button drops a second tap within 800 ms (wall clock)
        AppRun.tap(replay, com.evvitra.live_replay.R.id.img_right);
        tapTool(replay, "Poster");
        AppRun.waitFor("poster shown", () -> find(replay.getWindow().getDecorView(), LiveRoomOrReplayPosterDialog.class) != null);
        // fans_count_text is looked up inside the poster dialog itself, not in the page as a
        // whole.
        View fans = find(replay.getWindow().getDecorView(), LiveRoomOrReplayPosterDialog.class).findViewById(R.id.fans_count_text);
        // The fans line must be shown, laid out and fully inside the window. At xhdpi the 640 dp
        // screen is 1280 px tall, so the line's top plus its height must be at most 1280 for that
        // screen.
        AppRun.waitFor("poster details on screen", () -> {
            int[] at = new int[2];
            fans.getLocationInWindow(at);
            return fans.isShown() && fans.getHeight() > 0 && at[1] + fans.getHeight() <= fans.getRootView().getHeight()
                    && "Fans count: 12".contentEquals(((TextView) fans).getText());
        });
        // The poster request must carry the replay's room, the user id 30000001 and the type
        // avLiveHis.
        req = sent("/tl/avShare/billShare").get(0);
        assertTrue(req, req.contains("\"roomId\":\"9001\"") && req.contains("\"toUserId\":\"30000001\"")
                && req.contains("\"type\":\"avLiveHis\""));
        assertEquals(1, sent("/tl/pDeer/liveTools/queryHisTools").size());
    }
}

/*
 * Checks how the app handles a server broadcast that abandons API domains, by reading the stored
 * request URL and the HTTP client's base URL after each broadcast. The test launches the app and
 * stores a stale domain. It then sends three broadcasts in order. One without a subType must leave
 * that value alone, and one listing the stale domain must restore the live server URL. The last
 * abandons the live URL and must end in a warning whose confirm button finishes the activity.
 */
package com.lib.config.utils.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altelin.deer.AppRun;
import com.lib.config.R;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.SPUtil;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's "abandon these domains" broadcast makes the app resolve its API domain again from its config. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DomainFailoverTest {

    @Test
    public void abandonBroadcastResolvesTheDomainAgain() throws Exception {
        Activity main = AppRun.launchToMain();
        String live = AppRun.server().baseUrl();
        // On launch the app has already stored the test server's URL as its request URL.
        assertEquals(live, SPUtil.getString(main, "SERVER_REQUEST_URL", ""));
        // Storing a domain the next broadcasts list makes a re-resolve visible as a change back to
        // the live URL.
        SPUtil.putString(main, "SERVER_REQUEST_URL", "https://old.example");

        // not a notice (no subType): ignored
        BaseActivity.handleBroadcast(main, broadcast("{\"type\":\"ABANDON\",\"data\":{\"domain\":\"https://old.example\"}}"));
        AppRun.waitFor("nothing", () -> true);
        assertEquals("https://old.example", SPUtil.getString(main, "SERVER_REQUEST_URL", ""));

        // The domain field holds two comma-separated domains, the stored one among them.
        BaseActivity.handleBroadcast(main, broadcast("{\"type\":\"ABANDON\",\"subType\":\"domain\",\"data\":{\"domain\":\"https://old.example,https://older.example\"}}"));
        AppRun.waitFor("domain resolved again", () -> live.equals(SPUtil.getString(main, "SERVER_REQUEST_URL", "")));
        // The HTTP client must switch along with the stored value, not only the preference.
        assertEquals(live, RetrofitClient.getInstance().getHeadUrl());

        // every domain abandoned and the built-in configs unreachable: the warning shows over the screen, its button closes it
        BaseActivity.handleBroadcast(main, broadcast("{\"type\":\"ABANDON\",\"subType\":\"domain\",\"data\":{\"domain\":\"" + live + "\"}}"));
        String fail = main.getString(R.string.toast_url_fail);
        AppRun.waitFor("warning", () -> AppRun.visibleTexts(main).contains(fail));
        AppRun.tap(main, R.id.btn_confirm);
        // Confirming finishes the activity itself, not just the warning.
        assertTrue(main.isFinishing());
    }

    private static BroadcastMessage broadcast(String content) {
        BroadcastMessage message = new BroadcastMessage();
        message.setContent(content);
        return message;
    }
}

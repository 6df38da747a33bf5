/*
 * Robolectric tests of room and user search, on a tall 360dp-wide screen so the history panel and
 * result rows fit. Keywords are entered by setting the EditText and firing the IME search action;
 * history and collect read the history panel back by walking its view tree for non-empty texts.
 * Since Robolectric records started activities instead of running them, results are checked by
 * building screens from the intents HomeTest.startedIntent returns, and by the server's request
 * log.
 */
package com.altelin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.main.ui.activity.BuyListActivity;
import com.altelin.main.ui.activity.SearchActivity;
import com.altelin.main.ui.activity.SearchResultActivity;
import com.lib.config.utils.AppChainUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search rooms and users: keyword history (at most 10, empty ignored), result tabs, follow a user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SearchTest {

    @Test
    public void searchKeepsTenKeywordsAndFollowsAUser() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppRun.tap(main, R.id.iv_search);
        SearchActivity search = AppRun.next(SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit_text);

        // an empty keyword opens nothing and stores nothing
        AppRun.tap(search, R.id.tv_search);
        // Lets any screen start or history update the tap posted happen before both are checked as
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppRun.nextScreen());
        assertTrue(history(search).isEmpty());

        // Eleven keywords k1 to k11 and then Mei make twelve searches; with at most ten kept,
        // newest first, k1 and k2 drop out, so index 0 is Mei and index 9 is k3.
        for (int i = 1; i <= 11; i++) {
            edit.setText("k" + i);
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        edit.setText("Mei");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> keys = history(search);
        assertEquals(10, keys.size());
        assertEquals("Mei", keys.get(0));
        assertEquals("k3", keys.get(9));
        // the history's delete mark clears it
        AppRun.tap(search, R.id.rl_history_del);
        assertTrue(history(search).isEmpty());

        // Every search started a result screen; started intents are taken in order, discarding the
        // k1 to k11 ones, until the one whose key_string is Mei.
        Intent opened = HomeTest.startedIntent(SearchResultActivity.class);
        while (!"Mei".equals(opened.getStringExtra("key_string"))) {
            opened = HomeTest.startedIntent(SearchResultActivity.class);
        }
        // The result screen is built from that recorded intent, so it runs the Mei search itself.
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();
        AppRun.waitFor("user row", () -> AppRun.visibleTexts(result).contains("Anchor Mei"));
        AppRun.assertShows(result, result.getString(R.string.main_search_tab_room));
        // The room search must have sent the keyword as its key field.
        assertTrue(AppRun.server().requests().stream()
                .anyMatch(r -> r.startsWith("/tl/video/searchLiveRoomByPageEs ") && r.contains("\"key\":\"Mei\"")));

        // Climbs from the user's name to the nearest ancestor holding a follow icon, that is, the
        // user's row.
        View row = AppRun.find(result.getWindow().getDecorView(), "Anchor Mei");
        while (row.findViewById(R.id.iv_attention) == null) {
            row = (View) row.getParent();
        }
        AppRun.tap(row.findViewById(R.id.iv_attention));
        AppRun.waitFor("followed", () -> result.getString(R.string.attention_success).equals(ShadowToast.getTextOfLatestToast()));
        // The follow request must name the listed user's id as toUserId.
        assertTrue(AppRun.server().requests().stream()
                .anyMatch(r -> r.startsWith("/tl/userFans/subscribe ") && r.contains("\"toUserId\":\"30000002\"")));
    }

    @Test
    public void purchasedHistoryKeywordOpensTheTabSearchedFrom() throws Exception {
        Activity main = AppRun.launchSignedIn();
        // Opens the purchased list by its app-chain code; the test then switches to its square tab
        // before opening search from the title bar's right icon.
        AppChainUtils.toAppChain(main, "app", "Purchased", null);
        BuyListActivity buy = AppRun.next(BuyListActivity.class);
        MainTest.clickText(buy, buy.getString(R.string.main_square));
        AppRun.tap(buy, R.id.img_right);
        SearchActivity search = AppRun.next(SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit_text);
        edit.setText("Mei");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching from the list reopens it with KEY_POSITION 1, the tab search was opened from;
        // the default of -1 makes a missing extra fail.
        assertEquals(1, HomeTest.startedIntent(BuyListActivity.class).getIntExtra("KEY_POSITION", -1));

        // the stored keyword, tapped in the history, opens the same tab again
        edit.setText("");
        MainTest.clickText(search, "Mei");
        // The stored keyword must bring back both the text and the tab position it was first
        // searched with.
        Intent opened = HomeTest.startedIntent(BuyListActivity.class);
        assertEquals("Mei", opened.getStringExtra("key_string"));
        assertEquals(1, opened.getIntExtra("KEY_POSITION", -1));
    }

    /** The keywords the history shows, in order. */
    private static List<String> history(Activity activity) {
        // Lets a pending history refresh finish before the panel is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> keys = new ArrayList<>();
        collect(activity.findViewById(R.id.auto_line_feed_view), keys);
        return keys;
    }

    private static void collect(View view, List<String> keys) {
        // Pre-order depth-first walk, so texts come out in view order; empty TextViews are skipped
        // and do not count as keywords.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            keys.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), keys);
            }
        }
    }
}

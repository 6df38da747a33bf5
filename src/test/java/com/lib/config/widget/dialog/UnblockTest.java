/*
 * Makes the backend answer the ban state as blocked for this class, signs in as a second user and
 * reaches the anchor's profile through a room's anchor card. It puts the anchor on the IM
 * blacklist to agree with that answer. Tapping unblock in the more menu is then checked to save a
 * ban with every flag cleared, take the user off the blacklist and show the cleared toast. signIn,
 * moreButton and find work as in PosterReportTest.
 */
package com.lib.config.widget.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.altelin.me.ui.activity.PersonActivity;
import com.altelin.user.http.UserApiManagementUtils;
import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Unblocking a blocked user from their profile (BanReportHelper). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UnblockTest {

    /** The shared data answers "not blocked"; this class's backend answers the ban state as blocked. */
    @BeforeClass
    public static void blockedUser() throws Exception {
        // Added once before any test in the class runs, so every banInfo request here gets the
        // blocked answer with all three flags at 1.
        AppRun.addData("{\"/tl/deseUserBan/banInfo\": {\"toUserId\": \"20000001\", \"banMessage\": 1, \"banInteract\": 1, \"ifShield\": 1}}");
    }

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    @Test
    public void unblockFromProfileIsSavedAndTakesTheUserOffTheImBlacklist() throws Exception {
        Activity main = AppRun.launchToMain();
        // Signed in as 20000002, the viewer is not the anchor 20000001, so the anchor's profile
        // shows the ban options.
        signIn(main, "20000002");
        LiveRePlayActivity room = PersonCardTest.openRoom(main); // the room signs in to the IM
        AppRun.tap(PersonCardTest.openAnchorCard(room).findViewById(R.id.tv_home_page));
        PersonActivity person = AppRun.next(PersonActivity.class);
        AppRun.waitFor("profile", () -> PersonCardTest.findText(person.getWindow().getDecorView(), "Tme Tester") != null);
        FriendService friends = NIMClient.getService(FriendService.class);
        friends.addToBlackList("20000001"); // blocked earlier, as the server says
        assertTrue(friends.isInBlackList("20000001"));

        AppRun.tap(moreButton(person));
        // Unblock is tapped only after the more menu has asked for the ban state, which this class
        // answers as blocked.
        AppRun.waitFor("ban state asked", () -> !PersonCardTest.sent("/tl/deseUserBan/banInfo").isEmpty());
        PersonCardTest.tapText(person, person.getString(R.string.msg_noban)); // unblocking asks no confirmation
        AppRun.waitFor("saved", () -> !PersonCardTest.sent("/tl/deseUserBan/save").isEmpty());
        String save = PersonCardTest.sent("/tl/deseUserBan/save").get(0);
        // banMessage, banInteract and ifShield are all expected as 0, the reverse of the 1s the
        // added data answers with.
        assertTrue(save, save.contains("\"toUserId\":\"20000001\"") && save.contains("\"banMessage\":0")
                && save.contains("\"banInteract\":0") && save.contains("\"ifShield\":0"));
        // Polled rather than asserted once, because the removal may land after the save request is
        // recorded.
        AppRun.waitFor("off the IM blacklist", () -> !friends.isInBlackList("20000001"));
        String cleared = person.getString(R.string.msg_ban_clear_hint);
        AppRun.waitFor("toast", () -> cleared.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The login screens' last step, as another user than the profile shown. */
    private static void signIn(Activity main, String userId) throws InterruptedException {
        boolean[] done = new boolean[1];
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("account", "13800000002");
        params.put("userId", userId);
        // Success only sets done[0], the flag the wait below polls; onError throws an
        // AssertionError carrying the code and message.
        UserApiManagementUtils.loginWithParams(main, params, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onResult(LoginInfoBean result) {
                done[0] = true;
            }

            @Override
            public void onError(String code, String msg) {
                throw new AssertionError("login failed: " + code + " " + msg);
            }
        });
        AppRun.waitFor("signed in", () -> done[0]);
    }

    /** The profile's own "more" button (the one its binding gives a click handler). */
    private static View moreButton(Activity person) throws InterruptedException {
        View[] more = new View[1];
        AppRun.waitFor("more button", () -> (more[0] = find(person.getWindow().getDecorView(), R.id.iv_right)) != null);
        return more[0];
    }

    private static View find(View v, int id) {
        if (!v.isShown()) return null;
        // Only an iv_right with a click listener counts, so another view with the same id but no
        // handler is passed over.
        if (v.getId() == id && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }
}

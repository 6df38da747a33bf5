/*
 * Drives the Me tab and the fans-group screens in Robolectric against canned backend answers,
 * checking what they show and which requests reach AppRun's server log. The class setup registers
 * one fans-member list answer before any test runs, and each test starts from
 * AppRun.launchSignedIn. The helpers wait for a text, climb to a view that can take the tap and
 * tap it, or turn wait failures and log access into readable AssertionErrors.
 */
package com.altelin.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.JoinFansListActivity;
import com.altelin.me.ui.activity.MyFansListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Me tab, the fans groups I joined, a group's members, ranks and renewal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeTest {

    /** Star Club as another anchor's group: a manager in it, my membership monthly (so it can be renewed). */
    @BeforeClass
    public static void groupWithAManager() throws Exception {
        // The manager entry carries an admin role type and the member entry an empty one, so the
        // list gets one row of each kind.
        String manager = "{\"rank\": 2, \"roleType\": \"admin_live\", \"userId\": \"30000007\", \"nickname\": \"Mia Admin\","
                + " \"userInfo\": {\"userId\": \"30000007\", \"userName\": \"Mia Admin\"}}";
        String member = "{\"rank\": 3, \"roleType\": \"\", \"userId\": \"30000008\", \"nickname\": \"Ned Member\","
                + " \"userInfo\": {\"userId\": \"30000008\", \"userName\": \"Ned Member\"}}";
        // Registers the answer for /tl/fansMember/list: the group with tid 501 that
        // groupWithAManagerRanksAndRenews opens, its member and manager lists, and fansRank for
        // user 20000001, the id the Me tab test expects as the signed-in user.
        AppRun.addData("{\"/tl/fansMember/list\": {\"fansGroup\": {\"tid\": \"501\", \"anchorId\": \"30000001\","
                + " \"anchorInfo\": {\"userId\": \"30000001\", \"userName\": \"Anchor Lin\"}, \"name\": \"Star Club\","
                + " \"memberCount\": 3, \"joinMonthlyFee\": 10, \"joinForeverFee\": 100},"
                + " \"fansMembers\": [" + member + "], \"fansGroupManager\": [" + manager + "],"
                + " \"fansRank\": {\"rank\": 1, \"userId\": \"20000001\", \"nickname\": \"Tme Tester\", \"ifPrivate\": 0,"
                + " \"existStatus\": \"month\", \"expireDateStr\": \"2027-01-01\"}}}");
    }

    /** Clicks the first shown view whose text is the given one (or its nearest clickable ancestor). */
    static void clickText(Activity activity, String text) throws InterruptedException {
        // A one-element array carries the found view out of the lambda, since a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> (found[0] = AppRun.find(activity.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        // Climbs to the nearest ancestor with a click listener; if none has one, the loop stops at
        // the root, whose parent is not a View, and taps that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRun.tap(v);
    }

    /** Clicks the view showing the text inside root (or its nearest clickable ancestor). */
    static void clickIn(View root, String text) {
        View v = AppRun.find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRun.tap(v);
    }

    /** Waits until the activity shows the text. */
    static void waitShows(Activity activity, String text) throws InterruptedException {
        try {
            AppRun.waitFor(text, () -> AppRun.visibleTexts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + AppRun.visibleTexts(activity));
        }
    }

    @Test
    public void meTabShowsSummaryAndMenu() throws Exception {
        Activity main = AppRun.launchSignedIn();
        clickText(main, "Me");
        // Waiting for 345 first makes sure the summary has loaded before the next texts are
        // checked without waiting.
        waitShows(main, "345");
        AppRun.assertShows(main, "67.5");
        AppRun.assertShows(main, "My fans groups");
        clickText(main, "My fans groups");
        JoinFansListActivity joined = AppRun.next(JoinFansListActivity.class);
        waitShows(joined, "Star Club");
        // Logged requests start with the path and a space, then carry the body; this checks that
        // the groups list was asked for the signed-in user.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/fansGroup/findByUser ") && r.contains("\"findUserId\":\"20000001\"")));

        clickText(joined, "Star Club");
        AppRun.next(MyFansListActivity.class);
        // Uses requests() inside the waitFor condition, where any failure reading the log becomes
        // an AssertionError.
        AppRun.waitFor("members asked", () -> requests().stream().anyMatch(r -> r.startsWith("/tl/fansMember/list ")));
    }

    @Test
    public void meTabCopiesTheIdAndOpensSigning() throws Exception {
        Activity main = AppRun.launchSignedIn();
        clickText(main, "Me");
        waitShows(main, "345");
        AppRun.tap(MeProfileTest.shownView(main, R.id.tv_id));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tap on the id view must copy exactly that id text as the clipboard's first item.
        assertEquals("880001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // not signed this week: the sign-in control shows, the signed mark does not
        assertFalse(main.findViewById(R.id.iv_already_sign).isShown());
        // Tapping the sign control must bring up the c_webview view, which MeProfileTest.popupView
        // looks for.
        AppRun.tap(MeProfileTest.shownView(main, R.id.tv_sign));
        MeProfileTest.popupView(main, R.id.c_webview);
    }

    @Test
    public void groupWithAManagerRanksAndRenews() throws Exception {
        Activity main = AppRun.launchSignedIn();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("key_userid", "30000001");
        bundle.putString("KEY_FANS_ID", "501");
        // Opens the member list by route; key_userid and KEY_FANS_ID match the anchorId and tid of
        // the fixture group.
        com.lib.config.utils.IntentUtil.gotoModuleActivity(main, "/me/my_fans", bundle);
        MyFansListActivity members = AppRun.next(MyFansListActivity.class);
        waitShows(members, "Mia Admin");
        // a refresh asked while the first load still runs is passed over
        com.lib.config.widget.refresh.layout.SmartRefreshLayout list = members.findViewById(R.id.refresh_layout);
        // A tap on the day tab before the refresh layout is back to None would be ignored, so the
        // day-rank request would never come.
        AppRun.waitFor("first load done", () -> list.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);

        AppRun.tap(MeProfileTest.shownView(members, R.id.rb_day));
        AppRun.waitFor("day rank asked", () -> AppRun.sent("/tl/fansMember/list", "\"dateType\":\"DT\""));

        MeProfileTest.pause();
        AppRun.tap(MeProfileTest.shownView(members, R.id.btn_update));
        AppRun.tap(MeProfileTest.popupView(members, R.id.btn_confirm));
        // Confirming the renewal popup must send joinGroup for group 501 with joinType forever,
        // which then ends in the Insufficient balance toast.
        AppRun.waitFor("renewal sent", () -> AppRun.sent("/tl/fansMember/joinGroup", "\"fansGroupId\":\"501\"", "\"joinType\":\"forever\""));
        AppRun.waitFor("unpaid", () -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static java.util.List<String> requests() {
        try {
            // Copies the log so the stream reads a fixed list, and turns any failure reaching the
            // server into an AssertionError.
            return new java.util.ArrayList<>(AppRun.server().requests());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

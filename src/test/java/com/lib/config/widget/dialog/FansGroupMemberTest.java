package com.lib.config.widget.dialog;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member's fans group from the anchor's card in a room: the member list, its periods, and sending a gift. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FansGroupMemberTest {

    /**
     * The member list opens only for a member; the shared data answers "not a member".
     * This class's backend (its own JVM) is the shared data plus a membership and a member list.
     */
    @BeforeClass
    public static void memberAccount() throws Exception {
        String group = "{\"tid\": \"FG1\", \"anchorId\": \"30000001\", \"name\": \"Lin Club\", \"memberCount\": 5,"
                + " \"anchorInfo\": {\"userId\": \"30000001\", \"userName\": \"Anchor Lin\"}}";
        String me = "{\"rank\": 2, \"rankValue\": 40, \"userId\": \"20000001\", \"nickname\": \"Tme Tester\","
                + " \"existStatus\": \"forever\", \"userInfo\": {\"userId\": \"20000001\", \"userName\": \"Tme Tester\"}}";
        String json = "{\"/tl/deseUser/findUserInfo\": {\"userInfo\": {\"userId\": \"20000001\", \"userName\": \"Tme Tester\"},"
                + " \"ifAnchor\": false, \"selfFansGroup\": {\"fansGroup\": " + group + ", \"fansMemberMy\": " + me + "}},"
                + " \"/tl/fansMember/list\": {\"fansGroup\": " + group + ", \"fansRank\": " + me + ", \"fansGroupManager\": [],"
                + " \"fansMembers\": [{\"rank\": 1, \"rankValue\": 90, \"userId\": \"20000005\", \"nickname\": \"Fan Amy\","
                + " \"userInfo\": {\"userId\": \"20000005\", \"userName\": \"Fan Amy\"}}, " + me + "]}}";
        AppRun.addData(json);
    }

    @org.junit.Before
    public void beginRequests() throws Exception {
        PersonCardTest.markStart();
    }

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    private static View shownIn(LiveRePlayActivity room, int id) {
        View v = room.getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private static int members(LiveRePlayActivity room) {
        RecyclerView list = (RecyclerView) shownIn(room, R.id.rv_members);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's pull-to-refresh is back at rest (a new refresh starts only from there). */
    private static boolean refreshDone(LiveRePlayActivity room) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout layout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) shownIn(room, R.id.refresh_layout);
        return layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
    }

    /** Scrolls the sheet as a person would until the view is on screen. */
    private static void scrollTo(View view) throws InterruptedException {
        View parent = view;
        while (!(parent instanceof androidx.core.widget.NestedScrollView)) {
            parent = (View) parent.getParent();
        }
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        parent.getLocationInWindow(top);
        parent.scrollBy(0, at[1] - top[1]);
        AppRun.waitFor("scrolled", () -> true);
    }

    private static boolean asked(String dateType, int times) {
        return PersonCardTest.sent("/tl/fansMember/list").stream()
                .filter(r -> r.contains("\"fansGroupId\":\"FG1\"") && r.contains("\"dateType\":\"" + dateType + "\"")).count() >= times;
    }

    @Test
    public void memberListSwitchesPeriodAndSendGiftOpensTheGiftPanel() throws Exception {
        LiveRePlayActivity room = PersonCardTest.openRoom(AppRun.launchSignedIn());
        View card = PersonCardTest.openAnchorCard(room);
        AppRun.tap(card.findViewById(R.id.v_fans_bg));

        // the group, my own rank and the two members (the sheet scrolls down to them)
        AppRun.waitFor("member list", () -> asked("TOTALD", 1) && shownIn(room, R.id.rb_day) != null
                && members(room) == 2);
        scrollTo(shownIn(room, R.id.rv_members));
        AppRun.waitFor("member rows", () -> PersonCardTest.findText(room.getWindow().getDecorView(), "Intimate: 90") != null);
        assertTrue(PersonCardTest.findText(room.getWindow().getDecorView(), "Lin Club") != null);
        assertTrue(PersonCardTest.findText(room.getWindow().getDecorView(), "Intimate: 40") != null);
        assertTrue(PersonCardTest.sent("/tl/fansMember/joinGroup").isEmpty());

        // the period buttons ask again from the first page: today, then all time
        scrollTo(shownIn(room, R.id.rb_day));
        AppRun.tap(shownIn(room, R.id.rb_day));
        AppRun.waitFor("today's ranking", () -> asked("DT", 1) && refreshDone(room));
        scrollTo(shownIn(room, R.id.rb_total));
        AppRun.tap(shownIn(room, R.id.rb_total));
        AppRun.waitFor("all-time ranking", () -> asked("TOTALD", 2));
        assertTrue(PersonCardTest.sent("/tl/fansMember/list").stream().allMatch(r -> r.contains("\"pageNum\":1")));

        // send gift closes the list and opens the room's gift panel
        scrollTo(shownIn(room, R.id.btn_send_gift));
        AppRun.tap(shownIn(room, R.id.btn_send_gift));
        AppRun.waitFor("gift panel", () -> !PersonCardTest.sent("/tl/avGiftInfo/list").isEmpty()
                && shownIn(room, R.id.rb_day) == null);
    }
}

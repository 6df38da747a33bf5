/*
 * Takes a signed-in viewer from a room's anchor card into the fans-group join dialog, picks the
 * forever tier and joins. It then checks the list and join requests that were sent, and that a
 * coin-shortage answer ends in the recharge offer rather than success. Before each test the shared
 * backend's request count is marked, so PersonCardTest.sent sees only this test's requests.
 */
package com.lib.config.widget.dialog;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Joining the anchor's fans group from the anchor's card in a room: the join is unpaid and stays refused. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FansGroupTest {

    @org.junit.Before
    public void beginRequests() throws Exception {
        PersonCardTest.markStart();
    }

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Returns the view only while it and every ancestor are visible, so a view that is inflated
     * but hidden counts as absent and the waits keep polling.
     */
    private static View shownIn(LiveRePlayActivity room, int id) {
        View v = room.getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    @Test
    public void foreverJoinIsAnsweredUnpaidAndStaysRefused() throws Exception {
        LiveRePlayActivity room = PersonCardTest.openRoom(AppRun.launchSignedIn());
        View card = PersonCardTest.openAnchorCard(room);
        AppRun.tap(card.findViewById(R.id.v_fans_bg));

        // The list request is awaited too, so get(0) on the next line has an element to read.
        AppRun.waitFor("join dialog", () -> shownIn(room, R.id.btn_join) != null && shownIn(room, R.id.tv_forever) != null
                && !PersonCardTest.sent("/tl/fansGroup/list").isEmpty());
        assertTrue(PersonCardTest.sent("/tl/fansGroup/list").get(0).contains("\"anchorId\":\"30000001\""));
        // The join below expects fansGroupId FG1, so the taps wait until the loaded group shows in
        // the window.
        AppRun.waitFor("group loaded", () -> PersonCardTest.findText(room.getWindow().getDecorView(), "Lin Club") != null);

        // Picking forever before joining is what the join body is then checked for: joinType
        // forever and 300 coins.
        AppRun.tap(shownIn(room, R.id.tv_forever));
        AppRun.tap(shownIn(room, R.id.btn_join));
        AppRun.waitFor("join asked", () -> !PersonCardTest.sent("/tl/fansMember/joinGroup").isEmpty());
        String join = PersonCardTest.sent("/tl/fansMember/joinGroup").get(0);
        assertTrue(join, join.contains("\"joinType\":\"forever\"") && join.contains("\"coinAmount\":300")
                && join.contains("\"fansGroupId\":\"FG1\""));

        // 101016: coins short -> the recharge offer; no success, no member list, the join button stays
        String notEnough = room.getString(R.string.current_gold_not_enough);
        AppRun.waitFor("recharge offered", () -> PersonCardTest.findText(room.getWindow().getDecorView(), notEnough) != null);
        // Compares against the latest toast, so a run that shows no toast at all also passes.
        assertNotEquals(room.getString(R.string.fans_group_join_success), ShadowToast.getTextOfLatestToast());
        assertTrue(PersonCardTest.sent("/tl/fansMember/list").isEmpty());
        assertTrue(shownIn(room, R.id.btn_join) != null);
    }
}

package com.lib.config.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.R;
import com.lib.config.utils.IntentUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The user card a room opens from the anchor's head: follow, report, block. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonCardTest {

    @org.junit.Before
    public void beginRequests() throws Exception {
        PersonCardTest.markStart();
    }

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    /** Requests before this mark belong to earlier tests run against the same backend. */
    private static int mark;

    /** Marks where the current test's requests begin. */
    static void markStart() throws Exception {
        mark = AppRun.server().requests().size();
    }

    /** The requests to the path sent since the current test began. */
    static List<String> sent(String path) {
        try {
            List<String> all = AppRun.server().requests();
            return all.subList(mark, all.size()).stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown view with the text (or its nearest clickable ancestor), once it is shown. */
    static void tapText(Activity a, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> (found[0] = findText(a.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppRun.tap(v);
    }

    /** Room 9001 as the feeds open it. */
    static LiveRePlayActivity openRoom(Activity main) throws Exception {
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> AppRun.visibleTexts(room).stream().anyMatch(t -> t.contains("Room ID: 9001")));
        return room;
    }

    /** The anchor's head in the room's top bar opens the anchor's card; returns the card's view. */
    static View openAnchorCard(LiveRePlayActivity room) throws InterruptedException {
        AppRun.tap(room, com.lib.livecomm.R.id.iv_anchor_head);
        View[] card = new View[1];
        AppRun.waitFor("card", () -> (card[0] = findCard(room.getWindow().getDecorView())) != null);
        return card[0];
    }

    /** The shown card (its root) whose nickname has loaded. */
    static View findCard(View view) {
        if (!view.isShown()) return null;
        if (view.getId() == R.id.content_layout && view.findViewById(R.id.tv_nickname) instanceof TextView
                && ((TextView) view.findViewById(R.id.tv_nickname)).getText().length() > 0) return view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findCard(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view in root showing the text (or its nearest clickable ancestor). */
    static void tapIn(View root, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> (found[0] = findText(root, text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppRun.tap(v);
    }

    @Test
    public void anchorCardFollowsReportsAndBlocks() throws Exception {
        LiveRePlayActivity room = openRoom(AppRun.launchSignedIn());
        View card = openAnchorCard(room);
        assertTrue(sent("/tl/deseUser/findUserInfo").get(0).contains("\"findUserId\":\"30000001\""));

        tapIn(card, room.getString(R.string.attention));
        AppRun.waitFor("followed", () -> !sent("/tl/userFans/subscribe").isEmpty());
        assertTrue(sent("/tl/userFans/subscribe").get(0).contains("\"toUserId\":\"30000001\""));
        AppRun.waitFor("label flips", () -> findText(card, room.getString(R.string.cancel_attention)) != null);

        tapIn(card, room.getString(R.string.report));
        tapText(room, "Abuse");
        AppRun.waitFor("reported", () -> !sent("/tl/pDeer/report/save").isEmpty());
        String report = sent("/tl/pDeer/report/save").get(0);
        assertTrue(report, report.contains("[\"R2\"]") && report.contains("\"dataType\":\"user\""));

        tapIn(card, room.getString(R.string.pull_blacklist));
        AppRun.waitFor("confirm", () -> room.getWindow().getDecorView().findViewById(R.id.btn_confirm) != null);
        AppRun.tap(room.getWindow().getDecorView().findViewById(R.id.btn_confirm));
        AppRun.waitFor("blocked", () -> !sent("/tl/deseUserBan/save").isEmpty());
        String ban = sent("/tl/deseUserBan/save").get(0);
        assertTrue(ban, ban.contains("\"toUserId\":\"30000001\"") && ban.contains("\"ifShield\":\"1\""));
    }

    /** A visitor who taps follow or block is sent to login; a viewer not in the anchor's fans group only gets a toast. */
    @Test
    public void visitorBlockGoesToLoginAndNonMemberFansGroupOnlyToasts() throws Exception {
        LiveRePlayActivity room = openRoom(AppRun.launchToMain());
        View card = openAnchorCard(room);
        // a visitor's follow is answered without a message: login opens, nothing is sent
        tapIn(card, room.getString(R.string.attention));
        AppRun.next(com.altelin.user.ui.activity.LoginStartActivity.class);
        assertTrue(sent("/tl/userFans/subscribe").isEmpty());
        tapIn(card, room.getString(R.string.pull_blacklist));
        AppRun.next(com.altelin.user.ui.activity.LoginStartActivity.class);
        assertTrue(sent("/tl/deseUserBan/save").isEmpty());

        // an audience seat opens the guardian rank; its row opens that viewer's card
        androidx.recyclerview.widget.RecyclerView seats =
                (androidx.recyclerview.widget.RecyclerView) AppRun.waitForView(room, com.lib.livecomm.R.id.recyclerView);
        AppRun.waitFor("seat", () -> seats.getChildCount() > 0);
        AppRun.tap(seats.getChildAt(0));
        tapText(room, "Guard Zoe");
        AppRun.waitFor("card asked for Guard Zoe", () -> sent("/tl/deseUser/card").stream().anyMatch(r -> r.contains("\"findUserId\":\"20000007\"")));
        int cards = sent("/tl/deseUser/card").size();
        java.util.List<View> shown = new java.util.ArrayList<>();
        AppRun.waitFor("second card", () -> {
            shown.clear();
            collectCards(room.getWindow().getDecorView(), shown);
            return shown.size() == 2;
        });
        View zoe = shown.get(1);
        AppRun.tap(zoe.findViewById(R.id.v_fans_bg));
        String notJoined = room.getString(R.string.user_not_join_anchor_fangroup);
        AppRun.waitFor("toast", () -> notJoined.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent("/tl/fansGroup/list").isEmpty());
        assertEquals(cards, sent("/tl/deseUser/card").size());
    }

    /** The shown, loaded cards in the order they were laid over the window. */
    static void collectCards(View view, List<View> cards) {
        if (!view.isShown()) return;
        if (view.getId() == R.id.content_layout && view.findViewById(R.id.tv_nickname) instanceof TextView
                && ((TextView) view.findViewById(R.id.tv_nickname)).getText().length() > 0) {
            cards.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectCards(((ViewGroup) view).getChildAt(i), cards);
        }
    }
}

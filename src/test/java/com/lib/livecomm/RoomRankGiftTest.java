/*
 * Robolectric tests of the top bar's rank entries and of sending a gift from the panel the rank
 * dialog opens, as a signed-in viewer of room 9001. openRoomAsViewer stores the room in the static
 * current field, which popupText and popupView search, so every test opens the room before using
 * those helpers. Outgoing requests are checked through the request lines recorded by AppRun's
 * server, filtered by path. The gift test also registers a chat room receive observer and removes
 * it in a finally block.
 */
package com.lib.livecomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.attach.GiftAttach;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Room rankings (LiveRankTabDialog from the audience seats) and sending a gift from the
 * gift panel the rank dialog opens, as a signed-in viewer of room 9001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomRankGiftTest {

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Each recorded line starts with its path followed by a space, so a longer path that merely
     * begins with the same text does not match. Exceptions become AssertionError, so callers,
     * including wait lambdas, need not declare them.
     */
    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The room on screen; its popups (XPopup) are laid over its decor view. */
    private static LiveRePlayActivity current;

    /**
     * Needs an exact match of the whole text, skips hidden subtrees, and returns the first hit in
     * depth-first order.
     */
    private static TextView findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike findText, it ignores whether views are shown and matches substrings; it is used on
     * the chat list.
     */
    private static boolean findTextContaining(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findTextContaining(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    private static TextView popupText(String text) {
        return findText(current.getWindow().getDecorView(), text);
    }

    private static View popupView(int id) {
        View v = current.getWindow().getDecorView().findViewById(id);
        // Returns null when the view found for the id is not shown, so callers can wait for the
        // popup to appear.
        return v != null && v.isShown() ? v : null;
    }

    /** Selects the gift cell showing the name (as a tap on it does), then taps its send button. */
    private static void selectAndSend(String name) throws InterruptedException {
        View item = popupText(name);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        // The loop above climbs from the name text to the direct child of the RecyclerView, which
        // is the gift cell.
        RecyclerView list = (RecyclerView) item.getParent();
        // The position is kept so the holder can be looked up again after the tap. The send button
        // is then checked on whatever view holds that position at the time.
        int position = list.getChildAdapterPosition(item);
        AppRun.tap(item.findViewById(R.id.gift_root));
        AppRun.waitFor("selected " + name, () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A cell counts as selected once its send button is shown.
            return holder != null && holder.itemView.findViewById(R.id.tv_send).isShown();
        });
        AppRun.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_send));
    }

    private static LiveRePlayActivity openRoomAsViewer() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> AppRun.visibleTexts(room).stream().anyMatch(t -> t.contains("Room ID: 9001")));
        // Sets the popup helpers' search root to this room.
        current = room;
        return room;
    }

    /** Taps the first audience seat in the top bar: the guardian rank dialog opens. */
    private static void openGuardRank(LiveRePlayActivity room) throws InterruptedException {
        RecyclerView seats = (RecyclerView) AppRun.waitForView(room, R.id.recyclerView);
        AppRun.waitFor("seat", () -> seats.getChildCount() > 0);
        // Taps the first bound seat; the dialog counts as loaded once the ranked user's name is
        // shown.
        AppRun.tap(seats.getChildAt(0));
        AppRun.waitFor("guard rank list", () -> popupText("Guard Zoe") != null);
    }

    @Test
    public void audienceSeatOpensGuardianRankAndRowOpensUserCard() throws Exception {
        LiveRePlayActivity room = openRoomAsViewer();
        openGuardRank(room);
        // The first guard rank request must carry room 9001.
        assertTrue(sent("/tl/video/guardRankList").get(0).contains("\"roomId\":\"9001\""));
        assertNotNull("own rank shown", popupText("Viewer Wu"));

        // tapping the ranked user closes the rank dialog and opens that user's card
        View row = popupText("Guard Zoe");
        while (row != null && !row.hasOnClickListeners()) row = (View) row.getParent();
        // The loop above climbs from the name text to the nearest ancestor with a click listener,
        // which is the row. It ends at null if no ancestor has one.
        assertNotNull(row);
        AppRun.tap(row);
        // The card must be asked for by the ranked user's id, 20000007.
        AppRun.waitFor("card asked for Guard Zoe", () -> sent("/tl/deseUser/card").stream().anyMatch(r -> r.contains("20000007")));
    }

    @Test
    public void popularityInTheTopBarOpensThePopularityRank() throws Exception {
        LiveRePlayActivity room = openRoomAsViewer();
        AppRun.tap(room, R.id.root_popularity);
        // The popularity rank must be asked for with data type COIN and room 9001.
        AppRun.waitFor("popularity rank asked", () -> AppRun.sent("/tl/deseAnchorRank/listHisTotalWeek",
                "\"dataType\":\"COIN\"", "\"roomId\":\"9001\""));
    }

    @Test
    public void audienceTotalInTheTopBarOpensTheGuardianRank() throws Exception {
        LiveRePlayActivity room = openRoomAsViewer();
        AppRun.tap(room, R.id.tv_audience_total);
        AppRun.waitFor("guard rank list", () -> popupText("Guard Zoe") != null);
        assertTrue(sent("/tl/video/guardRankList").get(0).contains("\"roomId\":\"9001\""));
    }

    @Test
    public void giftFromRankPanelIsSentAndBroadcastInTheRoom() throws Exception {
        LiveRePlayActivity room = openRoomAsViewer();
        // A copy-on-write list lets the wait stream over the messages while the observer appends
        // to them.
        List<ChatRoomMessage> heard = new CopyOnWriteArrayList<>();
        Observer<List<ChatRoomMessage>> ear = heard::addAll;
        // true registers the observer; the finally block unregisters it.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(ear, true);
        try {
            openGuardRank(room);
            AppRun.waitFor("send-gift icon", () -> popupView(R.id.iv_send_gift) != null);
            AppRun.tap(popupView(R.id.iv_send_gift));
            AppRun.waitFor("gift panel", () -> popupText("Rose Bouquet") != null);

            // a fans-only gift while the anchor has no fans group: a toast, nothing sent
            selectAndSend("Fan Badge");
            // The fans-only gift must produce only the toast, with no sendPresent request.
            assertEquals(room.getString(R.string.anchor_not_open_fangroup), ShadowToast.getTextOfLatestToast());
            assertTrue(sent("/tl/giveGift/sendPresent").isEmpty());

            // pick the rose and send it: one gift to the anchor, broadcast to the room's chat room
            selectAndSend("Rose Bouquet");
            AppRun.waitFor("gift sent", () -> !sent("/tl/giveGift/sendPresent").isEmpty());
            String req = sent("/tl/giveGift/sendPresent").get(0);
            // One G1 gift with count 1, sent to the room owner's id in room 9001.
            assertTrue(req, req.contains("\"giftId\":\"G1\"") && req.contains("\"giftCount\":1")
                    && req.contains("\"ownerId\":\"30000001\"") && req.contains("\"roomId\":\"9001\""));
            // Passes once a received message for session 9001 carries a GiftAttach.
            AppRun.waitFor("gift notice in the chat room", () -> heard.stream()
                    .anyMatch(m -> "9001".equals(m.getSessionId()) && m.getAttachment() instanceof GiftAttach));
            // a gift above 200 coins also gets a chat line naming it
            View chat = room.findViewById(R.id.recycler_view_main);
            // Searches the main chat list, shown or not, for a line naming the gift.
            AppRun.waitFor("chat line", () -> findTextContaining(chat, "Rose Bouquet"));
        } finally {
            // Runs even when an assertion fails, so the observer never outlives the test.
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(ear, false);
        }
    }
}

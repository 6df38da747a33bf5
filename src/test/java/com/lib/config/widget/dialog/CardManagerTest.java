package com.lib.config.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.google.gson.Gson;
import com.lib.config.R;
import com.lib.livecomm.attach.RoutineClientAttach;
import com.lib.livecomm.ui.bean.LiveBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user card's mute action, open to a viewer the room's card answer grants room management. */
@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {

    /** The card answer of this class's backend gives the signed-in viewer manager rights in room 9001. */
    @BeforeClass
    public static void viewerManagesRoom() throws Exception {
        AppRun.addData("{\"/tl/deseUser/card\": {\"showMsg\": 1, \"showSubscribe\": 1, \"showAdmin\": 0,"
                + " \"showBlacklist\": 1, \"canSpeak\": true, \"fansPermit\": {\"roomManage\": true}}}");
    }

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    /** A viewer's chat line in room 9001, as that viewer's room builds it. */
    private static void chat(String userId, String name, String text) {
        LiveBean from = new Gson().fromJson("{fromUser:{userId:'" + userId + "',userName:'" + name
                + "'},liveRoom:{roomId:'9001'}}", LiveBean.class);
        RoutineClientAttach chat = new RoutineClientAttach(from);
        chat.setSubType("4");
        chat.setContent(text);
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("9001", chat), false);
    }

    /** The shown text view whose text contains the part (a chat line also carries its sender's name). */
    private static View findPart(View view, String part) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(part)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findPart(((android.view.ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the chat line, returns the card it opens once loaded for that user. */
    private static View openCardFromChat(LiveRePlayActivity room, String userId, String text) throws Exception {
        PersonCardTest.markStart();
        View[] line = new View[1];
        AppRun.waitFor("chat line " + text, () -> (line[0] = findPart(room.getWindow().getDecorView(), text)) != null);
        View v = line[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppRun.tap(v);
        AppRun.waitFor("card asked for " + userId, () -> PersonCardTest.sent("/tl/deseUser/card").stream()
                .anyMatch(r -> r.contains("\"findUserId\":\"" + userId + "\"")));
        View[] card = new View[1];
        AppRun.waitFor("card", () -> (card[0] = PersonCardTest.findCard(room.getWindow().getDecorView())) != null);
        return card[0];
    }

    /** A manager mutes another viewer for 5 minutes from the card; the viewer's own card offers no mute. */
    @Test
    public void managerMutesAViewerButNotSelf() throws Exception {
        LiveRePlayActivity room = PersonCardTest.openRoom(AppRun.launchSignedIn());
        chat("20000009", "Mia", "Hello from row three");
        View card = openCardFromChat(room, "20000009", "Hello from row three");
        String card9 = PersonCardTest.sent("/tl/deseUser/card").get(0);
        assertTrue(card9, card9.contains("\"roomId\":\"9001\""));

        View mute = card.findViewById(R.id.tv_shut_up);
        assertTrue(mute.isShown());
        assertEquals(room.getString(R.string.mute), ((android.widget.TextView) mute).getText().toString());
        AppRun.tap(mute);
        PersonCardTest.tapText(room, room.getString(R.string.mute_minutes, 5));
        AppRun.waitFor("muted", () -> !PersonCardTest.sent("/tl/roomManage/manage").isEmpty());
        String sent = PersonCardTest.sent("/tl/roomManage/manage").get(0);
        assertTrue(sent, sent.contains("\"roomId\":\"9001\"") && sent.contains("\"toUserId\":\"20000009\"")
                && sent.contains("\"msgPermit\":\"silent\"") && sent.contains("\"minutes\":5"));
        String done = room.getString(R.string.no_talking_success);
        AppRun.waitFor("toast", () -> done.equals(ShadowToast.getTextOfLatestToast()));
        AppRun.waitFor("card closed", () -> !card.isShown());

        // the same rights never show mute on the viewer's own card
        chat("20000001", "Viewer Wu", "My own line");
        View own = openCardFromChat(room, "20000001", "My own line");
        assertFalse(own.findViewById(R.id.tv_shut_up).isShown());
        assertEquals(1, AppRun.server().requests().stream().filter(r -> r.startsWith("/tl/roomManage/manage ")).count());
    }
}

package com.altelin.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.altelin.deer.AppRun;
import com.altelin.msg.ui.activity.ChatActivity;
import com.altelin.msg.ui.activity.ContactTabActivity;
import com.altelin.msg.ui.activity.NewFansActivity;
import com.altelin.msg.ui.activity.SearchContactActivity;
import com.altelin.msg.ui.activity.SystemMsgActivtiy;
import com.google.gson.Gson;
import com.lib.config.ui.bean.ChatPayStateBean;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.helper.PrivateChatHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Message centre, private chat, contacts search, new fans, system messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: list rows below the fold are laid out
public class MsgTest {

    /** The shared data plus a header entry of a type the strip has no title for and a system message with no text. */
    @BeforeClass
    public static void moreMessages() throws Exception {
        AppRun.addData("{\"/tl/pDeer/myMsg/myMessages\": {\"headMsgs\": [{\"type\": \"comment\"}, {\"type\": \"deerSysMsg\"},"
                + " {\"type\": \"deerFans\"}, {\"type\": \"deerMoney\"}], \"msgs\": [{\"type\": \"deerSmallSpeaker\","
                + " \"content\": \"Speaker news\", \"formatTime\": \"10:00\"}]},"
                + " \"/tl/pDeer/myMsg/mylist\": {\"messages\": [{\"keyId\": \"m-1\", \"title\": \"Welcome\", \"msgContent\":"
                + " \"System hello\", \"sendTime\": \"2026-12-01 10:00:00\", \"skipType\": 0}, {\"keyId\": \"m-2\","
                + " \"title\": \"Notice only\", \"sendTime\": \"2026-12-02 10:00:00\", \"skipType\": 0}]}}");
    }

    /** The Msg tab lists server messages; its entries open new fans (follow back) and system messages. */
    @Test
    public void messageCentreOpensFansAndSystemMessages() throws Exception {
        Activity main = openMsgTab();
        AppRun.assertShows(main, main.getString(R.string.msg_title_smallspeaker));

        clickText(main, main.getString(R.string.fans));
        NewFansActivity fans = AppRun.next(NewFansActivity.class);
        AppRun.waitFor("fans", () -> AppRun.visibleTexts(fans).contains("New Fan Bo"));
        AppRun.tap(fans, R.id.imageView);
        AppRun.waitFor("followed", () -> fans.getString(R.string.attention_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent("/tl/", "20000004"));

        clickText(main, main.getString(R.string.msg_title_notification));
        SystemMsgActivtiy sys = AppRun.next(SystemMsgActivtiy.class);
        AppRun.waitFor("system messages", () -> AppRun.visibleTexts(sys).contains("System hello"));
        assertTrue(sent("/tl/pDeer/myMsg/mylist ", ""));
    }

    /** A header entry of a type the strip does not know shows blank; the known entries still show. */
    @Test
    public void unknownHeaderTypeLeavesTheOthersShown() throws Exception {
        Activity main = openMsgTab();
        AppRun.assertShows(main, main.getString(R.string.msg_title_comment));
        AppRun.assertShows(main, main.getString(R.string.fans));
    }

    /** A system message with a title but no text is listed. */
    @Test
    public void systemMessageWithoutTextIsListed() throws Exception {
        Activity main = openMsgTab();
        clickText(main, main.getString(R.string.msg_title_notification));
        SystemMsgActivtiy sys = AppRun.next(SystemMsgActivtiy.class);
        AppRun.waitFor("system messages", () -> AppRun.visibleTexts(sys).contains("Notice only"));
    }

    /**
     * Contacts -> search; an empty keyword toasts the hint and sends nothing. A user who just signed in has no
     * chat tab: the first tab (follows) searches follows, the Fans tab searches fans.
     */
    @Test
    public void contactSearchNeedsKeyword() throws Exception {
        Activity main = openMsgTab();
        AppRun.tap(main, R.id.iv_ipa);
        ContactTabActivity contacts = AppRun.next(ContactTabActivity.class);
        AppRun.tap(contacts, R.id.img_right);
        SearchContactActivity search = AppRun.next(SearchContactActivity.class);
        AppRun.tap(search, R.id.tv_search);
        assertEquals(search.getString(R.string.msg_search_input_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.sent("/tl/userFans/subscribeList", "keywords"));

        ((EditText) AppRun.waitForView(search, R.id.search_input)).setText("Peer");
        Thread.sleep(1100); // clicks on one view within a second are taken as one (throttled)
        AppRun.tap(search, R.id.tv_search);
        AppRun.waitFor("follows searched", () -> AppRun.sent("/tl/userFans/subscribeList", "\"keywords\":\"Peer\""));

        clickText(contacts, contacts.getString(R.string.fans));
        Thread.sleep(1100);
        AppRun.tap(contacts, R.id.img_right);
        SearchContactActivity fansSearch = AppRun.next(SearchContactActivity.class);
        ((EditText) AppRun.waitForView(fansSearch, R.id.search_input)).setText("Fan");
        Thread.sleep(1100);
        AppRun.tap(fansSearch, R.id.tv_search);
        AppRun.waitFor("fans searched", () -> AppRun.sent("/tl/userFans/fans", "\"keywords\":\"Fan\""));
        assertFalse(AppRun.sent("/tl/message/list", "keywords"));
    }

    /** An open chat sends a typed message and shows it; opening an unpaid chat asks to pay, which answers unpaid (101016) and stays closed. */
    @Test
    public void chatSendsMessageAndPaidChatStaysClosed() throws Exception {
        Activity main = openMsgTab();
        // the chat screen as PrivateChatHelper opens it once a chat is paid
        ChatPayStateBean paid = new Gson().fromJson("{\"hasPay\":1,\"resultToUserId\":\"20000002\"}", ChatPayStateBean.class);
        paid.setOriginUserData("20000002", "Peer Lee");
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", "20000002");
        bundle.putString("key_name", "Peer Lee");
        bundle.putParcelable("key_Parcelable", paid);
        IntentUtil.gotoModuleActivity(main, "/msg/chat_msg", bundle);
        ChatActivity chat = AppRun.next(ChatActivity.class);
        findEdit(chat.findViewById(R.id.fl_fragment)).setText("Hello there");
        AppRun.tap(findSend(chat.findViewById(R.id.fl_fragment)));
        AppRun.waitFor("message shown", () -> AppRun.visibleTexts(chat).contains("Hello there"));

        // the chat entry of a person's row (BaseViewModel.toChat) as the opener starts it
        new PrivateChatHelper(main).start("20000002", "Peer Lee");
        AppRun.tap(main, R.id.btn_open);
        AppRun.waitFor("not enough coins", () -> AppRun.visibleTexts(main).contains(main.getString(R.string.current_gold_not_enough)));
        assertTrue(sent("/tl/message/pay ", "\"toUserId\":\"20000002\""));
        assertNull(AppRun.nextScreen());
    }

    private static Activity openMsgTab() throws Exception {
        Activity main = AppRun.launchSignedIn();
        clickText(main, main.getString(R.string.main_tab_msg));
        AppRun.waitFor("messages", () -> AppRun.visibleTexts(main).contains("Speaker news"));
        return main;
    }

    private static boolean sent(String path, String part) {
        try {
            return AppRun.server().requests().stream().anyMatch(r -> r.startsWith(path) && r.contains(part));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void clickText(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor(text, () -> (found[0] = AppRun.find(activity.getWindow().getDecorView(), text)) != null);
        View view = found[0];
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppRun.tap(view);
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findSend(View view) {
        if (view instanceof ImageButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findSend(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

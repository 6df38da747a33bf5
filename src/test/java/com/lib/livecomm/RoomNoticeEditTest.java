/*
 * Robolectric tests of the room notice. Two tests open the notice editor from the bottom-bar tool
 * and check what it sends or trims; a third drives a LiveNoticeView on its own inside a bare
 * activity. openNoticeEditor signs in, opens room 9001, taps the view tagged as the "board" tool
 * and returns the shown EditNoticeDialog. find walks only views that are shown. pendingNoticeCalls
 * reads the main looper's queue by reflection to count callbacks belonging to LiveNoticeView.
 */
package com.lib.livecomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.dialog.EditNoticeDialog;
import com.lib.livecomm.ui.bean.LiveNoticeBean;
import com.lib.livecomm.ui.bean.LiveToolBean;
import com.lib.livecomm.widget.live.LiveNoticeView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Room tools in a paid live room: the notice tool of the bottom bar opens the notice editor, which saves the notice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomNoticeEditTest {

    @BeforeClass
    public static void paidRoomWithNoticeTool() throws Exception {
        // The canned answers are a paid room entry, a tool list holding one "board" tool, and two
        // skins. "blue" is marked selected and "gold" is not, so the save test picks the second
        // row and expects skin "gold".
        AppRun.addData("{\"/tl/liveVideo/intoRoom\": {\"liveRoom\": {\"roomId\": \"9001\", \"ownerId\": \"30000001\","
                + " \"userName\": \"Anchor Lin\", \"roomImage\": \"\", \"rtmpPullUrl\": \"rtmp://live.example/9001\","
                + " \"payMoney\": 60, \"payMoneyFans\": 30, \"liveStatus\": \"1\", \"liveType\": \"1\"},"
                + " \"toUser\": {\"userId\": \"30000001\", \"userName\": \"Anchor Lin\"},"
                + " \"fromUser\": {\"userId\": \"20000001\", \"userName\": \"Viewer Wu\"}, \"isPayed\": \"1\","
                + " \"pullExpireTime\": 3600, \"roomPopularityCount\": 1200, \"roomIndexRank\": 1},"
                + " \"/tl/pDeer/liveTools/queryTools\": [{\"toolsCode\": \"board\", \"type\": \"app\", \"name\": \"Notice\", \"url\": \"\"}],"
                + " \"/tl/avLiveRoomNotice/listnew\": [{\"code\": \"blue\", \"name\": \"Blue\", \"isSelect\": 1},"
                + " {\"code\": \"gold\", \"name\": \"Gold\", \"isSelect\": 0}]}");
    }

    @After
    public void releasePlayer() {
        // Releases every GSYVideoManager player after each test so none carries into the next.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Depth-first search that skips a whole subtree when its root is not shown. It returns the
     * first match in child order, or null if nothing matches.
     */
    private static View find(View view, java.util.function.Predicate<View> what) {
        if (!view.isShown()) return null;
        if (what.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void noticeToolEditsAndSavesTheRoomNotice() throws Exception {
        View editor = openNoticeEditor();

        // a skin picked; typed, cleared, typed again; shown to the room; sent
        AppRun.waitFor("skins", () -> find(editor, v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 1) != null);
        // The skin list is the first shown RecyclerView with more than one child, which means both
        // skins are bound. Child 1 is the second skin, "gold".
        RecyclerView skins = (RecyclerView) find(editor, v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 1);
        AppRun.tap(skins.getChildAt(1));
        EditText input = editor.findViewById(R.id.et_input);
        input.setText("Wrong");
        // The clear button must empty the field; the next assertion checks that before the real
        // notice text is typed.
        AppRun.tap(editor.findViewById(R.id.iv_clear));
        assertTrue(input.getText().toString().isEmpty());
        input.setText("Songs at nine");
        View show = editor.findViewById(R.id.iv_switch);
        // The switch state is read before the tap so the expected flag can be worked out. If it
        // was selected, the tap turns it off and the request must carry display 0; otherwise it
        // must carry 1.
        boolean shown = show.isSelected();
        AppRun.tap(show);
        AppRun.tap(editor.findViewById(R.id.tv_submit));
        // The save request is matched by substrings: the room id, the retyped content rather than
        // "Wrong", the picked skin and the display flag.
        AppRun.waitFor("notice saved", () -> AppRun.sent("/tl/avLiveRoomNotice/save", "\"roomId\":\"9001\"",
                "\"content\":\"Songs at nine\"", "\"skin\":\"gold\"", "\"display\":" + (shown ? 0 : 1)));
    }

    @Test
    public void noticeCutAtTheLimitKeepsNoHalfEmoji() throws Exception {
        EditText input = openNoticeEditor().findViewById(R.id.et_input);

        // 19 letters and an emoji are just over the limit of 10: the emoji is left out whole
        input.setText("Songs at nine today\uD83D\uDE00");
        // The text is read back straight after setText, so any trimming happens as the text is
        // set. The emoji is one surrogate pair, and this expectation holds only if both halves are
        // dropped together.
        org.junit.Assert.assertEquals("Songs at nine today", input.getText().toString());
    }

    /** The notice view's calls waiting in the main thread's queue. */
    private static int pendingNoticeCalls() {
        int pending = 0;
        // Walks the queue's linked list through its private fields mMessages and next using
        // Robolectric's reflection helper. Messages that have no callback Runnable are not
        // counted.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            // Matching on a name prefix also counts nested and anonymous classes of
            // LiveNoticeView, because their names start with the outer class name.
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(LiveNoticeView.class.getName())) pending++;
        }
        return pending;
    }

    @Test
    public void noticeSetWhileHiddenWaitsUntilShown() throws Exception {
        // A plain activity built by Robolectric, so the view is tested apart from any room.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LiveNoticeView notice = new LiveNoticeView(screen);
        // The view is hidden before it is attached, so it is never shown when the notice arrives.
        notice.setVisibility(View.GONE);
        screen.setContentView(notice, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();

        // a notice arrives while the view is hidden: nothing keeps running until it shows
        notice.setSkinType(new LiveNoticeBean(1, "Songs at nine"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, pendingNoticeCalls());

        // shown, it slides 80% of its width out of the way when it folds
        notice.setVisibility(View.VISIBLE);
        // Gives the now-visible view a second of looper time before the fold is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        notice.doHideAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both sides are truncated to int. For example, a view 720 px wide must end at
        // translationX -576.
        assertEquals((int) (notice.getWidth() * 0.8), (int) -notice.getTranslationX());
    }

    /** Signs in, opens room 9001 and taps the notice tool in its bottom bar. */
    private static View openNoticeEditor() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        View decor = room.getWindow().getDecorView();
        // The tool is found by its tag rather than by an id: a view whose tag is a LiveToolBean
        // with code "board".
        AppRun.waitFor("notice tool", () -> find(decor, v -> v.getTag() instanceof LiveToolBean
                && "board".equals(((LiveToolBean) v.getTag()).getCode())) != null);
        AppRun.tap(find(decor, v -> v.getTag() instanceof LiveToolBean && "board".equals(((LiveToolBean) v.getTag()).getCode())));
        AppRun.waitFor("notice editor", () -> find(decor, v -> v instanceof EditNoticeDialog) != null);
        // Repeats the same search as the wait to return the dialog view itself.
        return find(decor, v -> v instanceof EditNoticeDialog);
    }
}

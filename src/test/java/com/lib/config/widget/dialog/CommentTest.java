package com.lib.config.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.deer.AppRun;
import com.altelin.find.ui.activity.TourDetailActivity;
import com.lib.config.R;
import com.lib.config.widget.dialog.comment.CommentDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The comments of a footprint: the rows show, the row's reply on one's own comment deletes it after a confirm, close closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentTest {

    /** This class's backend: the shared data plus two comments on the footprint, one of them the signed-in user's, with four replies. */
    @BeforeClass
    public static void comments() throws Exception {
        AppRun.addData("{\"/tl/deseUserComment/list\": {\"totalCommentCount\": 2, \"list\": ["
                + "{\"commentId\": \"C1\", \"content\": \"Nice place\", \"userInfo\": {\"userId\": \"20000005\", \"userName\": \"Fan Amy\"}},"
                + "{\"commentId\": \"C2\", \"content\": \"My own note\", \"userInfo\": {\"userId\": \"20000001\", \"userName\": \"Tme Tester\"},"
                + " \"childrenComment\": [" + reply("one") + "]}]},"
                + "\"/tl/deseUserComment/childrenList\": {\"isLastPage\": true, \"list\": ["
                + reply("one") + "," + reply("two") + "," + reply("three") + "," + reply("four") + "]}}");
    }

    private static String reply(String n) {
        return "{\"commentId\": \"R" + n + "\", \"parentId\": \"C2\", \"content\": \"Reply " + n + "\", \"userInfo\": {\"userId\": \"20000005\", \"userName\": \"Fan Amy\"}}";
    }

    /** Signs in and opens the footprint "Three days on the Bund" from Discover. */
    private static TourDetailActivity openFootprint() throws Exception {
        Activity main = AppRun.launchSignedIn();
        tapText(main, "Discover");
        AppRun.waitFor("square posts", () -> AppRun.visibleTexts(main).contains("Sunset over the bay"));
        tapText(main, "Footprints");
        AppRun.waitFor("footprints", () -> AppRun.visibleTexts(main).contains("Three days on the Bund"));
        tapText(main, "Three days on the Bund");
        return AppRun.next(TourDetailActivity.class);
    }

    @Test
    public void rowsShowAndOwnCommentIsDeletedAfterConfirm() throws Exception {
        TourDetailActivity detail = openFootprint();
        Thread.sleep(900); // the app takes one tap per 800 ms, whichever view
        AppRun.tap(AppRun.waitForView(detail, R.id.tv_comment));

        AppRun.waitFor("comment rows", () -> AppRun.visibleTexts(detail).contains("Nice place")
                && AppRun.visibleTexts(detail).contains("My own note"));
        AppRun.assertShows(detail, "Fan Amy");
        CommentDialog dialog = find(detail.getWindow().getDecorView(), CommentDialog.class);
        List<View> rows = new ArrayList<>();
        collect(dialog, v -> v.getId() == R.id.tv_reply && v.isShown(), rows);
        assertTrue(rows.size() == 2);

        // reply on one's own comment asks first, then deletes that comment
        AppRun.tap(rows.get(1));
        AppRun.waitFor("confirm", () -> find(detail.getWindow().getDecorView(), ConfirmDialog.class) != null);
        assertFalse(AppRun.sent("/tl/deseUserComment/del"));
        AppRun.tap(find(detail.getWindow().getDecorView(), ConfirmDialog.class).findViewById(R.id.btn_confirm));
        AppRun.waitFor("deleted", () -> AppRun.sent("/tl/deseUserComment/del", "\"commentId\":\"C2\""));
        assertFalse(AppRun.sent("/tl/deseUserComment/del", "\"commentId\":\"C1\""));

        // the sheet's close button closes it
        AppRun.tap(dialog.findViewById(R.id.iv_back));
        AppRun.waitFor("comments closed", () -> find(detail.getWindow().getDecorView(), CommentDialog.class) == null);
    }

    @Test
    public void repliesCollapsedAndOpenedAgainShowThreeThenAllOnce() throws Exception {
        TourDetailActivity detail = openFootprint();
        Thread.sleep(900);
        AppRun.tap(AppRun.waitForView(detail, R.id.tv_comment));
        AppRun.waitFor("comment rows", () -> AppRun.visibleTexts(detail).contains("My own note"));
        CommentDialog dialog = find(detail.getWindow().getDecorView(), CommentDialog.class);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);

        // the preview, then the first page of replies, then collapse
        tapShown(list, R.id.tv_expand);
        AppRun.waitFor("preview", () -> listTexts(list).contains("Reply one"));
        tapShown(list, R.id.tv_expand);
        AppRun.waitFor("all replies", () -> listTexts(list).contains("Reply four"));
        tapShown(list, R.id.tv_collapse);
        AppRun.waitFor("collapsed", () -> !listTexts(list).contains("Reply one"));

        // opened again: the preview keeps the first three, and more shows all of them, each once
        tapShown(list, R.id.tv_expand);
        AppRun.waitFor("preview of three", () -> listTexts(list).contains("Reply three"));
        assertFalse(listTexts(list).contains("Reply four"));
        tapShown(list, R.id.tv_expand);
        AppRun.waitFor("all replies again", () -> listTexts(list).contains("Reply four"));
        List<String> texts = listTexts(list);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Reply one"));
    }

    /** The list's texts row by row, as a person reads them swiping it from top to bottom (it stays at the bottom). */
    private static List<String> listTexts(RecyclerView list) {
        Map<Integer, List<String>> rows = new TreeMap<>();
        list.scrollBy(0, -100000);
        while (true) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int position = list.getChildAdapterPosition(row);
                if (position >= 0) {
                    List<View> texts = new ArrayList<>();
                    collect(row, v -> v instanceof TextView && v.isShown() && ((TextView) v).length() > 0, texts);
                    List<String> strings = new ArrayList<>();
                    texts.forEach(v -> strings.add(((TextView) v).getText().toString()));
                    rows.put(position, strings);
                }
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        List<String> all = new ArrayList<>();
        rows.values().forEach(all::addAll);
        return all;
    }

    /** Swipes the list to its end, then taps the shown view with this id, a tap apart from the last (each takes one tap per 800 ms). */
    private static void tapShown(RecyclerView list, int id) throws InterruptedException {
        Thread.sleep(900);
        List<View> found = new ArrayList<>();
        AppRun.waitFor("shown view " + list.getResources().getResourceEntryName(id), () -> {
            list.scrollBy(0, 100000);
            found.clear();
            collect(list, v -> v.getId() == id && v.isShown(), found);
            return !found.isEmpty();
        });
        AppRun.tap(found.get(0));
    }

    private static void tapText(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text + " on screen", () -> {
            com.altelin.main.HomeTest.drawFrame(activity); // a pager's page scroll ends as frames are drawn
            List<View> out = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()) && AppRun.whole(v), out);
            found[0] = out.isEmpty() ? null : out.get(out.size() - 1);
            return found[0] != null;
        });
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRun.tap(v);
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        List<View> out = new ArrayList<>();
        collect(view, type::isInstance, out);
        return out.isEmpty() ? null : type.cast(out.get(out.size() - 1));
    }
}

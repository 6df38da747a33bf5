/*
 * Walks the Msg tab's comment list in Robolectric: replying to a comment, refusing empty or
 * unanchored replies, and opening the commented item. openComments brings up the list and waits
 * for the backend's comments; rows finds the shown views with an id in window order so a test can
 * pick a row by index; clickText taps a text's nearest clickable ancestor.
 */
package com.altelin.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altelin.deer.AppRun;
import com.altelin.find.ui.activity.TourDetailActivity;
import com.altelin.msg.ui.activity.CommentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** My comments: reply to a comment, open the commented item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: list rows below the fold are laid out
public class CommentReplyTest {

    /** The Msg tab's comment entry lists my comments; a reply typed under one is sent to its item. */
    @Test
    public void replyToCommentIsSent() throws Exception {
        CommentListActivity list = openComments();
        // Each row has one shown divider, so the first divider stands for the first comment row;
        // tapping it opens the reply input.
        AppRun.tap(rows(list, R.id.divider).get(0));
        ((EditText) AppRun.waitForView(list, R.id.et_contnet)).setText("Thanks a lot");
        AppRun.tap(list, R.id.tv_send);
        // The reply must carry the commented item's id, the comment's id, its type and the typed
        // text.
        AppRun.waitFor("reply sent", () -> AppRun.sent("/tl/deseUserComment/comment", "\"dataId\":\"tour-1\"",
                "\"content\":\"Thanks a lot\"", "\"commentId\":\"c-1\"", "\"commentType\":\"travel\""));

        // the commented footprint opens from its row
        AppRun.tap(rows(list, R.id.cover_image).get(0));
        TourDetailActivity detail = AppRun.next(TourDetailActivity.class);
        // The detail screen gets the same item id that the reply was sent with.
        assertEquals("tour-1", detail.getIntent().getExtras().getString("key_string"));
    }

    /** An empty reply and a reply to a comment without its item are refused; an item that can't be opened says so. */
    @Test
    public void emptyReplyAndBadItemAreRefused() throws Exception {
        CommentListActivity list = openComments();
        AppRun.tap(rows(list, R.id.divider).get(0));
        // Sending with nothing typed must only show the input hint toast.
        AppRun.tap(list, R.id.tv_send);
        assertEquals(list.getString(R.string.msg_comment_input_hint), ShadowToast.getTextOfLatestToast());

        // Waits for the second row, the comment whose item is missing, to be laid out.
        AppRun.waitFor("bad row", () -> rows(list, R.id.divider).size() > 1);
        AppRun.tap(rows(list, R.id.divider).get(1));
        ((EditText) AppRun.waitForView(list, R.id.et_contnet)).setText("Where is it");
        Thread.sleep(900); // a view takes one tap per 800 ms
        AppRun.tap(list, R.id.tv_send);
        assertEquals(list.getString(R.string.params_error), ShadowToast.getTextOfLatestToast());
        // No comment request is in the log, so neither refused reply reached the server.
        assertFalse(AppRun.sent("/tl/deseUserComment/comment"));

        AppRun.tap(rows(list, R.id.cover_image).get(1));
        // The second row's cover cannot open its item, so the tap only toasts.
        assertEquals(list.getString(R.string.msg_no_click_hint), ShadowToast.getTextOfLatestToast());
    }

    private static CommentListActivity openComments() throws Exception {
        Activity main = AppRun.launchSignedIn();
        clickText(main, main.getString(R.string.main_tab_msg));
        clickText(main, main.getString(R.string.msg_title_comment));
        CommentListActivity list = AppRun.next(CommentListActivity.class);
        // The list is ready once the backend's comment text is shown.
        AppRun.waitFor("my comments", () -> AppRun.visibleTexts(list).contains("Nice trip"));
        return list;
    }

    private static List<View> rows(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        // Rows come back in depth-first window order, so index 0 is the topmost shown row.
        collect(activity.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        // A hidden view's whole subtree is skipped, so rows on a hidden page are not counted.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static void clickText(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor(text, () -> (found[0] = AppRun.find(activity.getWindow().getDecorView(), text)) != null);
        View view = found[0];
        // Climbs to the nearest clickable ancestor, stopping at the root if none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppRun.tap(view);
    }

}

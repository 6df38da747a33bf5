/*
 * Exercises the discover tab end to end through AppRun. A visitor and a signed-in user open the
 * square page, like, filter, open post, topic and footprint details, and comment. Each step is
 * checked both on screen and by the requests the server recorded. Views are found by walking the
 * live view tree: findAll and collect gather shown views by id or predicate, and shown and click
 * wait for a view before tapping it. postCard and shownCard demand that a post's title and like
 * count lie whole in the window. A last test builds a LoopViewPager alone with a three-page
 * adapter.
 */
package com.altelin.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altelin.deer.AppRun;
import com.altelin.find.ui.activity.AllTopicActivity;
import com.altelin.find.ui.activity.ProductDetailActivity;
import com.altelin.find.ui.activity.TopicDetailActivity;
import com.altelin.find.ui.activity.TourDetailActivity;
import com.altelin.find.widget.LoopViewPager;
import com.lib.config.widget.RetractRightImageView;
import com.lib.config.widget.like_button.LikeButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Discover tab, square posts, post detail and unlock, footprints, one footprint,
 * comments on a post / footprint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FindTest {

    /** The discover tab of the main screen, showing the square page with its posts. */
    private static Activity openSquare(Activity main) throws Exception {
        click(main, "Discover");
        // The post's text alone may be present while its card is still off screen or half cut.
        AppRun.waitFor("square posts", () -> AppRun.visibleTexts(main).contains("Sunset over the bay"));
        // The card itself is not needed here; the call fails the test unless the post is readable
        // before openSquare returns.
        postCard(main, "Sunset over the bay");
        return main;
    }

    /** The post card whose text and likes a person sees on the page, whole. */
    private static View postCard(Activity activity, String text) throws InterruptedException {
        View[] card = new View[1];
        // The assignment keeps each attempt's result for use after the wait. A null result keeps
        // waiting, up to AppRun's 20 s limit.
        AppRun.waitFor("post " + text + " readable on screen", () -> (card[0] = shownCard(activity, text)) != null);
        // whole already held for both views; assertOnScreen adds the checks that they are shown,
        // sized and centred inside the window.
        AppRun.assertOnScreen(card[0].findViewById(R.id.title_text));
        AppRun.assertOnScreen(likeCount(card[0]));
        return card[0];
    }

    /** The card whose post text and likes lie whole in the window (not cut by the card or the list), or null. */
    private static View shownCard(Activity activity, String text) {
        com.altelin.main.HomeTest.drawFrame(activity);
        for (View v : findAll(activity.getWindow().getDecorView(), R.id.title_text)) {
            // Each title's direct parent is taken as its card, and the like count is looked up
            // inside it.
            View card = (View) v.getParent();
            // Both the title and the count must be whole. A card showing, say, 40 of its 120 px
            // above the list's edge fails whole's height comparison and is passed over.
            if (text.contentEquals(((TextView) v).getText()) && AppRun.whole(v) && AppRun.whole(likeCount(card))) {
                return card;
            }
        }
        return null;
    }

    /** The number of likes the card's like button shows. */
    private static TextView likeCount(View card) {
        // tv_hot is the card's LikeButton; the number a person reads is the text of its count
        // view.
        return ((LikeButton) card.findViewById(R.id.tv_hot)).getCountView();
    }

    @Test
    public void squareListsPostsFiltersLikesAndSendsVisitorToLogin() throws Exception {
        Activity main = openSquare(AppRun.launchToMain());
        // one page per known menu code: square and footprints, titled from those menus (the menu list starts with shop ones)
        assertEquals(2, findTabs(main).size());
        assertEquals("Square", ((TextView) findTabs(main).get(0)).getText().toString());
        assertEquals("Footprints", ((TextView) findTabs(main).get(1)).getText().toString());

        // a visitor's like goes to login, not to the server
        View card = postCard(main, "Sunset over the bay");
        // A visitor's tap must leave this count unchanged.
        assertEquals("3", likeCount(card).getText().toString());
        AppRun.tap(card.findViewById(R.id.tv_hot));
        // started drains the queue of started screens, so the login intent is consumed here.
        AppRun.waitFor("login for like", () -> started("com.altelin.user.ui.activity.LoginStartActivity"));
        // With no parts, sent matches any recorded request whose line begins with the path and a
        // space.
        assertFalse(AppRun.sent("/tl/production/updateLikeStatus"));

        // paid/free filter: "free" asks for public posts only
        AppRun.tap(shown(main, R.id.tv_filter));
        // The dialog's labels come from string resources, so the test reads them through getString
        // rather than literal text.
        AppRun.waitFor("filter dialog", () -> AppRun.visibleTexts(main).contains(main.getString(R.string.free)));
        click(main, main.getString(R.string.free));
        AppRun.tap(shown(main, R.id.iv_close));
        // One looper step lets the close finish before the test looks for the new request.
        AppRun.waitFor("idle", () -> true);
        // Both quoted JSON fragments must appear in one request's params: privateSelect 0 and
        // publicSelect 1.
        AppRun.waitFor("free posts asked", () -> AppRun.sent("/tl/production/queryProductionList", "\"privateSelect\":0", "\"publicSelect\":1"));

        // a visitor who wants to publish is sent to login
        RetractRightImageView release = (RetractRightImageView) shown(main, R.id.iv_release);
        // When the button sits retracted, the first tap goes to bringing it back out. The second
        // tap is the one expected to open login.
        if (release.isRetracted()) {
            AppRun.tap(release);
        }
        AppRun.tap(release);
        AppRun.waitFor("login opened", () -> started("com.altelin.user.ui.activity.LoginStartActivity"));
    }

    /** Server answers for a post bought without coins: 101016; the post stays locked and comments refused. */
    @Test
    public void likeThenUnpaidPostStaysLockedAndCommentIsRefused() throws Exception {
        Activity main = openSquare(AppRun.launchSignedIn());
        View card = postCard(main, "Sunset over the bay");
        AppRun.tap(card.findViewById(R.id.tv_hot));
        // The like must name the post P100 and the action like.
        AppRun.waitFor("like sent", () -> AppRun.sent("/tl/production/updateLikeStatus", "\"action\":\"like\"", "\"productionId\":\"P100\""));
        // the list shows the changed post anew
        AppRun.waitFor("count up", () -> shownCard(main, "Sunset over the bay") != null
                && "4".contentEquals(likeCount(shownCard(main, "Sunset over the bay")).getText()));
        // The card is fetched afresh after the list showed the post again, rather than reusing the
        // earlier reference.
        card = postCard(main, "Sunset over the bay");
        assertEquals("4", likeCount(card).getText().toString());
        AppRun.tap(card);
        // next waits for the started intent and builds the detail screen from it.
        ProductDetailActivity detail = AppRun.next(ProductDetailActivity.class);
        AppRun.waitFor("detail", () -> AppRun.sent("/tl/production/into", "\"productionId\":\"P100\""));
        View pay = AppRun.waitForView(detail, R.id.btn_pay);

        AppRun.tap(pay);
        // The pay request is matched on productionId 7601, not the P100 the detail request
        // carried.
        AppRun.waitFor("pay sent", () -> AppRun.sent("/tl/production/payProduction", "\"productionId\":\"7601\""));
        AppRun.waitFor("refused", () -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        // The pay button still shows after the refusal: the post stays locked.
        assertTrue(AppRun.waitForView(detail, R.id.btn_pay).isShown());

        // the title bar's tools and the author's follow mark
        Thread.sleep(900); // the app takes one tap per 800 ms, whichever view
        AppRun.tap(detail, R.id.iv_more);
        AppRun.waitFor("tools asked", () -> AppRun.sent("/tl/pDeer/liveTools/queryProductionTools"));
        Thread.sleep(900);
        AppRun.tap(detail, R.id.iv_attention);
        AppRun.waitFor("follow sent", () -> AppRun.sent("/tl/userFans/subscribe"));
        Thread.sleep(900);

        AppRun.tap(detail, R.id.tv_comment);
        // The first shown input with this id is the comment box that tv_comment opened.
        EditText input = (EditText) findAll(detail.getWindow().getDecorView(), R.id.et_contnet).get(0);
        input.setText("Nice light");
        click(detail, R.id.tv_send);
        // The refusal toast comes before any request; the next line checks that no comment for
        // 7601 went out.
        assertEquals(detail.getString(R.string.can_price_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.sent("/tl/deseUserComment/comment", "\"dataId\":\"7601\""));
    }

    @Test
    public void topicOpensItsPostsAndHotTopicOpensAllTopics() throws Exception {
        Activity main = openSquare(AppRun.launchToMain());
        // click takes the last matching text and climbs to its nearest clickable parent.
        click(main, "Seaside");
        TopicDetailActivity topic = AppRun.next(TopicDetailActivity.class);
        AppRun.waitFor("topic posts asked", () -> AppRun.sent("/tl/production/queryProductionList", "\"talkCode\":\"T100\""));
        AppRun.waitFor("topic posts", () -> AppRun.visibleTexts(topic).contains("Sunset over the bay"));

        // The hot-topic entry is clicked in the main screen's own tree, which is still searchable
        // while the topic screen runs.
        click(main, "All topics");
        AllTopicActivity all = AppRun.next(AllTopicActivity.class);
        AppRun.waitFor("all topics", () -> AppRun.visibleTexts(all).contains("Seaside"));
    }

    @Test
    public void footprintsLikeOpenAndComment() throws Exception {
        Activity main = openSquare(AppRun.launchSignedIn());
        // Tab 1 is Footprints, as the first test asserts.
        AppRun.tap(findTabs(main).get(1));
        AppRun.waitFor("footprints", () -> AppRun.visibleTexts(main).contains("Three days on the Bund"));

        View[] like = new View[1];
        AppRun.waitFor("footprints on screen", () -> {
            com.altelin.main.HomeTest.drawFrame(main);
            for (View v : findAll(main.getWindow().getDecorView(), R.id.tv_like)) {
                int[] at = new int[2];
                v.getLocationInWindow(at);
                // Only a like view whose left edge sits at window x 0 is taken, which excludes
                // copies on a page laid out beside the shown one. The last such view in tree order
                // wins.
                if (at[0] == 0) {
                    like[0] = v;
                }
            }
            return like[0] != null;
        });
        AppRun.tap(like[0]);
        // The praise must name the footprint D200, the one whose text was just waited for.
        AppRun.waitFor("praise sent", () -> AppRun.sent("/tl/deseTravel/praise", "\"travelId\":\"D200\""));

        click(main, "Three days on the Bund");
        TourDetailActivity detail = AppRun.next(TourDetailActivity.class);
        // The detail request names the same footprint, under the key tid.
        AppRun.waitFor("detail", () -> AppRun.sent("/tl/deseTravel/detail", "\"tid\":\"D200\""));
        Thread.sleep(900); // the app takes one tap per 800 ms, whichever view
        // follow the author, ask for tools, chat
        AppRun.tap(detail, R.id.iv_attention);
        AppRun.waitFor("follow sent", () -> AppRun.sent("/tl/userFans/subscribe"));
        Thread.sleep(900);
        AppRun.tap(detail, R.id.iv_more);
        AppRun.waitFor("tools asked", () -> AppRun.sent("/tl/pDeer/liveTools/queryTravelTools"));
        Thread.sleep(900);
        AppRun.tap(detail, R.id.tv_comment);
        // The comment list is asked for with commentType travel, before any comment is sent.
        AppRun.waitFor("comments asked", () -> AppRun.sent("/tl/deseUserComment/list", "\"commentType\":\"travel\""));

        click(detail, R.id.tv_send);
        // An empty send only shows this hint toast; the comment request is checked for only after
        // text is entered.
        assertEquals(detail.getString(R.string.send_comment_null_hint), ShadowToast.getTextOfLatestToast());
        EditText input = (EditText) findAll(detail.getWindow().getDecorView(), R.id.et_contnet).get(0);
        input.setText("Lovely trip");
        Thread.sleep(900); // a view takes one tap per 800 ms
        click(detail, R.id.tv_send);
        // The sent comment must carry both the footprint's id and the typed text.
        AppRun.waitFor("comment sent", () -> AppRun.sent("/tl/deseUserComment/comment", "\"dataId\":\"D200\"", "\"content\":\"Lovely trip\""));
    }

    /** A pager that does not loop still tells its listener which page the user is on. */
    @Test
    public void pagerWithoutLoopReportsSelectedPage() {
        // The pager is built from the application context alone, outside any activity.
        LoopViewPager pager = new LoopViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Starting at -1 means a missing callback fails the assert, since no page has that index.
        int[] selected = {-1};
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected[0] = position;
            }
        });
        // Item 2 is the last of three pages; without looping it should be reported as 2 unchanged.
        pager.setCurrentItem(2);
        assertEquals(2, selected[0]);
    }

    // ---- helpers ----

    /** The page titles of the discover tab's indicator (the one under its title background), once on screen. */
    private static List<View> findTabs(Activity main) throws InterruptedException {
        View[] strip = new View[1];
        AppRun.waitFor("discover tabs", () -> {
            com.altelin.main.HomeTest.drawFrame(main);
            for (View v : findAll(main.getWindow().getDecorView(), R.id.tabs)) {
                int[] at = new int[2];
                v.getLocationInWindow(at);
                // The discover tab's indicator is the strip at window x 0 whose grandparent also
                // holds view_title_bg. Other strips with the id tabs may share the tree.
                if (at[0] == 0 && ((View) v.getParent().getParent()).findViewById(R.id.view_title_bg) != null) {
                    strip[0] = v;
                }
            }
            return strip[0] != null;
        });
        List<View> tabs = new ArrayList<>();
        // collect walks in tree order, so the titles come back in the order the tabs are laid out.
        collect(strip[0], v -> v instanceof com.lib.config.widget.magicindicator.MagicIndicatorBigSizeTextView, tabs);
        return tabs;
    }

    private static boolean started(String className) {
        Intent intent;
        // Every intent up to and including the match is taken off the queue. Non-matching screens
        // started before it are dropped, and later ones stay queued.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && className.equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static List<View> findAll(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v.getId() == id, out);
        return out;
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
        // Hidden views are left out. Their children are still walked, but isShown is false under a
        // hidden parent, so they drop out too.
        if (test.test(view) && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    /** The first shown view with this id on the activity or a popup over it. */
    private static View shown(Activity activity, int id) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("view " + activity.getResources().getResourceEntryName(id), () -> {
            List<View> all = findAll(activity.getWindow().getDecorView(), id);
            // The first shown match in tree order is used when several views share the id.
            found[0] = all.isEmpty() ? null : all.get(0);
            return found[0] != null;
        });
        return found[0];
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        AppRun.tap(shown(activity, id));
        // One looper step after the tap lets work the click posted run before the caller checks.
        AppRun.waitFor("idle", () -> true);
    }

    /** Clicks the shown text (or its nearest clickable parent) on the activity or a popup over it. */
    private static void click(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> {
            List<View> out = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), out);
            // The last match in tree order is taken; of overlapping views it is the one drawn on
            // top.
            found[0] = out.isEmpty() ? null : out.get(out.size() - 1);
            return found[0] != null;
        });
        View v = found[0];
        // Text views are often not clickable themselves, so the walk climbs to the nearest
        // clickable ancestor. It stops at the topmost view if none is.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertNotNull(v);
        AppRun.tap(v);
        AppRun.waitFor("idle", () -> true);
    }
}

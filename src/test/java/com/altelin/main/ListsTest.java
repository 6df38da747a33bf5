/*
 * Robolectric tests of the follow tab, the purchase list and the free/discount video list, run
 * against server answers seeded once for the class. Pages are reached through the bottom bar or
 * AppChainUtils routes, and each test waits for its data to show. Results are checked through the
 * started intent, on-screen text, toasts, or sent, which searches the recorded request strings by
 * path prefix and parameter substring. card climbs from a label to its RePlayItemView so the
 * card's own delete or favourite icon can be tapped.
 */
package com.altelin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.main.ui.activity.BuyListActivity;
import com.altelin.main.ui.activity.DiscountTabActivity;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.widget.like_button.LikeButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The attention tab (a followed post with its text and likes on screen, recommended anchors followed in one go), my purchases (open, delete after confirm, a refused favourite change shows the server's message),
 * free and discounted videos (not VIP: VIP dialog, then the VIP page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ListsTest {

    /** The server refuses to delete a purchase record and to change a favourite; the purchased replay is a favourite. */
    @BeforeClass
    public static void refusedDelete() throws Exception {
        // Delete and favourite change both answer with a nonzero resultCode and an errorMsg. The
        // purchase list holds one replay, room 9004, with hasFavourite "1", which the later checks
        // on dataId 9004 and action delete rely on.
        AppRun.addData("{\"/tl/video/delPurchaseHistoryRecord\": {\"resultCode\": \"100501\", \"errorMsg\": \"Record in use\"},"
                + " \"/tl/tfFavourite/collect\": {\"resultCode\": \"100502\", \"errorMsg\": \"Favourites are full\"},"
                + " \"/tl/video/queryPurchaseHistoryByPage\": [{\"roomId\": \"9004\", \"ownerId\": \"30000002\", \"userName\": \"Anchor Mei\","
                + " \"roomAnnouncement\": \"Mountain dawn\", \"liveStatus\": \"2\", \"dataType\": \"0\", \"subType\": \"\", \"payMoney\": 20,"
                + " \"hasFavourite\": \"1\"}]}");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void attentionTabFollowsAllRecommendedAnchors() throws Exception {
        Activity main = AppRun.launchSignedIn();
        // the bottom bar's Follow tab (the follow page's recommended anchors carry a Follow button too)
        View tab = AppRun.find(main.findViewById(R.id.pager_bottom_tab), main.getString(R.string.attention));
        // The label found in the bottom bar may not be clickable itself, so the loop climbs to the
        // tab view that takes the tap.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        AppRun.tap(tab);
        View[] dynamic = new View[1];
        // The assignment inside the condition keeps the found dynamic label for the tap on its
        // sibling live tab below.
        AppRun.waitFor("attention tabs", () -> (dynamic[0] = HomeTest.onScreen(main.getWindow().getDecorView(), main.getString(R.string.dynamic))) != null);
        // the posts page: a followed post's text and its likes on screen, whole (not cut by the card or the list)
        View[] post = new View[1];
        AppRun.waitFor("followed post readable", () -> (post[0] = HomeTest.onScreen(main.getWindow().getDecorView(), "Sunset over the bay")) != null
                && AppRun.whole(post[0]) && AppRun.whole(likes(post[0])));
        AppRun.assertOnScreen(post[0]);
        AppRun.assertOnScreen(likes(post[0]));
        assertEquals("3", likes(post[0]).getText().toString());
        // The live label is searched only under the dynamic label's parent, so the tab strip's own
        // label is tapped and not another text.
        AppRun.tap(AppRun.find((View) dynamic[0].getParent(), main.getString(R.string.live)));
        AppRun.waitFor("recommended anchors", () -> AppRun.visibleTexts(main).contains("Anchor Mei"));
        View[] follow = new View[1];
        AppRun.waitFor("follow on screen", () -> {
            HomeTest.drawFrame(main);
            follow[0] = main.findViewById(R.id.btn_attention);
            int[] at = new int[2];
            if (follow[0] != null) {
                follow[0].getLocationInWindow(at);
            }
            // A null button leaves at as {0, 0}, so the null test is needed before the x check.
            // Each poll draws a frame so the pager can settle.
            return follow[0] != null && at[0] == 0;
        });
        AppRun.tap(follow[0]);
        // The trailing space after the path rules out longer paths with the same prefix. Both user
        // ids must be in one request.
        AppRun.waitFor("batch follow", () -> sent("/tl/userFans/batchSubscribe ", "\"toUserIds\":\"30000001,30000002\""));
    }

    @Test
    public void purchasesOpenAndDeleteOnlyAfterConfirm() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppChainUtils.toAppChain(main, "app", "Purchased", null);
        BuyListActivity buy = AppRun.next(BuyListActivity.class);
        AppRun.assertShows(buy, buy.getString(R.string.replay));
        AppRun.assertShows(buy, buy.getString(R.string.main_square));
        AppRun.waitFor("purchased replay", () -> AppRun.visibleTexts(buy).contains("Anchor Mei"));

        HomeTest.clickCard(buy, "Anchor Mei");
        assertEquals("9004", HomeTest.startedIntent(LiveRePlayActivity.class).getStringExtra("roomId"));

        // Idling after the tap runs its queued main-thread work before the card's delete icon is
        // looked up.
        AppRun.tap(buy, R.id.tv_right);
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.tap(card(buy, "Anchor Mei").findViewById(R.id.iv_delete));
        AppRun.waitFor("confirm", () -> AppRun.visibleTexts(buy).contains(buy.getString(R.string.main_confirm_del_buy_content)));
        // Checked while the confirm dialog is open, so a delete sent by the icon alone would fail
        // here.
        assertFalse(deleteSent());
        AppRun.tap(buy, R.id.btn_confirm);
        AppRun.waitFor("delete sent", ListsTest::deleteSent);
    }

    @Test
    public void refusedPurchaseDeleteShowsTheServersMessage() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppChainUtils.toAppChain(main, "app", "Purchased", null);
        BuyListActivity buy = AppRun.next(BuyListActivity.class);
        AppRun.waitFor("purchased replay", () -> AppRun.visibleTexts(buy).contains("Anchor Mei"));
        AppRun.tap(buy, R.id.tv_right);
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.tap(card(buy, "Anchor Mei").findViewById(R.id.iv_delete));
        AppRun.tap(buy, R.id.btn_confirm);
        // The wait ends whether the toast shows the message or the code. The next assertion then
        // requires the message.
        AppRun.waitFor("delete answered", () -> java.util.Arrays.asList("Record in use", "100501")
                .contains(ShadowToast.getTextOfLatestToast()));
        assertEquals("Record in use", ShadowToast.getTextOfLatestToast());
        // The refused delete leaves the purchase card in the list.
        AppRun.assertShows(buy, "Anchor Mei");
    }

    @Test
    public void refusedUncollectShowsTheServersMessage() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppChainUtils.toAppChain(main, "app", "Purchased", null);
        BuyListActivity buy = AppRun.next(BuyListActivity.class);
        AppRun.waitFor("purchased replay", () -> AppRun.visibleTexts(buy).contains("Anchor Mei"));
        AppRun.tap(card(buy, "Anchor Mei").findViewById(R.id.iv_collect));
        AppRun.waitFor("collect answered", () -> java.util.Arrays.asList("Favourites are full", "100502")
                .contains(ShadowToast.getTextOfLatestToast()));
        // The replay is already a favourite, so tapping the icon sends action delete, which the
        // server refuses.
        assertTrue(sent("/tl/tfFavourite/collect ", "\"action\":\"delete\""));
        assertEquals("Favourites are full", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freeVideoAsksNonVipToJoinVip() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppChainUtils.toAppChain(main, "app", "freeDiscountVideo", null);
        DiscountTabActivity discount = AppRun.next(DiscountTabActivity.class);
        AppRun.waitFor("free video", () -> AppRun.visibleTexts(discount).contains("Lantern fair"));
        AppRun.assertShows(discount, "Half price");

        HomeTest.clickCard(discount, "Lantern fair");
        AppRun.waitFor("VIP dialog", () -> AppRun.visibleTexts(discount).contains(discount.getString(R.string.main_discount_vip_title)));
        AppRun.tap(discount, R.id.btn_confirm);
        Intent web = HomeTest.startedIntent(ContainerActivity.class);
        // The confirm starts a ContainerActivity whose FRAGMENT extra names the web-view fragment
        // class.
        assertEquals(BaseWebViewFragment.class.getCanonicalName(), web.getStringExtra(ContainerActivity.FRAGMENT));
    }

    /** The number of likes on the card of this post text. */
    private static TextView likes(View postText) {
        // The like count is read from the LikeButton with id tv_hot under the same parent as the
        // post text.
        return ((LikeButton) ((View) postText.getParent()).findViewById(R.id.tv_hot)).getCountView();
    }

    private static boolean deleteSent() {
        return sent("/tl/video/delPurchaseHistoryRecord ", "\"dataId\":\"9004\"");
    }

    static boolean sent(String path, String param) {
        try {
            return AppRun.server().requests().stream().anyMatch(r -> r.startsWith(path) && r.contains(param));
        } catch (Exception e) {
            // Wraps the checked exception from server() so sent can run inside lambdas and method
            // references passed to waitFor.
            throw new AssertionError(e);
        }
    }

    private static View card(Activity activity, String text) {
        View card = AppRun.find(activity.getWindow().getDecorView(), text);
        // Climbs from the matched text to the enclosing replay card, so findViewById on it reaches
        // only that card's icons.
        while (!(card instanceof com.lib.config.widget.RePlayItemView)) {
            card = (View) card.getParent();
        }
        return card;
    }
}

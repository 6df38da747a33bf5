/*
 * Checks screens that refuse access or input: a visitor opening a profile, coin exchange without a
 * valid amount and feedback without a type, plus wearing a title and cancelling a room admin.
 * Apart from the visitor case, each test signs in and opens a screen by route. It then asserts on
 * toasts and on recorded requests, which are counted by path prefix from a local snapshot of the
 * server log.
 */
package com.altelin.me;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.ExchangeCoinActivity;
import com.altelin.me.ui.activity.ExchangeCoinRecordActivity;
import com.altelin.me.ui.activity.FeedbackActivity;
import com.altelin.me.ui.activity.LiveAdminActivity;
import com.altelin.me.ui.activity.TitleActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Profile gate for visitors, exchange needs an amount, feedback needs a type, titles. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * Matching the path plus a space counts only this exact endpoint, so 0 means it was never
     * called.
     */
    private static long sent(String path) {
        return requests().stream().filter(r -> r.startsWith(path + " ")).count();
    }

    /**
     * Copies the recorded requests into a new list; a failed lookup becomes an AssertionError.
     */
    private static java.util.List<String> requests() {
        try {
            return new java.util.ArrayList<>(AppRun.server().requests());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the toast the app shows. */
    static void waitToast(String text) throws InterruptedException {
        try {
            AppRun.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // The failure names the toast actually shown, which tells a wrong message from none at
            // all.
            throw new AssertionError("toast " + text + " not shown; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void visitorIsStoppedBeforeAProfile() throws Exception {
        // Unlike the other tests, this one uses launchToMain and not launchSignedIn, so the
        // profile route is tried as a visitor.
        Activity main = AppRun.launchToMain();
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", "30000001");
        IntentUtil.gotoModuleActivity(main, "/me/person", bundle);
        // Watches for 1.5 s of wall-clock time. Any screen started that is not PersonActivity is
        // dropped, so only a PersonActivity start inside the window makes started non-null.
        long end = System.currentTimeMillis() + 1500;
        Intent started = null;
        while (System.currentTimeMillis() < end && started == null) {
            AppRun.waitFor("idle", () -> true);
            started = AppRun.nextScreen();
            if (started != null && !started.getComponent().getClassName().endsWith("PersonActivity")) {
                started = null;
            }
            // 50 ms between polls.
            Thread.sleep(50);
        }
        assertNull(started);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void exchangeAsksForAnAmountFirst() throws Exception {
        Activity main = AppRun.launchSignedIn();
        IntentUtil.gotoModuleActivity(main, "/me/exchange_coin");
        ExchangeCoinActivity exchange = AppRun.next(ExchangeCoinActivity.class);
        // Waiting for the rate request means the page has loaded before the first tap.
        AppRun.waitFor("rate", () -> sent("/tl/deseUserDrawMoney/getMoneyToCoinInfo") > 0);
        AppRun.tap(exchange, R.id.btn_confirm);
        waitToast(exchange.getString(R.string.me_exchange_toast_hint));

        // a refused amount closes the confirm dialog
        ((EditText) exchange.findViewById(R.id.amount_input)).setText("0");
        Thread.sleep(900); // a view takes one tap per 800 ms
        AppRun.tap(exchange, R.id.btn_confirm);
        ConfirmDialog confirm = MeBackpackTest.waitFind(exchange, ConfirmDialog.class);
        AppRun.tap(confirm.findViewById(R.id.btn_confirm));
        waitToast(exchange.getString(R.string.me_exchange_toast_hint1));
        AppRun.waitFor("dialog closed", () -> AppRun.findShown(exchange.getWindow().getDecorView(), ConfirmDialog.class) == null);
        // Neither refusal sent a purchase.
        assertTrue(sent("/tl/deseUserDrawMoney/buyCoins") == 0);

        // the records page lists the exchanges
        AppRun.tap(exchange, R.id.tv_right);
        ExchangeCoinRecordActivity records = AppRun.next(ExchangeCoinRecordActivity.class);
        // The records page shows the exchange amount 100 from the test data.
        MeTest.waitShows(records, "100");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void exchangeRefusesAnAmountTooLargeForANumber() throws Exception {
        Activity main = AppRun.launchSignedIn();
        IntentUtil.gotoModuleActivity(main, "/me/exchange_coin");
        ExchangeCoinActivity exchange = AppRun.next(ExchangeCoinActivity.class);
        AppRun.waitFor("rate", () -> sent("/tl/deseUserDrawMoney/getMoneyToCoinInfo") > 0);
        ((EditText) exchange.findViewById(R.id.amount_input)).setText("99999999999");
        Thread.sleep(900); // a view takes one tap per 800 ms
        AppRun.tap(exchange, R.id.btn_confirm);
        ConfirmDialog confirm = MeBackpackTest.waitFind(exchange, ConfirmDialog.class);
        AppRun.tap(confirm.findViewById(R.id.btn_confirm));
        waitToast(exchange.getString(R.string.me_exchange_toast_hint1));
        assertTrue(sent("/tl/deseUserDrawMoney/buyCoins") == 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void feedbackNeedsAType() throws Exception {
        Activity main = AppRun.launchSignedIn();
        IntentUtil.gotoModuleActivity(main, "/me/feedback");
        FeedbackActivity feedback = AppRun.next(FeedbackActivity.class);
        AppRun.tap(feedback, R.id.btn_submit);
        waitToast(feedback.getString(R.string.me_feedback_input_type_hint));

        // Submitting without a type is refused before anything is sent.
        assertTrue(sent("/tl/feedback/save") == 0);

        // the title bar's back closes the page
        AppRun.tap(feedback, R.id.img_left);
        // This is checked at once with no wait, so the back tap finishes the page straight away.
        assertTrue(feedback.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void titleIsWornByTappingIt() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", "20000001");
        IntentUtil.gotoModuleActivity(main, "/me/person", bundle);
        com.altelin.me.ui.activity.PersonActivity person = AppRun.next(com.altelin.me.ui.activity.PersonActivity.class);
        // The titles entry is only reached after the profile request has gone out.
        AppRun.waitFor("profile loaded", () -> AppRun.sent("/tl/deseUser/findUserInfo"));
        // the header is taller than the screen: a swipe up brings the titles entry into view
        com.google.android.material.appbar.AppBarLayout appBar = person.findViewById(R.id.app_bar);
        ((com.google.android.material.appbar.AppBarLayout.Behavior) ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)
                appBar.getLayoutParams()).getBehavior()).setTopAndBottomOffset(-600);
        AppRun.waitFor("scrolled", () -> true);
        AppRun.tap(person, R.id.iv_title_bg);
        TitleActivity titles = AppRun.next(TitleActivity.class);
        MeTest.waitShows(titles, "Night Owl");
        // status_text on the Night Owl row wears the title, which goes out as titleCode t1 with
        // takeOn 1.
        AppRun.tap(titles, R.id.status_text);
        AppRun.waitFor("title worn", () -> requests().stream().anyMatch(r -> r.startsWith("/tl/deseTitle/use ")
                && r.contains("\"titleCode\":\"t1\"") && r.contains("\"takeOn\":1")));
        // the page's own back closes it
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        AppRun.tap(titles, R.id.iv_back);
        AppRun.waitFor("titles closed", titles::isFinishing);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void liveRoomAdminsAreListed() throws Exception {
        Activity main = AppRun.launchSignedIn();
        IntentUtil.gotoModuleActivity(main, "/me/live_admin");
        LiveAdminActivity admins = AppRun.next(LiveAdminActivity.class);
        // the shared data's group has room admins and no super admin
        MeTest.waitShows(admins, "Admin Wu");
        // imageView in the admin row asks to remove that admin's role through a confirm dialog.
        AppRun.tap(admins, R.id.imageView);
        ConfirmDialog confirm = MeBackpackTest.waitFind(admins, ConfirmDialog.class);
        AppRun.tap(confirm.findViewById(R.id.btn_confirm));
        // The cancel goes to 20000005 in group fg-1, the group of this shared data, not group 501
        // from MeProfileTest.
        AppRun.waitFor("role cancelled", () -> AppRun.sent("/tl/fansMember/grantRole",
                "\"toUserId\":\"20000005\"", "\"grantType\":\"cancel\"", "\"fansGroupId\":\"fg-1\""));
    }
}

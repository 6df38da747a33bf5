/*
 * Robolectric tests for buying coins. Each test starts the app through AppRun and opens recharge
 * with CommonUtils.toRecharge. It then reads the server's request log, the latest toast and the
 * visible texts. The request log grows over the whole test, so a test notes its size before a tap
 * and reads only the entries after it. Setting the INTO_ROOM preference makes toRecharge show a
 * quick sheet over the main screen instead of RechargeActivity, and the tests that set it clear it
 * at their end. The last test drives PayWebActivity's web client and script bridge directly.
 */
package com.altelin.umanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.deer.AppRun;
import com.altelin.umanage.ui.activity.RechargeActivity;
import com.altelin.user.ui.activity.LoginStartActivity;
import com.lib.config.ui.activity.PayWebActivity;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Recharge coins, the quick recharge sheet, pay inside a web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RechargeTest {

    /**
     * requests() matches this with a trailing space, so only this exact path counts.
     */
    private static final String CREATE_ORDER = "/tl/aliPay/createOrder";

    /**
     * Each log entry is the path, a space and then the body, which is what the contains checks on
     * bodies below rely on. The space stops a longer path with the same start from matching. A
     * failure to reach the log becomes an AssertionError, so the helper can run inside wait
     * conditions.
     */
    private static List<String> requests(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A signed-in user after a start with the stored user, so the extend params (pay type) are known. */
    private static Activity signedInWithExtendParams() throws Exception {
        AppRun.launchSignedIn();
        // The first launch's screen is dropped; only the second start, made with the stored user,
        // is returned.
        return AppRun.launchToMain();
    }

    /**
     * Polls until the adapter has more than position items and the holder at that position is
     * bound; for position 1 that means at least two items. Each poll runs 20 ms of main-looper
     * work, then scrolls so the row gets laid out. A null holder just means another poll.
     */
    private static View row(Activity activity, int recyclerId, int position) throws Exception {
        RecyclerView list = (RecyclerView) AppRun.waitForView(activity, recyclerId);
        // A one-element array, so the lambda can hand the found view back.
        View[] row = new View[1];
        AppRun.waitFor("row " + position, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                row[0] = holder == null ? null : holder.itemView;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /**
     * Only the latest toast is compared, so a toast replaced by a later one is missed. The
     * description is built once, so its message names the toast that was last before the wait
     * began.
     */
    private static void waitToast(String text) throws Exception {
        AppRun.waitFor("toast " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Drains the activity's queue of started intents until it finds one for PayWebActivity.
     * Intents it passes over are used up, and it answers false once the queue is empty.
     */
    private static boolean startedPayWeb(Activity activity) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && PayWebActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The shared data's other-service colour is the fallback grey; this class's backend names its own "#RRGGBB". */
    @BeforeClass
    public static void otherServiceColour() throws Exception {
        // Added once for the whole class. The colour has no alpha part, so the name is expected in
        // the opaque 0xFFFF3366.
        AppRun.addData("{\"/tl/otherService/list\": {\"list\": [{\"serviceCode\": \"GOLD\", \"serviceName\": \"Exchange coins\","
                + " \"jumpType\": \"app\", \"fontColor\": \"#FF3366\", \"icon\": \"\", \"smallIcon\": \"\"}]}}");
    }

    @Test
    public void otherServiceNameShowsConfiguredColour() throws Exception {
        Activity main = signedInWithExtendParams();
        CommonUtils.toRecharge(main);
        RechargeActivity recharge = AppRun.next(RechargeActivity.class);
        AppRun.waitFor("other service", () -> AppRun.visibleTexts(recharge).contains("Exchange coins"));
        TextView name = (TextView) AppRun.find(recharge.getWindow().getDecorView(), "Exchange coins");
        assertEquals(0xFFFF3366, name.getCurrentTextColor());
    }

    /**
     * Picks the second package and pays. The order carries that package's price 30 and 330 coins,
     * billing refuses it, and the screen shows the refusal without opening a pay page.
     */
    @Test
    public void rechargeOrderForPickedPackageStaysUnpaid() throws Exception {
        Activity main = signedInWithExtendParams();
        CommonUtils.toRecharge(main);
        RechargeActivity recharge = AppRun.next(RechargeActivity.class);
        AppRun.waitFor("balance", () -> AppRun.visibleTexts(recharge).contains("120"));
        // Every load of the pay options (on start and on the sign-in events) selects the first package again.
        for (int i = 0; i < 40; i++) {
            // Advancing Robolectric's clock runs main-thread work, while the real sleep gives
            // background replies time to arrive. Both are needed for the repeated loads to finish
            // before a row is picked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }

        // Position 1 is the second package; tapping it before the loads end would be undone by the
        // reselect.
        AppRun.tap(row(recharge, R.id.rv_pay_meal_list, 1));
        AppRun.waitFor("price hint", () -> AppRun.visibleTexts(recharge).contains("Price hint: 30"));
        // Settles again, so the selection the order is built from is the settled one when pay is
        // tapped.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The number of orders so far; the first entry past it is the one this tap makes.
        int before = requests(CREATE_ORDER).size();
        AppRun.tap(recharge, R.id.view_pay);

        AppRun.waitFor("order sent", () -> requests(CREATE_ORDER).size() > before);
        String order = requests(CREATE_ORDER).get(before);
        // The order text is the failure message, so a wrong body gets printed.
        assertTrue(order, order.contains("\"orderPrice\":\"30\"") && order.contains("\"deseCoins\":\"330\""));
        // Billing answers 101016: the order is not paid, nothing opens a pay page.
        waitToast("Insufficient balance");
        AppRun.waitFor("not-enough dialog", () -> AppRun.visibleTexts(recharge).contains("Not enough coins"));
        assertFalse(startedPayWeb(recharge));
        // The balance read at the start still shows, since nothing was paid.
        AppRun.assertShows(recharge, "120");
    }

    /**
     * Two cases in one test: a visitor's recharge opens login, and a signed-in start that skipped
     * launchToMain has no pay type.
     */
    @Test
    public void visitorGoesToLoginAndUnknownPayTypeOrdersNothing() throws Exception {
        Activity main = AppRun.launchToMain();
        CommonUtils.toRecharge(main);
        AppRun.next(LoginStartActivity.class);

        // Signed in without the extend params: the pay type is unknown, so no order is made.
        main = AppRun.launchSignedIn();
        CommonUtils.toRecharge(main);
        RechargeActivity recharge = AppRun.next(RechargeActivity.class);
        // Waits for the first package row, so the package list has loaded before pay is tapped.
        row(recharge, R.id.rv_pay_meal_list, 0);
        int before = requests(CREATE_ORDER).size();
        AppRun.tap(recharge, R.id.view_pay);
        waitToast("Pay type get fail");
        // An unchanged count proves the tap sent no order.
        assertEquals(before, requests(CREATE_ORDER).size());
    }

    /**
     * With INTO_ROOM set, recharge opens as a sheet over main, so the sheet's texts are read from
     * main. The default first package gives price 6 and 60 coins.
     */
    @Test
    public void quickRechargeSheetInARoomStaysUnpaid() throws Exception {
        Activity main = signedInWithExtendParams();
        SPUtil.putBoolean(main, "INTO_ROOM", true);
        CommonUtils.toRecharge(main);
        AppRun.waitFor("sheet", () -> AppRun.visibleTexts(main).contains("Balance: 120"));
        // Only waits for the sheet's package list; the first package is the one paid for.
        row(main, R.id.meal_list, 0);
        int before = requests(CREATE_ORDER).size();

        AppRun.tap(main, R.id.btn_pay);
        AppRun.waitFor("order sent", () -> requests(CREATE_ORDER).size() > before);
        String order = requests(CREATE_ORDER).get(before);
        assertTrue(order, order.contains("\"orderPrice\":\"6\"") && order.contains("\"deseCoins\":\"60\""));
        // The room's callback closes the sheet on the failed (unpaid) order.
        AppRun.waitFor("sheet closed", () -> !AppRun.visibleTexts(main).contains("Balance: 120"));
        assertFalse(startedPayWeb(main));
        // Clears the flag this test set.
        SPUtil.putBoolean(main, "INTO_ROOM", false);
    }

    /** The server's notice of a finished recharge refreshes the open sheet's balance, which keeps its label. */
    @Test
    public void quickRechargeSheetKeepsItsBalanceLabelAfterARechargeNotice() throws Exception {
        Activity main = signedInWithExtendParams();
        SPUtil.putBoolean(main, "INTO_ROOM", true);
        CommonUtils.toRecharge(main);
        AppRun.waitFor("sheet", () -> AppRun.visibleTexts(main).contains("Balance: 120"));
        // Balance requests so far, so the wait below sees the one the notice causes.
        int before = requests("/tl/deseUserMoney/getMoneyUseable").size();

        CustomNotification notice = new CustomNotification();
        notice.setSessionId("20000001");
        notice.setSessionType(SessionTypeEnum.P2P);
        notice.setContent("{\"type\": \"CHARGE_SUCCESS\", \"subType\": \"CHARGE_SUCCESS\", \"data\": {}}");
        NIMClient.getService(MsgService.class).sendCustomNotification(notice);
        AppRun.waitFor("balance asked again", () -> requests("/tl/deseUserMoney/getMoneyUseable").size() > before);
        long asked = System.currentTimeMillis();
        // The wait ends on a bare "120" text or after 3 seconds, so it never fails by itself. A
        // bare "120" would mean the label was dropped, and the assertion that follows catches
        // that.
        AppRun.waitFor("answer shown", () -> AppRun.visibleTexts(main).contains("120") || System.currentTimeMillis() > asked + 3000);
        assertTrue(AppRun.visibleTexts(main).toString(), AppRun.visibleTexts(main).contains("Balance: 120"));
        SPUtil.putBoolean(main, "INTO_ROOM", false);
    }

    /**
     * Opens PayWebActivity with a webUrl extra. Links with the alipays: scheme must leave the page
     * as an ACTION_VIEW intent, other links must load inside the web view, and the page's payOK
     * call must finish the activity.
     */
    @Test
    public void payWebPageHandsPayAppLinksToApps() throws Exception {
        Activity main = AppRun.launchToMain();
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", "https://pay.example/h5?order=77");
        IntentUtil.gotoActivity(main, PayWebActivity.class, bundle);
        PayWebActivity pay = AppRun.next(PayWebActivity.class);
        WebView web = pay.findViewById(R.id.web_view);
        assertEquals("https://pay.example/h5?order=77", shadowOf(web).getLastLoadedUrl());

        // True means the client handled the link itself, here by handing it to another app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1"));
        Intent handed = AppRun.nextScreen();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        assertEquals("alipays://platformapi/startapp?appId=1", handed.getDataString());

        // Other links stay in the page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://pay.example/h5/step2"));
        assertEquals("https://pay.example/h5/step2", shadowOf(web).getLastLoadedUrl());
        // No outside intent was started for the https link.
        assertNull(AppRun.nextScreen());

        // The page reports the end of the payment through its script bridge.
        Object bridge = shadowOf(web).getJavascriptInterface("register_js");
        // getMethod finds only public methods. setAccessible is still needed when the bridge's own
        // class isn't public, or invoke would be refused.
        java.lang.reflect.Method payOk = bridge.getClass().getMethod("payOK");
        payOk.setAccessible(true);
        payOk.invoke(bridge);
        assertTrue(pay.isFinishing());
    }
}

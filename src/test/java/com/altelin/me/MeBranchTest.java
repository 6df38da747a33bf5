/*
 * Robolectric tests for sorting joined fans groups, the notice shown when withdrawals are closed,
 * and renewing a nice ID from the backpack's ID tab. Before the class runs, the test server is
 * given replies for the withdrawal info, the backpack menu and the ID card list; ID_CARDS and
 * renewFromIdTab are also used by MeBackpackTest. Behaviour is checked through the server's
 * request log, toasts, dialogs and the next started screen.
 */
package com.altelin.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.FansGroupSortActivity;
import com.altelin.me.ui.activity.IDRenewActivity;
import com.altelin.me.ui.activity.JoinFansListActivity;
import com.altelin.me.ui.activity.MyBackpackActivity;
import com.altelin.me.ui.activity.MyIncomeActivity;
import com.lib.config.widget.dialog.ConfirmDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Sorting my fans groups, withdrawals closed, renewing from the backpack's ID tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MeBranchTest {

    /**
     * Served as drawOldCloseInfo; the same text is expected in the dialog after the withdraw tap
     * and as the toast after the coin exchange tap.
     */
    private static final String CLOSED = "Withdrawals are closed for this account";

    @BeforeClass
    public static void data() throws Exception {
        // The withdrawal reply has userDrawType drawVlg and the close text; the menu reply lists
        // Car and Nice ID, the tab renewFromIdTab opens.
        AppRun.addData("{"
                + "\"/tl/deseUserDrawMoney/drawInfos\": {\"drawInfo\": {\"drawableMoney\": 8850, \"drawableMoneyYuan\": \"88.50\", \"canDraw\": 1},"
                + " \"userDrawType\": \"drawVlg\", \"drawOldCloseInfo\": \"" + CLOSED + "\"},"
                + "\"/tl/pDeer/appMenu/queryMenus\": [{\"menuName\": \"Car\", \"menuCode\": \"car\"}, {\"menuName\": \"Nice ID\", \"menuCode\": \"niceId\"}],"
                + ID_CARDS
                + "}");
    }

    /** The backpack's ID cards: one expiring card, worn. */
    static final String ID_CARDS = "\"/tl/pDeer/backpackIdCard/myIdCardList\": {\"niceId\": [{\"tid\": \"c1\", \"userCode\": \"886688\", \"userCodeType\": \"default_6\","
            + " \"used\": 1, \"day\": 5, \"msg\": \"ID 886688\", \"expirationDate\": \"2027-01-01\", \"expirationDatemsg\": \"Until 2027-01-01\"}]}";

    /**
     * Same filter as in the other Me tests: requests logged under the path plus a space, with
     * server errors turned into assertion failures.
     */
    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Rethrows a timeout with the toast shown last, so a failure names what appeared instead.
     */
    private static void waitToast(String text) throws InterruptedException {
        try {
            AppRun.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + text + " not shown; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The shown view with the id inside the row that shows the text. */
    private static View inRow(Activity activity, String text, int id) throws InterruptedException {
        // Waiting first keeps find from returning null; the climb then stops at the nearest
        // ancestor that contains a view with the id, the text's own view included.
        MeTest.waitShows(activity, text);
        View v = AppRun.find(activity.getWindow().getDecorView(), text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        // Returns the first view with the id inside that ancestor, so a row holding several such
        // views yields the first in search order.
        return v.findViewById(id);
    }

    @Test
    public void fansGroupSortListsGroupsAndPins() throws Exception {
        Activity main = AppRun.launchSignedIn();
        MeTest.clickText(main, "Me");
        MeTest.clickText(main, "My fans groups");
        JoinFansListActivity joined = AppRun.next(JoinFansListActivity.class);
        MeTest.waitShows(joined, "Star Club");
        // The sort screen opens from the joined list's sort icon, once the group is shown there.
        AppRun.tap(joined, R.id.iv_sort);
        FansGroupSortActivity sort = AppRun.next(FansGroupSortActivity.class);
        // Not my own group: it can be pinned to the first slot.
        AppRun.tap(inRow(sort, "Star Club", R.id.second_icon));
        // Pinning sends the group's id with sort 0, the first slot.
        AppRun.waitFor("pin sent", () -> sent("/tl/fansMember/updateSort").stream()
                .anyMatch(r -> r.contains("\"fansGroupId\":\"501\"") && r.contains("\"sort\":0")));
    }

    @Test
    public void closedWithdrawalShowsTheNoticeAndOpensNothing() throws Exception {
        Activity main = AppRun.launchSignedIn();
        MeTest.clickText(main, "Me");
        // The Me tab's header figure is awaited so its earnings tile exists before it is tapped.
        MeTest.waitShows(main, "345");
        AppRun.tap(main, R.id.view_earnings);
        MyIncomeActivity income = AppRun.next(MyIncomeActivity.class);
        AppRun.waitFor("income", () -> AppRun.visibleTexts(income).contains("\uffe588.50"));
        // Drains screens started so far, so the nextScreen check below sees only what the withdraw
        // and exchange taps started.
        while (AppRun.nextScreen() != null) {
            // screens started before this point
        }

        AppRun.tap(income, R.id.tv_pick);
        // The withdraw tap first asks the server for the withdraw module's access.
        AppRun.waitFor("auth asked", () -> sent("/tl/pDeer/moduleAuth/queryAuth").stream().anyMatch(r -> r.contains("\"moduleCode\":\"withdraw\"")));
        MeBackpackTest.waitFind(income, ConfirmDialog.class);
        // The dialog shows the close text from the drawInfos reply.
        MeTest.waitShows(income, CLOSED);

        AppRun.tap(income, R.id.tv_exchange_coin);
        waitToast(CLOSED);
        // A condition that holds at once, giving one waitFor pass before the started screens are
        // read.
        AppRun.waitFor("idle", () -> true);
        Intent started = AppRun.nextScreen();
        // The failure message is the started intent's text, naming the screen that opened.
        assertNull(started == null ? null : started.toString(), started);
        // No draw request may go out while withdrawals are closed.
        assertTrue(sent("/tl/deseUserDrawMoney/draw").isEmpty());
    }

    /**
     * From the Me tab to the backpack's Nice ID page, where the row of the expiring card (ID_CARDS) offers its
     * renewal: the renew label is read from the screen and tapped.
     */
    static IDRenewActivity renewFromIdTab(Activity main) throws InterruptedException {
        MeTest.clickText(main, "Me");
        MeTest.waitShows(main, "345");
        // a swipe up brings the menu under the Me tab's header into view
        View list = AppRun.find(main.getWindow().getDecorView(), "345");
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        View menu = list;
        // Each poll scrolls the list 200 pixels further and succeeds once the Backpack row is
        // wholly on screen, so rows that load late are still reached.
        AppRun.waitFor("Backpack whole on screen", () -> { // the menu's rows may load after the header
            menu.scrollBy(0, 200);
            View row = AppRun.find(main.getWindow().getDecorView(), "Backpack");
            return row != null && AppRun.whole(row);
        });
        MeTest.clickText(main, "Backpack");
        MyBackpackActivity backpack = AppRun.next(MyBackpackActivity.class);
        MeTest.clickText(backpack, "Nice ID");
        AppRun.waitFor("cards asked", () -> !sent("/tl/pDeer/backpackIdCard/myIdCardList").isEmpty());
        String renewLabel = backpack.getString(R.string.me_my_backpack_id_renew_title);
        // Both lookups must land on the same action view, proving the renew label sits in the ID
        // 886688 card's row.
        View action = inRow(backpack, renewLabel, R.id.tv_action);
        assertEquals(action, inRow(backpack, "ID 886688", R.id.tv_action));
        // Reused by each poll to receive the action's position in the window.
        int[] at = new int[2];
        AppRun.waitFor("ID page slid in", () -> { // the pager slides to the page as frames are drawn
            com.altelin.main.HomeTest.drawFrame(backpack);
            action.getLocationInWindow(at);
            // An x of 0 means the ID page has finished sliding into place.
            return at[0] == 0;
        });
        AppRun.assertOnScreen(AppRun.find(backpack.getWindow().getDecorView(), "ID 886688"));
        AppRun.tap(action);
        return AppRun.next(IDRenewActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backpackIdTabOpensTheRenewalWhichStaysUnpaid() throws Exception {
        // Uses the same route as MeBackpackTest's renewal test, here picking the 30-day option.
        IDRenewActivity renew = renewFromIdTab(AppRun.launchSignedIn());
        AppRun.waitFor("options", () -> sent("/tl/pDeer/backpackIdCard/renewal/cfg/new").stream()
                .anyMatch(r -> r.contains("\"niceId\":\"886688\"") && r.contains("\"niceIdType\":\"default_6\"")));
        MeTest.clickText(renew, "30 days");
        AppRun.tap(renew, R.id.btn_renew);
        AppRun.tap(MeBackpackTest.waitFind(renew, ConfirmDialog.class).findViewById(R.id.btn_confirm));
        // The request must carry the 30-day option's id.
        AppRun.waitFor("renewal sent", () -> sent("/tl/pDeer/backpackIdCard/niceid/exp/update/new").stream()
                .anyMatch(r -> r.contains("\"tid\":\"r30\"")));
        waitToast("Insufficient balance");
        assertFalse(renew.isFinishing());
        // Exactly one renewal went out in this test, from the single confirm.
        assertEquals(1, sent("/tl/pDeer/backpackIdCard/niceid/exp/update/new").size());
    }
}

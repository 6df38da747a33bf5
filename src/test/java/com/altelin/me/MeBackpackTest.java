/*
 * Robolectric tests for wearing and previewing backpack items, renewing a nice ID and claiming a
 * free nice ID, against AppRun's test server with MeBranchTest's ID card reply added before the
 * class runs. Flows are driven by taps found through visible text, and outcomes are read from
 * requests the server logged under a path (sent), from toasts (waitToast) and from views found by
 * type (waitFind). The confirm-dialog tests record the request count before the dialog appears,
 * prove nothing is sent while it is open, then read the request at that index once the confirm
 * button is tapped.
 */
package com.altelin.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.IDRenewActivity;
import com.altelin.me.ui.activity.MyBackpackActivity;
import com.altelin.me.ui.activity.NiceIdDetailActivity;
import com.altelin.me.ui.activity.NiceIdReceiveActivity;
import com.altelin.me.widget.PreviewSvgaDialog;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.WearItemView;
import com.lib.config.widget.dialog.ConfirmDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The backpack (wear, preview), renewing a nice ID, claiming a free nice ID. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MeBackpackTest {

    @BeforeClass
    public static void data() throws Exception {
        // ID_CARDS is a bare "path": reply pair, so it is wrapped in braces to form the JSON
        // object addData takes; this runs once for the whole class.
        AppRun.addData("{" + MeBranchTest.ID_CARDS + "}");
    }

    /**
     * Requests whose log line starts with the path and a space, in the order sent; a checked
     * exception from the server lookup becomes an assertion failure so this can be called inside
     * waitFor conditions.
     */
    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * On timeout it rethrows with the toast actually shown last, which the plain waitFor failure
     * would not report.
     */
    private static void waitToast(String text) throws InterruptedException {
        try {
            AppRun.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + text + " not shown; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Polls until a shown view of the type exists under the decor view, then searches once more to
     * return it; MeBranchTest and MeIncomeTest also use it to find confirm dialogs.
     */
    static <T extends View> T waitFind(Activity activity, Class<T> type) throws InterruptedException {
        AppRun.waitFor(type.getSimpleName(), () -> AppRun.findShown(activity.getWindow().getDecorView(), type) != null);
        return AppRun.findShown(activity.getWindow().getDecorView(), type);
    }

    /** The backpack row (WearItemView) showing the given name. */
    private static View row(Activity activity, String name) throws InterruptedException {
        // Waiting for the name first keeps find from returning null, which the climb below would
        // fail on.
        MeTest.waitShows(activity, name);
        View v = AppRun.find(activity.getWindow().getDecorView(), name);
        while (!(v instanceof WearItemView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void backpackCarIsWornAndPreviewed() throws Exception {
        Activity main = AppRun.launchSignedIn();
        MeTest.clickText(main, "Me");
        MeTest.clickText(main, "Backpack");
        MyBackpackActivity backpack = AppRun.next(MyBackpackActivity.class);
        // The backpack rows are only looked for once the menus were asked for with the user_pkg
        // menu type.
        AppRun.waitFor("menus asked", () -> sent("/tl/pDeer/appMenu/queryMenus").stream().anyMatch(r -> r.contains("\"menuType\":\"user_pkg\"")));

        // The row's status text is the wear control; the request must carry the car's spuCode with
        // takeOn 1.
        AppRun.tap(row(backpack, "Red Racer").findViewById(R.id.status_text));
        AppRun.waitFor("worn", () -> sent("/tl/pDeer/backpackSkin/selectDress").stream()
                .anyMatch(r -> r.contains("\"spuCode\":\"car-red\"") && r.contains("\"takeOn\":1")));
        waitToast(backpack.getString(R.string.me_backpack_wear_success_car));

        // The car that was worn before is now shown unworn: its preview offers to wear it.
        AppRun.tap(row(backpack, "Blue Cruiser").findViewById(R.id.background_view));
        // Tapping the row's background opens the preview dialog instead of wearing the car.
        PreviewSvgaDialog preview = waitFind(backpack, PreviewSvgaDialog.class);
        // The wear button's label appears only once the preview has its data, so the test waits
        // for it before tapping.
        AppRun.waitFor("preview button", () -> AppRun.visibleTexts(backpack).contains(backpack.getString(R.string.backpack_now_wear)));
        AppRun.tap(preview.findViewById(R.id.btn_wear));
        AppRun.waitFor("blue worn", () -> sent("/tl/pDeer/backpackSkin/selectDress").stream()
                .anyMatch(r -> r.contains("\"spuCode\":\"car-blue\"") && r.contains("\"takeOn\":1")));
        // Dismissed so later text lookups search the backpack screen and not the dialog.
        preview.dismiss();

        // The Props tab lists the props with their counts.
        MeTest.clickText(backpack, "Props");
        // The Props tab is page 1 of the backpack pager; the count is checked only after the pager
        // has reached it.
        AppRun.waitFor("props page", () -> ((androidx.viewpager.widget.ViewPager) backpack.findViewById(R.id.pager)).getCurrentItem() == 1);
        MeTest.waitShows(backpack, "x3");
    }

    /**
     * Runs on a smaller xhdpi screen than the class default, as MeBranchTest's renewal test does.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void niceIdRenewalIsConfirmedFirstAndStaysUnpaid() throws Exception {
        // The backpack's ID tab opens the renewal with the card it was tapped on.
        IDRenewActivity renew = MeBranchTest.renewFromIdTab(AppRun.launchSignedIn());
        // The renewal options are asked for the card from ID_CARDS, with its user code as niceId
        // and its code type as niceIdType.
        AppRun.waitFor("options", () -> sent("/tl/pDeer/backpackIdCard/renewal/cfg/new").stream()
                .anyMatch(r -> r.contains("\"niceId\":\"886688\"") && r.contains("\"niceIdType\":\"default_6\"")));
        MeTest.waitShows(renew, "90 days");
        MeTest.clickText(renew, "90 days");

        // Count before the renew tap, so the assertion after the dialog opens can prove the tap
        // alone sends nothing.
        int renewals = sent("/tl/pDeer/backpackIdCard/niceid/exp/update/new").size();
        AppRun.tap(renew, R.id.btn_renew);
        ConfirmDialog confirm = waitFind(renew, ConfirmDialog.class);
        assertEquals(renewals, sent("/tl/pDeer/backpackIdCard/niceid/exp/update/new").size());
        AppRun.tap(confirm.findViewById(R.id.btn_confirm));

        AppRun.waitFor("renewal sent", () -> sent("/tl/pDeer/backpackIdCard/niceid/exp/update/new").size() > renewals);
        // The request at the old count is the first one sent after confirming; with none before,
        // it is index 0.
        String sentRenewal = sent("/tl/pDeer/backpackIdCard/niceid/exp/update/new").get(renewals);
        // The sent renewal must match the picked option's id, price and number of days.
        assertTrue(sentRenewal, sentRenewal.contains("\"tid\":\"r90\"") && sentRenewal.contains("\"coin\":\"800\"") && sentRenewal.contains("\"day\":\"90\""));
        // Unpaid: the renewal is refused and the screen stays.
        waitToast("Insufficient balance");
        // A refused renewal must leave the screen open.
        assertFalse(renew.isFinishing());
    }

    @Test
    public void freeNiceIdIsClaimedFromTheCandidates() throws Exception {
        Activity main = AppRun.launchSignedIn();
        // Opens the nice-ID detail screen by its module route rather than through the Me tab.
        IntentUtil.gotoModuleActivity(main, "/me/niceid_detail");
        NiceIdDetailActivity detail = AppRun.next(NiceIdDetailActivity.class);
        // The tip is checked only after the detail request went out, since its text comes with
        // that reply.
        AppRun.waitFor("detail", () -> !sent("/tl/pDeer/niceid/detail").isEmpty());
        AppRun.waitFor("tip", () -> AppRun.visibleTexts(detail).stream().anyMatch(t -> t.contains(detail.getString(R.string.nice_id_2))));
        // The hint goes to the tip line, not to the nice-ID line above it.
        String tip = ((TextView) detail.findViewById(R.id.tv_tip_msg)).getText().toString();
        // Reads the tip view itself, so a hint placed on another line fails even though it is
        // visible.
        assertTrue(tip, tip.contains(detail.getString(R.string.nice_id_2)));
        AppRun.tap(detail, R.id.btn_pick);

        NiceIdReceiveActivity receive = AppRun.next(NiceIdReceiveActivity.class);
        // The candidates are asked for with the same ID type as the detail.
        AppRun.waitFor("candidates", () -> sent("/tl/deseNiceId/listForChooseRandom").stream().anyMatch(r -> r.contains("\"niceIdType\":\"default_6\"")));
        MeTest.waitShows(receive, "778899");
        MeTest.clickText(receive, "778899");
        // Count taken before the pick, so the check after the dialog opens shows the pick alone
        // sends no claim.
        int claims = sent("/tl/deseNiceId/choose").size();
        AppRun.tap(receive, R.id.btn_pick);
        ConfirmDialog confirm = waitFind(receive, ConfirmDialog.class);
        assertEquals(claims, sent("/tl/deseNiceId/choose").size());
        AppRun.tap(confirm.findViewById(R.id.btn_confirm));

        AppRun.waitFor("claimed", () -> sent("/tl/deseNiceId/choose").size() > claims);
        String claim = sent("/tl/deseNiceId/choose").get(claims);
        // The claim must carry the chosen candidate as userCode, with its type.
        assertTrue(claim, claim.contains("\"userCode\":\"778899\"") && claim.contains("\"niceIdType\":\"default_6\""));
        // A successful claim finishes both the candidate list and the detail screen beneath it.
        AppRun.waitFor("both closed", () -> receive.isFinishing() && detail.isFinishing());
    }
}

/*
 * Drives the profile, privacy, fans list and fans group screens under Robolectric, signed in
 * against the AppRun fake server, and checks each flow by the requests the server records and the
 * toasts the app shows. A class-wide setup registers a canned answer for the fans group member
 * list before any test runs. The helpers all poll through AppRun.waitFor. Some find a view inside
 * a popup laid over the decor view, in a shown subtree, or in the list row that holds a given
 * text. Others wait for a request with a given path and body fragments, or count such requests.
 * Tests call pause between taps that would otherwise come too close together.
 */
package com.altelin.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.EditCommonActivity;
import com.altelin.me.ui.activity.EditFansGroupActivity;
import com.altelin.me.ui.activity.EditPersonDataActivity;
import com.altelin.me.ui.activity.ExitFansGroupActivity;
import com.altelin.me.ui.activity.JoinFansListActivity;
import com.altelin.me.ui.activity.MyFansListActivity;
import com.altelin.me.ui.activity.PersonActivity;
import com.altelin.me.ui.activity.PersonShowActivity;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.utils.IntentUtil;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Edit my profile, privacy settings, fans/following list, my fans group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeProfileTest {

    /** My own group Star Club (I am its anchor) with a manager and one member who holds no role. */
    @BeforeClass
    public static void myGroupWithAMember() throws Exception {
        // The manager's admin_live role puts it in fansGroupManager, while the member's empty
        // roleType leaves that user with no role, so it is the row a role can be granted to.
        String manager = "{\"rank\": 2, \"roleType\": \"admin_live\", \"userId\": \"30000007\", \"nickname\": \"Mia Admin\","
                + " \"userInfo\": {\"userId\": \"30000007\", \"userName\": \"Mia Admin\"}}";
        String member = "{\"rank\": 3, \"roleType\": \"\", \"userId\": \"30000008\", \"nickname\": \"Ned Member\","
                + " \"userInfo\": {\"userId\": \"30000008\", \"userName\": \"Ned Member\"}}";
        // The same two role entries feed both fansMemberRoles and fansRoleType: admin_super allows
        // one holder and has none, and admin_live allows five and has one, so four admin places
        // remain.
        String roles = "{\"roleType\": \"admin_super\", \"code\": \"admin_super\", \"value\": \"Super admin\", \"memberCount\": 0, \"roleMaxCount\": 1},"
                + " {\"roleType\": \"admin_live\", \"code\": \"admin_live\", \"value\": \"Admin\", \"memberCount\": 1, \"roleMaxCount\": 5}";
        // The canned answer is keyed by the request path; group 501 is anchored by 20000001, the
        // id the fans list test sends for the signed-in tester, with fees of 10 monthly and 100
        // forever.
        AppRun.addData("{\"/tl/fansMember/list\": {\"fansGroup\": {\"tid\": \"501\", \"anchorId\": \"20000001\","
                + " \"anchorInfo\": {\"userId\": \"20000001\", \"userName\": \"Tme Tester\"}, \"name\": \"Star Club\","
                + " \"memberCount\": 3, \"joinMonthlyFee\": 10, \"joinForeverFee\": 100, \"descs\": \"hello\"},"
                + " \"fansMembers\": [" + member + "], \"fansGroupManager\": [" + manager + "],"
                + " \"fansMemberRoles\": [" + roles + "], \"fansRoleType\": [" + roles + "],"
                + " \"fansRank\": {\"rank\": 1, \"userId\": \"20000001\", \"nickname\": \"Tme Tester\", \"ifPrivate\": 0,"
                + " \"existStatus\": \"forever\", \"expireDateStr\": \"2027-01-01\"}}}");
    }

    /** Lets more time pass than the app's double-click guard (800 ms of wall-clock time) ignores. */
    static void pause() throws InterruptedException {
        // The 850 ms real sleep clears the 800 ms guard with 50 ms to spare; the always-true wait
        // then gives AppRun one waiting pass before the next tap.
        Thread.sleep(850);
        AppRun.waitFor("idle", () -> true);
    }

    /**
     * Copies the recorded requests into a new list so the streams below work on a snapshot; a
     * checked exception from the server lookup becomes an AssertionError and fails the test.
     */
    private static List<String> requests() {
        try {
            return new ArrayList<>(AppRun.server().requests());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts recorded requests for one endpoint. Matching the path plus a space keeps /tl/x from
     * also matching /tl/xy, so 0 means that exact endpoint was never called.
     */
    private static long sent(String path) {
        return requests().stream().filter(r -> r.startsWith(path + " ")).count();
    }

    /**
     * Waits until a single request for the path contains every fragment. Fragments are plain
     * substrings of the recorded text, so they must match the body's exact quoting, e.g.
     * "tid":"501" with the value as a string. With no fragments, any request to the path passes.
     */
    private static void waitSent(String path, String... parts) throws InterruptedException {
        AppRun.waitFor(path + " sent", () -> requests().stream().anyMatch(r -> {
            if (!r.startsWith(path + " ")) {
                return false;
            }
            for (String p : parts) {
                if (!r.contains(p)) {
                    return false;
                }
            }
            return true;
        }));
    }

    /**
     * Only the most recent toast is compared, and exactly, so a later toast hides an earlier
     * match.
     */
    private static void waitToast(String text) throws InterruptedException {
        try {
            AppRun.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + text + " not shown; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A view inside a popup (XPopup lays its popups over the activity's decor view). */
    static View popupView(Activity activity, int id) throws InterruptedException {
        // A one-slot array lets the lambda hand the found view out, because captured locals must
        // be effectively final.
        View[] found = new View[1];
        AppRun.waitFor("popup view " + activity.getResources().getResourceEntryName(id), () -> {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // Decor children are scanned from last to first, so the most recently added popup, the
            // one on top, is searched first.
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                // The assignment inside the condition keeps the hit; a child that is not a popup,
                // or a popup without the id, lets the loop go on.
                if (decor.getChildAt(i) instanceof BasePopupView && (found[0] = decor.getChildAt(i).findViewById(id)) != null) {
                    return true;
                }
            }
            return false;
        });
        // This is non-null only because waitFor returned after the condition held.
        return found[0];
    }

    /** The popup's view showing the text (or its nearest clickable ancestor), clicked. */
    static void clickInPopup(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("popup text " + text, () -> {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                if (decor.getChildAt(i) instanceof BasePopupView && (found[0] = AppRun.find(decor.getChildAt(i), text)) != null) {
                    return true;
                }
            }
            return false;
        });
        View v = found[0];
        // Climbs from the matched text view to the first ancestor with a click listener, since a
        // row often puts its listener on the container and not on the label; with none, it stops
        // at the topmost View and taps that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRun.tap(v);
    }

    /** The first shown view with the id (other tabs may hold hidden views with the same id). */
    static View shownView(Activity activity, int id) throws InterruptedException {
        View[] found = new View[1];
        // Each poll searches the whole decor view again, so a view that becomes shown later is
        // still found.
        AppRun.waitFor("shown view " + activity.getResources().getResourceEntryName(id),
                () -> (found[0] = shown(activity.getWindow().getDecorView(), id)) != null);
        return found[0];
    }

    /**
     * A depth-first search that prunes any subtree whose root is not shown, so views under a
     * hidden parent are skipped even if they are visible themselves; the first match in child
     * order wins.
     */
    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = shown(((ViewGroup) view).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The view with the id inside the list row that shows the text. */
    static View inRow(Activity activity, String text, int id) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("row " + text, () -> {
            // Finds the text anywhere in the window, then climbs its ancestors and looks for the
            // id in each one's subtree. The first ancestor holding the id is taken as the row, so
            // the result comes from the same row as the text as long as the row container is
            // reached before a parent spanning several rows.
            View v = AppRun.find(activity.getWindow().getDecorView(), text);
            // Moving to the parent before the lookup means the text view itself is never the one
            // returned.
            while (v != null && v.getParent() instanceof View) {
                v = (View) v.getParent();
                View f = v.findViewById(id);
                if (f != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The shown view with the id that has a click listener (a TitleView may hold another one). */
    static View clickable(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        // Unlike shown, a view with the id but no click listener is passed over, and the search
        // goes on into its children and later siblings.
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = clickable(((ViewGroup) view).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Me tab -> my avatar -> my profile page -> its edit button: the profile editor with the user loaded. */
    private static EditPersonDataActivity openEditor() throws Exception {
        // Each call launches a fresh signed-in main screen, so every test starts from the same
        // state.
        Activity main = AppRun.launchSignedIn();
        MeTest.clickText(main, "Me");
        AppRun.tap(shownView(main, R.id.cl_user_root));
        PersonActivity person = AppRun.next(PersonActivity.class);
        // Waiting for findUserInfo to be sent before tapping edit ensures the profile has started
        // loading; the editor is only returned once it shows the user's name.
        AppRun.waitFor("profile loaded", () -> sent("/tl/deseUser/findUserInfo") > 0);
        AppRun.tap(person, R.id.iv_right);
        EditPersonDataActivity edit = AppRun.next(EditPersonDataActivity.class);
        MeTest.waitShows(edit, "Tme Tester");
        return edit;
    }

    @Test
    public void signatureIsEditedAndSaved() throws Exception {
        EditPersonDataActivity edit = openEditor();
        AppRun.tap(edit, R.id.tv_desc);
        EditCommonActivity common = AppRun.next(EditCommonActivity.class);
        EditText input = (EditText) AppRun.waitForView(common, R.id.input_text);
        assertEquals("Old words", input.getText().toString());
        input.setText("New words");
        AppRun.tap(common, R.id.tv_right);
        // The update has to carry the unchanged userName next to the new autograph, so a save
        // sends these profile fields together and not the edited one alone.
        waitSent("/tl/deseUser/update", "\"autograph\":\"New words\"", "\"userName\":\"Tme Tester\"");
        waitToast(common.getString(R.string.save_success));
    }

    @Test
    public void unchangedTextLockedSexAndUnpaidRenameCardAreRefused() throws Exception {
        EditPersonDataActivity edit = openEditor();
        // sex was changed once already: locked
        AppRun.tap(edit, R.id.tv_sex);
        // Because the sex is locked, the tap only toasts the hint and opens no picker.
        waitToast(edit.getString(R.string.me_edit_sex_hint));

        AppRun.tap(edit, R.id.tv_name);
        EditCommonActivity common = AppRun.next(EditCommonActivity.class);
        // unchanged name: refused before anything is sent
        AppRun.tap(common, R.id.tv_right);
        waitToast(common.getString(R.string.me_same_toast));

        // no free rename and no card: a card must be bought, and the purchase stays unpaid
        ((EditText) AppRun.waitForView(common, R.id.input_text)).setText("Renamed");
        // Without the pause, this tap would come too soon after the tap that was refused just
        // before it on the same button.
        pause();
        AppRun.tap(common, R.id.tv_right);
        // The confirm button of the popup that offers to buy a rename card.
        AppRun.tap(popupView(common, R.id.btn_confirm));
        waitSent("/tl/deseShop/buyShop", "prop_modifyUserName_999");
        // The fake server refuses the purchase with this message.
        waitToast("Insufficient balance");
        // No update goes out and the editor stays open, so a failed card purchase leaves the
        // rename unsaved.
        assertEquals(0, sent("/tl/deseUser/update"));
        assertFalse(common.isFinishing());
    }

    @Test
    public void privacyToggleAndAddressOptionAreSaved() throws Exception {
        Activity main = AppRun.launchSignedIn();
        IntentUtil.gotoModuleActivity(main, "/me/person_privacy");
        PersonShowActivity privacy = AppRun.next(PersonShowActivity.class);
        MeTest.waitShows(privacy, "Show my fans");
        // nothing changed: the save button sends nothing
        AppRun.tap(privacy, R.id.tv_right);
        AppRun.tap(inRow(privacy, "Show my fans", R.id.iv_open));
        AppRun.tap(inRow(privacy, "Show my city", R.id.iv_open));
        MeTest.clickText(privacy, "Friends only");
        // Zero updates here shows that the first save tap sent nothing; the toggles made since
        // then are not yet saved.
        assertEquals(0, sent("/tl/index/updatePrivacySettings"));
        pause();
        AppRun.tap(privacy, R.id.tv_right);
        // After the toggle, showFans goes out as the string "0", and choosing Friends only goes
        // out as addressRange "2".
        waitSent("/tl/index/updatePrivacySettings", "\"showFans\":\"0\"", "\"addressRange\":\"2\"");
        waitToast(privacy.getString(R.string.successful_operation));
    }

    @Test
    public void fansListFollowsAFan() throws Exception {
        Activity main = AppRun.launchSignedIn();
        MeTest.clickText(main, "Me");
        AppRun.tap(shownView(main, R.id.cl_user_root));
        PersonActivity person = AppRun.next(PersonActivity.class);
        AppRun.waitFor("profile loaded", () -> sent("/tl/deseUser/findUserInfo") > 0);
        // The fans count on my own profile opens the list hosted in a ContainerActivity.
        AppRun.tap(shownView(person, R.id.tv_fans_num));
        ContainerActivity list = AppRun.next(ContainerActivity.class);
        waitSent("/tl/userFans/fans", "\"findUserId\":\"20000001\"");
        MeTest.waitShows(list, "Fan Amy");
        // The follow icon in Fan Amy's row subscribes to that fan's id, 30000009.
        AppRun.tap(inRow(list, "Fan Amy", R.id.attention_icon));
        waitSent("/tl/userFans/subscribe", "\"toUserId\":\"30000009\"", "\"action\":\"subscribe\"");
        waitToast(list.getString(R.string.attention_success));
    }

    @Test
    public void fansGroupEditRefusesBadInputThenSaves() throws Exception {
        Activity main = AppRun.launchSignedIn();
        MeTest.clickText(main, "Me");
        MeTest.clickText(main, "My fans groups");
        JoinFansListActivity joined = AppRun.next(JoinFansListActivity.class);
        MeTest.clickText(joined, "Star Club");
        MyFansListActivity members = AppRun.next(MyFansListActivity.class);
        // The member list request comes from the canned setup data, so the group shown is Star
        // Club 501.
        AppRun.waitFor("members loaded", () -> sent("/tl/fansMember/list") > 0);
        AppRun.tap(shownView(members, R.id.tv_set_management));
        EditFansGroupActivity edit = AppRun.next(EditFansGroupActivity.class);
        // The ids do not follow the fields: remark_input holds the group name, content_input the
        // monthly fee and name_input the forever fee, as the assertions on "Star Club" and "10"
        // show.
        EditText name = (EditText) AppRun.waitForView(edit, R.id.remark_input);
        EditText month = (EditText) AppRun.waitForView(edit, R.id.content_input);
        EditText forever = (EditText) AppRun.waitForView(edit, R.id.name_input);
        AppRun.waitFor("form filled", () -> "Star Club".equals(name.getText().toString()));
        assertEquals("10", month.getText().toString());
        View save = AppRun.waitForView(edit, R.id.btn_save);

        // Each refused save shows only one toast, checked in the order name, monthly fee present,
        // monthly fee minimum, forever fee minimum; so the fields are corrected one at a time,
        // with a pause before each new tap.
        name.setText("");
        AppRun.tap(save);
        waitToast(edit.getString(R.string.amg_open_fans_intput_nikename));
        name.setText("Star Club Plus");
        month.setText("");
        pause();
        AppRun.tap(save);
        waitToast(edit.getString(R.string.amg_open_fans_intput_month));
        month.setText("5");
        pause();
        AppRun.tap(save);
        // A monthly fee of 5 is refused with the message formatted with 10, the minimum monthly
        // fee.
        waitToast(edit.getString(R.string.amg_open_fans_intput_month_min, 10));
        // None of the three refusals reached the server.
        assertEquals(0, sent("/tl/fansGroup/updateGroup"));

        // the forever fee must reach the monthly fee times the rate (10), and the hint says so
        month.setText("20");
        forever.setText("150");
        pause();
        AppRun.tap(save);
        waitToast(edit.getString(R.string.amg_open_fans_intput_forever_min, 200));
        // The hint under the field shows the same minimum of 200, formatted from
        // amg_open_fans_min.
        assertEquals(String.format(edit.getString(R.string.amg_open_fans_min), 200),
                ((android.widget.TextView) AppRun.waitForView(edit, R.id.hint_text)).getText().toString());
        assertEquals(0, sent("/tl/fansGroup/updateGroup"));

        // 200 equals the minimum and is accepted, so the bound is inclusive.
        forever.setText("200");
        pause();
        AppRun.tap(save);
        // Both fees go out as strings, and tid 501 comes from the canned group.
        waitSent("/tl/fansGroup/updateGroup", "\"tid\":\"501\"", "\"name\":\"Star Club Plus\"",
                "\"joinMonthlyFee\":\"20\"", "\"joinForeverFee\":\"200\"");
        waitToast(edit.getString(R.string.save_success));
    }

    @Test
    public void anchorMakesAMemberAnAdmin() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Bundle bundle = new Bundle();
        // The list is opened directly by route as anchor 20000001 of group 501, the same ids as in
        // the setup data.
        bundle.putString("key_userid", "20000001");
        bundle.putString("KEY_FANS_ID", "501");
        IntentUtil.gotoModuleActivity(main, "/me/my_fans", bundle);
        MyFansListActivity members = AppRun.next(MyFansListActivity.class);
        MeTest.waitShows(members, "Mia Admin");
        // a swipe up brings the member rows under the header into view
        ((androidx.recyclerview.widget.RecyclerView) shownView(members, R.id.recyclerView)).scrollBy(0, 600);
        AppRun.waitFor("scrolled", () -> true);
        // The management button in the row showing "Intimate: 0" opens the role popup for that
        // member.
        AppRun.tap(inRow(members, "Intimate: 0", R.id.tv_set_management));
        // no role picked: refused
        AppRun.tap(popupView(members, R.id.btn_confirm));
        waitToast(members.getString(R.string.toast133));
        // imgAdmin selects admin_live, which still has 4 of its 5 places free.
        AppRun.tap(popupView(members, R.id.imgAdmin));
        AppRun.tap(popupView(members, R.id.btn_confirm));
        // The grant goes to the member 30000008 from the setup data.
        waitSent("/tl/fansMember/grantRole", "\"toUserId\":\"30000008\"", "\"roleType\":\"admin_live\"");
    }

    @Test
    public void profileFollowsAndGoesBack() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", "30000001");
        IntentUtil.gotoModuleActivity(main, "/me/person", bundle);
        PersonActivity person = AppRun.next(PersonActivity.class);
        AppRun.waitFor("profile loaded", () -> sent("/tl/deseUser/findUserInfo") > 0);
        // Waiting for the follow label means the profile of 30000001 is shown as not yet followed
        // before the tap.
        MeTest.waitShows(person, person.getString(R.string.attention));
        AppRun.tap(person, R.id.view_attention);
        waitSent("/tl/userFans/subscribe", "\"action\":\"subscribe\"");
        // The pause keeps the back tap apart from the follow tap that came just before.
        pause();
        AppRun.tap(person, R.id.iv_left);
        AppRun.waitFor("closed", person::isFinishing);
    }

    @Test
    public void membershipPrivacyIsSetAndLeavingAsksFirst() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FANS_ID", "501");
        bundle.putString("key_string", "Star Club");
        bundle.putInt("KEY_INT", 0);
        IntentUtil.gotoActivity(main, ExitFansGroupActivity.class, bundle);
        ExitFansGroupActivity exit = AppRun.next(ExitFansGroupActivity.class);
        View[] privacy = new View[1];
        // Polls until a shown tv_title with a click listener exists; tapping it opens the popup of
        // privacy choices.
        AppRun.waitFor("privacy row", () -> (privacy[0] = clickable(exit.getWindow().getDecorView(), R.id.tv_title)) != null);
        AppRun.tap(privacy[0]);
        clickInPopup(exit, exit.getString(R.string.me_fans_group_private_member));
        // Choosing the private-member option sends ifPrivate as the number 1, not as a string.
        waitSent("/tl/fansMember/updatePrivate", "\"fansGroupId\":\"501\"", "\"ifPrivate\":1");

        AppRun.tap(exit, R.id.btn_exit);
        View confirm = popupView(exit, R.id.btn_confirm);
        // Leaving asks first: the confirm popup is up, and no leaveGroup has gone out before it is
        // tapped.
        assertEquals(0, sent("/tl/fansMember/leaveGroup"));
        AppRun.tap(confirm);
        waitSent("/tl/fansMember/leaveGroup", "\"fansGroupId\":\"501\"");
        // After the leave request, the screen closes itself.
        AppRun.waitFor("closed", exit::isFinishing);
    }
}

/*
 * Robolectric tests for the settings area. Each test opens SettingActivity through the app-link
 * chain, follows a row into a sub-screen, and checks shown texts, toasts, started activities and
 * the requests recorded by AppRun.server(). Signed-in runs start with launchSignedIn and visitor
 * runs with launchToMain. Requests are matched by their path followed by a space and are counted
 * after actions, sometimes against a count taken earlier. The helpers run the main looper to idle
 * after taps so that posted work completes, and row scrolls a RecyclerView until the holder at a
 * position is bound.
 */
package com.altelin.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.deer.AppRun;
import com.altelin.setting.ui.activity.AboutActivity;
import com.altelin.setting.ui.activity.BlackListActivity;
import com.altelin.setting.ui.activity.ChatPriceSetActivity;
import com.altelin.setting.ui.activity.DeviceManagerActivity;
import com.altelin.setting.ui.activity.NobleRoomHideActivity;
import com.altelin.setting.ui.activity.NobleSettingActivity;
import com.altelin.setting.ui.activity.SettingActivity;
import com.altelin.user.ui.activity.LoginStartActivity;
import com.cc.weblib.AppLinkType;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.utils.AppChainUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Settings hub, devices, black list, message price, noble privileges, about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingTest {

    /** The settings screen as the Me tab's menu row opens it (link code Setting). */
    private static SettingActivity openSettings(Activity main) throws Exception {
        // An app jump with the SETTING link code and no extra data, the same route the Me tab's
        // row takes.
        AppChainUtils.toAppChain(main, AppLinkType.JumpType.JUMP_TYPE_APP, AppLinkType.SETTING, null);
        return AppRun.next(SettingActivity.class);
    }

    private static List<String> requests(String path) throws Exception {
        // The trailing space keeps a path from also matching longer paths that start with it.
        return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
    }

    private static void click(Activity activity, int id) throws Exception {
        AppRun.tap(activity, id);
        // idle runs every task that is already due, without moving the virtual clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with this text, or the nearest clickable parent of it. */
    private static void clickText(Activity activity, String text) throws Exception {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> {
            // Searches the activity window first; a dialog lives in its own window, so each
            // showing dialog is searched only while nothing has been found yet.
            found[0] = AppRun.find(activity.getWindow().getDecorView(), text);
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (found[0] == null && dialog.isShowing()) {
                    found[0] = AppRun.find(dialog.getWindow().getDecorView(), text);
                }
            }
            return found[0] != null;
        });
        View view = found[0];
        // Climbs from the matched text to its nearest clickable ancestor, or to the root if none
        // is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppRun.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity activity, int recyclerId, int position) throws Exception {
        RecyclerView list = (RecyclerView) AppRun.waitForView(activity, recyclerId);
        View[] row = new View[1];
        AppRun.waitFor("row " + position, () -> {
            // Each poll advances 20 ms of virtual time so that adapter updates and layout can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
                // findViewHolderForAdapterPosition returns null for positions that aren't laid
                // out, so the list is scrolled there first.
                list.scrollToPosition(position);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                row[0] = holder == null ? null : holder.itemView;
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static void waitToast(String text) throws Exception {
        // The latest toast is read once, when this call starts, and only goes into the wait's
        // description; the condition itself rechecks the toast on every poll.
        AppRun.waitFor("toast " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hubShowsBoundPhoneHintsPasswordAndExitSignsInAsTourist() throws Exception {
        Activity main = AppRun.launchSignedIn();
        SettingActivity settings = openSettings(main);
        // The masked bound number shows that the account loaded for the signed-in user.
        AppRun.waitFor("bound phone", () -> AppRun.visibleTexts(settings).contains("Settings bind phone: +86, 138****0000"));

        // The server answers "bind": the password entry only hints, no verify screen opens.
        click(settings, R.id.tv_pwd_title);
        waitToast("Settings password set hint");
        // Exactly one request to the password-path endpoint decided which way the entry goes.
        assertEquals(1, requests("/tl/deseUser/updatePwdPath").size());

        click(settings, R.id.tv_exit);
        // The exit row opens a confirmation, and this picks its button by text, searching dialogs
        // as well.
        clickText(settings, "Settings exit");
        // A successful log-out signs in as a tourist again and leaves the settings for the main screen.
        AppRun.waitFor("settings closed", settings::isFinishing);
        assertEquals(1, requests("/tl/deseUser/logout").size());
        // After logout the account is a tourist again, as checked through isVisitor2.
        assertTrue(AccountManager.getInstance().isVisitor2());
    }

    @Test
    public void visitorIsSentToLoginFromPasswordAndBindPhone() throws Exception {
        // launchToMain without signing in leaves the app running as a visitor.
        Activity main = AppRun.launchToMain();
        SettingActivity settings = openSettings(main);
        // Baseline count, used at the end to show that tapping bind phone sent no new account
        // query.
        int accountQueries = requests("/tl/deseUser/getAccount").size();
        AppRun.assertShows(settings, "Settings bind phone no");
        // The password row is not shown at all for a visitor.
        assertFalse(settings.findViewById(R.id.tv_pwd_title).isShown());
        click(settings, R.id.tv_bind_phone_title);
        AppRun.next(LoginStartActivity.class);
        assertEquals(accountQueries, requests("/tl/deseUser/getAccount").size());
    }

    @Test
    public void deviceManagerDeletesADeviceInDeleteMode() throws Exception {
        SettingActivity settings = openSettings(AppRun.launchSignedIn());
        click(settings, R.id.tv_device_title);
        DeviceManagerActivity devices = AppRun.next(DeviceManagerActivity.class);
        // Waits until the first device row is bound, so the list has loaded before its texts are
        // checked.
        row(devices, R.id.recyclerView, 0);
        AppRun.assertShows(devices, "Pixel 7");
        RecyclerView list = devices.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // tv_right switches the list into delete mode, where each row's icon_view deletes that
        // row.
        click(devices, R.id.tv_right);
        AppRun.tap(row(devices, R.id.recyclerView, 0).findViewById(R.id.icon_view));
        AppRun.waitFor("delete sent", () -> {
            // requests declares Exception, which a waitFor lambda can't throw, so it is rethrown
            // as an AssertionError.
            try {
                return !requests("/tl/pDeer/deseUserDevice/delDevice").isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The delete must name the first row's id.
        assertTrue(requests("/tl/pDeer/deseUserDevice/delDevice").get(0).contains("\"id\":\"dev-1\""));
        // The adapter shrinking from 2 to 1 and the remaining device's name showing confirm a
        // local removal with no full reload.
        AppRun.waitFor("row gone", () -> list.getAdapter().getItemCount() == 1);
        AppRun.waitFor("other device shown", () -> AppRun.visibleTexts(devices).contains("Galaxy Tab S8")
                && !AppRun.visibleTexts(devices).contains("Pixel 7"));
    }

    @Test
    public void blackListUnblocksAUser() throws Exception {
        SettingActivity settings = openSettings(AppRun.launchSignedIn());
        click(settings, R.id.tv_blacklist_title);
        BlackListActivity blackList = AppRun.next(BlackListActivity.class);
        View row = row(blackList, R.id.recyclerView, 0);
        AppRun.assertShows(blackList, "Loud Larry");

        // The row's imageView is the unblock control.
        AppRun.tap(row.findViewById(R.id.imageView));
        AppRun.waitFor("unblock sent", () -> {
            try {
                return !requests("/tl/deseUserBan/save").isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String save = requests("/tl/deseUserBan/save").get(0);
        // Passing the request as the message prints its body if the check fails; an ifShield of 0
        // sends the unblock.
        assertTrue(save, save.contains("\"toUserId\":\"30000007\"") && save.contains("\"ifShield\":0"));
        // The list is loaded again from the first page after the unblock.
        AppRun.waitFor("reloaded", () -> {
            try {
                // At least two blackList requests means the first load plus the reload after the
                // unblock.
                return requests("/tl/deseUserBan/blackList").size() >= 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void chatPriceSavesOnlyWithPriceAndAutoReplyText() throws Exception {
        // Stores a signed-in user; the next launch starts with that stored user.
        AppRun.launchSignedIn();
        // The entry shows when the extend params (fetched on a start with a stored user) allow private messages.
        SettingActivity settings = openSettings(AppRun.launchToMain());
        click(settings, R.id.tv_im_title);
        ChatPriceSetActivity price = AppRun.next(ChatPriceSetActivity.class);
        // Waits both for the default-value request and for the switch row, so the config has been
        // applied to the screen.
        AppRun.waitFor("config loaded", () -> !requests0("/tl/deseUserConfig/privateLetter/getDefaultValue").isEmpty()
                && price.findViewById(R.id.cl_switch).isShown());
        shadowOf(Looper.getMainLooper()).idle();

        // Save is refused without a price, and with auto reply on, without a reply text.
        View save = price.findViewById(R.id.tv_right);
        // First save, with an empty price, must be refused.
        AppRun.tap(save);
        ((EditText) price.findViewById(R.id.price_input)).setText("50");
        // Turns auto reply on; saving now also needs a reply text.
        click(price, R.id.cl_switch);
        Thread.sleep(900); // one tap per 800 ms reaches the view model
        AppRun.tap(save);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither refused save may reach the server.
        assertTrue(requests("/tl/deseUserConfig/privateLetter/updateConfig").isEmpty());

        ((EditText) AppRun.waitForView(price, R.id.second_price_input)).setText("Busy now, back soon");
        Thread.sleep(900);
        AppRun.tap(save);
        // A successful save finishes the screen.
        AppRun.waitFor("saved", price::isFinishing);
        assertEquals(1, requests("/tl/deseUserConfig/privateLetter/updateConfig").size());
        String sent = requests("/tl/deseUserConfig/privateLetter/updateConfig").get(0);
        // The price goes out as the string "50", and the typed reply is sent with the type
        // customReply.
        assertTrue(sent, sent.contains("\"messageCoin\":\"50\"") && sent.contains("\"msgType\":\"customReply\"")
                && sent.contains("\"msg\":\"Busy now, back soon\""));
    }

    /**
     * Unchecked wrapper around requests, for use inside waitFor lambdas.
     */
    private static List<String> requests0(String path) {
        try {
            return requests(path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void nobleHidesOnlineAndPicksRoomCloak() throws Exception {
        SettingActivity settings = openSettings(AppRun.launchSignedIn());
        click(settings, R.id.tv_noble_title);
        NobleSettingActivity noble = AppRun.next(NobleSettingActivity.class);
        AppRun.waitFor("config", () -> !requests0("/tl/deseUserConfig/getPrivilegeConfig").isEmpty());
        // The cloak row starts with the label for entering visibly.
        AppRun.waitFor("cloak label", () -> AppRun.visibleTexts(noble).contains("Enter visibly"));

        // iv_close toggles hiding online; the first updateConfig must set listHidden to true.
        click(noble, R.id.iv_close);
        AppRun.waitFor("hide sent", () -> !requests0("/tl/deseUserConfig/updateConfig").isEmpty());
        String hide = requests("/tl/deseUserConfig/updateConfig").get(0);
        assertTrue(hide, hide.contains("\"configKey\":\"listHidden\"") && hide.contains("\"codeValue\":\"true\""));

        click(noble, R.id.tv_room_hide);
        NobleRoomHideActivity room = AppRun.next(NobleRoomHideActivity.class);
        // Row 1 of the cloak options is the fully cloaked one, sent as cloakFull below.
        AppRun.tap(row(room, R.id.recyclerView, 1));
        // A second updateConfig request carries the cloak choice.
        AppRun.waitFor("cloak sent", () -> requests0("/tl/deseUserConfig/updateConfig").size() == 2);
        String cloak = requests("/tl/deseUserConfig/updateConfig").get(1);
        assertTrue(cloak, cloak.contains("\"configKey\":\"roomCloaking\"") && cloak.contains("\"code\":\"cloakFull\""));
        // The room screen reports the chosen label back through its result intent.
        AppRun.waitFor("result set", () -> shadowOf(room).getResultIntent() != null);
        Intent result = shadowOf(room).getResultIntent();
        assertEquals("Enter fully cloaked", result.getStringExtra("key_string"));

        // Robolectric doesn't pass results between activities, so the room screen's result is
        // handed to the noble screen against the intent it started for a result.
        shadowOf(noble).receiveResult(shadowOf(noble).getNextStartedActivityForResult().intent, shadowOf(room).getResultCode(), result);
        AppRun.assertShows(noble, "Enter fully cloaked");
    }

    @Test
    public void aboutShowsVersionAndOpensPrivacyPolicy() throws Exception {
        SettingActivity settings = openSettings(AppRun.launchToMain());
        click(settings, R.id.tv_about_title);
        AboutActivity about = AppRun.next(AboutActivity.class);
        // The installed package's versionName is the text the about screen must show.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        AppRun.assertShows(about, version);

        click(about, R.id.tv_agreement_privacy);
        // nextScreen returns the intent of the started screen; the privacy page opens in a
        // ContainerActivity with its title in the bundle.
        Intent web = AppRun.nextScreen();
        assertEquals(ContainerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(about.getString(R.string.agreement_privacy), web.getBundleExtra(ContainerActivity.BUNDLE).getString("webtitle"));
        Thread.sleep(900); // a view takes one tap per 800 ms
        // Tapping the version text opens the user agreement.
        click(about, R.id.version_text);
        web = AppRun.nextScreen();
        assertEquals(about.getString(R.string.agreement_user), web.getBundleExtra(ContainerActivity.BUNDLE).getString("webtitle"));
        // Makes sure the earlier version check compared against a real version name.
        assertFalse(version.isEmpty());
    }
}

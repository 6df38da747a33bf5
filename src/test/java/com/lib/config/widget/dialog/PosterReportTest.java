/*
 * Covers two flows of a signed-in app against the shared backend. The poster flow hands
 * WebViewCallBackHelper an InviteShare request and checks the template request. It denies storage
 * by calling the permission fragment's result handler directly, then grants storage through the
 * shadow application and captures the PNG written to MediaStore. The block flow signs in as a
 * second user, reaches the anchor's profile from a room's anchor card, blocks from the more menu
 * and checks both the saved ban and the IM blacklist.
 */
package com.lib.config.widget.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.ArrayMap;
import android.view.View;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.PersonActivity;
import com.altelin.user.http.UserApiManagementUtils;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.utils.helper.WebViewCallBackHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The invite poster a web page asks for (InviteShare) and saving it to the album, blocking a user from their profile (BanReportHelper). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PosterReportTest {

    @org.junit.Before
    public void beginRequests() throws Exception {
        PersonCardTest.markStart();
    }

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    @Test
    public void invitePosterIsBuiltAndSavedOnlyWithStorageGranted() throws Exception {
        Activity main = AppRun.launchSignedIn();
        DsBridgeRequestData request = new DsBridgeRequestData();
        request.setJsCallbackType("InviteShare");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("dataId", "T7");
        request.setHttpMap(map);
        // Calls the bridge handler directly rather than from a loaded page; dataId T7 is expected
        // back as templateId in the template request.
        new WebViewCallBackHelper(main, null, null).pageAction(request, null, null, null);

        AppRun.waitFor("poster", () -> PersonCardTest.findText(main.getWindow().getDecorView(), "Come and watch") != null);
        String asked = PersonCardTest.sent("/tl/personal/center/template").get(0);
        assertTrue(asked, asked.contains("\"templateId\":\"T7\"") && asked.contains("\"jumpType\":\"h5\""));

        // saving asks for the storage permission; a person who refuses it gets a toast and the poster stays
        View save = main.getWindow().getDecorView().findViewById(R.id.btn_save);
        AppRun.tap(save);
        // the person answers the system's permission prompt with "deny"
        android.app.Fragment[] asking = new android.app.Fragment[1];
        // The prompt shows up as a PermissionFragment in the activity's fragment manager, and
        // holding that fragment lets the test answer in place of the system dialog.
        AppRun.waitFor("permission asked", () -> (asking[0] = main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.hjq.permissions.PermissionFragment).findFirst().orElse(null)) != null);
        // The answer is given with the fragment's own request code, read by reflection from its
        // private mRequestCode field.
        java.lang.reflect.Field code = asking[0].getClass().getDeclaredField("mRequestCode");
        code.setAccessible(true);
        String[] storage = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        asking[0].onRequestPermissionsResult(code.getInt(asking[0]), storage, denied(storage.length));
        String refused = main.getString(R.string.premission_fail_hint2);
        AppRun.waitFor("refused", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("poster stays", save.isShown());

        // with storage granted the poster is drawn into the album (MediaStore) as a PNG and the poster closes
        shadowOf(main.getApplication()).grantPermissions(storage);
        android.content.ContentResolver resolver = main.getContentResolver();
        // Collects the bytes the app writes to the album's first picture, so the image content can
        // be checked after saving.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // the album's first picture (MediaStore answers it with id 1)
        shadowOf(resolver).registerOutputStream(android.content.ContentUris.withAppendedId(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        Thread.sleep(850); // the button drops taps within 800 ms (wall clock) of the last one
        // Storage is now granted in the shadow application, so this second tap goes on to write
        // the picture.
        AppRun.tap(save);
        String saved = main.getString(R.string.save_success);
        // Waits for both the success toast and the save button's disappearance, the latter meaning
        // the poster closed.
        AppRun.waitFor("saved", () -> saved.equals(ShadowToast.getTextOfLatestToast()) && !save.isShown());
        // The first insert the resolver recorded is the album entry; its values must give a PNG
        // type and a path under Pictures/.
        android.content.ContentValues picture = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertTrue(picture.toString(), "image/png".equals(picture.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE))
                && picture.getAsString(android.provider.MediaStore.Images.Media.RELATIVE_PATH).startsWith("Pictures/"));
        byte[] bytes = png.toByteArray();
        // A PNG file starts with one byte followed by the letters PNG, so bytes 1 to 3 confirm the
        // format, and a length over 8 rules out an empty or cut-off stream.
        assertTrue("PNG written", bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
    }

    @Test
    public void blockFromProfileIsSavedAndPutOnTheImBlacklist() throws Exception {
        Activity main = AppRun.launchToMain();
        // Signs in as 20000002, so the anchor 20000001 shown in the room is another user whose
        // profile offers blocking.
        signIn(main, "20000002");
        LiveRePlayActivity room = PersonCardTest.openRoom(main);
        View card = PersonCardTest.openAnchorCard(room);
        AppRun.tap(card.findViewById(R.id.tv_home_page));
        PersonActivity person = AppRun.next(PersonActivity.class);
        AppRun.waitFor("profile", () -> PersonCardTest.findText(person.getWindow().getDecorView(), "Tme Tester") != null);

        AppRun.tap(moreButton(person));
        // Opening the more menu asks for the ban state first; the block option is tapped only
        // after that request has gone out.
        AppRun.waitFor("ban state asked", () -> !PersonCardTest.sent("/tl/deseUserBan/banInfo").isEmpty());
        PersonCardTest.tapText(person, person.getString(R.string.msg_ban));
        AppRun.waitFor("confirm", () -> person.getWindow().getDecorView().findViewById(R.id.btn_confirm) != null);
        // Before confirming, the anchor is not on the IM blacklist, so the later wait shows that
        // the block put it there.
        assertFalse(NIMClient.getService(FriendService.class).isInBlackList("20000001"));
        AppRun.tap(person.getWindow().getDecorView().findViewById(R.id.btn_confirm));
        AppRun.waitFor("saved", () -> !PersonCardTest.sent("/tl/deseUserBan/save").isEmpty());
        String ban = PersonCardTest.sent("/tl/deseUserBan/save").get(0);
        assertTrue(ban, ban.contains("\"toUserId\":\"20000001\"") && ban.contains("\"banMessage\":1"));
        AppRun.waitFor("on the IM blacklist", () -> NIMClient.getService(FriendService.class).isInBlackList("20000001"));
    }

    /** The login screens' last step, as another user than the profile shown. */
    private static void signIn(Activity main, String userId) throws InterruptedException {
        boolean[] done = new boolean[1];
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("account", "13800000002");
        params.put("userId", userId);
        // Logs in through the API helper without any login screen; success only sets the flag that
        // the wait below polls.
        UserApiManagementUtils.loginWithParams(main, params, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onResult(LoginInfoBean result) {
                done[0] = true;
            }

            @Override
            public void onError(String code, String msg) {
                throw new AssertionError("login failed: " + code + " " + msg);
            }
        });
        AppRun.waitFor("signed in", () -> done[0]);
    }

    /**
     * Builds n PERMISSION_DENIED results, one per requested permission, for example 2 for the two
     * storage permissions.
     */
    private static int[] denied(int n) {
        int[] results = new int[n];
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        return results;
    }

    /** The profile's own "more" button (the one its binding gives a click handler). */
    private static View moreButton(Activity person) throws InterruptedException {
        View[] more = new View[1];
        AppRun.waitFor("more button", () -> (more[0] = find(person.getWindow().getDecorView(), R.id.iv_right)) != null);
        return more[0];
    }

    /**
     * Depth-first search of shown views for the first view with the id that also has a click
     * listener, passing over any view with the same id but no handler.
     */
    private static View find(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id && v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }
}

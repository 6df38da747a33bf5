/*
 * Drives an unverified signed-in user from the anchor check, through the verification form, to the
 * audit status page. The form must arrive prefilled with a name, an ID number and both photos. The
 * photo picker is opened for each card side, and the submit button must follow the name field. The
 * submitted request body is then read from the server's recorded requests. Taps that come close
 * together first wait out the app's repeat-tap guard.
 */
package com.lib.livecomm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altelin.deer.AppRun;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.ui.activity.AuditStatusActivity;
import com.lib.livecomm.ui.activity.AuthenticationActivity;
import com.lib.livecomm.utils.CheckAnchoruthUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** Verify as anchor: the verification form, submit only when all is set, then the audit status page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AnchorVerifyTest {

    private static boolean sentWith(String path, String part) {
        return sent(path).stream().anyMatch(r -> r.contains(part));
    }

    /**
     * Keeps only requests whose text starts with the path and a space, so "/a/b" does not also
     * match "/a/bc". A failure to read the server becomes an AssertionError so the lambdas in
     * waitFor can call this.
     */
    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The app drops a tap within 800 ms of the last one, on its own clock (the main looper's, which the test runs). */
    private static void pastTapGuard() {
        // Idling 900 ms rather than 800 leaves a margin past the guard's window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
    }

    /** The shown "Album" entry of the photo-pick sheet, or null. */
    private static View album(Activity form) {
        return findText(form.getWindow().getDecorView(), form.getString(R.string.photo_album));
    }

    /**
     * Depth-first search that skips hidden subtrees, so album() turns null once the sheet closes.
     * On an exact text match it climbs to the nearest clickable ancestor, because the label itself
     * may not take taps. It returns null if no ancestor is clickable.
     */
    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            View clickable = view;
            while (clickable != null && !clickable.isClickable()) clickable = (View) clickable.getParent();
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void unverifiedUserFillsTheFormAndSubmitsOnlyWhenComplete() throws Exception {
        Activity main = AppRun.launchSignedIn();
        // as the fans-group and post pages check before an anchor-only action
        CheckAnchoruthUtils.checkAuth(main, o -> {
            throw new AssertionError("an unverified user may not go on");
        });
        String tips = main.getString(R.string.amain_open_live_verified_tips);
        AppRun.waitFor("verify prompt", () -> AppRun.visibleTexts(main).contains(tips));
        // Confirms the verify prompt, which is expected to start the form activity returned by
        // next().
        AppRun.tap(AppRun.findShown(main.getWindow().getDecorView(), ConfirmDialog.class).findViewById(R.id.btn_confirm));
        AuthenticationActivity form = AppRun.next(AuthenticationActivity.class);

        // the earlier application and the bound phone fill the form: name, ID number, both photos
        MyGradientRoundButton submit = form.findViewById(R.id.btn_sub);
        // Submit turns enabled only once every field is prefilled, so this wait stands for the
        // whole prefill.
        AppRun.waitFor("form filled", submit::isBtnEnable);
        // each side of the ID card offers the photo picker; its album entry opens the gallery
        pastTapGuard();
        AppRun.tap(form, R.id.view_front);
        AppRun.waitFor("photo picker offered", () -> album(form) != null);
        pastTapGuard();
        AppRun.tap(album(form));
        // Robolectric records the started activity instead of running it, so only the intent's
        // target class is checked, by its name suffix.
        android.content.Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertTrue(pick.toString(), pick.getComponent().getClassName().endsWith("EasyPhotosActivity"));
        AppRun.waitFor("picker sheet closed", () -> album(form) == null);
        pastTapGuard();
        AppRun.tap(form, R.id.view_contrary);
        AppRun.waitFor("photo picker offered for the back", () -> album(form) != null);
        // Backing out closes the back-side sheet without picking, leaving the prefilled back photo
        // in place.
        form.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor("picker sheet closed", () -> album(form) == null);

        EditText name = form.findViewById(R.id.code_input_layout);
        assertTrue(name.getText().toString(), name.getText().toString().equals("Lin Wu"));

        // Emptying the name must disable submit, and any non-empty name must enable it again.
        name.setText("");
        AppRun.waitFor("submit disabled", () -> !submit.isBtnEnable());
        name.setText("Lin Wu Chen");
        AppRun.waitFor("submit enabled", submit::isBtnEnable);
        View scroll = submit;
        while (!(scroll instanceof android.widget.ScrollView)) scroll = (View) scroll.getParent();
        scroll.scrollTo(0, submit.getBottom()); // the person scrolls down to the button
        AppRun.tap(submit);
        AppRun.next(AuditStatusActivity.class);
        // The body carries the edited name, the bound phone from the prefill and the back photo
        // from the earlier application.
        String audit = sent("/tl/pDeer/auditAnchor/submitAudit").get(0);
        assertTrue(audit, audit.contains("\"realName\":\"Lin Wu Chen\"") && audit.contains("\"telephone\":\"+8613800000000\"")
                && audit.contains("\"picBack\":\"https://cdn.example/id/back.jpg\""));
        assertFalse(sent("/tl/liveVideo/authStatus").isEmpty());
    }
}

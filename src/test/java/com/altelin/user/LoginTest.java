/*
 * Drives the visitor login screens end to end under Robolectric. Each test launches the app
 * through AppRun and routes to the one-tap page, which closes and leaves the SMS login page open.
 * The test then types, taps and checks the requests the app sends to AppRun's server. Tests count
 * the server's logged requests before acting and read only the later ones through newRequests,
 * matching each by its leading path. PasswordLoginTest shares the static helpers click, idle,
 * newRequests and popup. click waits out the app's repeat-tap window before every tap, so each
 * step takes close to a second.
 */
package com.altelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.user.ui.activity.LoginActivity;
import com.altelin.user.ui.activity.LoginStartActivity;
import com.altelin.user.ui.activity.SendMsgActivity;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.CountryPickAcitivity;
import com.lib.config.utils.IntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** One-tap login (unavailable -> LoginActivity), SMS login, country code picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    /**
     * Walks the whole SMS login: an empty number, then a number without the agreement ticked, then
     * a picked dialling code, then the code page, whose confirm button enables at four digits and
     * signs the visitor in.
     */
    @Test
    public void oneTapUnavailableFallsBackToSmsLoginWithPickedCountry() throws Exception {
        Activity main = AppRun.launchToMain();
        // Requests logged while launching are counted here, so that newRequests(sent, ...) sees
        // only what this test's taps cause.
        int sent = AppRun.server().requests().size();
        // A visitor's gated tap sends the app to the one-tap page; the stand-in reports it unavailable.
        IntentUtil.gotoModuleActivity(main, "/user/login_start");
        LoginStartActivity start = AppRun.next(LoginStartActivity.class);
        LoginActivity login = AppRun.next(LoginActivity.class);
        // This is a wait rather than an assert because the one-tap page finishes itself after
        // opening the SMS page, which can happen after next() has returned.
        AppRun.waitFor("one-tap page closed", start::isFinishing);

        View next = AppRun.waitForView(login, R.id.btn_next);
        click(next);
        // With the number field empty, the first tap goes no further than a toast asking for the
        // phone number.
        assertEquals(login.getString(R.string.user_input_phone_hint), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.password_edit)).setText("13800001111");
        click(next);
        // A number without the ticked agreement reveals the agreement group instead of sending,
        // and the empty request list below confirms that no SMS went out.
        assertEquals(View.VISIBLE, login.findViewById(R.id.group_agreement).getVisibility());
        assertTrue(newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer").isEmpty());

        // the dialling code comes back from the picker (result 19 + COUNTRY_CODE).
        CountryPickAcitivity pick = pickSingapore(login);
        assertTrue(pick.isFinishing());
        // The picker reports result code 19, the same code pickSingapore hands to receiveResult,
        // after which the login page shows 65.
        assertEquals(19, shadowOf(pick).getResultCode());
        assertEquals("65", ((TextView) login.findViewById(R.id.tv_country_code)).getText().toString());

        ((android.widget.CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        click(next);
        SendMsgActivity sms = AppRun.next(SendMsgActivity.class);
        // get(0) is the first SMS request since the test began; its body must hold the typed
        // number and, on the next line, the code picked above.
        assertTrue(newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer").get(0)
                .matches(".*\"telephone\":\"13800001111\".*") );
        assertTrue(newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer").get(0).contains("\"internationalCode\":\"65\""));
        // The code page first offers to resend (the countdown's first tick), then counts down.
        TextView resend = (TextView) AppRun.waitForView(sms, R.id.tv_send);
        AppRun.waitFor("resend offered", () -> resend.getText().length() > 0);
        assertEquals("Code not received? Resend", resend.getText().toString());

        EditText code = (EditText) AppRun.waitForView(sms, R.id.input_code);
        code.setText("123");
        // idle() runs the main looper so the text watcher has updated the button before
        // isBtnEnable is read; three digits keep it disabled, four enable it.
        idle();
        assertFalse(((com.lib.config.widget.MyGradientRoundButton) sms.findViewById(R.id.btn_confirm)).isBtnEnable());
        code.setText("1234");
        idle();
        assertTrue(((com.lib.config.widget.MyGradientRoundButton) sms.findViewById(R.id.btn_confirm)).isBtnEnable());
        click(sms.findViewById(R.id.btn_confirm));
        AppRun.waitFor("signed in", () -> !AccountManager.getInstance().isVisitor2());
        assertTrue(newRequests(sent, "/tl/deseUser/queryAccountsPhoneCheck").get(0).contains("\"randomCode\":\"1234\""));
        // The trailing space in the prefix limits the match to the login path itself, not to a
        // longer path that starts with the same letters.
        String loginCall = newRequests(sent, "/tl/deseUser/login ").get(0);
        assertTrue(loginCall, loginCall.contains("\"token\":\"tok-sms\"") && loginCall.contains("\"authMode\":\"sms\""));
        // Both login pages close only once sign-in has finished, so this waits rather than
        // asserts.
        AppRun.waitFor("login pages closed", () -> sms.isFinishing() && login.isFinishing());
    }

    /**
     * After one SMS has been sent, choosing another dialling code for the same number must send a
     * second SMS rather than be held back by the first code's countdown.
     */
    @Test
    public void changedCountryCodeSendsNewSms() throws Exception {
        Activity main = AppRun.launchToMain();
        int sent = AppRun.server().requests().size();
        IntentUtil.gotoModuleActivity(main, "/user/login_start");
        AppRun.next(LoginStartActivity.class);
        LoginActivity login = AppRun.next(LoginActivity.class);
        View next = AppRun.waitForView(login, R.id.btn_next);
        ((EditText) login.findViewById(R.id.password_edit)).setText("13800002222");
        ((android.widget.CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        click(next);
        SendMsgActivity sms = AppRun.next(SendMsgActivity.class);
        // Exactly one SMS so far, so the later wait for a count of two proves that a new request
        // was made.
        assertEquals(1, newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer").size());
        // Finishing the code page and idling brings the login page back to the front, where the
        // country code view is tapped next.
        sms.finish();
        idle();

        // Same number, other dialling code, while the first code's countdown runs.
        pickSingapore(login);
        assertEquals("65", ((TextView) login.findViewById(R.id.tv_country_code)).getText().toString());

        click(next);
        AppRun.waitFor("SMS sent for the new code",
                () -> newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer").size() == 2);
        // get(1) is the request made after the change, so it must carry the new code 65.
        assertTrue(newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer").get(1).contains("\"internationalCode\":\"65\""));
    }

    /**
     * Returns the logged requests from index from onward whose text starts with prefix; if launch
     * made five calls, from is 5 and entries 0 to 4 are skipped. Any exception while reading the
     * log becomes an AssertionError, which fails the test.
     */
    static List<String> newRequests(int from, String prefix) {
        List<String> all;
        try {
            all = AppRun.server().requests();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return all.subList(from, all.size()).stream().filter(r -> r.startsWith(prefix)).collect(Collectors.toList());
    }

    /** A tap; the app's click binding drops a second tap on one view within 800 ms. */
    static void click(View view) throws InterruptedException {
        // 850 ms clears the 800 ms window with 50 ms to spare; the looper is idled before and
        // after the tap so earlier posted work has run and the tap's effects are in place on
        // return.
        Thread.sleep(850);
        idle();
        AppRun.tap(view);
        idle();
    }

    static void idle() {
        // Runs the tasks now queued on the main looper, so posted UI updates are complete before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup last put over the activity (the XPopup host adds it to the decor view), or null. */
    static View popup(Activity activity) {
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        // Scans from the last child down, so when several popups are attached the most recently
        // added one is returned.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof com.lxj.xpopup.core.BasePopupView) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the dialling-code picker from the login screen, picks Singapore and hands the result back. */
    private static CountryPickAcitivity pickSingapore(Activity login) throws Exception {
        click(login.findViewById(R.id.tv_country_code));
        // Robolectric records the picker launch instead of running it, so the intent is taken from
        // the shadow and the picker is built from it here.
        Intent pickIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        CountryPickAcitivity pick = org.robolectric.Robolectric.buildActivity(CountryPickAcitivity.class, pickIntent).setup().get();
        ListView list = (ListView) AppRun.waitForView(pick, R.id.country_lv_list);
        // Waits until the list holds exactly two countries before reading its rows.
        AppRun.waitFor("countries listed", () -> list.getAdapter().getCount() == 2);
        // Singapore's index is 1 if the second row is named Singapore, otherwise 0, so the pick
        // works whichever order the two entries come in.
        int singapore = "Singapore".equals(((com.lib.config.widget.country.CountrySortModel) list.getAdapter().getItem(1)).countryName) ? 1 : 0;
        // Clicking a freshly built row fires the list's click listener; the first test's asserts
        // show that this sets the picker's result and finishes it.
        list.performItemClick(list.getAdapter().getView(singapore, null, list), singapore, singapore);
        // The picker's result intent is delivered to the login page with result code 19, as though
        // the picker had returned, and idle lets the page update its code view.
        shadowOf(login).receiveResult(pickIntent, 19, shadowOf(pick).getResultIntent());
        idle();
        return pick;
    }
}

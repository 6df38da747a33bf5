/*
 * Drives password login, account choice, new-device verification and password reset through the
 * app's screens, reusing LoginTest's click, idle, newRequests and popup helpers. Each test counts
 * the server's logged requests first and opens the password page through openPasswordLogin. It
 * then checks toasts, popups and the bodies of later requests. An account is chosen by finding the
 * pick dialog's row whose name text matches, and popup text is read by walking the popup's view
 * tree.
 */
package com.altelin.user;

import static com.altelin.user.LoginTest.click;
import static com.altelin.user.LoginTest.idle;
import static com.altelin.user.LoginTest.newRequests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.deer.AppRun;
import com.altelin.user.ui.activity.BindDeviceActivity;
import com.altelin.user.ui.activity.LoginActivity;
import com.altelin.user.ui.activity.LoginPasswordActivity;
import com.altelin.user.ui.activity.PasswordActivity;
import com.altelin.user.ui.activity.PhoneVerifyActivity;
import com.altelin.user.ui.activity.SendMsgActivity;
import com.lib.config.manager.AccountManager;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.MyGradientRoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password login, picking one of several accounts, resetting the password by SMS, verifying a new device by SMS. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    /**
     * Covers the two input toasts and two account picks. Picking the account without a password
     * only prompts and clears the field; picking the main account signs in.
     */
    @Test
    public void passwordLoginPicksAnAccountAndRefusesOneWithoutPassword() throws Exception {
        int sent = AppRun.server().requests().size();
        LoginPasswordActivity page = openPasswordLogin();
        View next = page.findViewById(R.id.btn_next);
        click(next);
        assertEquals(page.getString(R.string.user_input_phone_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.password_edit)).setText("13800002222");
        click(next);
        // A number without a password stops at a toast, so no account query has been sent yet.
        assertEquals(page.getString(R.string.user_input_pwd_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(newRequests(sent, "/tl/deseUser/queryAccounts ").isEmpty());

        EditText password = (EditText) page.findViewById(R.id.confirm_edit);
        password.setText("secret1");
        click(next);
        // three accounts share the phone; one has no password, so picking it only prompts.
        click(accountRow(page, "No Password"));
        // The prompt is the newest popup over the page, and its texts must include the confirm
        // hint before its confirm button is pressed.
        View prompt = LoginTest.popup(page);
        assertTrue(texts(prompt).contains(page.getString(R.string.user_password_confirm_hint)));
        click(prompt.findViewById(R.id.btn_confirm));
        // Confirming the prompt clears the password field and sends no login, which is why the
        // password is typed again before the second attempt.
        assertEquals("", password.getText().toString());
        assertTrue(newRequests(sent, "/tl/deseUser/login ").isEmpty());

        password.setText("secret1");
        click(next);
        click(accountRow(page, "Main Account"));
        AppRun.waitFor("signed in", () -> !AccountManager.getInstance().isVisitor2());
        // get(0) is this test's first account query, and it carries both the typed number and the
        // password.
        String query = newRequests(sent, "/tl/deseUser/queryAccounts ").get(0);
        assertTrue(query, query.contains("\"account\":\"13800002222\"") && query.contains("\"password\":\"secret1\""));
        String login = newRequests(sent, "/tl/deseUser/login ").get(0);
        assertTrue(login, login.contains("\"token\":\"tok-main\"") && login.contains("\"authMode\":\"passwd\""));
        AppRun.waitFor("password page closed", page::isFinishing);
    }

    /**
     * Picking the account marked as a new device leads to a binding page whose confirm stays
     * disabled until its check box is ticked. From there an SMS code binds the device and signs
     * in.
     */
    @Test
    public void accountOnNewDeviceIsVerifiedBySmsThenSignedIn() throws Exception {
        int sent = AppRun.server().requests().size();
        LoginPasswordActivity page = openPasswordLogin();
        ((EditText) page.findViewById(R.id.password_edit)).setText("13800002222");
        ((EditText) page.findViewById(R.id.confirm_edit)).setText("secret1");
        click(page.findViewById(R.id.btn_next));
        click(accountRow(page, "New Device"));

        BindDeviceActivity bind = AppRun.next(BindDeviceActivity.class);
        MyGradientRoundButton confirm = (MyGradientRoundButton) AppRun.waitForView(bind, R.id.btn_confirm);
        assertFalse(confirm.isBtnEnable());
        ((CheckBox) bind.findViewById(R.id.check_box)).setChecked(true);
        // idle lets the check box listener enable the button before its state is read.
        idle();
        assertTrue(confirm.isBtnEnable());
        click(confirm);
        SendMsgActivity sms = AppRun.next(SendMsgActivity.class);
        String code = newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer").get(0);
        // The code request has type bindDevice and names the chosen account's user id 20000023,
        // the same id that the final login request carries.
        assertTrue(code, code.contains("\"type\":\"bindDevice\"") && code.contains("\"userId\":\"20000023\""));

        ((EditText) AppRun.waitForView(sms, R.id.input_code)).setText("5678");
        idle();
        click(sms.findViewById(R.id.btn_confirm));
        AppRun.waitFor("signed in", () -> !AccountManager.getInstance().isVisitor2());
        String bound = newRequests(sent, "/tl/pDeer/deseUserDevice/bindDevice").get(0);
        // The bind request pairs the typed code 5678 with the token tok-new-device.
        assertTrue(bound, bound.contains("\"code\":\"5678\"") && bound.contains("\"token\":\"tok-new-device\""));
        assertTrue(newRequests(sent, "/tl/deseUser/login ").get(0).contains("\"userId\":\"20000023\""));
    }

    /**
     * Resets a forgotten password by phone, SMS code and then the new password. The password is
     * refused while either field is empty or the two fields differ, and saved once they match.
     */
    @Test
    public void forgottenPasswordIsResetBySmsAndTypedTwice() throws Exception {
        int sent = AppRun.server().requests().size();
        LoginPasswordActivity page = openPasswordLogin();
        click(AppRun.waitForView(page, R.id.tv_forget_pwd));
        PhoneVerifyActivity verify = AppRun.next(PhoneVerifyActivity.class);
        View next = AppRun.waitForView(verify, R.id.btn_next);
        click(next);
        // An empty number stops at the phone hint toast.
        assertEquals(verify.getString(R.string.user_input_phone_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) verify.findViewById(R.id.second_input)).setText("13800001111");
        click(next);
        SendMsgActivity sms = AppRun.next(SendMsgActivity.class);
        assertTrue(newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer").get(0).contains("\"type\":\"reset_password\""));
        ((EditText) AppRun.waitForView(sms, R.id.input_code)).setText("4321");
        idle();
        click(sms.findViewById(R.id.btn_confirm));

        // The visitor's phone has one account with a token: its new password is typed twice.
        PasswordActivity password = AppRun.next(PasswordActivity.class);
        View save = AppRun.waitForView(password, R.id.btn_next);
        click(save);
        // Each refusal shows its own toast: one for the first field empty, one for the second
        // field empty, one for the fields differing, and none of them sends an update.
        assertEquals(password.getString(R.string.user_password_hint_first), ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.first_password_input)).setText("newpass1");
        click(save);
        assertEquals(password.getString(R.string.user_password_hint_second), ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.second_password_input)).setText("newpass2");
        click(save);
        assertEquals(password.getString(R.string.user_password_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(newRequests(sent, "/tl/deseUser/updatePwdByToken").isEmpty());

        ((EditText) password.findViewById(R.id.second_password_input)).setText("newpass1");
        click(save);
        AppRun.waitFor("password saved", password::isFinishing);
        String update = newRequests(sent, "/tl/deseUser/updatePwdByToken").get(0);
        // The update carries the matching password with token tok-sms and user id 20000011;
        // afterwards both the password page and the phone-verify page close.
        assertTrue(update, update.contains("\"newPassword\":\"newpass1\"") && update.contains("\"token\":\"tok-sms\"")
                && update.contains("\"userId\":\"20000011\""));
        assertEquals(password.getString(R.string.successful_operation), ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());
    }

    /** As a visitor: the one-tap page falls back to SMS login, whose 'password login' opens the page. */
    private static LoginPasswordActivity openPasswordLogin() throws Exception {
        Activity main = AppRun.launchToMain();
        IntentUtil.gotoModuleActivity(main, "/user/login_start");
        AppRun.next(com.altelin.user.ui.activity.LoginStartActivity.class);
        LoginActivity login = AppRun.next(LoginActivity.class);
        // The password-login link is tapped with click, so the repeat-tap wait applies here too.
        click(AppRun.waitForView(login, R.id.tv_pwd_login));
        return AppRun.next(LoginPasswordActivity.class);
    }

    /** The row of the account pick dialog that shows this user name. */
    private static View accountRow(Activity page, String name) throws InterruptedException {
        // A one-element array lets the waitFor lambda pass the found row back, since a lambda
        // cannot assign a local variable.
        View[] row = new View[1];
        AppRun.waitFor("account " + name + " listed", () -> {
            View dialog = LoginTest.popup(page);
            // Before the dialog appears, popup returns null and the loop is skipped, so the
            // condition returns false and is polled again.
            RecyclerView list = dialog == null ? null : dialog.findViewById(R.id.recycler_accounts);
            // Only the list's attached child views are searched, so a row is found only once it
            // has been laid out.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(R.id.tv_second);
                if (name.equals(shown.getText().toString())) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        assertNotNull(row[0]);
        return row[0];
    }

    /**
     * Returns the non-empty texts of every TextView under popup in depth-first order; a title and
     * a button label, for example, come back as two entries.
     */
    static java.util.List<String> texts(View popup) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(popup, texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A view's own text is added before its children are visited, so a parent's text comes
        // before that of its children.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

/*
 * Robolectric tests for the account screens, using LoginTest's click, idle and newRequests helpers
 * with AppRun's server. Each test notes the request log's size in sent before acting, then reads
 * only the bodies sent after it, in order. The AccountManager singleton holds the saved logins,
 * the current user id and the visitor state, and the tests check these after each flow. Data added
 * once for the class supplies init params, among them the log-off explanation page that the
 * settings row opens.
 */
package com.altelin.user;

import static com.altelin.user.LoginTest.click;
import static com.altelin.user.LoginTest.idle;
import static com.altelin.user.LoginTest.newRequests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.deer.AppRun;
import com.altelin.setting.ui.activity.SettingActivity;
import com.altelin.user.http.UserApiManagementUtils;
import com.altelin.user.ui.activity.LogOffVerifyActivity;
import com.altelin.user.ui.activity.LoginActivity;
import com.altelin.user.ui.activity.PhoneVerifyActivity;
import com.altelin.user.ui.activity.SendMsgActivity;
import com.altelin.user.ui.activity.SwitchAccountActivity;
import com.altelin.user.ui.view.DebugReplaceUrlDialog;
import com.cc.weblib.AppLinkType;
import com.cc.weblib.dsbridge.DWebView;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.utils.IntentUtil;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the bound phone, switch/remove/add saved accounts, log off the account, debug server dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @BeforeClass
    public static void logOffPage() throws Exception {
        AppRun.addData("{\"/tl/pDeer/sysOpen/initParams\": {\"localPhoneLogin\": \"1\", \"describeCaptchaController\": \"0\","
                + " \"describeCaptchaRemoveFreq\": \"1\", \"describeCaptchaUrl\": \"https://captcha.example/slider\","
                + " \"logOffExplain\": \"https://h5.example/logoff\"}}");
    }

    /**
     * Runs the change-phone flow: verify the old phone with code 1111, then bind 13900003333 with
     * code 2222. The request bodies show the chain. First an update_token SMS, then the token
     * request carrying 1111, then a telephone SMS. Last, updateAccount carries the new number, the
     * token bind-token-1 from the server's data, and 2222.
     */
    @Test
    public void boundPhoneIsChangedAfterVerifyingTheOldOne() throws Exception {
        Activity main = AppRun.launchSignedIn();
        // The log's size now; newRequests reads only the entries after it.
        int sent = AppRun.server().requests().size();
        Bundle change = new Bundle();
        change.putInt("key_pageaction", 9);
        IntentUtil.gotoModuleActivity(main, "/user/phone_verify", change);
        PhoneVerifyActivity verifyOld = AppRun.next(PhoneVerifyActivity.class);
        View next = AppRun.waitForView(verifyOld, R.id.btn_next);
        // Clicked with the phone still empty, which only toasts the hint.
        click(next);
        assertEquals(verifyOld.getString(R.string.user_input_phone_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) verifyOld.findViewById(R.id.second_input)).setText("13800000000");
        click(next);
        enterCode(AppRun.next(SendMsgActivity.class), "1111");

        // The old phone verified, the server's update token carries over to binding the new one.
        PhoneVerifyActivity verifyNew = AppRun.next(PhoneVerifyActivity.class);
        // The old-phone page is closing once the new-phone page has opened.
        assertTrue(verifyOld.isFinishing());
        ((EditText) AppRun.waitForView(verifyNew, R.id.second_input)).setText("13900003333");
        click(verifyNew.findViewById(R.id.btn_next));
        SendMsgActivity sms = AppRun.next(SendMsgActivity.class);
        enterCode(sms, "2222");
        AppRun.waitFor("phone bound", sms::isFinishing);
        assertEquals(sms.getString(R.string.user_bind_success), ShadowToast.getTextOfLatestToast());

        List<String> codes = newRequests(sent, "/tl/sms/sendSmsCaptchaByPeachDeer");
        // The two SMS requests must come in this order: first for the update token, then for the
        // new phone.
        assertTrue(codes.get(0).contains("\"type\":\"update_token\"") && codes.get(1).contains("\"type\":\"telephone\""));
        assertTrue(newRequests(sent, "/tl/deseUser/getUpdateAccountToken").get(0).contains("\"verificationCode\":\"1111\""));
        String update = newRequests(sent, "/tl/deseUser/updateAccount").get(0);
        assertTrue(update, update.contains("\"account\":\"13900003333\"") && update.contains("\"updateToken\":\"bind-token-1\"")
                && update.contains("\"verificationCode\":\"2222\""));
        assertTrue(verifyNew.isFinishing());
    }

    /**
     * Adds a second saved account, then opens the switch page. Tapping row 0 sends no logout;
     * tapping row 1 switches to 20000001 by token login. On a fresh page, edit mode hides row 0's
     * remove control. Removing row 1 leaves only 20000001. Add account then turns the user into a
     * visitor and opens login.
     */
    @Test
    public void savedAccountsAreSwitchedRemovedAndAdded() throws Exception {
        Activity main = AppRun.launchSignedIn();
        // Signing in as 20000002 makes two saved accounts.
        signIn(main, "20000002", "13800000002");
        assertEquals(2, AccountManager.getInstance().getLoginInfoList().size());
        int sent = AppRun.server().requests().size();

        IntentUtil.gotoModuleActivity(main, "/user/switch_account");
        SwitchAccountActivity page = AppRun.next(SwitchAccountActivity.class);
        RecyclerView list = rows(page, 2);
        click(list.getChildAt(0));
        assertTrue(newRequests(sent, "/tl/deseUser/logout").isEmpty());
        click(list.getChildAt(1));
        // A final copy for the lambda, since page is reassigned below.
        SwitchAccountActivity switched = page;
        AppRun.waitFor("switched", () -> switched.isFinishing() && "20000001".equals(AccountManager.getInstance().getUserId2()));
        // The switch checks the device binding for the target user, then logs in with token mode.
        assertTrue(newRequests(sent, "/tl/pDeer/deseUserDevice/isBindDevice").get(0).contains("\"checkUserId\":\"20000001\""));
        String login = newRequests(sent, "/tl/deseUser/login ").get(0);
        assertTrue(login, login.contains("\"userId\":\"20000001\"") && login.contains("\"authMode\":\"token\""));
        assertTrue(page.isFinishing());

        IntentUtil.gotoModuleActivity(main, "/user/switch_account");
        page = AppRun.next(SwitchAccountActivity.class);
        list = rows(page, 2);
        click(page.findViewById(R.id.tv_right));
        assertFalse(list.getChildAt(0).findViewById(R.id.click_view).isShown());
        // Removing row 1 drops 20000002, since only 20000001 remains afterwards.
        click(list.getChildAt(1).findViewById(R.id.click_view));
        assertEquals(1, AccountManager.getInstance().getLoginInfoList().size());
        assertEquals("20000001", AccountManager.getInstance().getLoginInfoList().get(0).getUser().getUserId());

        click(page.findViewById(R.id.view_add));
        click(LoginTest.popup(page).findViewById(R.id.btn_confirm));
        AppRun.next(LoginActivity.class);
        assertTrue(AccountManager.getInstance().isVisitor2());
    }

    /**
     * Reaches log-off from settings through the web page's script bridge. A phone other than the
     * bound 13800000000 is refused without a server check. The bound phone with code 9999 ends
     * with the user as a visitor.
     */
    @Test
    public void accountIsLoggedOffOnlyWithTheBoundPhone() throws Exception {
        AppRun.launchSignedIn();
        // A start with the stored user fetches the extend params, which allow log-off.
        Activity main = AppRun.launchToMain();
        int sent = AppRun.server().requests().size();
        // Settings' log-off row opens the explanation page, whose script asks the app to log off.
        AppChainUtils.toAppChain(main, AppLinkType.JumpType.JUMP_TYPE_APP, AppLinkType.SETTING, null);
        AppRun.tap(AppRun.next(SettingActivity.class), R.id.tv_logoff_title);
        ContainerActivity web = AppRun.next(ContainerActivity.class);
        AppRun.waitFor("web page", () -> web.findViewById(R.id.c_webview) != null);
        Object bridge = shadowOf((DWebView) web.findViewById(R.id.c_webview)).getJavascriptInterface("_dsbridge");
        // The page's _dsbridge interface is called by reflection with pageAction and a jsLogoff
        // payload, as the page script would call it. setAccessible covers a bridge class that
        // isn't public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "pageAction", "{\"data\":{\"jsCallbackType\":\"jsLogoff\"}}");
        LogOffVerifyActivity verify = AppRun.next(LogOffVerifyActivity.class);
        assertTrue(!newRequests(sent, "/tl/pDeer/user/logOffCheckAccount").isEmpty());
        AppRun.waitFor("bound phone loaded", () -> !newRequests(sent, "/tl/deseUser/getAccount").isEmpty());
        // The real sleep lets the getAccount answer arrive and idle() applies it, so the bound
        // phone is known before a number is compared with it.
        Thread.sleep(200);
        idle();
        EditText phone = (EditText) AppRun.waitForView(verify, R.id.et_code);
        phone.setText("13800000001");
        click(verify.findViewById(R.id.btn_next));
        assertEquals(verify.getString(R.string.user_logout_phone_error), ShadowToast.getTextOfLatestToast());
        // The wrong number is refused locally: no request under logOffCheckPhone is sent at all.
        assertTrue(newRequests(sent, "/tl/pDeer/user/logOffCheckPhone").isEmpty());

        phone.setText("13800000000");
        click(verify.findViewById(R.id.btn_next));
        SendMsgActivity sms = AppRun.next(SendMsgActivity.class);
        enterCode(sms, "9999");
        View confirm = LoginTest.popup(sms);
        assertTrue(PasswordLoginTest.texts(confirm).contains(sms.getString(R.string.user_logoff_tips)));
        click(confirm.findViewById(R.id.btn_cancel));
        AppRun.waitFor("visitor again", () -> AccountManager.getInstance().isVisitor2());
        assertTrue(newRequests(sent, "/tl/pDeer/user/logOffCheckPhoneCode").get(0).contains("\"code\":\"9999\""));
        // The trailing space separates this path from logOffCheckPhoneCode.
        assertTrue(newRequests(sent, "/tl/pDeer/user/logOffCheckPhone ").get(0).contains("\"phone\":\"13800000000\""));
        assertEquals(sms.getString(R.string.user_account_logoff_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks the debug server dialog's two empty-input toasts. Then a typed address with a
     * trailing space must become the Retrofit head URL without the space.
     */
    @Test
    public void debugDialogReplacesTheServerOnlyWithAnAddress() throws Exception {
        Activity main = AppRun.launchToMain();
        DebugReplaceUrlDialog debug = new DebugReplaceUrlDialog(main);
        debug.show();
        idle();
        View dialog = LoginTest.popup(main);
        View confirm = dialog.findViewById(R.id.btn_comfirm);
        // The online-debug choice with nothing entered only toasts.
        AppRun.tap(dialog.findViewById(R.id.rb_server_online_debug));
        click(confirm);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        AppRun.tap(dialog.findViewById(R.id.rb_server_other));
        // Choosing other shows the address field.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.et_other).getVisibility());
        click(confirm);
        assertEquals("请输入需要替换的地址", ShadowToast.getTextOfLatestToast());

        String other = AppRun.server().baseUrl();
        ((EditText) dialog.findViewById(R.id.et_other)).setText(other + " ");
        click(confirm);
        assertEquals(other, RetrofitClient.getInstance().getHeadUrl());
        assertEquals("替换成功", ShadowToast.getTextOfLatestToast());
        // The dialog's view is detached from its window once it closes.
        AppRun.waitFor("dialog closed", () -> dialog.getParent() == null);
    }

    /**
     * Sets the code and idles so the page handles the new text, then confirms.
     */
    private static void enterCode(SendMsgActivity sms, String code) throws Exception {
        ((EditText) AppRun.waitForView(sms, R.id.input_code)).setText(code);
        idle();
        click(sms.findViewById(R.id.btn_confirm));
    }

    /**
     * Counts laid-out child views, not adapter items, so count must equal the rows on screen.
     */
    private static RecyclerView rows(Activity page, int count) throws InterruptedException {
        RecyclerView list = (RecyclerView) AppRun.waitForView(page, R.id.recyclerView);
        AppRun.waitFor(count + " saved accounts listed", () -> list.getChildCount() == count);
        return list;
    }

    /** The app's own login call (the login screens' last step) for another saved account. */
    private static void signIn(Activity activity, String userId, String account) throws InterruptedException {
        boolean[] done = new boolean[1];
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("account", account);
        params.put("userId", userId);
        UserApiManagementUtils.loginWithParams(activity, params, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onResult(LoginInfoBean result) {
                done[0] = true;
            }

            @Override
            public void onError(String code, String msg) {
                throw new AssertionError("login failed: " + code + " " + msg);
            }
        });
        AppRun.waitFor("signed in as " + userId, () -> done[0]);
    }
}

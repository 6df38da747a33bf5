/*
 * Drives the app's own HTTP client against the AppRun server, with the main screen started first
 * so the client is already set up. The post helper sends a call through RetrofitClient and records
 * either the error code or a success mark in a two-slot array, which each test then waits on. The
 * tests cover a visitor being sent to login before a gated call goes out, the sign that an
 * outgoing call carries, a rejected sign key being fetched again, a captcha page shown in a web
 * dialog, a frozen-account dialog that leads to a chat page, and a raw post that returns the body
 * as the server sent it.
 */
package com.lib.config.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altelin.deer.AppRun.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.user.ui.activity.LoginStartActivity;
import com.cc.weblib.dsbridge.DWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.config.R;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.SignKeyBean;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.dialog.CapthcaDialog;
import com.lib.config.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** HTTP client rules, captcha on 100010, customer service from the frozen-account answer. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    @Test
    public void visitorIsSentToLoginOnGatedCallsAndOthersGoOutSigned() throws Exception {
        Activity main = AppRun.launchToMain();
        // Waiting until the stored visitor permissions name upvote makes sure startup has saved
        // that list before the gated call is made.
        AppRun.waitFor("visitor permissions stored", () -> SPUtil.getString(main, "VISITOR_PERMISSIONS_ALL_KEY", "").contains("upvote"));

        String[] gated = post(main, "/tl/userFans/subscribe", new ArrayMap<>());
        assertEquals("88888888", gated[0]);
        AppRun.waitFor("login screen started", () -> startedActivity(LoginStartActivity.class));
        // The gated call must never reach the server: the client reports its code and starts login
        // without sending anything.
        assertFalse(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/userFans/subscribe ")));

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", "9001");
        String[] allowed = post(main, "/tl/avLiveRoomDetail/praise", params);
        AppRun.waitFor("praise answered", () -> allowed[1] != null);
        JsonObject sent = lastRequest("/tl/avLiveRoomDetail/praise");
        String token = AccountManager.getInstance().getToken2();
        assertEquals(token, sent.get("token").getAsString());
        String key = SPUtil.getObject(main, "SIGN_KEY", SignKeyBean.class).getSecurityKey();
        TreeMap<String, String> signed = new TreeMap<>();
        // The sign is rebuilt from what was actually sent. Each body field goes into a TreeMap so
        // the keys come out sorted, the sign itself is taken out, and the path without its /tl/
        // prefix is added under uri.
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            signed.put(e.getKey(), e.getValue().getAsString());
        }
        String sign = signed.remove("sign");
        signed.put("uri", "avLiveRoomDetail/praise");
        // The signed text is the token's first 8 characters, a colon and the key, followed by each
        // sorted key=value with no separator. For a token beginning 12345678 and a key k, the text
        // starts 12345678:k and then includes roomId=9001 and uri=avLiveRoomDetail/praise in their
        // sorted places.
        StringBuilder text = new StringBuilder(token.substring(0, 8) + ":" + key);
        signed.forEach((k, v) -> text.append(k).append('=').append(v));
        assertEquals(md5(text.toString()), sign);
    }

    @Test
    public void rejectedSignKeyIsFetchedAgainBeforeTheCallerHearsOfIt() throws Exception {
        Activity main = AppRun.launchToMain();
        AppRun.waitFor("sign key", () -> SPUtil.getObject(main, "SIGN_KEY", SignKeyBean.class) != null);
        String oldKey = SPUtil.getObject(main, "SIGN_KEY", SignKeyBean.class).getSecurityKey();
        // Only requests logged after this index belong to this test's call.
        int before = AppRun.server().requests().size();

        String[] answer = post(main, "/tl/tconfig/keyExpired", new ArrayMap<>());
        AppRun.waitFor("error reported", () -> answer[0] != null);
        assertEquals("100033", answer[0]);
        List<String> after = AppRun.server().requests().subList(before, AppRun.server().requests().size());
        // The loop keeps the index of the last keyExpired request, so the key fetch has to come
        // after it. If none were found, -1 makes the check cover the whole tail.
        int expired = -1;
        for (int i = 0; i < after.size(); i++) {
            expired = after.get(i).startsWith("/tl/tconfig/keyExpired ") ? i : expired;
        }
        assertTrue(after.subList(expired + 1, after.size()).stream().anyMatch(r -> r.startsWith("/tl/otherService/getSignKey ")));
        // A changed stored key shows that the new fetch both ran and was saved, and by this point
        // the caller has already received 100033.
        assertNotEquals(oldKey, SPUtil.getObject(main, "SIGN_KEY", SignKeyBean.class).getSecurityKey());
    }

    @Test
    public void serverAskingForCaptchaShowsTheSliderPageUntilItAnswers() throws Exception {
        Activity main = AppRun.launchToMain();
        // Posting waits until the init params stored at startup have turned captcha on.
        AppRun.waitFor("captcha switched on", () -> SPUtil.getInitParams(main).isAccessCaptchaOpen());

        String[] answer = post(main, "/tl/tconfig/verify", new ArrayMap<>());
        AppRun.waitFor("captcha dialog", () -> find(main.getWindow().getDecorView(), CapthcaDialog.class) != null);
        CapthcaDialog dialog = find(main.getWindow().getDecorView(), CapthcaDialog.class);
        DWebView web = find(dialog, DWebView.class);
        AppRun.waitFor("slider page loaded", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://captcha.example/slider?errCode=100010", shadowOf(web).getLastLoadedUrl());
        // While the slider page is open, no error code has reached the caller.
        assertEquals(null, answer[0]);

        // The object the web view registered under _dsbridge is called by reflection, the same way
        // page script calls it. The jsCaptcha callback type with a content map answers the slider,
        // and the dialog must then close.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "pageAction",
                "{\"data\":{\"jsCallbackType\":\"jsCaptcha\",\"httpMap\":{\"content\":\"1\"}}}");
        AppRun.waitFor("captcha closed", () -> find(main.getWindow().getDecorView(), CapthcaDialog.class) == null);
    }

    @Test
    public void frozenAccountDialogOpensCustomerService() throws Exception {
        Activity main = AppRun.launchToMain();
        String[] answer = post(main, "/tl/tconfig/frozen", new ArrayMap<>());
        AppRun.waitFor("error reported", () -> answer[0] != null);
        assertEquals("10318", answer[0]);
        AppRun.waitFor("dialog", () -> find(main.getWindow().getDecorView(), ConfirmDialog.class) != null);
        View dialog = find(main.getWindow().getDecorView(), ConfirmDialog.class);
        // The texts of every text view in the dialog form the failure message, so a miss shows
        // what the dialog did say.
        assertTrue(texts(dialog).toString(), texts(dialog).contains("Account frozen"));

        AppRun.tap(dialog.findViewById(R.id.btn_confirm));
        Intent[] view = new Intent[1];
        AppRun.waitFor("customer-service page", () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) {
                    view[0] = i;
                    return true;
                }
            }
            return false;
        });
        String url = view[0].getDataString();
        // Only the fixed start and the clientId part are compared; the values of otherParams and
        // customField are not checked.
        assertTrue(url, url.startsWith("https://kf.example/chat?site=1&otherParams="));
        assertTrue(url, url.contains("&clientId=c77&customField="));
    }

    @Test
    public void rawPostHandsBackTheAnswerAsSent() throws Exception {
        AppRun.launchToMain();
        // Calls the service interface directly and blocks on its first item, so the raw response
        // body is read as text and must still carry resultCode 100000.
        Object body = RetrofitClient.getInstance().create(ApiService.class)
                .executePostRequestBody("/tl/avLiveRoomDetail/praise", "{}", new ArrayMap<>()).blockingFirst();
        String text = ((okhttp3.ResponseBody) body).string();
        assertEquals(text, "100000", JsonParser.parseString(text).getAsJsonObject().get("resultCode").getAsString());
    }

    /** The app's own client call; [0] the error code, [1] "ok" once a result arrives. */
    private static String[] post(Context context, String url, ArrayMap<String, Object> params) throws Exception {
        String[] answer = new String[2];
        RetrofitClient.getInstance().postParam(context, url, params, new ApiCallBack<Object>() {
            @Override
            public void onResult(Object result) {
                answer[1] = "ok";
            }

            @Override
            public void onError(String code, String msg) {
                answer[0] = code;
            }
        });
        // An always-true wait returns through the harness straight away. Answers that arrive later
        // still land in the returned array, which is why callers wait on its slots.
        AppRun.waitFor("nothing", () -> true);
        return answer;
    }

    private static JsonObject lastRequest(String path) throws Exception {
        List<String> requests = AppRun.server().requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).startsWith(path + " ")) {
                // Searching from the end returns the newest matching request, and its body is the
                // text after the path and its space.
                return JsonParser.parseString(requests.get(i).substring(path.length() + 1)).getAsJsonObject();
            }
        }
        throw new AssertionError(path + " not sent");
    }

    private static boolean startedActivity(Class<?> type) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents are consumed while searching, so a later call will not see the ones already
            // drained.
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static String md5(String s) throws Exception {
        // Signum 1 makes BigInteger read the digest as positive, but toString(16) drops leading
        // zeros. A digest whose first byte is 0x0f would print 31 digits, so the loop pads back to
        // 32.
        String hex = new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())).toString(16);
        while (hex.length() < 32) {
            hex = "0" + hex;
        }
        return hex;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty text views are skipped, and groups are walked depth first so that texts come in
        // layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

/*
 * Checks in-app web pages at two levels. The first test routes a URL into ContainerActivity with
 * the web fragment and waits for the web view to load it. It then calls the registered bridge
 * object by reflection, as page script would: once with an unknown name, twice back to back for
 * callbacks, and once with a close request. The second test builds a bare web view with
 * WebViewUtils and reads the last evaluated script to check that strings reach the page's function
 * unchanged, quotes included.
 */
package com.lib.config.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altelin.deer.AppRun.find;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.altelin.deer.AppRun;
import com.cc.weblib.WebViewUtils;
import com.cc.weblib.dsbridge.DWebView;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.utils.IntentUtil;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** An in-app web page in ContainerActivity; the page talks to the app through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void pageLoadsAndClosesItselfThroughTheBridge() throws Exception {
        Activity main = AppRun.launchToMain();
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", "https://h5.example/rules");
        IntentUtil.gotoContainerActivity(main, BaseWebViewFragment.class, bundle);
        ContainerActivity page = AppRun.next(ContainerActivity.class);

        AppRun.waitFor("web view", () -> find(page.getWindow().getDecorView(), DWebView.class) != null);
        DWebView web = find(page.getWindow().getDecorView(), DWebView.class);
        AppRun.waitFor("page loaded", () -> {
            // Each check advances the main looper by 50 ms so the fragment's posted load can run;
            // without it the loaded URL would stay null.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return shadowOf(web).getLastLoadedUrl() != null;
        });
        assertEquals("https://h5.example/rules", shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // an unknown method answers code -1, the page's pageAction answers 0
        assertTrue(((String) call.invoke(bridge, "noSuchMethod", "{\"data\":{}}")).contains("\"code\":-1"));
        // two calls that arrive before the main thread handles the first are each answered to their own callback
        call.invoke(bridge, "pageAction", "{\"data\":{\"jsCallbackType\":\"jsGetUserInfo\"},\"_dscbstub\":\"cbA\"}");
        String[] firstAnswer = new String[1];
        // This post is queued after the answer to cbA and before cbB is sent. When the looper
        // runs, it records the first call's script, and the final script is then the answer to
        // cbB.
        new Handler(android.os.Looper.getMainLooper()).post(() -> firstAnswer[0] = shadowOf(web).getLastEvaluatedJavascript());
        call.invoke(bridge, "pageAction", "{\"data\":{\"jsCallbackType\":\"jsGetUserInfo\"},\"_dscbstub\":\"cbB\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(firstAnswer[0], firstAnswer[0].startsWith("cbA("));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("cbB("));
        String answer = (String) call.invoke(bridge, "pageAction", "{\"data\":{\"jsCallbackType\":\"jsCloseH5\"}}");
        assertTrue(answer, answer.contains("\"code\":0"));
        // The close request finishes the activity once the bridge handler runs on the main thread.
        AppRun.waitFor("page closed", page::isFinishing);
    }

    @Test
    public void textHandedToThePageArrivesUnchanged() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare activity is enough here, because only the evaluated script is read and no page is
        // loaded.
        DWebView web = new DWebView(activity);
        WebViewUtils utils = new WebViewUtils(activity).webView(web);
        utils.appCallBackH5("appH5auctionInfo", "it's");
        assertEquals("it's", argument(web, "appH5auctionInfo"));
        // login info as JSON, with a nickname holding a quote
        utils.appH5refresh("{\"nickName\":\"a\\\"b\"}");
        // The JSON is handed on as a string, not an object, so the page receives the same
        // characters, escaped quote included.
        assertEquals("{\"nickName\":\"a\\\"b\"}", argument(web, "appH5refresh"));
    }

    /** The string the last script hands to the page's function. */
    private static Object argument(DWebView web, String function) throws Exception {
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith(function + "(") && script.endsWith(")"));
        // The text between the parentheses is parsed as a single JSON value, so a quoted argument
        // comes back as the plain string. Bad escaping would either fail the parse or fail the
        // comparison.
        return new JSONTokener(script.substring(function.length() + 1, script.length() - 1)).nextValue();
    }
}

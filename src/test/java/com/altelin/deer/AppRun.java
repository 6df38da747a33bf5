package com.altelin.deer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.altelin.deer.ui.activity.SplashActivity;
import com.altelin.user.http.UserApiManagementUtils;
import com.lib.config.http.ApiCallBack;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.utils.SPUtil;
import com.snail.antifake.jni.EmulatorCheckService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import server.BackendStandIn;

/** Starts the app as a phone would, against the backend stand-in, and follows it from screen to screen. */
public final class AppRun {
    private static BackendStandIn server;
    private static volatile Throwable crash;

    private AppRun() {
    }

    /** One backend stand-in for the whole run, answering from the files in stubs/server/data. */
    public static synchronized BackendStandIn server() throws Exception {
        if (server == null) {
            server = BackendStandIn.start(Paths.get(System.getProperty("data", "stubs/server/data")));
        }
        return server;
    }

    /**
     * For a test class that needs other answers (each class runs in a JVM of its own): the shared data plus
     * these answers, read last. Call it before the server starts.
     */
    public static void addData(String json) throws IOException {
        Path dir = Files.createTempDirectory("data");
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        Files.write(dir.resolve("zz_test.json"), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("data", dir.toString());
    }

    /**
     * The app's own setting points it at the stand-in; the system's part of binding the emulator-check
     * service (which Robolectric does not do) hands the service's binder to the app.
     */
    public static void prepare() throws Exception {
        if (System.getenv("APP_LOG") != null) {
            ShadowLog.stream = System.out;
        }
        Application app = RuntimeEnvironment.getApplication();
        // A phone has one Application per process; Robolectric makes a new one for each test, while ARouter
        // (initialised once) would keep starting screens from the first one.
        for (String router : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field context = Class.forName(router).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        }
        // So would the view-model factory, which keeps the first Application it was given.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // A crash on another thread fails the test (the app's crash reporter would end the whole test JVM).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
        SPUtil.putString(app, "SERVER_REQUEST_CONFIG_URL", server().configUrl());
        Intent bind = new Intent(app, EmulatorCheckService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, EmulatorCheckService.class),
                Robolectric.buildService(EmulatorCheckService.class).create().get().onBind(bind));
    }

    /** Runs the main looper, 20 ms of its clock a step, until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        waitFor(what, condition, null);
    }

    private static void waitFor(String what, BooleanSupplier condition, Activity shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (crash != null) {
                throw new AssertionError("the app crashed on another thread", crash);
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what + (shown == null ? "" : ", showing " + visibleTexts(shown)));
    }

    /** Waits for the app to start an activity of the given class, then creates it from that intent. */
    public static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " started", () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        T activity = Robolectric.buildActivity(type, found[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next screen the app started, or null: the system's permission requests (the main screen asks a second after it shows) are passed over. */
    public static Intent nextScreen() {
        Intent intent;
        do {
            intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** Splash, agreement accepted, tourist sign-in: the main screen as the launch chain opens it. */
    public static Activity launchToMain() throws Exception {
        prepare();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (SPUtil.getBoolean(splash, "first_agreement", true)) {
            waitForView(splash, R.id.btn_agree).performClick();
        }
        return next(com.altelin.main.ui.activity.MainActivity.class);
    }

    /** The main screen as a signed-in user: after the launch, the app's own login call (the login screens' last step). */
    public static Activity launchSignedIn() throws Exception {
        Activity main = launchToMain();
        boolean[] done = new boolean[1];
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("account", "13800000000");
        params.put("userId", "20000001");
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
        waitFor("signed in", () -> done[0]);
        return main;
    }

    public static View waitForView(Activity activity, int id) throws InterruptedException {
        View[] view = new View[1];
        waitFor("view " + activity.getResources().getResourceEntryName(id), () -> {
            view[0] = activity.getWindow().getDecorView().findViewById(id);
            return view[0] != null && view[0].isShown();
        }, activity);
        return view[0];
    }

    /** The first view of this type at or under the given one, in the tree's order. */
    public static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, false);
    }

    /** The first shown view of this type at or under the given one, in the tree's order. */
    public static <T extends View> T findShown(View view, Class<T> type) {
        return find(view, type, true);
    }

    private static <T extends View> T find(View view, Class<T> type, boolean shownOnly) {
        if (type.isInstance(view) && (!shownOnly || view.isShown())) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view with this text at or under the given view, in the tree's order. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view as a person would, at its centre: only when it is shown, of some size, its centre inside its window. */
    public static void tap(View view) {
        assertOnScreen(view);
        view.performClick();
    }

    /** Fails unless a person sees the view: shown, of some size, its centre inside its window. */
    public static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        assertTrue(view + " can't be seen: at " + at[0] + "," + at[1] + ", " + view.getWidth() + "x" + view.getHeight()
                        + " in " + root.getWidth() + "x" + root.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                        && at[0] + view.getWidth() / 2 >= 0 && at[0] + view.getWidth() / 2 < root.getWidth()
                        && at[1] + view.getHeight() / 2 >= 0 && at[1] + view.getHeight() / 2 < root.getHeight());
    }

    /** Whether all of the view lies in its window, not cut by its parents (a card, a list) or the window's edge. */
    public static boolean whole(View view) {
        Rect seen = new Rect();
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && seen.width() == view.getWidth();
    }

    /** Waits for the view with this id to show, then taps it as a person would. */
    public static void tap(Activity activity, int id) throws InterruptedException {
        tap(waitForView(activity, id));
    }

    /** Whether the app sent a request to the path whose params contain every one of the parts. */
    public static boolean sent(String path, String... parts) {
        try {
            for (String request : server().requests()) {
                if (request.startsWith(path + " ") && java.util.Arrays.stream(parts).allMatch(request::contains)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void assertShows(Activity activity, String text) {
        assertTrue(text + " not in " + visibleTexts(activity), visibleTexts(activity).contains(text));
    }
}

package com.altelin.send_wokrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.utils.IntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Publish a travel footprint: city, dates, a photo through the picker, text -> /deseTravel/add. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishFootprintTest {

    /**
     * Publishing needs a verified anchor; the shared data answers "not verified" for the live jobs.
     * This class's backend (its own JVM) is the shared data plus that one answer.
     */
    @BeforeClass
    public static void verifiedAccount() throws Exception {
        AppRun.addData("{\"/tl/liveVideo/authStatus\": {\"authStatus\": \"2\"}}");
    }

    /** Publish turns on only once city, dates, photo and text are set; it uploads the photo and adds the footprint, then the form is cleared. */
    @Test
    public void publishFootprintWhenAllSet() throws Exception {
        Activity send = openSend();
        View publish = shown(send, R.id.tv_date);
        pickCityAndDates(send);
        assertFalse(publish.isEnabled());
        AppRun.tap(shown(send, R.id.background));
        idle(300);
        AppRun.waitFor("photo picked", () -> pictures(send) == 1);
        assertFalse(publish.isEnabled());
        ((EditText) shown(send, R.id.et_input)).setText("Two days by the lake");
        assertTrue(publish.isEnabled());

        AppRun.tap(publish);
        AppRun.waitFor("footprint added", () -> AppRun.sent("/tl/deseTravel/add", "\"cityCode\":\"320500\"",
                "\"content\":\"Two days by the lake\"", "\"startDate\":\"" + day(0), "\"endDate\":\"" + day(1),
                "\"mediaType\":\"image\"", "/dfs/files/"));
        assertTrue(AppRun.sent("/tl/pDeer/moduleAuth/queryAuth", "\"moduleCode\":\"addTravel\""));
        AppRun.waitFor("published", () -> send.getString(R.string.send_publish_success).equals(ShadowToast.getTextOfLatestToast()));
        AppRun.waitFor("form cleared", () -> pictures(send) == 0 && !publish.isEnabled());
        assertEquals(send.getString(R.string.please_choose), ((TextView) shown(send, R.id.tv_city)).getText().toString());
    }

    /** Closing the city picker chooses nothing; a text with a blocked word is refused before anything is uploaded or added. */
    @Test
    public void closedPickerAndBlockedWordPublishNothing() throws Exception {
        Activity send = openSend();
        int before = AppRun.server().requests().size(); // the server and its log live for the whole class
        AppRun.tap(shown(send, R.id.view_location));
        idle(300);
        AppRun.waitFor("city picker", () -> !findAll(send, R.id.iv_close).isEmpty());
        AppRun.tap(shown(send, R.id.iv_close));
        idle(500);
        AppRun.waitFor("picker closed", () -> findAll(send, R.id.iv_close).isEmpty());
        assertEquals(send.getString(R.string.please_choose), text(send, R.id.tv_city));

        Thread.sleep(900); // a view takes one tap per 800 ms
        pickCityAndDates(send);
        AppRun.tap(shown(send, R.id.background));
        idle(300);
        AppRun.waitFor("photo picked", () -> pictures(send) == 1);
        ((EditText) shown(send, R.id.et_input)).setText("buy spamword here");
        Thread.sleep(900); // a view takes one tap per 800 ms
        ShadowToast.reset(); // typing the word already warns; the tap must warn again
        AppRun.tap(shown(send, R.id.tv_date));
        AppRun.waitFor("refused", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("spamword"));
        idle(500);
        List<String> later = AppRun.server().requests().subList(before, AppRun.server().requests().size());
        assertTrue(later.stream().anyMatch(r -> r.startsWith("/tl/liveVideo/authStatus ")));
        assertFalse(later.stream().anyMatch(r -> r.startsWith("/tl/pDeer/moduleAuth/queryAuth ") || r.startsWith("/tl/deseTravel/add ")));
    }

    // ---- helpers ----

    private static Activity openSend() throws Exception {
        Activity main = AppRun.launchSignedIn();
        File dir = new File(main.getFilesDir(), "easyphotos");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "lake.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IntentUtil.gotoContainerRouteActivity(main, "/auser_sendwokrs/send_footprint", 0, null);
        return AppRun.next(ContainerActivity.class);
    }

    /** The city from the picker, and the calendar's range (today to tomorrow) kept by closing it. */
    private static void pickCityAndDates(Activity send) throws InterruptedException {
        AppRun.tap(shown(send, R.id.view_location));
        idle(300);
        click(send, "Suzhou");
        AppRun.waitFor("city shown", () -> "Suzhou".equals(text(send, R.id.tv_city)));
        AppRun.tap(shown(send, R.id.view_day));
        idle(300);
        AppRun.waitFor("calendar", () -> !findAll(send, R.id.iv_close).isEmpty());
        AppRun.tap(shown(send, R.id.iv_close));
        idle(500);
        AppRun.waitFor("days shown", () -> "2".equals(text(send, R.id.tv_day)));
    }

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** Pictures picked into the image add view (its list holds them plus the add cell). */
    private static int pictures(Activity activity) {
        List<View> lists = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v instanceof androidx.recyclerview.widget.RecyclerView
                && hasAncestor(v, R.id.image_add_view), lists);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) lists.get(0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1;
    }

    private static boolean hasAncestor(View v, int id) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getId() == id) {
                return true;
            }
        }
        return false;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<View> findAll(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id, out);
        return out;
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    /** The text of the last shown text view with this id, or null. */
    private static String text(Activity activity, int id) {
        List<View> all = findAll(activity, id);
        return all.isEmpty() ? null : ((TextView) all.get(all.size() - 1)).getText().toString();
    }

    /** The last shown view with this id (popups come after the screen in the window). */
    private static View shown(Activity activity, int id) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("view " + activity.getResources().getResourceEntryName(id), () -> {
            List<View> all = findAll(activity, id);
            found[0] = all.isEmpty() ? null : all.get(all.size() - 1);
            return found[0] != null;
        });
        return found[0];
    }

    private static void click(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> {
            List<View> out = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), out);
            found[0] = out.isEmpty() ? null : out.get(out.size() - 1);
            return found[0] != null;
        });
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRun.tap(v);
        idle(500);
    }
}

/*
 * Robolectric tests that drive the post-publishing screens with real taps: a signed-in launch,
 * image files seeded into the picker's album, then the post or footprint form hosted in a
 * ContainerActivity. Each test picks photos and checks the picture count in the image add view,
 * shown texts, toasts, or the requests recorded by AppRun.server(). The helpers search only the
 * visible view tree: collect gathers shown views that match a predicate, and findAll, shown and
 * pictures build on it. The click variants tap and then advance the main looper by 500 ms of
 * virtual time, so posted work and animations finish before the next step.
 */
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
import com.lib.config.widget.RetractRightImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Publish a paid photo post, preview and delete a picked image, publish a footprint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SendWorksTest {

    /** Signs in with two gallery photos and opens the post form from Discover's release button. */
    private static Activity openPostForm() throws Exception {
        // The album lives under this activity's files directory, so the app has to be launched
        // before gallery can seed it.
        Activity main = AppRun.launchSignedIn();
        gallery(main, "a.png", "b.png");
        click(main, "Discover");
        RetractRightImageView release = (RetractRightImageView) shown(main, R.id.iv_release);
        // When the release button starts retracted, one tap is spent bringing it out before the
        // tap that opens the form, so the form opens from either state.
        if (release.isRetracted()) {
            AppRun.tap(release);
        }
        AppRun.tap(release);
        return AppRun.next(ContainerActivity.class);
    }

    @Test
    public void publishPaidPhotoPostAfterDeletingOnePhotoAndPriceCheck() throws Exception {
        Activity send = openPostForm();

        ((EditText) shown(send, R.id.et_content)).setText("Morning at the harbour");
        // pick both photos from the album
        AppRun.tap(shown(send, R.id.background));
        // Virtual time lets the picker deliver its result; pictures subtracts the add cell, so a
        // count of 2 means both seeded photos landed.
        idle(300);
        AppRun.waitFor("two photos", () -> pictures(send) == 2);

        // the preview of a picked photo offers delete, which asks to confirm first
        AppRun.tap(shown(send, R.id.imageView));
        idle(500);
        // Delete only opens a confirmation; the count of 2 on the next line shows that nothing is
        // removed before the user confirms.
        click(send, R.id.iv_del);
        assertEquals(2, pictures(send));
        // Index 1 is the confirmation popup's btn_confirm, because the form has its own
        // btn_confirm at index 0, the one that publishes at the end.
        click(send, R.id.btn_confirm, 1);
        AppRun.waitFor("one photo left", () -> pictures(send) == 1);

        // a price below the minimum is refused with a toast and the dialog stays
        AppRun.tap(shown(send, R.id.tv_set_coin));
        idle(500);
        EditText price = (EditText) shown(send, R.id.edit_text);
        // The expected toast is the hint string formatted with 10 and 500, so 5 falls below the
        // accepted range and the dialog must stay open.
        price.setText("5");
        click(send, R.id.iv_close);
        assertEquals(send.getString(R.string.send_dialog_coin_hint, 10, 500), ShadowToast.getTextOfLatestToast());
        price.setText("50");
        Thread.sleep(900); // a view takes one tap per 800 ms
        click(send, R.id.iv_close);
        // collect skips hidden views, so an empty result means the price dialog's input is no
        // longer shown.
        AppRun.waitFor("price dialog closed", () -> findAll(send, R.id.edit_text).isEmpty());
        AppRun.assertShows(send, "50");

        // With the popup gone, the form's own confirm is the only match, and it publishes.
        AppRun.tap(findAll(send, R.id.btn_confirm).get(0));
        idle(500);
        // One save request must carry the price 50, the text typed above and at least one
        // uploaded-file path.
        AppRun.waitFor("published", () -> AppRun.sent("/tl/production/saveProdcutionNew", "\"payMoney\":50",
                "\"productionDesc\":\"Morning at the harbour\"", "/dfs/files/"));
        // Requests are logged as the path followed by a space, so the prefix with the trailing
        // space matches this endpoint only.
        String save = AppRun.server().requests().stream().filter(r -> r.startsWith("/tl/production/saveProdcutionNew ")).findFirst().get();
        // A split limit of -1 keeps trailing empty pieces, so pieces minus one counts every
        // occurrence; for example, "x/dfs/files/a" gives 2 pieces, meaning 1 file, which is the
        // single photo left.
        assertEquals(1, save.split("/dfs/files/", -1).length - 1);
        assertTrue(AppRun.sent("/tl/production/publishResidueCount"));
    }

    /** After one photo's own delete, the photo left opens in the preview as the first of one. */
    @Test
    public void photoLeftAfterDeleteOpensAsFirstOfOne() throws Exception {
        Activity send = openPostForm();
        AppRun.tap(shown(send, R.id.background));
        idle(300);
        AppRun.waitFor("two photos", () -> pictures(send) == 2);

        // A photo's own remove icon deletes it directly, with no confirmation step.
        AppRun.tap(findAll(send, R.id.remove_icon).get(0));
        idle(500);
        AppRun.waitFor("one photo left", () -> pictures(send) == 1);
        AppRun.tap(shown(send, R.id.imageView));
        idle(500);
        // The preview labels its position as index over total, so "1/1" means the remaining photo
        // is both first and only.
        AppRun.assertShows(send, "1/1");
    }

    /** With text and a photo but no city or dates, the footprint can't be published. */
    @Test
    public void footprintPublishStaysOffUntilCityAndDatesAreSet() throws Exception {
        Activity main = AppRun.launchSignedIn();
        gallery(main, "c.png");
        // Opens the footprint form by its route, with no UI path, and takes the ContainerActivity
        // that hosts it.
        IntentUtil.gotoContainerRouteActivity(main, "/auser_sendwokrs/send_footprint", 0, null);
        Activity send = AppRun.next(ContainerActivity.class);
        // The view with id tv_date is the publish control whose enabled state this test watches.
        View publish = shown(send, R.id.tv_date);
        assertFalse(publish.isEnabled());

        ((EditText) shown(send, R.id.et_input)).setText("Two days by the lake");
        AppRun.tap(shown(send, R.id.background));
        idle(300);
        AppRun.waitFor("photo picked", () -> pictures(send) == 1);
        // Still off after text and a photo, because city and dates were never set.
        assertFalse(publish.isEnabled());
    }

    // ---- helpers ----

    /** Puts pictures into the album the photo picker shows. */
    private static void gallery(Activity activity, String... names) throws Exception {
        // mkdirs has no effect when the folder already exists, so repeated seeding is harmless.
        File dir = new File(activity.getFilesDir(), "easyphotos");
        dir.mkdirs();
        for (String name : names) {
            // Each name becomes a small 30x40 PNG; PNG is lossless, so the quality argument of 100
            // does not change the output.
            Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Pictures picked into the image add view (its list holds them plus the add cell). */
    private static int pictures(Activity activity) {
        List<View> lists = new ArrayList<>();
        // Only RecyclerViews nested inside image_add_view count; get(0) throws if no such list is
        // shown yet, so callers wrap this in waitFor.
        collect(activity.getWindow().getDecorView(), v -> v instanceof androidx.recyclerview.widget.RecyclerView
                && v.getParent() instanceof View && hasAncestor(v, R.id.image_add_view), lists);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) lists.get(0);
        // The list always ends with the add cell, so items minus one gives the picked photos; with
        // no adapter the count is 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1;
    }

    private static boolean hasAncestor(View v, int id) {
        // Walks up the parents while they are Views, stopping at the view root; the view's own id
        // is never checked.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getId() == id) {
                return true;
            }
        }
        return false;
    }

    private static void idle(long millis) {
        // Advances the paused main looper's virtual clock and runs every task that falls due,
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<View> findAll(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id, out);
        return out;
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
        // A hidden view hides its whole subtree, so pruning here also skips every descendant.
        if (!view.isShown()) {
            return;
        }
        // Pre-order, depth-first: a parent is added before its children and earlier children
        // before later ones, which is the order shown relies on when it takes the last match.
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    /** The last shown view with this id (popups come after the screen in the window). */
    private static View shown(Activity activity, int id) throws InterruptedException {
        // A one-element array lets the polling lambda hand its match back out.
        View[] found = new View[1];
        AppRun.waitFor("view " + activity.getResources().getResourceEntryName(id), () -> {
            List<View> all = findAll(activity, id);
            found[0] = all.isEmpty() ? null : all.get(all.size() - 1);
            return found[0] != null;
        });
        return found[0];
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        AppRun.tap(shown(activity, id));
        idle(500);
    }

    /** Clicks the index-th shown view with this id (0: the screen's own, 1: a popup's). */
    private static void click(Activity activity, int id, int index) throws InterruptedException {
        // Waits until there are more than index matches, so that get(index) cannot fail.
        AppRun.waitFor("view " + activity.getResources().getResourceEntryName(id) + " #" + index,
                () -> findAll(activity, id).size() > index);
        AppRun.tap(findAll(activity, id).get(index));
        idle(500);
    }

    private static void click(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> {
            List<View> out = new ArrayList<>();
            // contentEquals compares the characters of any CharSequence, so styled text still
            // matches plain text.
            collect(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), out);
            found[0] = out.isEmpty() ? null : out.get(out.size() - 1);
            return found[0] != null;
        });
        View v = found[0];
        // Text labels often aren't clickable themselves, so this climbs to the nearest clickable
        // ancestor, or stops at the root when there is none.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRun.tap(v);
        idle(500);
    }
}

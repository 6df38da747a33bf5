package com.altelin.me;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.JoinFansListActivity;
import com.altelin.me.ui.activity.MyFansListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J43 the Me tab, J48 the fans groups I joined, J49 opening a group's members. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /** Clicks the first shown view whose text is the given one (or its nearest clickable ancestor). */
    static void clickText(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Clicks the view showing the text inside root (or its nearest clickable ancestor). */
    static void clickIn(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Waits until the activity shows the text. */
    static void waitShows(Activity activity, String text) throws InterruptedException {
        try {
            AppRun.waitFor(text, () -> AppRun.visibleTexts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + AppRun.visibleTexts(activity));
        }
    }

    @Test
    public void meTabShowsSummaryAndMenu() throws Exception {
        Activity main = AppRun.launchSignedIn();
        clickText(main, "Me");
        waitShows(main, "345");
        AppRun.assertShows(main, "67.5");
        AppRun.assertShows(main, "My fans groups");
        clickText(main, "My fans groups");
        JoinFansListActivity joined = AppRun.next(JoinFansListActivity.class);
        waitShows(joined, "Star Club");
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/fansGroup/findByUser ") && r.contains("\"findUserId\":\"20000001\"")));

        clickText(joined, "Star Club");
        AppRun.next(MyFansListActivity.class);
        AppRun.waitFor("members asked", () -> requests().stream().anyMatch(r -> r.startsWith("/tl/fansMember/list ")));
    }

    private static java.util.List<String> requests() {
        try {
            return new java.util.ArrayList<>(AppRun.server().requests());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

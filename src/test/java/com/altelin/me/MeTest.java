package com.altelin.me;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J43 the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /** Clicks the first shown view whose text is the given one (or its nearest clickable ancestor). */
    static void clickText(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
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

    @Test
    public void meTabShowsSummaryAndMenu() throws Exception {
        Activity main = AppRun.launchSignedIn();
        clickText(main, "Me");
        AppRun.waitFor("summary", () -> AppRun.visibleTexts(main).contains("345"));
        System.out.println("TEXTS " + AppRun.visibleTexts(main));
        AppRun.assertShows(main, "67.5");
        AppRun.assertShows(main, "Backpack");
    }
}

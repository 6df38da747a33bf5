package com.lib.config.wordfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.altelin.deer.AppRun;
import com.lib.config.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The word list fetched at start blocks a text that holds a listed word or matches a listed pattern. */
@RunWith(RobolectricTestRunner.class)
public class SensitiveWordTest {

    @Test
    public void listedWordsAndPatternsAreBlockedOtherTextGoesOn() throws Exception {
        Activity main = AppRun.launchToMain();
        AppRun.waitFor("word list stored", () -> SPUtil.getBoolean(main, "IS_ANTI_RUBBISH_OPEN"));

        assertEquals("nice room", check(main, "nice room"));
        assertEquals("", check(main, ""));

        assertNull(check(main, "buy spamword here"));
        assertEquals(main.getString(com.lib.config.R.string.send_sensitive_words_tips, "spamword"), ShadowToast.getTextOfLatestToast());
        assertNull(check(main, "add me wx12345"));
        assertEquals(main.getString(com.lib.config.R.string.send_sensitive_words_tips, "wx12345"), ShadowToast.getTextOfLatestToast());
    }

    /** The text handed on to the sender, or null when it was stopped. */
    private static String check(Activity activity, String text) {
        String[] passed = new String[1];
        SensitiveWordFilter.getInstance().checkText(activity, text, t -> passed[0] = t);
        return passed[0];
    }
}

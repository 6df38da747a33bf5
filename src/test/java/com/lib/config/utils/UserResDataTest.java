package com.lib.config.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.altelin.deer.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vip/guard lists fetched from the server map a user's codes to their icons. */
@RunWith(RobolectricTestRunner.class)
public class UserResDataTest {

    @Test
    public void codesMapToTheirIconsUnknownOrEmptyToNothing() throws Exception {
        Activity main = AppRun.launchToMain();
        UserResDataHelper helper = UserResDataHelper.getInstance(main);
        // a look-up with no list cached gives nothing and fetches the list for the next one
        AppRun.waitFor("vip list cached", () -> helper.getVipIconUrl("v2") != null);
        assertEquals("https://img.example/vip2.png", helper.getVipIconUrl("v2"));
        AppRun.waitFor("guard list cached", () -> helper.gettGuardIconUrl("g1") != null);
        assertEquals("https://img.example/guard1.png", helper.gettGuardIconUrl("g1"));
        assertNull(helper.getVipIconUrl("v9"));
        assertNull(helper.gettGuardIconUrl(""));
        // codes of one list are not looked up in the other
        assertNull(helper.getVipIconUrl("g1"));
    }
}

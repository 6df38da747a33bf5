/*
 * Drives the app's start through AppRun and checks three paths. A fresh start signs in a tourist
 * and lands on the main screen. The agreement is asked only while its stored flag is true, and
 * declining it finishes the splash. A signed-in user stays signed in across a second launch. Every
 * test begins with a launch call, so AppRun prepares the server, router context and view-model
 * factory before any screen is built.
 */
package com.altelin.deer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altelin.deer.ui.activity.SplashActivity;
import com.lib.config.manager.AccountManager;
import com.lib.config.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start and silent tourist sign-in, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void startSignsInTouristAndOpensMain() throws Exception {
        Activity main = AppRun.launchToMain();
        assertTrue(AccountManager.getInstance().isVisitor2());
        // A non-empty stored tourist value shows that the silent sign-in kept its result.
        assertFalse(SPUtil.getString(main, "sp_key_tourist", "").isEmpty());
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseUser/register/tourist ")));
        AppRun.assertShows(main, "Me");
    }

    @Test
    public void agreementIsAskedOnceAndDecliningClosesTheApp() throws Exception {
        AppRun.launchToMain();
        assertFalse(SPUtil.getBoolean(RuntimeEnvironment.getApplication(), "first_agreement", true));

        // launchToMain tapped agree and cleared the flag, so it is set back to true to make this
        // splash ask again.
        SPUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_agreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.tap(splash, R.id.secondary_text);
        AppRun.waitFor("splash closed", splash::isFinishing);
        // The flag is still true after declining, so the next start would ask again.
        assertTrue(SPUtil.getBoolean(splash, "first_agreement", false));
    }

    @Test
    public void storedUserIsSignedInAgainOnStart() throws Exception {
        AppRun.launchSignedIn();
        assertFalse(AccountManager.getInstance().isVisitor2());
        // The second launch runs the splash chain with the stored user rather than a fresh
        // tourist.
        AppRun.launchToMain();
        assertFalse(AccountManager.getInstance().isVisitor2());
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/message/create ")));
    }
}

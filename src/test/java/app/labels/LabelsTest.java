/*
 * Robolectric tests of the app's label and level lookups and of opening the live page by stream
 * type. The first test checks zodiac edge days and the resource mappings for gender, tendency,
 * badges and nice ids. It also checks what those lookups give for unknown or null input. The
 * second starts the app to its main screen and discards the activities that launch started. It
 * then checks that "aliRtc" opens the RTC live page and any other type opens the plain one.
 */
package app.labels;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.altelin.deer.AppRun;
import com.lib.config.R;
import com.lib.livecomm.ui.activity.LiveHostActivity;
import com.lib.livecomm.ui.activity.LiveRtcHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Label and level mappers, opening a live room by stream type. */
@RunWith(RobolectricTestRunner.class)
public class LabelsTest {

    /**
     * Resolves a string resource through the Robolectric application, so asserts can compare shown
     * text rather than resource ids.
     */
    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void valuesMapToLabelsAndUnknownsToTheDefault() {
        // zodiac: the sign changes on its edge day, December's edge wraps to the first sign
        assertEquals("1", ConstellationHelper.getConstellationIndex(1, 19));
        // January 19 gives sign 1 and January 20 gives sign 2, so the edge day already belongs to
        // the next sign.
        assertEquals("2", ConstellationHelper.getConstellationIndex(1, 20));
        assertEquals("3", ConstellationHelper.getConstellationIndex(3, 20));
        assertEquals("4", ConstellationHelper.getConstellationIndex(3, 21));
        assertEquals("4", ConstellationHelper.getConstellationIndex(4, 19));
        assertEquals("12", ConstellationHelper.getConstellationIndex(12, 21));
        // December 21 still gives 12, and December 22 wraps to sign 1.
        assertEquals("1", ConstellationHelper.getConstellationIndex(12, 22));
        assertEquals(R.string.constellation_12, ConstellationHelper.getConstellationNameRes("12"));
        // Codes are matched as exact strings, so "01" is not taken as "1" and falls back to
        // unknown.
        assertEquals(R.string.unknown, ConstellationHelper.getConstellationNameRes("01"));
        assertEquals(R.string.unknown, ConstellationHelper.getConstellationNameRes(null));

        // "2.0" is accepted for the code 2, and the assert compares the resolved text.
        assertEquals(text(R.string.woman), text(GenderMapper.getGenderNameRes("2.0")));
        assertEquals(R.string.cdts, GenderMapper.getGenderNameRes("0"));
        assertEquals("3", GenderMapper.getGenderCode(null));
        assertEquals(R.string.tendency_s, TendencyMapper.getTendencyNameRes("S"));
        // Lowercase "s" maps to a different tendency than uppercase "S", so the match is
        // case-sensitive.
        assertEquals(R.string.tendency_o, TendencyMapper.getTendencyNameRes("s"));

        assertEquals(R.mipmap.zhizun, LevelResources.getSmallBadgeIcon("default_5"));
        // "default_7" has no small badge and gives 0, while the OrDefault lookup falls back to the
        // common icon.
        assertEquals(0, LevelResources.getSmallBadgeIcon("default_7"));
        assertEquals(R.mipmap.ic_pth, LevelResources.getBadgeIconOrDefault("default_7"));
        assertEquals(0, LevelResources.getBigBadgeIcon(null));
        assertEquals(text(R.string.nice_id_0), LevelResources.getNiceIdString("x"));
        assertEquals("", LevelResources.getNiceIdStringOrEmpty("x"));

        assertEquals("unsubscribe", SubscribeAction.getSubscribeText("1"));
        // "1" and "1.0" give opposite texts, so this lookup compares the code as a plain string.
        assertEquals("subscribe", SubscribeAction.getSubscribeText("1.0"));
        assertEquals("SHOP_DRESS_BUY_42", EventKeys.getShopDressBuyKey("42"));
    }

    /** The page the app starts next (the router starts it from its own thread). */
    private static String opened() throws InterruptedException {
        Intent[] intent = new Intent[1];
        // waitFor polls until a started screen appears; the one-element array lets the lambda hand
        // the intent back out.
        AppRun.waitFor("a page opened", () -> (intent[0] = AppRun.nextScreen()) != null);
        return intent[0].getComponent().getClassName();
    }

    @Test
    public void liveRoomOpensTheLivePageByStreamType() throws Exception {
        AppRun.launchToMain();
        assertEquals("aliRtc", LiveRouter.normalizeType("aliRtc"));
        assertEquals("unknown", LiveRouter.normalizeType("ALI"));
        assertEquals("unknown", LiveRouter.normalizeType(null));
        // Pops every activity started during launch, so opened() sees only the live page.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop the launch chain's activities
        }
        Bundle bundle = new Bundle();
        bundle.putString("roomId", "9001");
        LiveRouter.openLiveRoom("aliRtc", bundle);
        assertEquals(LiveRtcHostActivity.class.getName(), opened());
        // "ALI" normalizes to unknown and opens the plain live page.
        LiveRouter.openLiveRoom("ALI", bundle);
        assertEquals(LiveHostActivity.class.getName(), opened());
    }
}

/*
 * Checks the ranking screens under Robolectric. Each test opens a screen by route as the signed-in
 * tester, waits for the requests the page sends and the rows filled from the fake server's data,
 * then follows a row on to a profile or to a subscribe request. It borrows the view-finding
 * helpers of MeProfileTest and keeps its own request snapshot and matcher.
 */
package com.altelin.me;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.ContributionRankTabActivity;
import com.altelin.me.ui.activity.FamousActivity;
import com.altelin.me.ui.activity.PersonActivity;
import com.altelin.me.ui.activity.RankTabActivity;
import com.lib.config.utils.IntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Anchor rankings and hall of fame, a user's top contributors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeRankTest {

    /**
     * Copies the recorded requests into a new list so the stream works on a snapshot; a failed
     * lookup fails the test.
     */
    private static List<String> requests() {
        try {
            return new ArrayList<>(AppRun.server().requests());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * One request for the path must contain every fragment as a plain substring.
     */
    private static void waitSent(String path, String... parts) throws InterruptedException {
        AppRun.waitFor(path + " sent", () -> requests().stream().anyMatch(r -> {
            if (!r.startsWith(path + " ")) {
                return false;
            }
            for (String p : parts) {
                if (!r.contains(p)) {
                    return false;
                }
            }
            return true;
        }));
    }

    @Test
    public void popularityRankOpensHallOfFameAndAUser() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Bundle bundle = new Bundle();
        bundle.putInt("key_pageaction", 12);
        IntentUtil.gotoModuleActivity(main, "/me/rank", bundle);
        RankTabActivity rank = AppRun.next(RankTabActivity.class);
        // Opening the rank page sends both the topCoin anchor rank and the DT popularity rank
        // requests.
        waitSent("/tl/deseAnchorRank/data", "\"type\":\"topCoin\"");
        waitSent("/tl/deseStarPopularityCount/poprlarityRank", "\"type\":\"DT\"");
        // The popularity line is formatted from main_rank_pop with 900, the value in the test
        // data.
        MeTest.waitShows(rank, String.format(rank.getString(R.string.main_rank_pop), "900"));

        // cl_left opens the hall of fame, which asks for the COIN history top.
        AppRun.tap(MeProfileTest.shownView(rank, R.id.cl_left));
        FamousActivity famous = AppRun.next(FamousActivity.class);
        waitSent("/tl/deseAnchorRank/listHisTop", "\"dataType\":\"COIN\"");
        MeTest.waitShows(famous, "Anchor Lin");
        AppRun.tap(MeProfileTest.inRow(famous, "Anchor Lin", R.id.avatar_image));
        AppRun.next(PersonActivity.class);
    }

    @Test
    public void contributorsAreListedAndFollowed() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", "30000001");
        IntentUtil.gotoModuleActivity(main, "/me/person", bundle);
        PersonActivity person = AppRun.next(PersonActivity.class);
        AppRun.waitFor("profile loaded", () -> AppRun.sent("/tl/deseUser/findUserInfo"));
        AppRun.tap(person, R.id.view_rank);
        ContributionRankTabActivity ranks = AppRun.next(ContributionRankTabActivity.class);
        waitSent("/tl/deseUserIncomeSource/anchorBossRankList", "\"type\":\"W\"");
        MeTest.waitShows(ranks, "Boss Gu");
        // a top-3 row shows no rank number (and no other word in its place)
        assertEquals("", ((TextView) MeProfileTest.inRow(ranks, "Boss Gu", R.id.rank_text)).getText().toString());
        // The follow icon in Boss Gu's row subscribes to user 30000005.
        View follow = MeProfileTest.inRow(ranks, "Boss Gu", R.id.iv_attention);
        AppRun.tap(follow);
        waitSent("/tl/userFans/subscribe", "\"toUserId\":\"30000005\"", "\"action\":\"subscribe\"");
        String done = ranks.getString(R.string.attention_success);
        // Waits on the latest toast directly, comparing it for an exact match.
        AppRun.waitFor("followed", () -> done.equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Robolectric tests for buying in the shop. Each test starts from the main screen's market button
 * into ShopActivity, opens a menu entry by its text into a category screen, selects an item by its
 * price text and taps buy. They then check the not-enough-coins message or login screen that
 * follows, and the requests recorded by AppRun.server(). Some tests take a request count first and
 * use skip(sent) so that only requests sent after that point are checked. clickText climbs from a
 * text to the nearest ancestor with click listeners, because item labels themselves don't handle
 * taps.
 */
package com.altelin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.shop.ui.activity.ShopActivity;
import com.altelin.shop.ui.activity.ShopDressActivity;
import com.altelin.shop.ui.activity.ShopNiceIdActivity;
import com.altelin.shop.ui.activity.ShopNiceIdSearchActivity;
import com.altelin.shop.ui.activity.ShopNiceIdSearchResultActivity;
import com.altelin.shop.ui.activity.ShopOnlyActivity;
import com.altelin.shop.ui.activity.ShopPropActivity;
import com.altelin.user.ui.activity.LoginStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Dress-up, props, single-category grid, nice IDs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ShopBuyTest {

    /** Car menu on shop home -> dress screen previews the first car -> pick another -> buy answers unpaid. */
    @Test
    public void dressPickPreviewBuyUnpaid() throws Exception {
        Activity main = AppRun.launchSignedIn();
        ShopActivity shop = openShop(main);
        ShopDressActivity dress = openMenu(shop, "Car", ShopDressActivity.class);
        // The price text "900" appearing shows that the car list has loaded.
        AppRun.waitFor("cars listed", () -> AppRun.visibleTexts(dress).contains("900"));
        View buy = AppRun.waitForView(dress, R.id.tv_buy);
        AppRun.assertShows(dress, "Star car");
        // Selecting the 900 item switches the preview to the other car, whose description then
        // shows.
        clickText(dress, "900");
        AppRun.waitFor("preview moon car", () -> AppRun.visibleTexts(dress).contains("A moon ride"));
        // The buy button's label carries the selected item's price.
        assertTrue(((TextView) buy).getText().toString().contains("900"));
        // The buy button opens a panel whose ll_buy sends the purchase.
        AppRun.tap(buy);
        AppRun.tap(dress, R.id.ll_buy);
        AppRun.waitFor("not enough coins", () -> AppRun.visibleTexts(dress).contains(dress.getString(R.string.current_gold_not_enough)));
        // The buy request must name the selected item's SKU.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/buyShop ") && r.contains("sku-car-30")));
    }

    /** Props menu -> tabs of props -> buy answers unpaid -> not-enough-coins dialog. */
    @Test
    public void propsTabsBuyUnpaid() throws Exception {
        Activity main = AppRun.launchSignedIn();
        ShopPropActivity props = openMenu(openShop(main), "Props", ShopPropActivity.class);
        AppRun.waitFor("props listed", () -> AppRun.visibleTexts(props).contains("900"));
        // The props list is requested with prodType "1".
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/list ") && r.contains("\"prodType\":\"1\"")));
        clickText(props, "900");
        AppRun.tap(props, R.id.ll_buy);
        AppRun.waitFor("not enough coins", () -> AppRun.visibleTexts(props).contains(props.getString(R.string.current_gold_not_enough)));
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/buyShop ") && r.contains("sku-car-30")));
    }

    /** The max button on a prop without a purchase limit keeps the count, and the buy sends that count. */
    @Test
    public void maxOnUnlimitedPropKeepsTheCount() throws Exception {
        Activity main = AppRun.launchSignedIn();
        ShopPropActivity props = openMenu(openShop(main), "Props", ShopPropActivity.class);
        AppRun.waitFor("props listed", () -> AppRun.visibleTexts(props).contains("900"));
        clickText(props, "900");
        // On a prop without a purchase limit, max leaves the count at 1.
        AppRun.tap(props, R.id.tv_count_max);
        assertEquals("1", ((EditText) props.findViewById(R.id.et_count)).getText().toString());
        AppRun.tap(props, R.id.ll_buy);
        // The buy sends that count of 1.
        AppRun.waitFor("one bought", () -> AppRun.sent("/tl/deseShop/buyShop", "sku-car-30", "\"count\":1"));
    }

    /** Holiday menu -> single-category grid with banners -> buy answers unpaid. */
    @Test
    public void singleCategoryGridBuyUnpaid() throws Exception {
        Activity main = AppRun.launchSignedIn();
        ShopOnlyActivity only = openMenu(openShop(main), "Holiday", ShopOnlyActivity.class);
        AppRun.waitFor("grid listed", () -> AppRun.visibleTexts(only).contains("66"));
        AppRun.assertShows(only, "Holiday");
        // The holiday grid loads its banners with shopActivity and its items by the holiday
        // category.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseBanner/list ") && r.contains("shopActivity")));
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/list ") && r.contains("\"classifyType\":\"holiday\"")));
        clickText(only, "66");
        AppRun.tap(only, R.id.ll_buy);
        AppRun.waitFor("not enough coins", () -> AppRun.visibleTexts(only).contains(only.getString(R.string.current_gold_not_enough)));
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/buyShop ") && r.contains("sku-lantern-1")));
    }

    /** The single-category grid from a shop-home row's arrow: the row's own category through classifyByType, without banners. */
    @Test
    public void homeRowArrowOpensCategoryWithoutBanner() throws Exception {
        Activity main = AppRun.launchSignedIn();
        ShopActivity shop = openShop(main);
        AppRun.waitFor("vip row", () -> AppRun.visibleTexts(shop).contains("VIP corner"));
        // Request count before the arrow tap; the checks below skip it so that they see only
        // requests caused by the tap.
        int sent = AppRun.server().requests().size();
        View row = AppRun.find(shop.getWindow().getDecorView(), "VIP corner");
        // findViewById also checks the view itself, so this climbs from the row's title to the
        // first ancestor containing rl_arrow.
        while (row.findViewById(R.id.rl_arrow) == null) {
            row = (View) row.getParent();
        }
        AppRun.tap(row.findViewById(R.id.rl_arrow));
        ShopOnlyActivity only = AppRun.next(ShopOnlyActivity.class);
        AppRun.waitFor("category listed", () -> AppRun.visibleTexts(only).contains("70"));
        AppRun.assertShows(only, "VIP corner");
        // Opened from a home row, the grid keeps its banner out of view.
        assertTrue(only.findViewById(R.id.banner).getVisibility() != View.VISIBLE);
        // The category is fetched through classifyByType with the row's own type, and no banner
        // list is requested.
        assertTrue(AppRun.server().requests().stream().skip(sent).anyMatch(r -> r.startsWith("/tl/deseShop/classifyByType ") && r.contains("\"classifyType\":\"vip\"")));
        assertTrue(AppRun.server().requests().stream().skip(sent).noneMatch(r -> r.startsWith("/tl/deseBanner/list ")));
    }

    /** Nice ID menu -> groups (empty group dropped) -> pick a number -> detail -> buy answers unpaid. */
    @Test
    public void niceIdGroupBuyUnpaid() throws Exception {
        Activity main = AppRun.launchSignedIn();
        ShopNiceIdActivity nice = openMenu(openShop(main), "Nice ID", ShopNiceIdActivity.class);
        AppRun.waitFor("numbers listed", () -> AppRun.visibleTexts(nice).contains("888888"));
        AppRun.assertShows(nice, "Lucky numbers");
        // A group with no numbers is left out of the list.
        assertTrue(!AppRun.visibleTexts(nice).contains("Empty group"));
        clickText(nice, "888888");
        AppRun.tap(nice, R.id.ll_buy);
        // Buying a nice ID first shows a tip that must be confirmed before the buy request goes
        // out.
        AppRun.waitFor("tips to confirm", () -> AppRun.visibleTexts(nice).contains("The new ID replaces the one you wear"));
        AppRun.tap(nice, R.id.btn_confirm);
        AppRun.waitFor("not enough coins", () -> AppRun.visibleTexts(nice).contains(nice.getString(R.string.current_gold_not_enough)));
        // Both the detail request for the picked number and the buy with its SKU must have been
        // sent.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/pDeer/backpackIdCard/niceid/spu/detail ") && r.contains("888888")));
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/pDeer/backpackIdCard/niceid/buy ") && r.contains("sku-nice-30")));
    }

    /** Nice ID search: empty keyword -> toast shop_toast_2 and no search; digits -> result screen lists the matches. */
    @Test
    public void niceIdSearchDigitsAndEmptyKeyword() throws Exception {
        Activity main = AppRun.launchSignedIn();
        ShopNiceIdActivity nice = openMenu(openShop(main), "Nice ID", ShopNiceIdActivity.class);
        AppRun.tap(nice, R.id.rl_search);
        ShopNiceIdSearchActivity search = AppRun.next(ShopNiceIdSearchActivity.class);
        EditText input = (EditText) search.findViewById(R.id.et_input);
        AppRun.tap(search, R.id.tv_search);
        // An empty keyword only toasts, as the next check shows by finding no query request.
        AppRun.waitFor("empty keyword toast", () -> ShadowToast.showedToast(search.getString(R.string.shop_toast_2)));
        assertTrue(AppRun.server().requests().stream().noneMatch(r -> r.startsWith("/tl/pDeer/backpackIdCard/niceid/query/key ")));
        input.setText("168");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        ShopNiceIdSearchResultActivity result = AppRun.next(ShopNiceIdSearchResultActivity.class);
        AppRun.waitFor("matches listed", () -> AppRun.visibleTexts(result).contains("168168"));
        // The typed digits go out as the query key.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/pDeer/backpackIdCard/niceid/query/key ") && r.contains("\"key\":\"168\"")));
        EditText again = (EditText) result.findViewById(R.id.et_search);
        again.setText("");
        // Clears the recorded toasts, so the wait below sees a new toast and not the one from the
        // first screen.
        ShadowToast.reset();
        AppRun.tap(result, R.id.tv_search);
        AppRun.waitFor("empty keyword toast", () -> ShadowToast.showedToast(result.getString(R.string.shop_toast_2)));
    }

    /** Dress-up for a visitor: the dress backpack and the dress buy send a visitor to login; nothing is bought. */
    @Test
    public void visitorDressBuyGoesToLogin() throws Exception {
        Activity main = AppRun.launchToMain();
        // Baseline count, so the final check covers only requests sent while this visitor is in
        // the shop.
        int sent = AppRun.server().requests().size();
        ShopDressActivity dress = openMenu(openShop(main), "Car", ShopDressActivity.class);
        // For a visitor the backpack button opens the login screen.
        AppRun.tap(dress, R.id.img_backpack);
        AppRun.next(LoginStartActivity.class);
        // Buy also routes to login, and no buyShop request is sent.
        AppRun.tap(dress, R.id.tv_buy);
        AppRun.tap(dress, R.id.ll_buy);
        AppRun.next(LoginStartActivity.class);
        assertTrue(AppRun.server().requests().stream().skip(sent).noneMatch(r -> r.startsWith("/tl/deseShop/buyShop ")));
    }

    private static ShopActivity openShop(Activity main) throws Exception {
        // The market button's id belongs to the main module's R.
        AppRun.tap(main, com.altelin.main.R.id.iv_market);
        ShopActivity shop = AppRun.next(ShopActivity.class);
        // The "Car" menu text appearing shows that the shop menus have loaded.
        AppRun.waitFor("shop menus", () -> AppRun.visibleTexts(shop).contains("Car"));
        return shop;
    }

    private static <T extends Activity> T openMenu(ShopActivity shop, String menu, Class<T> type) throws Exception {
        clickText(shop, menu);
        return AppRun.next(type);
    }

    /** Clicks the nearest view that handles clicks around the shown text. */
    private static void clickText(Activity activity, String text) {
        // Fails with the visible texts listed when the text isn't shown.
        View view = AppRun.find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not in " + AppRun.visibleTexts(activity), view != null);
        // Climbs until a view with its own click listener is found, or stops at the root; unlike
        // isClickable, this finds the view that handles the tap.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppRun.tap(view);
    }
}

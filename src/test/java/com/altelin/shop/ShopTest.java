package com.altelin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.shop.ui.activity.ShopActivity;
import com.altelin.shop.ui.activity.ShopDressActivity;
import com.altelin.user.ui.activity.LoginStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J65 shop home, J66 dress-up with preview, J70 the shared buy dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /** J65 + J70: shop home lists the categories and balance; buying an item answers unpaid -> not-enough-coins dialog. */
    @Test
    public void shopHomeBuyItemUnpaidShowsNotEnoughCoins() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppRun.waitForView(main, com.altelin.main.R.id.iv_market).performClick();
        ShopActivity shop = AppRun.next(ShopActivity.class);
        AppRun.waitFor("shop rows", () -> AppRun.visibleTexts(shop).contains("Small horn"));
        AppRun.assertShows(shop, "Hot props");
        AppRun.assertShows(shop, "120");

        AppRun.waitForView(shop, R.id.include_shop_1).performClick();
        EditText count = (EditText) AppRun.waitForView(shop, R.id.et_count);
        count.setText("x");
        assertEquals(shop.getString(R.string.shop_toast_1), ShadowToast.getTextOfLatestToast());
        AppRun.waitForView(shop, R.id.ll_buy).performClick();
        AppRun.waitFor("not enough coins", () -> AppRun.visibleTexts(shop).contains(shop.getString(R.string.current_gold_not_enough)));
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/buyShop ") && r.contains("\"skuCode\":\"sku-horn-1\"")));
    }

    /** J65/J70 visitor: the backpack and the buy button send a visitor to login instead. */
    @Test
    public void visitorIsSentToLoginFromShop() throws Exception {
        Activity main = AppRun.launchToMain();
        AppRun.waitForView(main, com.altelin.main.R.id.iv_market).performClick();
        ShopActivity shop = AppRun.next(ShopActivity.class);
        AppRun.waitForView(shop, R.id.img_backpack).performClick();
        AppRun.next(LoginStartActivity.class);
        AppRun.waitFor("shop rows", () -> AppRun.visibleTexts(shop).contains("Small horn"));
        AppRun.waitForView(shop, R.id.include_shop_1).performClick();
        AppRun.waitForView(shop, R.id.ll_buy).performClick();
        AppRun.next(LoginStartActivity.class);
        assertTrue(AppRun.server().requests().stream().noneMatch(r -> r.startsWith("/tl/deseShop/buyShop ")));
    }

    /** J66: the Car menu opens the dress shop, the first item is preselected for preview, buying answers unpaid. */
    @Test
    public void dressShopPreviewsAndBuys() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppRun.waitForView(main, com.altelin.main.R.id.iv_market).performClick();
        ShopActivity shop = AppRun.next(ShopActivity.class);
        AppRun.waitFor("menu", () -> AppRun.visibleTexts(shop).contains("Car"));
        clickText(shop, "Car");
        ShopDressActivity dress = AppRun.next(ShopDressActivity.class);
        AppRun.waitFor("dress item", () -> AppRun.visibleTexts(dress).contains("Star car"));
        AppRun.waitForView(dress, R.id.tv_buy).performClick();
        AppRun.waitForView(dress, R.id.ll_buy).performClick();
        AppRun.waitFor("not enough coins", () -> AppRun.visibleTexts(dress).contains(dress.getString(R.string.current_gold_not_enough)));
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/list ") && r.contains("\"prodType\":\"2\"") && r.contains("\"shopType\":\"5\"")));
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/buyShop ") && r.contains("sku-car-7")));
    }

    private static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError(text + " not in " + AppRun.visibleTexts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

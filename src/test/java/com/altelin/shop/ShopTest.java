package com.altelin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.altelin.deer.AppRun;
import com.altelin.shop.ui.activity.ShopActivity;
import com.altelin.user.ui.activity.LoginStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Shop home, the shared buy dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: list rows below the fold are laid out
public class ShopTest {

    /** Shop home lists the categories and balance; buying an item answers unpaid -> not-enough-coins dialog. */
    @Test
    public void shopHomeBuyItemUnpaidShowsNotEnoughCoins() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppRun.tap(main, com.altelin.main.R.id.iv_market);
        ShopActivity shop = AppRun.next(ShopActivity.class);
        AppRun.waitFor("shop rows", () -> AppRun.visibleTexts(shop).contains("Hot props"));
        AppRun.assertShows(shop, "30");
        AppRun.assertShows(shop, "120");

        AppRun.tap(shop, R.id.include_shop_1);
        EditText count = (EditText) AppRun.waitForView(shop, R.id.et_count);
        count.setText("x");
        assertEquals(shop.getString(R.string.shop_toast_1), ShadowToast.getTextOfLatestToast());
        AppRun.tap(shop, R.id.ll_buy);
        AppRun.waitFor("not enough coins", () -> AppRun.visibleTexts(shop).contains(shop.getString(R.string.current_gold_not_enough)));
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.startsWith("/tl/deseShop/buyShop ") && r.contains("\"skuCode\":\"sku-horn-1\"")));
    }

    /** Shop home and the buy dialog for a visitor: the backpack and the buy button send a visitor to login instead. */
    @Test
    public void visitorIsSentToLoginFromShop() throws Exception {
        Activity main = AppRun.launchToMain();
        AppRun.tap(main, com.altelin.main.R.id.iv_market);
        ShopActivity shop = AppRun.next(ShopActivity.class);
        AppRun.tap(shop, R.id.img_backpack);
        AppRun.next(LoginStartActivity.class);
        AppRun.waitFor("shop rows", () -> AppRun.visibleTexts(shop).contains("Hot props"));
        AppRun.tap(shop, R.id.include_shop_1);
        AppRun.tap(shop, R.id.ll_buy);
        AppRun.next(LoginStartActivity.class);
        assertTrue(AppRun.server().requests().stream().noneMatch(r -> r.startsWith("/tl/deseShop/buyShop ")));
    }
}

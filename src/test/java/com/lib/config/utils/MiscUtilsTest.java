/*
 * Exercises the config utilities with the app started as on a device, mostly through the AppRun
 * harness and its request log. One group checks pure formatting: large counts in wan and yi units,
 * prices from fen, names cut by width, and thumbnail URLs chosen by storage path. The others
 * follow flows across the app: the sign on a request, QR codes and the clipboard share code, the
 * cache size shown and cleared in settings, the chat bubble cache, and a pay order the server
 * refuses. The requests helper filters the log by path, and idleALittle lets background work
 * settle before counts are compared.
 */
package com.lib.config.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.ArrayMap;


import com.altelin.deer.AppRun;
import com.altelin.setting.ui.activity.SettingActivity;
import com.cc.weblib.AppLinkType;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lib.config.R;
import com.lib.config.http.HttpBaseUrl;
import com.lib.config.ui.activity.PayWebActivity;
import com.lib.config.ui.bean.ChatBubbleBean;
import com.lib.config.ui.bean.SignKeyBean;
import com.lib.config.ui.impl.pay.PayResultCallBack;
import com.lib.config.ui.view.LiveAdminViewModel;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The rules of com.lib.config's utilities that the started app relies on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MiscUtilsTest {

    private static List<String> requests(String path) {
        try {
            // An empty path returns the whole log. Otherwise the path plus its trailing space must
            // start the entry, so a path that is a prefix of a longer one does not match it.
            return AppRun.server().requests().stream().filter(r -> path.isEmpty() || r.startsWith(path + " "))
                    .collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A phone has one Application per process; Robolectric makes one per test, while the view-model factory
     * (kept once per process) would hand every later screen's view model the first test's Application.
     */
    private static void idleALittle() throws InterruptedException {
        // Twenty rounds each run 20 ms of main-looper time and sleep 20 ms of real time, about 400
        // ms of each in all. This gives work on other threads time to post back and the main
        // thread time to handle it.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void viewModelFactoryHandsItsViewModelsTheApplication() {
        ViewModelFactory factory = new ViewModelFactory();
        // Both a base view model and a derived one must get the current test's Application.
        assertEquals(RuntimeEnvironment.getApplication(), factory.create(BaseViewModel.class).getApplication());
        assertEquals(RuntimeEnvironment.getApplication(), factory.create(LiveAdminViewModel.class).getApplication());
    }

    @Test
    public void countsPricesAndTextsFormatAsTheScreensShowThem() throws Exception {
        Activity main = AppRun.launchToMain();
        String wan = main.getString(R.string.wan);
        String yi = main.getString(R.string.yi);
        // Fans, praise, balances: up to 4 digits as they are, 5 to 8 in wan, 9 and more in yi (one place, half-even).
        assertEquals("1234", CommonUtils.handleUnit("1234"));
        // 12500 has 5 digits, so it goes to wan: 1.25 rounded half-even to one place is 1.2, since
        // 2 is even.
        assertEquals("1.2" + wan, CommonUtils.handleUnit("12500"));
        // 12345678 divided by 10000 is 1234.5678, which rounds to 1234.6.
        assertEquals("1234.6" + wan, CommonUtils.handleUnit("12345678"));
        // 123456789 has 9 digits, giving 1.23456789 yi, shown as 1.2.
        assertEquals("1.2" + yi, CommonUtils.handleUnit("123456789"));
        // An empty string gives 0, and text that is not a number comes back unchanged.
        assertEquals("0", CommonUtils.handleUnit(""));
        assertEquals("n/a", CommonUtils.handleUnit("n/a"));
        assertEquals("99+", AppUtils.formatCount(100));

        // Prices: fen to yuan half-up, k/w units only above 1000/10000.
        assertEquals(123.45, PriceUtil.changeF2Y(12345), 0);
        // 5 fen is 0.05 yuan, and the zero delta demands an exact double match.
        assertEquals(0.05, PriceUtil.changeF2Y(5), 0);
        // 1000 is not above 1000, so it stays plain. 1500 becomes 1.5k and 25000 in w units
        // becomes 2.5w.
        assertEquals("1000", PriceUtil.changeG2K(1000, 1));
        assertEquals("1.5k", PriceUtil.changeG2K(1500, 1));
        assertEquals("2.5w", PriceUtil.changeG2W(25000, 1));

        // Names cut by width (wide characters count two) with an ellipsis; thumbnails by the storage in the path.
        assertEquals("abcdefg...", CommonUtils.handleText("abcdefghij", 3));
        // At width 3 the ASCII name keeps 7 characters before the ellipsis, while at width 2 the
        // wide text keeps 2. A 6-letter name fits at width 3 and gets no ellipsis.
        assertEquals("\u4e2d\u6587...", CommonUtils.handleText("\u4e2d\u6587\u4e2d\u6587\u4e2d\u6587", 2));
        assertEquals("abcdef", CommonUtils.handleText("abcdef", 3));
        // The path segment picks the thumbnail form. dfs appends width and height queries, cf
        // rewrites the path with a resize segment, and qn appends a quality option after the
        // existing query using &. Any other path comes back unchanged.
        assertEquals("https://img.example/dfs/a.jpg?width=200&height=0",
                CommonUtils.getThumbUrl("https://img.example/dfs/a.jpg", 200, 100));
        assertEquals("https://img.example/cdn-cgi/image/fit=contain,width=200/a.jpg",
                CommonUtils.getThumbUrl("https://img.example/cf/a.jpg", 200, 100));
        assertEquals("https://img.example/qn/a.jpg?x=1&imageMogr2/quality/50/ignore-error/1",
                CommonUtils.getThumbUrl("https://img.example/qn/a.jpg?x=1", 200, 100));
        assertEquals("https://img.example/other/a.jpg", CommonUtils.getThumbUrl("https://img.example/other/a.jpg", 200, 100));
    }

    @Test
    public void requestsAreSignedWithTheMd5OfTheirSortedParams() throws Exception {
        AppRun.launchSignedIn();
        // Requests before this index come from the sign-in start, so only newer ones are searched.
        int before = AppRun.server().requests().size();
        // The next start as the stored user asks for new messages with the user's token and sign key.
        AppRun.launchToMain();
        String path = "/tl/pDeer/myMsg/hasNewMsg";
        String[] found = new String[1];
        AppRun.waitFor("a signed request", () -> {
            List<String> all = requests("");
            // Math.min keeps the sublist valid if the log is shorter than the saved index.
            for (String request : all.subList(Math.min(before, all.size()), all.size())) {
                // The loop keeps the last match, not the first.
                if (request.startsWith(path + " ") && request.contains("\"userId\":\"20000001\"")) {
                    found[0] = request;
                }
            }
            return found[0] != null;
        });
        String last = found[0];
        @SuppressWarnings("unchecked")
        Map<String, Object> params = new Gson().fromJson(last.substring(path.length() + 1), Map.class);
        SignKeyBean key = SPUtil.getObject(RuntimeEnvironment.getApplication(), "SIGN_KEY", SignKeyBean.class);
        String token = (String) params.get("token");
        // The keys are written out in sorted order: sysType, temptime, token, uri, userId. That is
        // the sent keys without sign, plus uri, joined as key=value with no separator.
        String signed = token.substring(0, 8) + ":" + key.getSecurityKey()
                + "sysType=" + params.get("sysType") + "temptime=" + params.get("temptime") + "token=" + token
                + "uri=pDeer/myMsg/hasNewMsg" + "userId=" + params.get("userId");
        assertEquals(md5(signed), params.get("sign"));
        // A digest with leading zero bytes keeps its 32 characters.
        assertEquals("0000000018e6137ac2caab16074784a6", SignUtils.md5("jk8ssl"));
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x pads the hex form to 32 digits, keeping the leading zeros that BigInteger drops.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void posterQrCodeReadsBackAndOwnCopiedCodeIsNotReadAgain() throws Exception {
        AppRun.launchToMain();
        String content = "https://share.example/r/31001?inviter=20000001";
        // The bitmap's ARGB pixels are decoded with ZXing's QR reader, so the round trip checks
        // the encoded text. An empty text gives no bitmap at all.
        Bitmap qr = QRCodeUtil.encode(content, 300, 300);
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        assertEquals(content, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        assertNull(QRCodeUtil.encode("", 300, 300));

        // A share code copied by another app is read; the one the app copies itself (with its blank second item) is not.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", " #31001# "));
        // getPasswdStr returns another app's clip untrimmed. clear empties it, and after
        // copyPassWd the clip holds the trimmed code yet getPasswdStr still reads empty.
        assertEquals(" #31001# ", PassWdUtil.getPasswdStr());
        PassWdUtil.clear();
        assertEquals("", PassWdUtil.getPasswdStr());
        PassWdUtil.copyPassWd(" #31002# ");
        assertEquals("#31002#", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("", PassWdUtil.getPasswdStr());
    }

    @Test
    public void settingsShowCacheSizeAndTheRowClearsIt() throws Exception {
        // The cache row shows for a user whose extend params allow private messages (a start as the stored user).
        AppRun.launchSignedIn();
        Activity main = AppRun.launchToMain();
        File big = new File(main.getCacheDir(), "util-test.bin");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // setLength makes the file 5 × 1024 × 1024 bytes long without writing any data.
            file.setLength(5L * 1024 * 1024);
        }
        // The expected label adds the internal, external and Glide cache sizes, so 5 MB of file
        // gives a label starting 5.0 and ending in MB.
        String expected = CacheCleanUtil.getFormatSize(FileUtil.getFileSize(main.getCacheDir())
                + FileUtil.getFileSize(main.getExternalCacheDir()) + CacheCleanUtil.getGlideCacheSize(main));
        assertTrue(expected, expected.endsWith("MB") && expected.startsWith("5.0"));
        AppChainUtils.toAppChain(main, AppLinkType.JumpType.JUMP_TYPE_APP, AppLinkType.SETTING, null);
        SettingActivity settings = AppRun.next(SettingActivity.class);
        AppRun.assertShows(settings, expected);

        AppRun.tap(settings, com.altelin.setting.R.id.tv_cache_title);
        // Idling the main looper lets the clearing finish and the toast show before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.set_has_clear_cache), ShadowToast.getTextOfLatestToast());
        assertFalse(big.exists());
        AppRun.assertShows(settings, "0K");
        // Below 1024 bytes the label is 0K, and 2048 bytes shows as 2.00KB with two decimal
        // places.
        assertEquals("0K", CacheCleanUtil.getFormatSize(1023));
        assertEquals("2.00KB", CacheCleanUtil.getFormatSize(2048));
    }

    @Test
    public void chatBubblesAreFetchedOnFirstAskAndThenServedFromTheCache() throws Exception {
        Activity main = AppRun.launchToMain();
        ChatBubbleUtil bubbles = ChatBubbleUtil.getInstance();
        // The first ask has nothing yet and fetches the list.
        assertNull(bubbles.getBubbleBean(main, "bubble_gold"));
        ChatBubbleBean[] gold = new ChatBubbleBean[1];
        AppRun.waitFor("bubble list", () -> (gold[0] = bubbles.getBubbleBean(main, "bubble_gold")) != null);
        // The settle time lets any repeat fetches from the early asks reach the log, so asked is
        // at least one and the later count compares against every request made so far.
        idleALittle();
        int asked = requests(HttpBaseUrl.CACHE_CHAT_BUBBLE).size();
        assertTrue(asked >= 1);
        // Once filled, the cache answers without asking again.
        assertEquals(Color.parseColor("#ffcc00"), gold[0].getBubbleBgColor());
        assertEquals(Color.parseColor("#cc0033"), bubbles.getBubbleBean(main, "bubble_rose").getBubbleStrokeColor());
        // An unknown name gives null without sending a new request, as the final count shows.
        assertNull(bubbles.getBubbleBean(main, "bubble_unknown"));
        idleALittle();
        assertEquals(asked, requests(HttpBaseUrl.CACHE_CHAT_BUBBLE).size());
    }

    @Test
    public void payOrderFromTheWebPageIsAnsweredUnpaidAndStaysRefused() throws Exception {
        AppRun.launchSignedIn();
        Activity main = AppRun.launchToMain();
        ArrayMap<String, Object> order = new ArrayMap<>();
        order.put("orderPrice", "6");
        order.put("deseCoins", "60");
        String[] failed = new String[1];
        boolean[] paid = new boolean[1];
        // Counting earlier createOrder requests first lets the check expect exactly one new one.
        int before = requests("/tl/aliPay/createOrder").size();
        // The web page's pay bridge hands its order path and params to PayHelper.pay.
        new PayHelper(main).pay(HttpBaseUrl.PAY_ALI_CREATE_ORDER, order, new PayResultCallBack() {
            @Override
            public void onPayCancel() {
            }

            @Override
            public void onPayFail(String msg) {
                failed[0] = msg;
            }

            @Override
            public void onPaySuccess() {
                paid[0] = true;
            }
        });
        // The callbacks only record what happened, and the wait ends when onPayFail has run.
        AppRun.waitFor("order refused", () -> failed[0] != null);
        List<String> sent = requests("/tl/aliPay/createOrder");
        assertEquals(before + 1, sent.size());
        String last = sent.get(sent.size() - 1);
        assertTrue(last, last.contains("\"orderPrice\":\"6\"") && last.contains("\"deseCoins\":\"60\""));
        assertFalse(paid[0]);
        Intent intent;
        // Every started intent is drained, and none may open PayWebActivity, so a refused order
        // never reaches the payment web page.
        while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
            assertNotNull(intent);
            assertFalse(intent.getComponent() != null
                    && PayWebActivity.class.getName().equals(intent.getComponent().getClassName()));
        }
    }
}

/*
 * Static helpers used across the app: resource lookups, text width measuring and truncation, money
 * unit formatting, emoji detection, thumbnail URL rewriting, status bar setup, keyboard hiding and
 * click throttling. Every resource and string helper reads through getContext, which returns the
 * application Context stored by init. init must therefore run before any of them, or they throw
 * NullPointerException. handleUnit produces strings ending in a unit character, which
 * splitUnitBindText later splits off for smaller rendering. The only other mutable state is
 * lastClickTime, which every caller of isFastDoubleClick shares.
 */
package com.lib.config.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.utils.file.FileUtils;
import com.lib.config.R;
import com.lib.config.constant.AppConfigure;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.BaseApplication;
import com.lib.config.ui.impl.pay.PayResultDialogCallBack;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.RechargeDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, and the private constructor throws, so no instance is ever made.
 */
public final class CommonUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * Divisor for the wan unit in handleUnit: 12345 / 10000 gives 1.2345.
     */
    private static final Double MILLION = 10000.00;
    private static final Double MILLIONS = 1000000.00;
    /**
     * Divisor for the yi unit in handleUnit: 123456789 / 100000000 gives 1.23456789.
     */
    private static final Double BILLION = 100000000.00;
    /**
     * Time in milliseconds of the last click accepted by isFastDoubleClick; it starts at 0, so the
     * first call is always accepted.
     */
    private static long lastClickTime;

    private CommonUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Reads the INTO_ROOM preference flag, defaulting to false; toRecharge uses it to choose
     * between a dialog and a separate page.
     */
    public static boolean isLiveRoomIn() {
        return SPUtil.getBoolean(context, "INTO_ROOM", false);
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(@NonNull Context context) {
        CommonUtils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        // Fails fast with a NullPointerException when init has not run, instead of handing null to
        // the resource helpers.
        if (context != null) return context;
        throw new NullPointerException("should be initialized in application");
    }

    /**
     * Only a BitmapDrawable is recycled and cleared; any other drawable stays attached and
     * untouched, and a null view is a no-op.
     */
    public static void cleanImageView(ImageView view) {
        if (view == null) {
            return;
        }
        if (view.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            bitmap.recycle();
            // The drawable is cleared right after recycle, so the view no longer refers to the
            // released bitmap.
            view.setImageDrawable(null);
        }
    }

    /**
     * True only when the text parses as a 32-bit int: "+5" and "-7" pass, while "1.5", null and
     * "2147483648" throw inside valueOf and give false.
     */
    public static boolean isNum(String input) {
        try {
            Integer.valueOf(input);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Scales width by a level bracket over a base of 38: levels 100 and up use 86, 62 to 99 use
     * 74, 10 to 61 use 68, and anything lower uses 54. For width 38 and level 70 the result is 74,
     * truncated toward zero.
     */
    public static int getLevelWidth(float width, int level) {
        if (level >= 100) {
            return (int) (width * 86f / 38);
        } else if (level >= 62) {
            return (int) (width * 74f / 38);
        } else if (level >= 10) {
            return (int) (width * 68f / 38);
        }
        return (int) (width * 54f / 38);
    }

    /**
     * Treats null, empty and "none" in any letter case as missing.
     */
    public static boolean isNull(String content) {
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        if (TextUtils.equals("none", content.toLowerCase())) {
            return true;
        }
        return false;
    }

    public static int getDimen(int dimenResId) {
        return (int) getContext().getResources().getDimension(dimenResId);
    }

    public static int getColor(int resId) {
        return getContext().getResources().getColor(resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }


    public static String[] getStringArray(int resId) {
        return getContext().getResources().getStringArray(resId);
    }

    /**
     * Chars below 128 count 1 and all others count 2, so "ab中" gives 4; a surrogate pair counts 4
     * because both halves are above 127.
     */
    public static int getStrLength(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        int valueLength = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) < 128) {
                valueLength += 1;
            } else {
                valueLength += 2;
            }
        }
        return valueLength;
    }

    /**
     * 字符串中不含表情字符时返回 true
     */
    public static boolean isEmoji(String source) {
        // Null or empty input gives false, so true means a non-empty string in which no character
        // was flagged.
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        String check = source;
        String cur;
        // Steps by the length of each code point, so a surrogate pair is checked as one two-char
        // string and isEmojiCharacter can rebuild its code point.
        for (int i = 0; i < check.length(); i += cur.length()) {
            cur = new String(Character.toChars(check.codePointAt(i)));
            if (isEmojiCharacter(cur)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Classifies one code point, given as a string of one or two chars, against the numeric ranges
     * declared below.
     */
    private static boolean isEmojiCharacter(String codePoint) {
        char high_surrogate_start = 0xD800;
        char high_surrogate_end = 0xDBFF;
        char low_surrogate_start = 0xDC00;
        int emoticons_start = 0x1D000;
        int emoticons_end = 0x1F77F;
        char key_cap_end = 0x20E3;
        char misc_symbols_start = 0x2100;
        char misc_symbols_end = 0x27FF;
        char arrows_start = 0x2B05;
        char arrows_end = 0x2B07;
        char supplemental_arrows_start = 0x2934;
        char supplemental_arrows_end = 0x2935;
        char cjk_symbols_punctuation_start = 0x3030;
        char cjk_symbols_punctuation_end = 0x3030;
        char enclosed_cjk_letters_months_start = 0x3297;
        char enclosed_cjk_letters_months_end = 0x3299;
        char copyright_sign_start = 0xA9;

        char c = codePoint.charAt(0);
        if (high_surrogate_start <= c && c <= high_surrogate_end) {
            if (codePoint.length() <= 1) {
                //此字符只有 高位 没有低位的话可能为乱码
                return false;
            }
            c = codePoint.charAt(1);
            // Rebuilds the supplementary code point from the pair: high 0xD83D and low 0xDE00 give
            // 0x3D * 1024 + 0x200 + 0x10000 = 0x1F600, which lies inside 0x1D000 to 0x1F77F and
            // returns true.
            int emoticon_unicode = (((codePoint.charAt(0) - high_surrogate_start) * 1024) + (c - low_surrogate_start)) + 0x10000;
            return emoticons_start <= emoticon_unicode && emoticon_unicode <= emoticons_end;
        } else {
            // When a non-surrogate first char is followed by a second char, only 0x20E3 as that
            // second char returns true; anything else falls through to false.
            if (codePoint.length() > 1) {
                char key_cap_unicode = codePoint.charAt(1);
                if (key_cap_unicode == key_cap_end) return true;
            } else {
                // A single char is flagged when it lies in one of the listed ranges or equals one
                // of the listed single values; the 0x3030 range holds just that one value.
                return (misc_symbols_start <= c && c <= misc_symbols_end)
                        || (arrows_start <= c && c <= arrows_end)
                        || (supplemental_arrows_start <= c && c <= supplemental_arrows_end)
                        || (cjk_symbols_punctuation_start <= c && c <= cjk_symbols_punctuation_end)
                        || (enclosed_cjk_letters_months_start <= c && c <= enclosed_cjk_letters_months_end)
                        || c == copyright_sign_start
                        || c == 0x303d
                        || c == 0x2b55
                        || c == 0x2b1c
                        || c == 0x2b1b
                        || c == 0x2b50;
            }
        }
        return false;
    }


    /**
     * 获取神秘人的显示名称
     */
    public static String getMysteryMenUserName(int mysteryMen, String uid, String otherUserName) {
        // A mysteryMen value of 0 or below shows the real name unchanged.
        if (mysteryMen > 0) {
            // The formatted string with the name is shown when the anchor-side client sees a
            // mysteryMen value of exactly 1, or when uid is the current account; every other
            // viewer gets only the plain mystery label.
            if ((AppUtils.isAnchorClient() && mysteryMen == 1) || AccountManager.getInstance().isCurrentUser(uid)) {
                return getString(R.string.mystucal_symbol_name, otherUserName);
            }
            return getString(R.string.mystucal);
        }
        return otherUserName;
    }


    /**
     * Divides through BigDecimal, rounding half-up at scale places: div(7, 3, 2) gives 2.33 and
     * div(2, 3, 1) gives 0.7. A v2 of 0 makes divide throw ArithmeticException.
     */
    public static float div(int v1, int v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString gives text such as "7.0", so each BigDecimal holds the int value
        // exactly.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }


    /**
     * 四舍六入五成双
     *
     * @param s     被除数
     * @param v     除数
     * @param scale 保留小数位数
     * @return 保留位数后的小数值
     */
    public static String fourDiscardSixInto(String s, double v, int scale) {
        BigDecimal b1 = new BigDecimal(s);
        BigDecimal b2 = new BigDecimal(v);
        // divide with no scale needs an exact quotient and throws ArithmeticException when the
        // decimal expansion never ends, as when dividing by 3. The power-of-ten divisors used by
        // handleUnit always end. Half-even rounding then turns 1.25 into 1.2 and 1.35 into 1.4.
        return b1.divide(b2).setScale(scale, BigDecimal.ROUND_HALF_EVEN).toString();
    }


    /**
     * 格式化文字单位
     */
    public static String handleUnit(String emoney) {
        try {
            // Null or empty input becomes "0".
            if (TextUtils.isEmpty(emoney)) {
                emoney = "0";
                return emoney;
            }
            BigDecimal money = new BigDecimal(emoney);
            // The unit is chosen by the length of the number's text, and a minus sign or decimal
            // point counts toward it. "12345" (5 chars) becomes "1.2" plus the wan string,
            // "1234.5" becomes "0.1" plus wan, "123456789" becomes "1.2" plus the yi string, and
            // "9999" stays as is.
            if (money.toString().length() > 4 && money.toString().length() < 9) {
                emoney = fourDiscardSixInto(emoney, MILLION, 1) + getString(R.string.wan);
                return emoney;
            }
            if (money.toString().length() >= 9) {
                emoney = fourDiscardSixInto(emoney, BILLION, 1) + getString(R.string.yi);
                return emoney;
            }
            return emoney;
        } catch (Exception e) {
            // Any parse or arithmetic failure returns the input unchanged.
            return emoney;
        }
    }

    /**
     * 分割金额+单位
     */
    public static void splitUnitBindText(TextView textView, String text) {
        // Null or empty text leaves the view's current text in place.
        if (!TextUtils.isEmpty(text)) {
            // When either unit string occurs, the final character is split off and appended at the
            // text_size_12 dimension, which matches handleUnit putting the unit last; any other
            // text is set as is.
            if (text.contains(getString(R.string.wan)) || text.contains(getString(R.string.yi))) {
                MySpanBuilder builder = new MySpanBuilder(
                        text.substring(0, text.length() - 1));
                builder.appendSize(
                        text.substring(text.length() - 1, text.length()),
                        CommonUtils.getDimen(R.dimen.text_size_12));
                textView.setText(builder);
            } else {
                textView.setText(text);
            }
        }
    }

    /**
     * Removes the view from its parent, cast to ViewGroup, before destroying it; a null WebView is
     * a no-op.
     */
    public static void recycleWebView(WebView webView) {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * 跳转充值
     */
    public static void toRecharge(Context ctx) {
        // Routes to login and returns, so neither payment path runs.
        if (AccountManager.getInstance().isVisitor2()) { //游客/未登录
            IntentUtil.gotoModuleActivity(ctx, "/user/login_start");
            return;
        }
        // Inside a live room, the recharge dialog is shown and both callbacks dismiss it whatever
        // the outcome; elsewhere the coin payment page opens.
        if (isLiveRoomIn()) {
            DialogHelper.showRechargeDialog(ctx, new PayResultDialogCallBack() {
                @Override
                public void onPaySuccess(RechargeDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onPayFail(RechargeDialog dialog, String msg) {
                    dialog.dismiss();
                }
            });
        } else {
            IntentUtil.gotoModuleActivity(ctx, "/user_manage/coin_pay");
        }
    }

    /**
     * 格式化出生日期，返回年龄
     */
    public static int calcAge(String birthdate) {
        // Returns completed years from a yyyy-MM-dd birthdate and throws IllegalArgumentException
        // when the parsed birth moment is after now.
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(DateUtil.toDate(birthdate, "yyyy-MM-dd"));
        if (now.before(birth))
            throw new IllegalArgumentException("出生日期不能晚于当前日期");

        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);

        // Reuses now to read the birth fields, since the current fields were already copied into
        // the locals above.
        now.setTime(DateUtil.toDate(birthdate, "yyyy-MM-dd"));
        int yearBirth = now.get(Calendar.YEAR);
        int monthBirth = now.get(Calendar.MONTH);
        int dayOfMonthBirth = now.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;   //计算整岁数
        // Subtracts a year while this year's birthday is still ahead. With birth month 6 day 20:
        // today month 6 day 10 drops one, today month 5 drops one, and today month 6 day 20 keeps
        // the full count. Calendar months are zero-based but are only compared with each other.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--; //当前月份在生日之前，年龄减一
            }
        }
        KLog.d("---age---" + age);
        return age;
    }

    /**
     * 初始化全屏状态栏  透明化 去除阴影且设置状态栏字体是否亮色
     *
     * @param isDarkFont true 状态栏字体深色 false 状态栏字体白色
     */
    public static void initImmersionBar(Activity a, boolean isDarkFont) {
        // Uses color_primary as the status bar color for the dark-font case.
        initImmersionBar(a, isDarkFont, R.color.color_primary);
    }

    /**
     * 初始化全屏状态栏  透明化 去除阴影且设置状态栏字体是否亮色
     * @param isDarkFont true 状态栏字体深色 false 状态栏字体白色
     */
    public static void initImmersionBar(Activity a, boolean isDarkFont, int barColor) {
        int currentNightMode = a.getResources().getConfiguration().uiMode;
        // With dark font, the layout fits system windows under a barColor status bar; with light
        // font, the status bar is transparent and the layout does not fit system windows. The
        // navigation bar is set to white.
        ImmersionBar.with(a)
                .fitsSystemWindows(isDarkFont)
                .statusBarColor(isDarkFont ? barColor : R.color.transparent)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(isDarkFont)
                .navigationBarColor(R.color.white)
                .init();
    }

    public static void initImmersionBar(Activity a, Dialog dialog, boolean isDarkFont) {
        initImmersionBar(a, dialog, isDarkFont, R.color.color_primary);
    }

    public static void initImmersionBar(Activity a, Dialog dialog, boolean isDarkFont, int colorRes) {
        // Same settings as the Activity variant but applied through the dialog, and the navigation
        // bar color is not set.
        ImmersionBar.with(a, dialog)
                .fitsSystemWindows(isDarkFont)
                .statusBarColor(isDarkFont ? colorRes : R.color.transparent)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(isDarkFont)
                .init();
    }


    /**
     * 获取后缀
     *
     * @param filePath 路径
     */
    public static String getSuffixName(String filePath) {
        // Cuts the path to its last segment first, so a dot in a folder name is never taken:
        // "/a/v1.2/file" gives "" and "/a/b.tar.gz" gives ".gz". The result keeps its leading dot,
        // a name ending in a dot gives "", and a null path throws NullPointerException.
        int index = filePath.lastIndexOf(File.separator);
        if (index >= 0) {
            filePath = filePath.substring(index);
        }
        int point = filePath.lastIndexOf('.');
        if (point == -1)
            return "";
        if (point == filePath.length() - 1) {
            return "";
        }
        return filePath.substring(point);
    }


    /**
     * 判断是否已销毁.
     *
     * @param context 上下文
     */
    public static boolean isDestroy(Context context) {
        // An Activity counts as destroyed once it is finishing or destroyed; any other Context
        // counts as destroyed only when it is null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
        } else {
            if (context == null) {
                return true;
            }
        }
        return false;
    }

    public static void setMarqueeText(TextView tv, boolean hasFocus) {
        if (tv == null) return;
        // Ellipsize is cleared at once and set again 500 ms later through the view's queue. A
        // TextView marquee scrolls only for single-line text on a selected or focused view, so
        // selection and focusability follow hasFocus.
        tv.setEllipsize(null);
        tv.postDelayed(() -> {
            tv.setEllipsize(hasFocus ? TextUtils.TruncateAt.MARQUEE : null);
            tv.setSingleLine(true);
            tv.setSelected(hasFocus);
            tv.setFocusable(hasFocus);
            tv.setFocusableInTouchMode(hasFocus);
        }, 500);
    }

    public static void setNumberTypeFace(TextView tv) {
        BaseApplication.getInstance().applyDefaultTypeface(tv);
    }

    public static void setTypeFace(TextView tv, String typeFace) {
        BaseApplication.getInstance().applyTypeface(tv, typeFace);
    }

    /**
     * The cache key is the MD5 of the URL without its query, so every URL that getUniqueValue maps
     * to "" shares one key.
     */
    public static String getGitfCacheName(String url) {
        return MD5Util.md5Encode(getUniqueValue(url));
    }

    /**
     * 获取去掉参数的链接
     *
     * @param url 文件的网络链接
     * @return 格式：scheme://host+path (无参数query)
     */
    public static String getUniqueValue(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            Uri uri = Uri.parse(url);
            return uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
        }
        return "";
    }

    /**
     * 处理长度(以GBK编码格式计算)
     *
     * @param value      输入内容
     * @param showLength 设置显示长度
     * @return 截断后的文本
     */
    public static CharSequence handleText(String value, int showLength) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // Widths follow getStrLength, and the limit is twice one more than showLength: showLength
        // 3 gives 8.
        int limit = (showLength + 1) * 2;
        int charCount = 0;
        int currentLength = 0;

        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 128) {
                charCount = charCount + 1;
            } else {
                charCount = charCount + 2;
            }

            // Records the index of the char whose width reaches limit, or limit + 1 when a wide
            // char jumps past it. Because the count only rises, this happens at most once, and it
            // always happens when the total exceeds limit.
            if (limit == charCount || (c >= 128 && limit + 1 == charCount)) {
                currentLength = i;
            }
        }
        if (charCount <= limit) {
            return value;
        }
        // Keeps only the chars before the recorded index: with limit 8, "abcdefghij" becomes
        // "abcdefg..." and five wide chars keep three. Text within the limit comes back whole.
        return value.substring(0, currentLength) + "...";
    }

    public static boolean regularJudge(String decider, String regex) {
        // Compiles the pattern on every call, and find accepts a match anywhere, so
        // regularJudge("a1b", "\\d") is true.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(decider);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取图片形式的缩略图
     *
     * @param width  控件的宽度
     * @param height 控件的高度
     */
    public static String getThumbUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String[] urlParts = url.split("/");
        if (urlParts.length < 4) {
            KLog.e("图片缩略图长度少于4:" + url);
            return url;
        }
        String url_platForm = urlParts[3];
        String paramSuffix = "";
        switch (url_platForm) {
            case "cf":
                paramSuffix = "cdn-cgi/image/fit=contain,width=" + width + "/";
                url = url.replaceFirst("/cf/", "/" + paramSuffix);
                return url;
            case "ten":
                paramSuffix = "imageMogr2/rquality/50";
                break;
            case "qn":
                paramSuffix = "imageMogr2/quality/50/ignore-error/1";
                break;
            case "dfs":
                String param = "";
                // Only the larger side is sent, and equal sides send the height: 200 by 100 gives
                // "width=200&height=0".
                if (width > height) {
                    param = "width=" + width + "&height=0";
                } else {
                    param = "width=0&height=" + height;
                }
                if (!TextUtils.isEmpty(param)) {
                    paramSuffix = param;
                }
                break;
            default:
                // Any other first segment leaves the URL unchanged.
                return url;
        }
        return url + (url.contains("?") ? "&" : "?") + paramSuffix;
    }

    public static void copy(String copyContent) {
        // Null or empty content does nothing and shows no toast.
        if (!TextUtils.isEmpty(copyContent)) {
            ClipboardManager clip = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip holds the trimmed text with no label plus a second, empty item added next.
            ClipData clipData = ClipData.newPlainText(null, copyContent.trim());
            clipData.addItem(new ClipData.Item(""));
            clip.setPrimaryClip(clipData);
            ToastUtils.showShort(R.string.copy_success);
        }
    }

    /**
     * 获取文件后缀
     */
    public static String getSuffixName(Context context, Uri uri) {
        // Applies the same suffix rule as the path variant to the file name resolved from the Uri.
        String filePath = FileUtils.getFileName(context, uri);
        int index = filePath.lastIndexOf(File.separator);
        if (index >= 0) {
            filePath = filePath.substring(index);
        }
        int point = filePath.lastIndexOf('.');
        if (point == -1)
            return "";
        if (point == filePath.length() - 1) {
            return "";
        }
        return filePath.substring(point);
    }

    /**
     * 读取资源文本
     * @param isAssetsRes 是否为assets目录文件
     */
    public static String readFile(String path, boolean isAssetsRes) {
        // Assets paths are relative to the assets folder; other paths are opened as files.
        try {
            InputStream input;
            if(isAssetsRes){
                input = getContext().getResources().getAssets().open(path);
            } else {
                input = new FileInputStream(path);
            }
            // The \A delimiter makes Scanner return the whole stream as one UTF-8 token, and an
            // empty stream gives null. Any failure gives "", with the stack trace printed only in
            // debug builds.
            Scanner s = (new Scanner(input, "UTF-8")).useDelimiter("\\A");
            String response = s.hasNext() ? s.next() : null;
            input.close();
            return response;
        } catch (Exception e) {
            if(AppConfigure.isDebug) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * 1024 cubed is 1073741824, which still fits in an int.
     */
    public static final int GB = 1024 * 1024 * 1024;
    public static final int MB = 1024 * 1024;
    public static final int KB = 1024;

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Context context) {
        // Acts only for an Activity; any other context, a decor view not yet created, and any
        // thrown exception all end silently.
        try {
            if (context instanceof Activity) {
                Activity pActivity = (Activity)context;
                InputMethodManager imm = (InputMethodManager)pActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = pActivity.getWindow().peekDecorView();
                if (null != v)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        catch (Exception localException){
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(View view) {
        // The given view supplies both the input method service and the window token; unlike the
        // Context variant, nothing here is caught.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 限制重复按键时间
     */
    public static boolean isFastDoubleClick() {
        // Returns true for any call within 800 ms of the last accepted click and leaves
        // lastClickTime unchanged in that case, so the window counts from the last accepted click.
        // If a click is accepted at 0, a call at 500 is rejected and one at 900 is accepted.
        long time = System.currentTimeMillis();
        if (lastClickTime >= time - 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}

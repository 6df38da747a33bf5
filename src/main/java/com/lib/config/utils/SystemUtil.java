/*
 * Reads device, OS, app and locale details from Build, Settings, the telephony, Wi-Fi and
 * Bluetooth services and the package manager. Most methods get their context from
 * CommonUtils.getContext(), so it must be available before they are called. getDeviceID combines
 * the IMEI, a build-derived pseudo ID and ANDROID_ID into one upper-case MD5 hex string.
 * getSystemLanguageType maps the default locale to one of four language codes, and getCountryId
 * uses that code to pick a country-code array resource.
 */
package com.lib.config.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.StringDef;
import androidx.core.content.ContextCompat;

import com.lib.config.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SystemUtil {

    public static final String LANGUAGE_ZH = "zh";
    public static final String LANGUAGE_TW = "tw";
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_JA = "ja";

    /**
     * SOURCE retention makes this a lint-time check only; nothing is kept at runtime.
     */
    @StringDef({LANGUAGE_ZH, LANGUAGE_TW, LANGUAGE_EN, LANGUAGE_JA})
    @Retention(RetentionPolicy.SOURCE)
    private @interface LanguageType {
    }

    /**
     * 获取系统版本
     */
    public static String getSysVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);

    }

    /**
     * 获取系统类型
     */
    public static String getSysType() {
        return "android";
    }

    /**
     * 获取设备唯一id
     */
    public static String getDeviceID() {
        String imei = getIMEI();
        String id = getPesudoUniqueID();
        String androidId = getAndroidID();
        // Concatenating a null IMEI adds the text "null", so the input stays stable even when
        // permission is missing.
        String uuid = imei + id + androidId;
        String uniqueId = "";
        MessageDigest mDigest;
        try {
            mDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            mDigest = null;
            e.printStackTrace();
        }

        mDigest.update(uuid.getBytes(), 0, uuid.length());
        byte[] md5Data = mDigest.digest();
        // 转成十六进制字符串
        String hexStr = new String();
        // Each byte is masked to 0..255 and values up to 0xF get a leading zero, so 0x0A becomes
        // "0a" and 16 bytes give 32 characters.
        for (int i = 0; i < md5Data.length; i++) {
            int temp = md5Data[i] & 0xFF;
            if (temp <= 0XF) {
                hexStr += "0";
            }
            hexStr += Integer.toHexString(temp);
        }
        uniqueId = hexStr.toUpperCase(); // 大写
        return uniqueId;
    }

    public static String getIMEI() {
        String imei = null;
        try {
            TelephonyManager teleManager = (TelephonyManager) CommonUtils.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // On API 23 and above without READ_PHONE_STATE, returns null without querying the
            // telephony service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    CommonUtils.getContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            // API 26 and above use getImei; older versions use getDeviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = teleManager.getImei();
            } else {
                imei = teleManager.getDeviceId();
            }

        } catch (Exception e) {
            // Any exception, such as a missing service, yields null.
            return null;
        }
        return imei;

    }

    public static String getBTMACAddress() {
        // Android 12 (API 31) 及以上返回为空
        if (Build.VERSION.SDK_INT >= 31) {
            return "";
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter.getAddress();
    }

    public static String getWLANMACAddress() {
        WifiManager wifiManager = (WifiManager) CommonUtils.getContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Without ACCESS_FINE_LOCATION, returns an empty string instead of reading the connection
        // info.
        if (ContextCompat.checkSelfPermission(CommonUtils.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        return wifiManager.getConnectionInfo().getMacAddress();
    }

    public static String getAndroidID() {
        return Settings.Secure.getString(CommonUtils.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getPesudoUniqueID() {
        // Produces "35" followed by 13 digits, each being a Build field's length mod 10, for 15
        // characters in total; BRAND "google" contributes 6. Devices with identical build fields
        // get the same value.
        return "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
    }

    /**
     * 获取设备名称
     */
    public static String getDeviceName() {
        // Prefers the global "device_name" setting and falls back to Build.MODEL when it is null
        // or empty.
        String value = Settings.Global.getString(CommonUtils.getContext().getContentResolver(), "device_name");
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return Build.MODEL;
    }

    /**
     * 描述：获取app版本名称
     */
    public static String getAppVersionName() {
        try {
            PackageInfo mInfo = CommonUtils.getContext().getApplicationContext().getPackageManager().getPackageInfo(CommonUtils.getContext().getApplicationContext().getPackageName(), 0);
            return mInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, returns a localized error string instead of a version.
            return CommonUtils.getContext().getString(R.string.get_appversion_fail);
        }
    }

    public static String getOtherInfo() {
        return null;
    }

    /**
     * 获取设备的品牌
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备的型号
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 返回系统语言类型(en:英文、zh:中文简体、tw:中文繁体、ja:日文)
     */
    @SuppressLint("WrongConstant")
    public static String getSystemLanguageType() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Chinese with any country other than TW maps to zh, so zh-HK gives zh. zh-TW fails this
        // test and reaches the traditional branch, because that branch's language is also "zh".
        // Any unlisted language falls back to zh.
        if (language.startsWith(Locale.CHINESE.getLanguage())
                && !Locale.TRADITIONAL_CHINESE.getCountry().equals(locale.getCountry())) {
            return LANGUAGE_ZH;
        } else if (language.startsWith(Locale.ENGLISH.getLanguage())) {
            return LANGUAGE_EN;
        } else if (language.startsWith(Locale.JAPANESE.getLanguage())) {
            return LANGUAGE_JA;
        } else if (language.startsWith(Locale.TRADITIONAL_CHINESE.getLanguage())) {
            return LANGUAGE_TW;
        } else {
            return LANGUAGE_ZH;
        }
    }

    /**
     * 返回系统语言，格式为 语言-国家(小写)，国家为空时只返回语言
     */
    public static String getSystemLanguage() {
        Locale locale = Locale.getDefault();

        String language = locale.getLanguage();
        // The country is lowercased, so en_US gives "en-us" and an empty country gives just "en".
        String country = locale.getCountry().toLowerCase();
        if (language.contains("_")) {
            // Only the part before the first underscore is kept as the language.
            String[] array = language.split("_");
            language = array[0];
        }
        language = language + (TextUtils.isEmpty(country) ? "" : "-" + country);

        return language;
    }

    /**
     * 获取国家区号列表资源id
     */
    public static int getCountryId() {
        //中文 台湾 英文 日本
        int countryCodeId = R.array.country_code_list_zh;
        // getSystemLanguageType returns only the four listed codes, so every value hits a case;
        // the zh array set above is the value used if none matches.
        String language = getSystemLanguageType();
        switch (language) {
            case SystemUtil.LANGUAGE_ZH:
                countryCodeId = R.array.country_code_list_zh;
                break;
            case SystemUtil.LANGUAGE_TW:
                countryCodeId = R.array.country_code_list_tw;
                break;
            case SystemUtil.LANGUAGE_EN:
                countryCodeId = R.array.country_code_list_en;
                break;
            case SystemUtil.LANGUAGE_JA:
                countryCodeId = R.array.country_code_list_ja;
                break;
        }
        return countryCodeId;
    }
}

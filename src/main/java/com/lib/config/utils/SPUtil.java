/*
 * Reads and writes values in one application-level SharedPreferences file, using the given
 * context's application or the app context when none is given. Writes use apply(), so they return
 * before the disk write finishes. Objects are stored as Gson JSON through JsonUtils and read back
 * into a Class or TypeToken, giving null when the key is missing or empty or the JSON fails to
 * parse. The isCommon overloads prefix keys with the current user id, and two typed getters fall
 * back to empty beans.
 */
package com.lib.config.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.BaseApplication;
import com.lib.config.ui.bean.ExtendParamsBean;
import com.lib.config.ui.bean.InitParamsBean;

/**
 * SharedPreferences 存取；对象以 json 保存（JsonUtils）。
 * 带 isCommon 参数的方法：false 时按当前用户保存（key 前加用户 id）。
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        // Callers may pass a screen context that is not set yet (view models start loading in their
        // constructors): the application's preferences are the same file either way.
        Context app = context != null ? context.getApplicationContext() : CommonUtils.getContext();
        return app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String userKey(String key, boolean isCommon) {
        if (isCommon) {
            return key;
        }
        // A per-user key is the user id, an underscore, then the key: id 42 and key "draft" give
        // "42_draft". Values saved under one account are therefore not read under another.
        return AccountManager.getInstance().getUserId2() + "_" + key;
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static String getString(Context context, String key, String defValue, boolean isCommon) {
        return getString(context, userKey(key, isCommon), defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value, boolean isCommon) {
        putString(context, userKey(key, isCommon), value);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * 对象以 json 保存，null 时删除
     */
    public static void putObject(Context context, String key, Object obj) {
        // Storing null removes the key, so a later getObject returns null without parsing
        // anything.
        if (obj == null) {
            remove(context, key);
            return;
        }
        putString(context, key, JsonUtils.get().parseObj2Json(obj));
    }

    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String json = getString(context, key, null);
        // TextUtils.isEmpty covers both an absent key and a stored empty string, returning null
        // without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.get().parseJson2Obj(json, clazz);
    }

    public static <T> T getObject(Context context, String key, TypeToken<T> typeToken) {
        String json = getString(context, key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A TypeToken carries a full generic type, such as a List of beans, which a plain Class
        // cannot express.
        return JsonUtils.get().parseJson2Obj(json, typeToken.getType());
    }

    /**
     * 初始化参数（/tl/pDeer/sysOpen/initParams 保存在 "INIT_PARAMS"），未取到时为空对象
     */
    public static InitParamsBean getInitParams(Context context) {
        InitParamsBean bean = getObject(context, "INIT_PARAMS", InitParamsBean.class);
        // Never returns null: a missing or unparsable entry yields a new bean with default fields,
        // so callers can read fields directly.
        return bean == null ? new InitParamsBean() : bean;
    }

    /**
     * 扩展参数（保存在 "ExtendParamsBean"），未取到时为空对象
     */
    public static ExtendParamsBean getExtendParams() {
        // Uses the application instance rather than a caller's context, so callers need no
        // context.
        ExtendParamsBean bean = getObject(BaseApplication.getInstance(), "ExtendParamsBean", ExtendParamsBean.class);
        return bean == null ? new ExtendParamsBean() : bean;
    }
}

/*
 * Wraps one shared Gson behind a lazily created singleton so callers can turn objects into JSON
 * and back. Both parse methods catch JsonParseException, log it through KLog and return null
 * instead of throwing.
 */
package com.lib.config.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Json 转换工具（Gson）
 */
public class JsonUtils {

    /**
     * Volatile so the double-checked locking in get() hands other threads a fully built instance.
     */
    private static volatile JsonUtils instance;

    private final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static JsonUtils get() {
        if (instance == null) {
            synchronized (JsonUtils.class) {
                if (instance == null) {
                    instance = new JsonUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 对象转 json
     */
    public String parseObj2Json(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * json 转对象，解析失败返回 null
     */
    public <T> T parseJson2Obj(String json, Class<T> clazz) {
        try {
            // Gson also returns null for null or empty input, so a null result does not by itself
            // mean the text was malformed.
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            KLog.e("parseJson2Obj fail: " + e.getMessage());
            return null;
        }
    }

    /**
     * json 转对象（泛型类型），解析失败返回 null
     */
    public <T> T parseJson2Obj(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            KLog.e("parseJson2Obj fail: " + e.getMessage());
            return null;
        }
    }
}

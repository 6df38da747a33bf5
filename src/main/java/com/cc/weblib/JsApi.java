/*
 * Receives pageAction calls from page scripts, turns their JSON argument into a
 * DsBridgeRequestData and hands it, with the page's completion handler, to the JsCallBack set
 * through setJsCallBack. Nested JSON objects and arrays become ArrayMap and List trees, and JSON
 * null becomes Java null. Calls before setJsCallBack, or once the activity is finishing, are
 * dropped.
 */
package com.cc.weblib;

import android.app.Activity;
import android.util.ArrayMap;
import android.webkit.JavascriptInterface;

import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.cc.weblib.utils.WLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The Java object the pages call through the bridge (registered without namespace). A page sends
 * pageAction({jsCallbackType, jumpType, httpMap}) and gets its answer through the callback.
 */
public class JsApi {

    private final Activity activity;
    private JsCallBack jsCallBack;

    public JsApi(Activity activity) {
        this.activity = activity;
    }

    public void setJsCallBack(JsCallBack jsCallBack) {
        this.jsCallBack = jsCallBack;
    }

    @JavascriptInterface
    public void pageAction(Object msg, CompletionHandler handler) {
        // calls arriving while the screen closes are dropped
        if (activity == null || activity.isFinishing() || jsCallBack == null) {
            // Dropped calls never touch the handler, so the page's callback gets no answer.
            return;
        }
        DsBridgeRequestData data = toRequestData(msg);
        if (data == null) {
            WLog.e("pageAction: not a request " + msg);
            return;
        }
        jsCallBack.onJsCall(data, handler);
    }

    private static DsBridgeRequestData toRequestData(Object msg) {
        try {
            // The bridge may pass an already parsed JSONObject; anything else is parsed from its
            // string form, and non-JSON input ends in the catch and a null result.
            JSONObject json = msg instanceof JSONObject ? (JSONObject) msg : new JSONObject(String.valueOf(msg));
            DsBridgeRequestData data = new DsBridgeRequestData();
            data.setJsCallbackType(json.optString("jsCallbackType", ""));
            // isNull covers both a missing key and JSON null. This keeps jumpType null, since
            // optString would return the text "null" for JSON null.
            data.setJumpType(json.isNull("jumpType") ? null : json.optString("jumpType"));
            JSONObject httpMap = json.optJSONObject("httpMap");
            // A missing httpMap, or one that is not a JSON object, becomes null rather than an
            // empty map.
            data.setHttpMap(httpMap == null ? null : toMap(httpMap));
            return data;
        } catch (JSONException e) {
            return null;
        }
    }

    private static ArrayMap<String, Object> toMap(JSONObject json) throws JSONException {
        ArrayMap<String, Object> map = new ArrayMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    /**
     * Recurses through the tree: for example {"a":[1,{"b":null}]} becomes {a=[1,{b=null}]}. Other
     * values such as strings, numbers and booleans are returned as they are.
     */
    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value;
    }

    public interface JsCallBack {
        void onJsCall(DsBridgeRequestData data, CompletionHandler handler);
    }
}

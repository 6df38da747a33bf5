package com.cc.weblib.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cc.weblib.utils.WLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a JS bridge. Java objects are registered with addJavascriptObject(object,
 * namespace); the page calls their @JavascriptInterface methods by name ("method" or
 * "namespace.method") through the injected _dsbridge object:
 * <pre>
 *   _dsbridge.call(name, JSON.stringify({data: arg, _dscbstub: callbackName}))
 * </pre>
 * A method (Object arg) answers at once in the returned {code, data}; a method
 * (Object arg, CompletionHandler handler) answers later: each handler call runs
 * callbackName({code: 0, data: value}) in the page, and complete() also deletes the callback.
 * Java calls page handlers with callHandler; the page hands their values back through
 * "_dsb.returnValue"({id, data, complete}).
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        javaScriptNamespaceInterfaces.put(INNER_NAMESPACE, new InnerJavascriptObject());
    }

    /**
     * Makes object's @JavascriptInterface methods callable from the page; a null namespace means
     * they are called by plain name.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /**
     * Runs script in the page, on the main thread, without waiting for its value.
     */
    public void evaluateJavascript(final String script) {
        runOnMainThread(() -> DWebView.super.evaluateJavascript(script, null));
    }

    /**
     * Calls the page's handler method with args; handler (may be null) gets its return value.
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = callID++;
        if (handler != null) {
            synchronized (handlerMap) {
                handlerMap.put(id, handler);
            }
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                data.put(arg);
            }
        }
        try {
            JSONObject call = new JSONObject();
            call.put("method", method);
            call.put("callbackId", id);
            call.put("data", data.toString());
            evaluateJavascript(String.format("window._handleMessageFromNative(%s)", call.toString()));
        } catch (JSONException e) {
            WLog.e("callHandler " + method + ": " + e.getMessage());
        }
    }

    @Override
    public void destroy() {
        javaScriptNamespaceInterfaces.clear();
        synchronized (handlerMap) {
            handlerMap.clear();
        }
        super.destroy();
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * The object the page sees as window._dsbridge.
     */
    private class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                ret.put("data", "");
            } catch (JSONException ignored) {
            }
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            String namespace = dot < 0 ? "" : name.substring(0, dot);
            String method = name.substring(dot + 1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                WLog.e("bridge: no object registered for " + name);
                return ret.toString();
            }
            Object arg = null;
            String callback = null;
            try {
                JSONObject args = new JSONObject(argStr);
                if (args.has("_dscbstub")) {
                    callback = args.getString("_dscbstub");
                }
                if (args.has("data")) {
                    arg = args.get("data");
                }
            } catch (JSONException e) {
                WLog.e("bridge: argument of " + name + " is not JSON: " + argStr);
                return ret.toString();
            }

            Class<?> cls = target.getClass();
            Method found = null;
            boolean async = false;
            try {
                found = cls.getMethod(method, Object.class, CompletionHandler.class);
                async = true;
            } catch (NoSuchMethodException e) {
                try {
                    found = cls.getMethod(method, Object.class);
                } catch (NoSuchMethodException ignored) {
                }
            }
            if (found == null || found.getAnnotation(JavascriptInterface.class) == null) {
                WLog.e("bridge: no @JavascriptInterface method " + name + "(Object[, CompletionHandler])");
                return ret.toString();
            }
            found.setAccessible(true);
            try {
                if (async) {
                    found.invoke(target, arg, new JsCompletionHandler(callback));
                    ret.put("code", 0);
                } else {
                    Object retData = found.invoke(target, arg);
                    ret.put("code", 0);
                    ret.put("data", retData == null ? "" : retData);
                }
            } catch (Exception e) {
                WLog.e("bridge: " + name + " failed: " + e.getCause());
            }
            return ret.toString();
        }
    }

    /**
     * Answers one async call by running the page's callback.
     */
    private class JsCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        JsCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            answer(retValue, true);
        }

        @Override
        public void complete() {
            answer(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            answer(value, false);
        }

        private void answer(Object retValue, boolean complete) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", retValue);
                String script = String.format("%s(%s.data);", callback, ret.toString());
                if (complete) {
                    script += "delete window." + callback;
                }
                evaluateJavascript(script);
            } catch (JSONException e) {
                WLog.e("complete: " + e.getMessage());
            }
        }
    }

    /**
     * Bridge methods of the bridge itself (namespace "_dsb").
     */
    private class InnerJavascriptObject {

        /**
         * The page's answer to a callHandler: {id, data, complete}.
         */
        @JavascriptInterface
        public void returnValue(Object obj) {
            if (!(obj instanceof JSONObject)) {
                return;
            }
            JSONObject json = (JSONObject) obj;
            int id = json.optInt("id", -1);
            boolean complete = json.optBoolean("complete", true);
            Object data = json.isNull("data") ? null : json.opt("data");
            final OnReturnValue handler;
            synchronized (handlerMap) {
                handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
            }
            if (handler != null) {
                mainHandler.post(() -> handler.onValue(data));
            }
        }
    }
}

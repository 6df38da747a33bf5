/*
 * Bundles everything one HTTP request call needs, namely the context, URL, body map, whether to
 * encrypt and whether to attach a token, together with the callback that receives the result. This
 * lets the whole request be passed as one object. The type parameter T ties the callback's result
 * type to the request.
 */
package com.lib.config.ui.bean;

import android.content.Context;
import android.util.ArrayMap;

import com.lib.config.http.ApiCallBack;

/**
 * 函数所需要的相关参数
 */
public class RequestAllParam<T> {
    private String url;
    private ArrayMap body;
    private Context context;
    private boolean isEncrypt;
    private boolean isAddToken;
    /**
     * Package-private, unlike the other fields, so code in this package can read it without
     * calling getCallBack.
     */
    ApiCallBack<T> callBack;

    public RequestAllParam(Context context, String url, boolean isEncrypt, ArrayMap body, boolean isAddToken, ApiCallBack<T> callBack) {
        this.url = url;
        this.body = body;
        this.context = context;
        this.isEncrypt = isEncrypt;
        this.isAddToken = isAddToken;
        this.callBack = callBack;
    }

    public ArrayMap getBody() {
        return body;
    }

    public ApiCallBack<T> getCallBack() {
        return callBack;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAddToken() {
        return isAddToken;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }


}

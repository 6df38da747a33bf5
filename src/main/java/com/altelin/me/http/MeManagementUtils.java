/*
 * Holds a static helper that sends a user-update request through the shared RetrofitClient
 * singleton.
 */
package com.altelin.me.http;

import android.content.Context;
import android.util.ArrayMap;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;

public class MeManagementUtils {

    //更新用户信息
    public static void postUserUpdate(Context context, ArrayMap map, ApiCallBack client) {
        // The map is posted as the request parameters with "user" as the extra leading argument,
        // and client receives the outcome.
        RetrofitClient.getInstance().postParam(context, "user", "/tl/deseUser/update", map, client);
    }

}

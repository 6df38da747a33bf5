/*
 * Builds a payment URL from a server address and a path, defaulting the path and joining the two
 * with a single slash.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

public class AliPayPathBean {
    //支付服务地址
    private String serverUrl;
    private String payPath;

    public String getPayPath() {
        // A null or empty path defaults to /tl and is stored back; a trailing slash is then
        // dropped, so /pay/ becomes /pay.
        if (TextUtils.isEmpty(payPath)) payPath = "/tl";
        return !TextUtils.isEmpty(payPath) && payPath.endsWith("/") ? payPath.substring(0, payPath.length() - 1) : payPath;
    }

    public String getServerUrl() {
        if (!TextUtils.isEmpty(serverUrl) && serverUrl.endsWith("/")) {
            //serverUrl以 / 结尾
            payPath = getPayPath();
            // A trailing slash on the server is cut before joining: serverUrl "x/" with payPath
            // "pay" gives "x/pay".
            return serverUrl.substring(0, serverUrl.length() - 1) + (payPath.startsWith("/") ? payPath : "/" + payPath);
        }
        if (!TextUtils.isEmpty(serverUrl)) {
            // 拼接服务地址与支付路径
            payPath = getPayPath();
            if (payPath.startsWith("/")) return serverUrl + payPath;
            else return serverUrl + "/" + payPath;
        }
        // A null or empty serverUrl is returned unchanged, without any path appended.
        return this.serverUrl;
    }
}

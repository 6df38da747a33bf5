/*
 * Reads app identity from the package manager and manifest meta-data, formats counts, decrypts
 * play URLs and m3u8 playlists, and opens a customer-service web page. getAppMetaData is the
 * shared lookup behind the client-type, pay-type and channel checks, and it falls back to fixed
 * defaults when a key is absent or empty. getPlayUrl sends encrypted product URLs to getVideoUrl,
 * which builds an AES key from an MD5 digest of the production id, the current user id and the
 * request time. getVideoContent uses the same key scheme with a different seed and writes the
 * result to one cache file. Loading the class needs BaseApplication to already have an instance,
 * because the cache path is computed during class initialization.
 */
package com.lib.config.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.lib.config.R;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.BaseApplication;
import com.lib.config.ui.bean.CustomerBean;
import com.lib.config.ui.bean.CustomerFieldBean;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.bean.user.UserBean;

import java.io.File;

/**
 * app相关信息配置
 */
public class AppUtils {
    /**
     * 变量：本地m3u8文件名字
     */
    private static final String LOCAL_M3U8_NAME = BaseApplication.getInstance().getCacheDir() + "/a.m3u8";

    /**
     * True only when external storage is mounted and a file named devApp.txt sits at its root; any
     * other storage state returns false without looking for the file.
     */
    private static boolean devState() {
        String sdStatus = Environment.getExternalStorageState();

        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            // 外部存储 root 目录
            File sdRoot = Environment.getExternalStorageDirectory();
            File file = new File(sdRoot, "devApp.txt");
            if (file.exists()) {
                return true;
            }
        }

        return false;
    }


    /**
     * 数量格式化
     *
     * @param count 数量
     * @return 格式化字符串
     */
    public static String formatCount(int count) {
        // Values of 100 and above collapse to the badge text, while zero and negative counts come
        // back as plain digits; for example 100 gives "99+" and -3 gives "-3".
        if (count > 99) {
            return "99+";
        }
        return String.valueOf(count);
    }

    /**
     * 获取AppFileProviderName配置
     *
     * @return AppFileProviderName配置
     */
    public static String getAppFileProviderName() {
        // The authority is the running package name plus a suffix, so it follows whatever package
        // the app is built under.
        return getAppPackageName() + ".fileProvider";
    }

    /**
     * 获取AndroidManifest.xml文件中的meta-data配置，为空时使用默认值
     *
     * @return 获取AndroidManifest.xml文件中配置
     */
    public static String getAppMetaData(String appMetaName) {
        String result = null;
        // A missing context or an empty key returns null and skips even the defaults below.
        if (CommonUtils.getContext() == null || TextUtils.isEmpty(appMetaName))
            return result;
        try {
            PackageManager pm = CommonUtils.getContext().getPackageManager();
            if (null != pm) {
                ApplicationInfo info = pm.getApplicationInfo(CommonUtils.getContext().getPackageName(), PackageManager.GET_META_DATA);
                if (null != info) {
                    // A manifest value wins only when it is present and non-empty; an empty string
                    // falls through to the defaults.
                    if (null != info.metaData && info.metaData.containsKey(appMetaName)) {
                        result = info.metaData.getString(appMetaName);
                        if (!TextUtils.isEmpty(result)) {
                            return result;
                        }
                    }

                    // Defaults exist only for the three keys declared at the bottom of the class,
                    // so any other key with no manifest value yields null. The case labels compile
                    // because those fields are compile-time constants, even though they are
                    // declared later.
                    switch (appMetaName) {
                        case META_CLIENT:
                            result = "user";
                            break;
                        case META_PAY_TYPE:
                            result = "cn";
                            break;
                        case META_CHANNEL:
                            result = "deerc_a_ns_web";
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // An exception from the package manager is swallowed, and whatever result held at that
            // point is returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取应用名称
     *
     * @return String 应用名称
     */
    public static String getAppName() {
        // The string resource is looked up by name at run time, so it resolves against the app's
        // own package rather than this library's R class.
        int stringId = CommonUtils.getContext().getResources().getIdentifier("tl_app_name", "string", getAppPackageName());
        return CommonUtils.getString(stringId);
    }

    /**
     * 获取应用包名
     *
     * @return String 应用包名
     */
    public static String getAppPackageName() {
        return CommonUtils.getContext().getPackageName();
    }

    /**
     * 获取应用版本号
     *
     * @return int 应用版本号
     */
    public static int getAppVersionCode() {
        // -1 is returned when the package info cannot be read.
        int versionCode = -1;
        try {
            PackageManager pm = CommonUtils.getContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(CommonUtils.getContext().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return versionCode;
    }

    /**
     * 获取应用版本名
     *
     * @return String 获取应用版本名
     */
    public static String getAppVersionName() {
        // Only NameNotFoundException falls back to this default; other runtime errors propagate to
        // the caller.
        String versionName = "1.0.0";
        PackageManager pm = CommonUtils.getContext().getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(CommonUtils.getContext().getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取用户打开APP的消息
     *
     * @return 用户打开APP的消息
     */
    public static String getOpenAppMsg() {
        String deviceModel = Build.MODEL;
        if (TextUtils.isEmpty(deviceModel)) {
            // A placeholder model name keeps the slash-separated format below at six fields.
            deviceModel = "山寨机";
        }
        // Joins six fields with slashes: system type, device model, OS release, version name,
        // package name and brand.
        return SystemUtil.getSysType() + "/" + deviceModel + "/" + Build.VERSION.RELEASE + "/" + getAppVersionName()
                + "/" + getAppPackageName() + "/" + Build.BRAND;
    }

    /**
     * 获取播放地址
     *
     * @param productBean 产品实体
     */
    public static String getPlayUrl(ProductBean productBean) {
        // 解密播放地址
        if (productBean.isPlayUrlEncypt()) {
            // Inside this branch the flag is always true, so getVideoUrl always takes its decrypt
            // path here; unencrypted products return the raw URL below.
            return getVideoUrl(productBean.isPlayUrlEncypt(), productBean.getProductionUrl(),
                    productBean.getProductionId(), productBean.getReqTime());
        }

        return productBean.getProductionUrl();
    }

    /**
     * 获取友盟渠道名
     *
     * @return String 友盟渠道名
     */
    public static String getUmengChannel() {
        return getAppMetaData(META_CHANNEL);
    }

    /**
     * 解密视频内容并写入本地m3u8文件
     *
     * @param content       加密的内容
     * @param productionId  房间号ID
     * @param reqTime       请求时间
     * @param productionUrl 参与生成密钥的参数
     */
    public static String getVideoContent(String content, String productionId, String productionUrl, String reqTime) {
        try {
            // This seed differs from the one in getVideoUrl: it has a different prefix and mixes
            // in productionUrl instead of the user id. The parameters arrive in the order content,
            // productionId, productionUrl, reqTime.
            String str = "tlplroom" + productionId + "_" + productionUrl + "_" + reqTime;
            str = MD5Util.md5Encode(str);
            KLog.i("aes---------str.hashCode:" + str.hashCode());
            int pos = 0;
            // pos is the absolute hash taken modulo 10, so it lies between 0 and 9, and taking 16
            // characters from it needs a digest at least 25 characters long. For example, a
            // hashCode of -37 gives pos 7, so the key is characters 7 through 22.
            pos = Math.abs(str.hashCode()) % 10;
            KLog.i("aes---------index:" + pos);
            String checkCode = str.substring(pos, pos + 16);

            KLog.i("aes---------roomId:" + productionId);
            KLog.i("aes---------reqTime:" + reqTime);
            KLog.i("aes---------content:" + content);
            // 解密内容
            content = AESEncryption.decrypt(content, checkCode);
            KLog.i("aes---------解密后的内容：\n" + content);
            // Every call writes to the same path in the app cache directory, which is computed
            // once when the class loads; the return value is whatever FileUtil.writeFile reports.
            return FileUtil.writeFile(content, LOCAL_M3U8_NAME);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.i("aes---------解密失败");
        }
        // A failure in hashing, decrypting or writing yields an empty string.
        return "";
    }

    /**
     * 获取播放链接
     *
     * @param pullUrlEncypt 是否需要解密
     * @param productionUrl 链接内容
     * @param productionId  直播间ID
     * @param reqTime       时间戳
     */
    public static String getVideoUrl(boolean pullUrlEncypt, String productionUrl, String productionId, String reqTime) {
        if (pullUrlEncypt) {
            try {
                // The seed includes the logged-in user's id from AccountManager, so the decrypted
                // URL depends on the current account as well as on the room and request time.
                String str = "tl" + productionId + "_" + AccountManager.getInstance().getUserId2() + "_" + reqTime;
                str = MD5Util.md5Encode(str);
                KLog.i("aes---------str.hashCode:" + str.hashCode());
                int pos = 0;
                pos = Math.abs(str.hashCode()) % 10;
                KLog.i("aes---------index:" + pos);
                // The same 16-character window rule as in getVideoContent applies: pos, from 0 to
                // 9, picks where the key starts in the digest.
                String checkCode = str.substring(pos, pos + 16);

                KLog.i("aes---------roomId:" + productionId);
                KLog.i("aes---------reqTime:" + reqTime);
                KLog.i("aes---------content:" + productionUrl);
                KLog.i("aes---------pullUrlEncypt:" + pullUrlEncypt);
                // 解密链接
                String url = AESEncryption.decrypt(productionUrl, checkCode);
                KLog.i("aes---------解密后的url：" + url);
                return url;
            } catch (Exception e) {
                e.printStackTrace();
                KLog.i("aes---------解密失败");
            }
            // A decryption failure returns an empty string, whereas the unencrypted path returns
            // the input unchanged.
            return "";
        } else {
            return productionUrl;
        }
    }

    /**
     * 判断当前的应用是否是主播端
     *
     * @return boolean
     */
    public static boolean isAnchorClient() {
        // Any value other than "user" counts as anchor. The default "user" makes this false when
        // the manifest omits the key, but a null lookup (no context) makes it true.
        return !"user".equals(getAppMetaData(META_CLIENT));
    }

    /**
     * 判断当前的应用是否是google支付
     *
     * @return boolean
     */
    public static boolean isGoogle() {
        // Any value other than "cn" counts as Google pay; the default "cn" makes this false when
        // the manifest omits the key.
        return !"cn".equals(getAppMetaData(META_PAY_TYPE));
    }

    /**
     * 跳转客服界面
     *
     * @param context  context
     * @param url      相关url
     * @param clientId 客户的唯一id号
     */
    public static void toCustomer(Context context, String url, String clientId) {
        if (context == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // 自定义用户信息
        CustomerFieldBean customerFieldBean = new CustomerFieldBean();
        customerFieldBean.setPhone_Model(Build.MODEL);
        customerFieldBean.setSystem_Model(Build.VERSION.RELEASE);

        customerFieldBean.setApp_Version(AppUtils.getAppVersionName());
        // getLoginInfo() is used directly; only the user inside it may be null, which is the case
        // when nobody is logged in.
        UserBean userBean = AccountManager.getInstance().getLoginInfo().getUser();
        // 未登录情况下无法获取用户信息
        if (userBean != null) {
            customerFieldBean.setLogin_Type(userBean.getUsertype());
        }

        sb.append(url);
        // otherParams, which carries the user name and user code, is added only for a logged-in
        // user.
        if (userBean != null) {
            String str = context.getString(R.string.customer_text, userBean.getUserName(), userBean.getUserCode());
            // 自定义用户信息
            sb.append("&otherParams=").append(Uri.encode(JsonUtils.get().parseObj2Json(new CustomerBean(str))));
        }
        // Parameters are joined with '&', so url is expected to already carry a query string.
        // clientId is appended only when the text clientId does not already occur anywhere in url,
        // which avoids a duplicate parameter.
        if (!url.matches(".*clientId.*")) {
            sb.append("&clientId=").append(Uri.encode(clientId));
        }
        // Each JSON payload is URI-encoded so that its braces and quotes survive inside the query.
        sb.append("&customField=").append(Uri.encode(JsonUtils.get().parseObj2Json(customerFieldBean)));
        // A plain VIEW intent lets the system choose a handler, such as a browser, for the link.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");

        // 要访问的客服网页链接
        Uri content_url = Uri.parse(sb.toString());
        intent.setData(content_url);
        context.startActivity(intent);
    }

    // 清单文件中meta-data的键名
    private static final String META_CLIENT = "CLIENT_TYPE";
    private static final String META_PAY_TYPE = "PAY_TYPE";
    private static final String META_CHANNEL = "UMENG_CHANNEL";

}

/*
 * Builds one shared OkHttp/Retrofit client and sends the app's requests through it. POST calls go
 * through postBase: a visitor calling a login-only path is sent to the login screen. Otherwise the
 * call is either sent at once or queued until a signing key arrives. executePost adds the token,
 * user id, time and an MD5 signature to the parameter map. It then serializes the map to JSON,
 * optionally AES-encrypts it, and delivers the response to the callback on the main thread. GET
 * and multipart upload helpers reuse the same Rx chain. The base URL, signing key, pending-request
 * map and isReqSignIn flag are shared state, and setUrlHead rebuilds Retrofit when the base URL
 * changes.
 */
package com.lib.config.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.huantansheng.easyphotos.utils.uri.UriUtils;
import com.lib.config.constant.AppConfigure;
import com.lib.config.http.base.HttpsUtils;
import com.lib.config.http.base.cookie.CookieJarImpl;
import com.lib.config.http.base.cookie.store.PersistentCookieStore;
import com.lib.config.http.dsf.DfsApiCallBack;
import com.lib.config.http.interceptor.CacheInterceptor;
import com.lib.config.http.interceptor.LoggingInterceptor;
import com.lib.config.http.interceptor.logging.Level;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.BaseApplication;
import com.lib.config.ui.bean.RequestAllParam;
import com.lib.config.ui.bean.SignKeyBean;
import com.lib.config.utils.AESEncryption;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.RxUtils;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.SignUtils;
import com.lib.config.utils.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Fallback base URL, used when nothing usable is saved under "SERVER_REQUEST_URL".
     */
    public static String URL_ONLINE = "https://api.example";

    public static final String CONFIG_URL_1 = "https://config-one.example/api.json";
    public static final String CONFIG_URL_2 = "https://config-two.example/api.json";

    /**
     * Read from preferences when the class loads. setUrlHead overwrites it and initRetrofit reads
     * it, so it decides which host every later Retrofit instance targets.
     */
    public  static  String BASE_URl = SPUtil.getString(CommonUtils.getContext(), "SERVER_REQUEST_URL", URL_ONLINE);
    /**
     * 60 * 60 * 24 * 7 = 604800 seconds.
     */
    private final static int SVG_MAX_STALE_SECONDS = 60 * 60 * 24 * 7;/*缓存时间，7天*/
    /**
     * Created lazily by getInstance and set back to null by clear, so the next getInstance builds
     * a fresh client.
     */
    private static RetrofitClient sRetrofitClient;

    private Retrofit mRetrofit;
    private ApiService mApiService;
    private OkHttpClient mOkHttpClient;

    private final int DEFAULT_TIMEOUT = 15;
    /**
     * POST requests waiting for a signing key, keyed by getSignKey. LinkedHashMap keeps insertion
     * order, so queued requests are replayed in the order they arrived.
     */
    private Map<String, RequestAllParam> reqMap = new LinkedHashMap<>();

    /**
     * True while a sign-key fetch is in flight, so getSignKey starts only one fetch and later
     * requests just join reqMap.
     */
    private boolean isReqSignIn = false;

    /**
     * Security key used by addQueryMap to sign parameters. It is loaded here, reloaded from
     * preferences in postBase, and replaced when a fetch succeeds.
     */
    private SignKeyBean signKeyBean;

    private RetrofitClient() {

        // If BASE_URl is empty at this point, the saved URL is read again, and URL_ONLINE is used
        // when that is empty too.
        if (TextUtils.isEmpty(BASE_URl)) {
            String savedUrl = SPUtil.getString(CommonUtils.getContext(), "SERVER_REQUEST_URL");
            BASE_URl = TextUtils.isEmpty(savedUrl) ? URL_ONLINE : savedUrl;
        }
        signKeyBean = SPUtil.getObject(BaseApplication.getInstance(), "SIGN_KEY", SignKeyBean.class);
        //创建Cookie管理
        PersistentCookieStore cookieStore = new PersistentCookieStore(CommonUtils.getContext());
        // The cookie jar is attached to the client, so cookies from responses are handed to the
        // store and offered on later requests.
        CookieJar cookieJar = new CookieJarImpl(cookieStore);

        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();

        // CacheInterceptor is added before the logging interceptor further down. OkHttp runs
        // application interceptors in order, so logging sees the request after CacheInterceptor
        // has handled it, and sees the response before CacheInterceptor does.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(new CacheInterceptor(CommonUtils.getContext()))
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);

        /*设置日志*/
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()//构建者设计模式
                .loggable(AppConfigure.isDebug) //是否开启日志打印
                .setLevel(Level.BASIC) //打印的等级
                .log(4) // 打印类型
                .request("Deer") // request的Tag
                .response("Deer") // Response的Tag
                .build();

        // Every URI gets Proxy.NO_PROXY, so connections go direct whatever the system proxy
        // settings are. connectFailed does nothing.
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {

            }
        });

        // Logging is enabled only when AppConfigure.isDebug is true.
        builder.addInterceptor(loggingInterceptor);

        /*设置超时时间与连接池*/
        mOkHttpClient = builder
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 10, TimeUnit.SECONDS))
                .build();

        // Must run after mOkHttpClient is built, because the Retrofit builder takes that client.
        initRetrofit();
    }

    public static RetrofitClient getInstance() {

        // Builds the client on the first call and again after clear() has nulled the singleton.
        if (null == sRetrofitClient) {
            sRetrofitClient = new RetrofitClient();
        }
        return sRetrofitClient;
    }

    /**
     * Drops the singleton and its Retrofit objects, and resets the sign-key flag. The next
     * getInstance re-reads the base URL and signing key, and builds a new OkHttp client and cookie
     * jar.
     */
    public void clear() {

        if (null != sRetrofitClient) {
            mApiService = null;
            mOkHttpClient = null;
            mRetrofit = null;
            sRetrofitClient = null;
            isReqSignIn = false;
        }
    }

    public String getHeadUrl() {
        return BASE_URl;
    }

    /**
     * 获取OkHttpClient
     *
     * @return
     */
    public OkHttpClient getOkHttpClient() {

        return mOkHttpClient;
    }

    /**
     * 创建服务
     *
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> T create(final Class<T> clazz) {

        // Rejects a null service class with a RuntimeException before Retrofit sees it.
        if (clazz == null) {
            throw new RuntimeException("Api service is null!");
        }
        // Needs mRetrofit to be built, so this works only after initRetrofit.
        return mRetrofit.create(clazz);
    }

    /**
     * post请求
     */
    public <T> T postParam(Context context, String url, ArrayMap param, ApiCallBack<T> callBack) {
        // The postParam overloads all forward to postBase. They differ only in cut key (null
        // unless given), encryption (on unless passed), adding token (on except where the caller
        // chooses) and params (a new empty ArrayMap when none is passed).
        return postBase(context, null, url, true, param, true, callBack);
    }

    public <T> T postParamNoEncrypt(Context context, String url, ArrayMap param, ApiCallBack<T> callBack) {
        // Same as postParam, but the body is sent as plain JSON. It is still signed when a key is
        // present.
        return postBase(context, null, url, false, param, true, callBack);
    }

    public <T> T postNoTokenParam(Context context, String cutKey, String url, ArrayMap param, boolean isAddToken, ApiCallBack<T> callBack) {
        // isAddToken false skips adding token and userId, but temptime, sysType and the signature
        // are still added.
        return postBase(context, cutKey, url, true, param, isAddToken, callBack);
    }


    public <T> T postParam(Context context, String cutKey, String url, ArrayMap param, ApiCallBack<T> callBack) {

        return postBase(context, cutKey, url, true, param, true, callBack);
    }

    public <T> T postParam(Context context, String url, boolean isEncrypt, ArrayMap param, ApiCallBack<T> callBack) {

        return postBase(context, null, url, isEncrypt, param, true, callBack);
    }

    public <T> T postParam(Context context, String url, ApiCallBack<T> callBack) {

        // An empty map is still passed so addQueryMap can add temptime, sysType and sign to the
        // body.
        return postBase(context, null, url, true, new ArrayMap(), true, callBack);
    }

    public <T> T postParam(Context context, String cutKey, String url, ApiCallBack<T> callBack) {

        return postBase(context, cutKey, url, true, new ArrayMap(), true, callBack);
    }

    public <T> T doGet(Context context, String url, ApiCallBack<T> callBack) {

        if (callBack != null) {
            callBack.setContext(context);
            callBack.setUrl(url);
        }
        // The request runs on the io scheduler and is disposed with the context's lifecycle
        // through bindToLifecycle. It passes through the RxUtils transformers and is delivered on
        // the main thread. GET calls get no signature and no headers from addRequestHeaders.
        mApiService.executeGet(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
        // Always null; the result only reaches the caller through callBack.
        return null;
    }

    public <T> T doGet(Context context, String cutKey, String url, ApiCallBack<T> callBack) {

        if (callBack != null) {
            callBack.setContext(context);
            callBack.setUrl(url);
            // Same as the two-argument doGet, but also records cutKey on the callback.
            callBack.setcutKey(cutKey);
        }
        mApiService.executeGet(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
        return null;
    }

    public void doNoCacheGet(Context context, String url, Observer<ResponseBody> callBack) {

        // Uses executeGetUrl and a plain ResponseBody observer, so no ApiCallBack context or URL
        // is recorded.
        mApiService.executeGetUrl(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    public void doGet(Context context, String url, Observer<ResponseBody> callBack) {


        // Same chain and same service call as doNoCacheGet.
        mApiService.executeGetUrl(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    public <T> T doUpLoadFile(Context context,String scene, String url, String token, List<Uri> UpLoadFileList, ApiCallBack<T> callBack) {

        if (callBack != null) {
            callBack.setContext(context);
            callBack.setUrl(url);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // A null list sends only the text fields. Each URI becomes its own part named "file".
        if (UpLoadFileList != null) {
            for (Uri uri : UpLoadFileList) {
                // The URI is resolved to a filesystem path. The file's bytes are read when the
                // multipart body is written, not here.
                File file = new File(UriUtils.getPathByUri(context, uri));
                builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        // Text parts follow the file parts. Unlike doUpLoadFile's headers, these text fields are
        // not signed.
        builder.addFormDataPart("output", "json2")
                .addFormDataPart("scene", scene);

        // The headers from addRequestHeaders go with the upload. The token argument is not added
        // to the request.
        mApiService.executeUploadMultiFile(url, builder.build().parts(), addRequestHeaders())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
        return null;
    }

    public DfsApiCallBack dfsUpLoadFile(Context context, String scene, String url, String auth_token, Uri UpLoadFileUri, String cutKey, DfsApiCallBack callBack) {

        if (callBack != null) {
            callBack.setContext(context);
            callBack.setUrl(url);
            callBack.setcutKey(cutKey);
        }

        // Sends one file plus fixed text fields, including the caller's auth_token. No header map
        // is passed to this service call.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(UriUtils.getPathByUri(context, UpLoadFileUri));
        KLog.e("--dfsUpLoadFile--" + file.getAbsolutePath());
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

        builder.addFormDataPart("output", "json2")
                .addFormDataPart("auth_token", auth_token)
                .addFormDataPart("scene", scene)
                .addFormDataPart("lang", "zh")
                .addFormDataPart("sysType", "android")
                .build();
        mApiService.executeDfsUploadMultiFile(url, builder.build().parts())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
        // Returns the same callback it was given, with context, URL and cut key set.
        return callBack;
    }

    public void setUrlHead(String url) {
        KLog.e("url:" + url);
        if (!TextUtils.equals(url, BASE_URl)) {
            BASE_URl = url;
            mRetrofit = null;
            mApiService = null;
            initRetrofit();
        } else {
            KLog.e("和当前域名一致");
        }
    }

    private void initRetrofit() {
        // Uses the shared Gson instance for converting and the RxJava3 adapter, so service methods
        // return Rx types. Retrofit throws if BASE_URl is not a valid URL.
        Retrofit.Builder builder = new Retrofit.Builder().client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).baseUrl(BASE_URl);

        mRetrofit = builder.build();

        mApiService = create(ApiService.class);
    }

    /**
     * Changes the map in place and returns it. Token and userId are added only when isAddToken is
     * true and the caller has not supplied them. A caller-supplied userId is passed to
     * callBack.setTargetUserId instead.
     */
    private Map addQueryMap(Map map, boolean isAddToken, ApiCallBack callBack) {

        String _tmpToken = "none";
        if (isAddToken) {
            if (!map.containsKey("token")) {
                if (!TextUtils.isEmpty(AccountManager.getInstance().getToken2())) {
                    // The first 8 characters of the token become the access part of the signing
                    // string. It stays "none" when no token is added here.
                    _tmpToken = AccountManager.getInstance().getToken2().substring(0, 8);
                    map.put("token", AccountManager.getInstance().getToken2());
                }
            }

            if (!map.containsKey("userId")) {
                if (!TextUtils.isEmpty(AccountManager.getInstance().getUserId2())) {
                    map.put("userId", AccountManager.getInstance().getUserId2().trim());
                }
            } else {
                if (map.get("userId") != null)
                    callBack.setTargetUserId(map.get("userId").toString());
            }
        }
        // temptime and sysType are always added, whatever isAddToken is, and both are included in
        // the signature below.
        map.put("temptime", callBack.getReqTime());

        map.put("sysType", SystemUtil.getSysType());
        String key = "none";
        String accessToken = _tmpToken;

        // Without a key, no sign entry is added. Otherwise "uri" is added just for signing, with
        // every "/tl/" removed. Example: "/tl/user/info" becomes "user/info", and the string is
        // "none:" + key + sortStr(map) when no token was added. The MD5 of that string becomes
        // "sign", and "uri" is removed, so the server receives sign but not uri. Any exception
        // leaves "sign" mapped to null.
        try {
            if (this.signKeyBean != null) {
                key = this.signKeyBean.getSecurityKey();
                String url = callBack.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    url = url.replace("/tl/", "");
                    map.put("uri", url);
                }
                String temp = accessToken + ":" + key + SignUtils.sortStr(map);
                String sign = SignUtils.md5(temp);
                map.remove("uri");
                map.put("sign", sign);
            }
        } catch (Exception e) {
            map.put("sign", null);
        }
        return map;
    }

    private ArrayMap addRequestHeaders() {
        // A new map on each call, with app and device descriptors. applyCode depends on
        // AppUtils.isAnchorClient.
        ArrayMap headers = new ArrayMap<>();
        headers.put("sysType", SystemUtil.getSysType());
        headers.put("deviceId", SystemUtil.getDeviceID());
        headers.put("pkg", AppUtils.getAppPackageName());
        headers.put("sysVersion", SystemUtil.getAppVersionName());
        headers.put("osVersion", SystemUtil.getSysVersion());
        headers.put("lang", SystemUtil.getSystemLanguage());
        headers.put("qd", AppUtils.getUmengChannel());
        headers.put("brand", SystemUtil.getPhoneBrand());
        headers.put("applyCode", AppUtils.isAnchorClient() ? "deera-and" : "deerc-and");
        return headers;
    }

    private <T> T postBase(Context context, String cutKey, String url, boolean isEncrypt, ArrayMap param, boolean isAddToken, ApiCallBack<T> callBack) {

        // For a visitor calling a login-only path, this opens the login screen, reports a fixed
        // error code to the callback and returns without any network call.
        boolean canBack = byUrlInterceptor(url);
        if (canBack) {
            IntentUtil.gotoModuleActivity(context, "/user/login_start");
            if (callBack != null)
                callBack.onError("88888888", null);
            return null;
        }


        // Context, URL and cut key are set before any branch, because addQueryMap reads the URL
        // and request time from the callback.
        if (callBack != null) {
            callBack.setContext(context);
            callBack.setUrl(url);
            callBack.setcutKey(cutKey);
        }

        ArrayMap heads = addRequestHeaders();
        // The sign-key endpoint goes straight to executePost, so a request for the key never waits
        // on a key fetch.
        if (url.contains("/tl/otherService/getSignKey")) {
            this.executePost(context, url, isEncrypt, param, isAddToken, callBack, heads);
        } else {
            // Reloaded from preferences on every POST. With no key, isReqSignIn is reset, so a new
            // fetch starts even if an earlier one is still marked in flight.
            signKeyBean = SPUtil.getObject(context, "SIGN_KEY", SignKeyBean.class);
            if (signKeyBean == null || TextUtils.isEmpty(signKeyBean.getSecurityKey())) {
                isReqSignIn = false;
                this.getSignKey(context, url, isEncrypt, param, isAddToken, callBack,heads);
            } else {
                // When ApiManagementUtils.canReq returns true for the stored key, the key is
                // fetched again before the request is sent.
                if (ApiManagementUtils.canReq(signKeyBean)) {
                    this.getSignKey(context, url, isEncrypt, param, isAddToken, callBack ,heads);
                } else {
                    this.executePost(context, url, isEncrypt, param, isAddToken, callBack,heads);
                }
            }
        }
        return null;
    }

    private <T> void getSignKey(Context context, String url, boolean isEncrypt, ArrayMap param, boolean isAddToken, ApiCallBack<T> callBack,ArrayMap<String, Object> heads) {
        // The "#" + size suffix keeps identical requests apart. Example: two posts to "/tl/a" with
        // equal maps of hash h become "/tl/ah#0" and "/tl/ah#1", rather than the second
        // overwriting the first.
        this.reqMap.put(url + param.hashCode() + "#" + reqMap.size(), new RequestAllParam<>(context, url, isEncrypt, param, isAddToken, callBack));
        // Only the request that finds no fetch in flight starts one; the rest just wait in reqMap.
        if (!isReqSignIn) {
            isReqSignIn = true;
            ApiManagementUtils.getSignKey(context, new ApiCallBack<SignKeyBean>() {
                @Override
                public void onResult(SignKeyBean model) {
                    isReqSignIn = false;
                    // The new key is stored before the replay, so addQueryMap signs each queued
                    // request with it. Every replayed request uses the heads of the request that
                    // started this fetch.
                    signKeyBean = model;
                    Iterator iterator = reqMap.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry<String, RequestAllParam> entry = (Map.Entry) iterator.next();
                        RequestAllParam param = entry.getValue();
                        RetrofitClient.this.executePost(param.getContext(), param.getUrl(), param.isEncrypt(), param.getBody(), param.isAddToken(), param.getCallBack(),heads);
                        KLog.e("---请求接口----" + param.getUrl());
                    }
                    reqMap.clear();
                }

                @Override
                public void onError(String code, String msg) {
                    // Pending requests are copied and reqMap is cleared before the error callbacks
                    // run. A callback that posts again then lands in a fresh queue, not in the
                    // list being walked.
                    isReqSignIn = false;
                    List<RequestAllParam> pending = new ArrayList<>(reqMap.values());
                    reqMap.clear();
                    for (RequestAllParam pendingParam : pending) {
                        if (pendingParam.getCallBack() != null)
                            pendingParam.getCallBack().onError(code, msg);
                    }
                }
            });
        }

    }

    /**
     * 通用请求
     *
     * @param context
     * @param url
     * @param isEncrypt
     * @param param
     * @param isAddToken
     * @param callBack
     * @param <T>
     */
    private <T> void executePost(Context context, String url, boolean isEncrypt, ArrayMap param, boolean isAddToken, ApiCallBack<T> callBack , ArrayMap<String, Object> heads) {
        // The map is changed before serialization, so token, temptime, sysType and sign become
        // part of the body, and are encrypted along with it when isEncrypt is true.
        this.addQueryMap(param, isAddToken, callBack);
        // With a null context, bindToLifecycle is skipped, so the call is not tied to any
        // lifecycle. Otherwise it is disposed with the context's lifecycle.
        if (context == null) {
            this.mApiService.executePost(url, this.getRequestData(param, isEncrypt), heads).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
        } else {
            this.mApiService.executePost(url, this.getRequestData(param, isEncrypt) , heads).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(RxUtils.bindToLifecycle(context)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
        }
    }

    /**
     * 请求数据是否需要加密
     *
     * @param map
     * @param isEncrypt
     * @return
     */
    private String getRequestData(ArrayMap map, boolean isEncrypt) {
        String bodyJson = "";
        try {
            // A null map with isEncrypt true encrypts the empty string.
            if (map != null)
                bodyJson = JsonUtils.get().parseObj2Json(map);
            if (isEncrypt)
                bodyJson = AESEncryption.encrypt(bodyJson);
        } catch (Exception e) {
            // Debug builds rethrow with the body in the message. Other builds return what bodyJson
            // held at the failure: empty if JSON conversion failed, or unencrypted JSON if
            // encryption failed.
            if (AppConfigure.isDebug) {
                e.printStackTrace();
                throw new RuntimeException("---------toReqBody--------------bodyJson =" + bodyJson);
            }
        }
        return bodyJson;
    }

    private boolean byUrlInterceptor(String url) {
        //true 进入登录页面 false 正常访问
        boolean userIsUserLogin = AccountManager.getInstance().isVisitor2();
        // Only visitors (isVisitor2 true) are checked. Any path not listed below, and any
        // logged-in user, returns false and proceeds. url must be non-null here, since a String
        // switch throws NullPointerException on null.
        if (userIsUserLogin) {
            switch (url) {
                case "/tl/tfFavourite/collect": //  需要登录
                    return byKeyAuthPermission("collection"); // 收藏
                case "/tl/fansMember/joinGroup": //  需要登录
                    return byKeyAuthPermission("join_fans"); // 加入粉丝团
                case "/tl/message/payInfo": //  需要登录
                    return byKeyAuthPermission("privateLetter"); // 私信
                case "/tl/userFans/subscribe": //  需要登录
                    return byKeyAuthPermission("focusOnUsers"); //追踪
                case "/tl/avLiveRoomDetail/praise": //  需要登录
                    return byKeyAuthPermission("upvote"); //点赞
                case "/tl/giveGift/sendPresent": //  需要登录
                    return byKeyAuthPermission("sendGifts"); //送礼物
                case "/tl/deseUserBan/save": //  需要登录
                    return byKeyAuthPermission("pull_black"); //拉黑
                case "/tl/liveVideo/purchase": //  需要登录
                    return byKeyAuthPermission("live_av_buy"); //购买影片

                // Comments and replies share one permission key. Example: a visitor whose
                // permission list holds "comment" may post both; without it, both go to the login
                // screen.
                case "/tl/avComment/comment": //  需要登录
                case "/tl/avCommentReply/reply": //  需要登录
                    return byKeyAuthPermission("comment"); //评论 or 评论回复
            }
        }
        return false;
    }

    /**
     * 是否需要登录，true 需要登录 false 游客可访问
     *
     * @param key
     * @return
     */
    private boolean byKeyAuthPermission(String key) {
        // The visitor permission list is read from preferences on each call, so list updates take
        // effect on the next request.
        List<String> permissions_all = SPUtil.getObject(BaseApplication.getInstance(), "VISITOR_PERMISSIONS_ALL_KEY", new TypeToken<List<String>>() {
        });
        // An empty key needs login. A key found in the list returns false (visitors may proceed).
        // A missing list or an absent key returns true.
        if (TextUtils.isEmpty(key)) {
            return true;
        } else {
            if (permissions_all != null) {
                for (String permissions : permissions_all) {
                    if (TextUtils.equals(permissions, key)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }


}

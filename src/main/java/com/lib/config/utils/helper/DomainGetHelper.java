/*
 * Finds a working API host through two levels of fallback and then points RetrofitClient at it.
 * start clears the saved host and picks a config URL, preferring the one saved from the last
 * success. It fetches a JSON list of candidate domains from that URL and probes each domain at
 * "/config" in list order until one answers with an accepted resultCode. configUrlList and
 * domainUrlList are shared queues consumed with remove(0), so an entry is taken out as soon as it
 * is tried. A failed domain moves on to the next domain, an emptied domain list moves on to the
 * next config URL, and an emptied config list shows a blocking dialog. The outcome reaches
 * OnResultCallback through sendResult.
 */
package com.lib.config.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.lib.config.R;
import com.lib.config.http.RetrofitClient;
import com.lib.config.http.base.NetworkUtil;
import com.lib.config.rxbus.base.RxSubscriptions;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.DomainNameBean;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Description: 获取域名助手
 */
public class DomainGetHelper {

    /**
     * Used for preferences, toasts and dialogs; when it is a BaseActivity, the final failure
     * dialog finishes it.
     */
    private final Context context;

    /**
     * Domains dropped from each fetched list before probing; null or empty keeps every domain.
     */
    private String[] abandonDomains;
    /**
     * Candidate domains from the current config, taken from the front; replaced each time a config
     * is read successfully.
     */
    private List<String> domainUrlList;
    /**
     * Config URLs still left to try; it is built in getDomainName, so start must run before
     * tryNextConfig reads it.
     */
    private List<String> configUrlList;
    /**
     * Optional; while null, results are not reported.
     */
    private OnResultCallback onResultCallback;

    public DomainGetHelper(Context context) {
        this.context = context;
    }

    public void setAbandonDomains(String[] abandonDomains) {
        this.abandonDomains = abandonDomains;
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    public void start() {
        getDomainName();
    }

    // 删除过滤的域名
    private void delFilterDomain() {
        // Nothing to filter when either list is missing or empty.
        if (domainUrlList == null || domainUrlList.size() <= 0 || abandonDomains == null || abandonDomains.length <= 0) {
            return;
        }
        for (String domain : abandonDomains) {
            // List.remove(Object) drops only the first equal entry, so a domain listed twice still
            // stays in the list once.
            domainUrlList.remove(domain);
        }
        KLog.d("删除域名后的数量：" + domainUrlList.size());
    }

    /**
     * 1. 获取域名
     */
    private void getDomainName() {
        // Cleared up front so the saved host stays empty unless a domain passes the probe in this
        // run.
        SPUtil.putString(context, "SERVER_REQUEST_URL", "");
        // 获取域名配置文件的URL列表
        configUrlList = new ArrayList<>(2);
        // Fixed fallback order; the first entry is the default when nothing was saved.
        configUrlList.add("https://cfg-a.example/api.json");
        configUrlList.add("https://cfg-b.example/api.json");

        // 先使用上次的配置文件，不行后再使用配置文件的备份URL，再不行再使用列表的顺序
        String configUrl = SPUtil.getString(context, "SERVER_REQUEST_CONFIG_URL", "");
        // Example: with no saved URL the first entry is requested and the second stays as
        // fallback. A saved second entry is requested first, and only the first stays. A saved URL
        // that is not in the list is requested first, and both entries stay as fallbacks.
        if (TextUtils.isEmpty(configUrl)) {
            configUrl = configUrlList.remove(0);
        } else {
            int index = configUrlList.indexOf(configUrl);
            if (index != -1) {
                configUrlList.remove(index);
            }
        }

        // 获取域名列表
        requestDomainListFromConfig(configUrl);
    }

    /**
     * 2. 从远程配置文件获取域名列表（相当于从配置文件中读取多个域名）
     */
    private void requestDomainListFromConfig(final String url) {
        // Each request registers its Disposable in RxSubscriptions under the hash of its URL, and
        // that same key removes it on error or completion.
        RetrofitClient.getInstance().doGet(context, url, new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                RxSubscriptions.add(String.valueOf(url.hashCode()), d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // An IOException while reading the body counts as a failed config and moves on
                    // without a network check.
                    String json = responseBody.string();
                    DomainNameBean bean = JsonUtils.get().parseJson2Obj(json, DomainNameBean.class);
                    // A parsed bean with a non-empty list counts as success, so this config URL is
                    // saved and tried first on the next start.
                    if (bean != null && bean.getDomainNameList().size() != 0) {
                        // 获取成功：保存当前配置文件配置URL地址
                        SPUtil.putString(context, "SERVER_REQUEST_CONFIG_URL", url);

                        // 获取成功：保存当前配置文件配置域名数据
                        domainUrlList = bean.getDomainNameList();
                        // 删除过滤域名
                        delFilterDomain();

                        // 成功：使用列表中的第一个域名
                        if (domainUrlList != null && domainUrlList.size() > 0) {
                            // Domains are probed one at a time, and the rest stay queued for
                            // tryNextDomainUrl; if the filter emptied the list, the next config is
                            // tried instead.
                            requestDomainUrl(domainUrlList.remove(0));
                        } else {
                            // 域名列表为空
                            tryNextConfig();
                        }
                    } else {
                        // 尝试下一个配置文件的配置URL
                        tryNextConfig();
                    }
                } catch (IOException e) {
                    // 尝试下一个配置文件的配置URL
                    tryNextConfig();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On a request error with no network, the whole search stops with a toast and a
                // false result, and no further config URL is tried.
                RxSubscriptions.remove(String.valueOf(url.hashCode()));
                // 网络异常判断
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtils.showShort(R.string.network_unavailable);
                    sendResult(false);
                    return;
                }
                tryNextConfig();
            }

            @Override
            public void onComplete() {
                RxSubscriptions.remove(String.valueOf(url.hashCode()));
            }
        });
    }

    /**
     * 3. 通过域名列表中的地址，请求其对应的接口域名
     */
    private void requestDomainUrl(final String domainUrl) {
        // Only the probe adds "/config"; the bare domain is what gets saved and set as the URL
        // head.
        final String url = domainUrl + "/config";
        RetrofitClient.getInstance().doGet(context, url, new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                RxSubscriptions.add(String.valueOf(url.hashCode()), d);
            }

            @Override
            public void onNext(@NonNull ResponseBody data) {
                try {
                    String json = data.string();
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("resultCode")) {
                        String resultCode = jsonObject.getString("resultCode");
                        // Only a resultCode of "200" or "100000" accepts the domain; any other
                        // code, a missing key or a body that is not a JSON object moves on to the
                        // next domain.
                        if (TextUtils.equals(resultCode, "200") || TextUtils.equals(resultCode, "100000")) {
                            KLog.i("当前使用的域名变更为：" + domainUrl);
                            // 访问成功：保存当前域名为成功
                            SPUtil.putString(context, "SERVER_REQUEST_URL", domainUrl);
                            // 重新设置BaseUrl
                            RetrofitClient.getInstance().setUrlHead(domainUrl);
                            // This is the only path that reports success, and any domains and
                            // config URLs still queued are left untried.
                            sendResult(true);
                        } else {
                            // 失败则尝试下一个域名URL
                            tryNextDomainUrl(url);
                        }
                    } else {
                        // 失败则尝试下一个域名URL
                        tryNextDomainUrl(url);
                    }
                } catch (Exception e) {
                    // 失败则尝试下一个域名URL
                    tryNextDomainUrl(url);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // 失败则尝试下一个域名URL
                tryNextDomainUrl(url);
            }

            @Override
            public void onComplete() {
                RxSubscriptions.remove(String.valueOf(url.hashCode()));
            }
        });
    }

    /**
     * Takes the full probe URL so the removal key matches the one added in onSubscribe. It then
     * checks the network and takes the next queued domain, or moves to the next config URL when
     * the queue is empty.
     */
    private void tryNextDomainUrl(String url) {
        RxSubscriptions.remove(String.valueOf(url.hashCode()));
        // 网络异常判断
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils.showShort(R.string.network_unavailable);
            sendResult(false);
            return;
        }
        // 请链接域名列表中的下一个域名，判断还是否有后续
        if (domainUrlList.size() > 0) {
            // 顺序去域名列表中取值，所以每次调用后，都相当于删除原来的域名
            requestDomainUrl(domainUrlList.remove(0));
        } else {
            // 访问失败，域名列表中的所有域名都不能用，上面所有地址都获取不到（都失败了）
            tryNextConfig();
        }
    }

    /**
     * Takes the next config URL from the front; when none are left, the search has failed for
     * good.
     */
    private void tryNextConfig() {
        if (configUrlList.size() > 0) {
            String configUrl = configUrlList.remove(0);
            requestDomainListFromConfig(configUrl);
        } else {
            // The dialog cannot be closed by an outside tap or by back, so its single button is
            // the only way out; when context is a BaseActivity, that button finishes it.
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitle(context.getString(R.string.warn_tip))
                    .setContent(context.getString(R.string.toast_url_fail))
                    .setHiedLeftBtn()
                    .setRightBtnText(context.getString(R.string.iknow))
                    .setDialogBtnOnClick((view, popup) -> {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).finish();
                        }
                    })
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .show();
            // The toast and the false result go out right away, without waiting for the dialog.
            ToastUtils.showShort(R.string.toast_url_fail);
            sendResult(false);
        }
    }

    private void sendResult(boolean success) {
        if (onResultCallback != null) {
            onResultCallback.onResult(success);
        }
    }

    /**
     * Receives true once a domain is set as the URL head, and false when the search ends without
     * one.
     */
    @FunctionalInterface
    public interface OnResultCallback {
        void onResult(boolean ok);
    }
}

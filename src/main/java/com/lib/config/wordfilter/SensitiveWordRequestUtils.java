/*
 * Fetches the word list and filter switches from the server into SPUtil storage, and reads them
 * back for SensitiveWordFilter together with a fixed set of punctuation to ignore.
 * fetchSensitiveWords writes the cache through an asynchronous callback. getCachedWords and
 * getDefaultSkipChars are read by the filter's one-time lazy initialization.
 */
package com.lib.config.wordfilter;

import android.content.Context;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.BaseApplication;
import com.lib.config.ui.bean.SensitiveWordBean;
import com.lib.config.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class SensitiveWordRequestUtils {

    /**
     * 从服务获取过滤词列表
     */
    public static void fetchSensitiveWords(final Context context) {
        RetrofitClient.getInstance().postParam(context, "/tl/deseSensitiveKey/garbageList", new ApiCallBack<SensitiveWordBean>() {
            @Override
            public void onResult(SensitiveWordBean sensitiveWordBean) {
                if (null != sensitiveWordBean) {
                    if (null != sensitiveWordBean.getKeyWords() && !sensitiveWordBean.getKeyWords().isEmpty()) {
                        // An empty or missing keyword list keeps whatever list was cached before,
                        // while the two flags below are still overwritten.
                        SPUtil.putObject(context, "SENSITIVE_WORD_KEY", sensitiveWordBean);
                    }
                    SPUtil.putBoolean(context, "IS_ANTI_RUBBISH_OPEN", sensitiveWordBean.IsEnabledFilter());
                    SPUtil.putBoolean(context, "IS3RDENABLEDFILTER", sensitiveWordBean.is3rdEnabledFilter());
                }
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /**
     * 获取默认的忽略列表
     *
     * @return
     */
    public static List<String> getDefaultSkipChars() {
        // These single-character strings are compared after normalization, so the full-width forms
        // of these ASCII marks are skipped too. Repeated entries collapse because the filter
        // stores them in a set.
        List<String> skipChars = new ArrayList<String>();
        skipChars.add("!");
        skipChars.add("\"");
        skipChars.add("#");
        skipChars.add("$");
        skipChars.add("%");
        skipChars.add("&");
        skipChars.add("(");
        skipChars.add(")");
        skipChars.add("*");

        skipChars.add(",");
        skipChars.add(".");
        skipChars.add("/");
        skipChars.add(";");
        skipChars.add("?");
        skipChars.add("@");
        skipChars.add("|");

        skipChars.add("\uff0c"); // ，
        skipChars.add("\u3002"); // 。
        skipChars.add("{");
        skipChars.add("}");
        skipChars.add("\u3010"); // 【
        skipChars.add("\u3011"); // 】
        skipChars.add("\uff1b"); // ；
        skipChars.add("\u2018"); // ‘

        skipChars.add("\uff0c"); // ，
        skipChars.add("\u3002"); // 。
        skipChars.add("\u3001"); // 、
        skipChars.add("\u00b7"); // ·
        skipChars.add("\u3001"); // 、

        skipChars.add("^");
        skipChars.add("*");
        skipChars.add("*");

        return skipChars;
    }

    /**
     * 加载本地的过滤词库
     *
     * @return
     */
    public static List<SensitiveWordBean.WordBean> getCachedWords() {
        // Uses the application instance, so no caller Context is needed. Returns null when nothing
        // has been cached, and buildWordTree treats null as no words.
        SensitiveWordBean sensitiveWordBean = SPUtil.getObject(BaseApplication.getInstance(), "SENSITIVE_WORD_KEY", SensitiveWordBean.class);
        if (null != sensitiveWordBean) {
            return sensitiveWordBean.getKeyWords();
        }
        return null;
    }
}

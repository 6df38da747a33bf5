/*
 * Caches chat bubble definitions fetched from the server, keyed by code, behind a lazily created
 * singleton. The first lookup finds no map, starts the request and returns null. Once onResult
 * fills the map, later lookups are answered from memory. An error response leaves the map unset,
 * so the next lookup triggers another request.
 */
package com.lib.config.utils;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.ChatBubbleBean;

import java.util.HashMap;
import java.util.List;

public class ChatBubbleUtil {
    /**
     * Null means no successful response has arrived yet; getBubbleBean uses this as its signal to
     * fetch.
     */
    @Nullable
    private HashMap<String, ChatBubbleBean> bubbleMap;

    private static final class InstanceHolder {
        /**
         * The holder creates the instance on the first getInstance call, and JVM class
         * initialization makes that creation thread-safe.
         */
        static final ChatBubbleUtil instance = new ChatBubbleUtil();
    }

    public static ChatBubbleUtil getInstance() {
        return InstanceHolder.instance;
    }

    @Nullable
    public ChatBubbleBean getBubbleBean(@NonNull Context context, @Nullable String code) {
        if (bubbleMap == null) {
            // Every lookup made while the map is null fires a new request, so callers must accept
            // null until data arrives, and several quick calls send several requests.
            queryData(context);
            return null;
        }
        return bubbleMap.get(code);
    }

    public void queryData(@NonNull Context context) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        RetrofitClient.getInstance().postParam(context, "data", "/tl/deseShop/bubbleList", param, new ApiCallBack<List<ChatBubbleBean>>() {
            @Override
            public void onResult(List<ChatBubbleBean> bubbleList) {
                if (bubbleMap == null) {
                    // Later responses clear and refill the existing map instead of replacing it;
                    // entries with the same code overwrite each other, and the last one in the
                    // list wins.
                    bubbleMap = new HashMap<>(bubbleList.size());
                } else {
                    bubbleMap.clear();
                }
                for (ChatBubbleBean bubbleBean : bubbleList) {
                    bubbleMap.put(bubbleBean.getCode(), bubbleBean);
                }
            }

            // Errors are ignored, which leaves bubbleMap as it was.
            @Override
            public void onError(String code, String error) {

            }
        });
    }
}

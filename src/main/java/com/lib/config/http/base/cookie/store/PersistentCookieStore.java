/*
 * Keeps cookies per host in a private SharedPreferences file, with each host mapped to a set of
 * cookie strings. add merges new cookies into what get returns for that host and writes the whole
 * set back. get parses the strings again and drops expired ones, so expired cookies are filtered
 * on read even before they are removed. Both methods lock the same instance.
 */
package com.lib.config.http.base.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 按域名把 Cookie 存入 SharedPreferences（Set-Cookie 文本），重启后仍可用
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "CookiePrefsFile";

    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getApplicationContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 保存响应带回的 cookie，同名覆盖，已过期的删除
     */
    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        String host = url.host();
        // Starts from the stored unexpired cookies, so expired entries disappear on this write.
        List<Cookie> saved = get(url);
        for (Cookie cookie : cookies) {
            for (int i = saved.size() - 1; i >= 0; i--) {
                Cookie old = saved.get(i);
                // Matches on name and path. A cookie sent again with an expiry in the past removes
                // the stored one and is not re-added, which is how a server deletes a cookie.
                if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                    saved.remove(i);
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                saved.add(cookie);
            }
        }
        Set<String> values = new HashSet<>();
        for (Cookie cookie : saved) {
            values.add(cookie.toString());
        }
        cookiePrefs.edit().putStringSet(host, values).apply();
    }

    /**
     * 取该域名下未过期的 cookie
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Set<String> values = cookiePrefs.getStringSet(url.host(), null);
        if (values == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        for (String value : values) {
            Cookie cookie = Cookie.parse(url, value);
            if (cookie != null && cookie.expiresAt() > now) {
                result.add(cookie);
            }
        }
        return result;
    }
}

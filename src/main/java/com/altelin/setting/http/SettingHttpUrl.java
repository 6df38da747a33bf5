/*
 * Adds nothing of its own to HttpBaseUrl, so it exposes exactly what that interface declares.
 */
package com.altelin.setting.http;

import com.lib.config.http.HttpBaseUrl;

public interface SettingHttpUrl extends HttpBaseUrl {



}

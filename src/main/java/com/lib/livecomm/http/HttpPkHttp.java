/*
 * Declares no members of its own and only inherits from HttpBaseUrl.
 */
package com.lib.livecomm.http;

import com.lib.config.http.HttpBaseUrl;

public interface HttpPkHttp extends HttpBaseUrl {
}

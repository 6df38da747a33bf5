/*
 * Declares no members of its own; it only extends HttpBaseUrl.
 */
package com.altelin.user.http;

import com.lib.config.http.HttpBaseUrl;

public interface UserHttpUrl extends HttpBaseUrl {

}

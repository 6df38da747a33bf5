/*
 * Declares this module's HTTP interface, adding nothing to AuthBaseUrl.
 */
package com.altelin.send_wokrs.http;

import com.lib.config.http.AuthBaseUrl;

public interface SendWokrsHttp extends AuthBaseUrl {

}

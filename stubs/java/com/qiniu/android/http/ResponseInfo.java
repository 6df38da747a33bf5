// Stand-in for the Qiniu upload SDK (com.qiniu.android), not served in a version with the called members
// (7.5.2 lacks put(Uri, ContentResolver, ...)): cloud storage that keeps the file locally. An upload is
// copied to files/qiniu/<key> in the app's own storage.
package com.qiniu.android.http;

import org.json.JSONObject;

/** How an upload ended: HTTP-like status (200 = stored) or a negative local error code. */
public final class ResponseInfo {
    public static final int ZeroSizeFile = -6;
    public static final int InvalidToken = -5;
    public static final int InvalidArgument = -4;
    public static final int InvalidFile = -3;
    public static final int Cancelled = -2;

    public final int statusCode;
    public final String error;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == Cancelled;
    }
}

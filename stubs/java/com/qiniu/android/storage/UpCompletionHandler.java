// Stand-in for the Qiniu upload SDK (com.qiniu.android), not served in a version with the called members
// (7.5.2 lacks put(Uri, ContentResolver, ...)): cloud storage that keeps the file locally. An upload is
// copied to files/qiniu/<key> in the app's own storage.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}

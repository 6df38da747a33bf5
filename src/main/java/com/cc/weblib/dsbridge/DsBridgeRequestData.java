package com.cc.weblib.dsbridge;

import android.util.ArrayMap;

import java.io.Serializable;

/**
 * One request of a page: the action (jsCallbackType, e.g. "jsCloseH5"), the link type for app
 * navigation (jumpType) and the action's parameters (httpMap, e.g. "content", "dataId").
 */
public class DsBridgeRequestData implements Serializable {

    private String jsCallbackType;
    private String jumpType;
    private ArrayMap<String, Object> httpMap;

    public String getJsCallbackType() {
        return jsCallbackType;
    }

    public void setJsCallbackType(String jsCallbackType) {
        this.jsCallbackType = jsCallbackType;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public ArrayMap<String, Object> getHttpMap() {
        return httpMap;
    }

    public void setHttpMap(ArrayMap<String, Object> httpMap) {
        this.httpMap = httpMap;
    }
}

/*
 * Holds one page request: the action name, the optional jump type and the parameter map.
 * Serialization is custom: writeObject stores httpMap as a HashMap copy, matching the HashMap type
 * declared in serialPersistentFields, and readObject copies it back into a new ArrayMap. A null
 * map stays null both ways.
 */
package com.cc.weblib.dsbridge;

import android.util.ArrayMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.HashMap;

/**
 * One request of a page: the action (jsCallbackType, e.g. "jsCloseH5"), the link type for app
 * navigation (jumpType) and the action's parameters (httpMap, e.g. "content", "dataId").
 */
public class DsBridgeRequestData implements Serializable {

    private String jsCallbackType;
    private String jumpType;
    private ArrayMap<String, Object> httpMap;

    /**
     * Declares the stream fields explicitly, so the written form of httpMap is a HashMap whatever
     * type the field holds in memory.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("jsCallbackType", String.class),
            new ObjectStreamField("jumpType", String.class),
            new ObjectStreamField("httpMap", HashMap.class)
    };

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

    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("jsCallbackType", jsCallbackType);
        fields.put("jumpType", jumpType);
        // The copy holds the same value objects, so they must be serializable themselves for
        // writeFields to succeed.
        fields.put("httpMap", httpMap == null ? null : new HashMap<String, Object>(httpMap));
        out.writeFields();
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        jsCallbackType = (String) fields.get("jsCallbackType", null);
        jumpType = (String) fields.get("jumpType", null);
        HashMap<String, Object> map = (HashMap<String, Object>) fields.get("httpMap", null);
        if (map == null) {
            httpMap = null;
        } else {
            // The entries are copied into a fresh ArrayMap so the getter returns the same type as
            // before serialization.
            httpMap = new ArrayMap<>();
            httpMap.putAll(map);
        }
    }
}

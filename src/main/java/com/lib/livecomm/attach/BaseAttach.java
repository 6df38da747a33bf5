package com.lib.livecomm.attach;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of every chat room attachment. On the wire a message is {"type": getType(), "data": the
 * attachment's own fields}, which AttachParser reads back through AttachResult.
 */
public abstract class BaseAttach implements MsgAttachment {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    //消息板块
    private String section;

    public abstract String getType();

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public String toJson(boolean send) {
        JsonObject object = new JsonObject();
        object.addProperty(KEY_TYPE, getType());
        object.add(KEY_DATA, new Gson().toJsonTree(this));
        return object.toString();
    }
}

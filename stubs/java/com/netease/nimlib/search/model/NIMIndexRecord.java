// Stand-in for the NIM SDK's NIMIndexRecord (com.netease.nimlib.search.model), not served: one
// record of the full-text index (a message: its type, data id, session id, time and text).
package com.netease.nimlib.search.model;

public class NIMIndexRecord {
    /** record type, e.g. 65536 for messages */
    public long type;
    /** id of the data the record was made from */
    public long dataid;
    /** session the record belongs to */
    public String id;
    public long time;
    public String content;
    /** where a query found the record (a ScoreDoc for session queries), for paging on */
    public Object doc;

    @Override
    public String toString() {
        return "NIMIndexRecord{type=" + type + ", dataid=" + dataid + ", id=" + id + ", time=" + time
                + ", content=" + content + "}";
    }
}

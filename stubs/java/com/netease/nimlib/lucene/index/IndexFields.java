// Stand-in for the NIM SDK's IndexFields (com.netease.nimlib.lucene.index), not served: names of
// the fields of an index document.
package com.netease.nimlib.lucene.index;

public final class IndexFields {
    public static final String TYPE = "type";
    public static final String DATA_ID = "dataid";
    public static final String ID = "id";
    public static final String TIME = "time";
    public static final String CONTENT = "content";

    private IndexFields() {
    }
}

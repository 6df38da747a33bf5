/*
 * Holds the matching-pool reply; only the pool room id is exposed, through getPKPoolId.
 */
package com.lib.livecomm.ui.bean.pk;

public class PKPoolResultBean {
    //{"isInPool":1,"pkRoomId":"1569310458488"}

    /**
     * 是否在匹配池 1：在匹配池
     */
    private int isInPool;

    private String pkRoomId;

    public String getPKPoolId() {
        return pkRoomId;
    }

}

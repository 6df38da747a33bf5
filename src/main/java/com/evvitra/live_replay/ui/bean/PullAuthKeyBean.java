/*
 * Holds a pull URL, its expiry time, whether the key has expired and whether the play URL is
 * encrypted. These fields can only be read through getters.
 */
package com.evvitra.live_replay.ui.bean;

import com.lib.config.ui.bean.CallReqTime;

public class PullAuthKeyBean extends CallReqTime {
    String pullUrl;
    long pullExpireTime;
    boolean isExpireKey; //Key是否过期 true 已经过期
    boolean playUrlEncypt;// 播放的url是否已经加了密

    public long getPullExpireTime() {
        return pullExpireTime;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public boolean isExpireKey() {
        return isExpireKey;
    }

    public boolean isPlayUrlEncypt() {
        return playUrlEncypt;
    }
}

/*
 * Reports whether speaking in a room is allowed by the user-level and system-level mute states and
 * how long each state lasts.
 */
package com.lib.livecomm.ui.bean;

public class LiveCheckCanSpeakBean {

    private long expireTime;

    private long systemExpireTime;

    private long nowTime;

    private boolean canSpeak;

    private boolean systemCanSpeak;

    public long getCanSpeakMillisBySys() {
        // Remaining time is measured against the bean's own nowTime, not the device clock; for
        // example systemExpireTime 10000 and nowTime 4000 give 6000 ms.
        return systemExpireTime - nowTime;
    }

    public long getCanSpeakMillisByUser() {
        return expireTime - nowTime;
    }

    public boolean isCanSpeak() {
        return canSpeak && systemCanSpeak;
    }

    public boolean isCanSpeakBySys() {
        return systemCanSpeak;
    }

    public boolean isCanSpeakByUser() {
        return canSpeak;
    }

    public boolean isForeverShutUpBySys() {
        // A negative expiry marks a permanent mute, checked separately for the system and the user
        // state.
        return systemExpireTime < 0;
    }

    public boolean isForeverShutUpByUser() {
        return expireTime < 0;
    }
}

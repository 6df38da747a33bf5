/*
 * Carries a public-chat mute notice with sub-type "23". It holds the target user, the duration in
 * minutes and two nullable flags for system and user speaking permission. A negative minute count
 * means a permanent mute.
 */
package com.lib.livecomm.attach;

import com.lib.config.ui.bean.user.UserBean;

public class RoutineShutUpAttach extends BaseSubAttach {

    private String type;
    private int minutes;
    private UserBean toUser, fromUser;
    private Boolean systemCanSpeak, canSpeak;   //系统禁言、用户禁言标识

    /**
     * @return 公屏禁言时长 单位 毫秒
     */
    public long getShutUpMillis() {
        // The 60L literal widens the product to long before multiplying, so large minute counts
        // cannot overflow int. For example, 5 minutes gives 300000 ms.
        return minutes * 60L * 1000;
    }

    public String getUserId() {
        // Returns null when the message names no target user.
        return toUser != null ? toUser.getUserId() : null;
    }

    public Boolean isCanSpeakBySys() {
        return systemCanSpeak;
    }

    public Boolean isCanSpeakByUser() {
        return canSpeak;
    }

    @Override
    public String getSubType() {
        return "23";
    }

    @Override
    public String getType() {
        return "2";
    }

    @Override
    public UserBean getFromUser() {
        return null;
    }

    @Override
    public int getFansType() {
        return 0;
    }

    @Override
    public String getContent() {
        return null;
    }

    public boolean isForever() {
        return minutes < 0;
    }
}

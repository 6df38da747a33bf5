/*
 * Describes a change in a user's heat ranking as a routine message with the fixed subtype "25". It
 * has no content, sender or fan badge, so those overrides return null or 0.
 */
package com.lib.livecomm.attach;

import com.lib.config.ui.bean.user.UserBean;

import java.util.List;

public class RoutineHotRankAttach extends BaseSubAttach {

    private UserBean toUser;
    private String type;
    private String code;//弹窗分类
    private int rank;
    private int change; //>0上升
    private String user_id;
    private List<RankData> nearHots;

    public int getRank() {
        return rank;
    }

    public int getRankChange() {
        return change;
    }

    /**
     * Only a positive change counts as rising; 0 and negative values both return false.
     */
    public boolean isUp() {
        return change > 0;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public int getFansType() {
        return 0;
    }

    @Override
    public UserBean getFromUser() {
        return null;
    }

    @Override
    public String getSubType() {
        return "25";
    }


    @Override
    public String getType() {
        return AttachType.ROUTINE;
    }


    /**
     * One row in nearHots: user, metric name, rank, and the value both as a number and as text.
     */
    public static class RankData {
        /**
         * userId : 用户ID
         * dataName : 指标(名称)
         * rankValue : 内容
         * ifCurrent : 是否当前用户 0 -否，1-是
         */
        private String userId;
        private String dataName;
        private int rankValue;
        private String rankValueStr;
        private int rank;
        private int ifCurrent;
    }
}

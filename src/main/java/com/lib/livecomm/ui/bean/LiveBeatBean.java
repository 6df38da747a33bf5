/*
 * Holds the periodic heartbeat payload of a live room: popularity and hot values, audience count,
 * live duration, push and broadcast flags, PK state and several user ranking lists. Getters smooth
 * over missing data, defaulting the popularity rank to "0" and a null room status to "1", and the
 * anchor and client user lists are capped at four entries.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 心跳包 - 直播间 内容
 */

public class LiveBeatBean {
    private String coverFile; //LIVE_01 直播卡片封面
    private PKBeatBean pkHeartbeatsInfo;
    private List<GuardUserBean> rankList; //守护用户列表
    private List<GuardUserBean> clientUsers; //客流用户列表
    private List<GuardUserBean> anchorUsers; //主播用户列表
    private List<GuardUserBean> toContributeRank; //主播贡献榜.
    private List<GuardUserBean> myContributeRank;
    private String hotRank;
    private String livePushLogStatus; //是否需要上报推流日志 1：需要
    private String isValid; //用户是否可以开播 0：禁播 1：可开播
    private String popularityCountStr;//直播过程中人气的累计值 ，心跳包格式化后的
    private String popularityRank;//直播过程中人气的排名，和大数据要的
    private String roomPopularityCount;
    private String roomPopularityCountStr;
    private String hotCount;
    private String roomStatus; //1：上麦  0：下麦
    private int userCount;//直播过程中百集后台通知，在线用户数
    private int ifPk;
    private int isInPkLoop; //  是否在pk池，1在0不在
    private int liveTime;//直播时间


    /**
     * Sets only the three popularity display strings; every other field keeps its default.
     */
    public LiveBeatBean(String num, String rank, String roomPopularityCount) {
        this.popularityCountStr = num;
        this.popularityRank = rank;
        this.roomPopularityCountStr = roomPopularityCount;
    }

    public List<GuardUserBean> getAnchorUsers() {
        // Returns a subList view of the first four, so six users yield entries 0 to 3; the view is
        // backed by the stored list, and a null or shorter list is returned as is.
        if (anchorUsers != null && anchorUsers.size() > 4) {
            return anchorUsers.subList(0, 4);
        }
        return anchorUsers;
    }

    public int getAudienceNum() {
        return userCount;
    }

    public List<GuardUserBean> getClientUsers() {
        // Same four-entry cap and subList view as getAnchorUsers.
        if (clientUsers != null && clientUsers.size() > 4) {
            return clientUsers.subList(0, 4);
        }
        return clientUsers;
    }

    public String getCoverFile() {
        return coverFile;
    }

    public List<GuardUserBean> getGuardRankList() {
        return rankList;
    }

    public String getHotRank() {
        return hotRank;
    }

    public String getHotValue() {
        return hotCount;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public List<GuardUserBean> getMyContributeRank() {
        return myContributeRank;
    }

    public String getPopularityCountStr() {
        return popularityCountStr;
    }

    public String getPopularityRank() {
        // A null or empty rank is reported as "0" so callers get text instead of null.
        return TextUtils.isEmpty(popularityRank) ? "0" : popularityRank;
    }

    public String getRoomPopularityCount() {
        return this.roomPopularityCount;
    }

    public String getRoomPopularityCountStr() {
        return roomPopularityCountStr;
    }

    public String getRoomStatus() {
        // A missing status is taken as "1" and stored, so the field and later calls agree.
        if (roomStatus == null) {
            roomStatus = "1";
        }
        return roomStatus;
    }

    public List<GuardUserBean> getToContributeRank() {
        return toContributeRank;
    }

    public boolean hasPk() {
        return ifPk == 1;
    }

    public boolean isInPKPool() {
        return isInPkLoop == 1;
    }

    public boolean isNeedReportLog() {
        return "1".equals(livePushLogStatus);
    }

    public boolean isOpponentOffline() {
        // Without PK heartbeat data the opponent is treated as online; otherwise an opponentIsOk
        // of 0 means offline.
        if (pkHeartbeatsInfo == null) {
            return false;
        }
        return pkHeartbeatsInfo.opponentIsOk == 0;
    }

    public boolean isValid() {
        return "1".equals(isValid);
    }

    /**
     * Nested PK heartbeat data; of its two fields only opponentIsOk is read in this class.
     */
    private static class PKBeatBean {
        private String scheduleId;
        private int opponentIsOk;
    }
}

/*
 * Models PK battle events as PK_EVENT_NOTICE attachments whose sub-type names the event. An
 * instance can be built from a PKStateInfo snapshot, which copies the schedule, opponent, room
 * token, result, RTC parameters and win streaks. It can also be built from a sub-type alone with a
 * preset "LOSER" result. Server strings are mapped to the integer codes in PKType and PKResult.
 * Win-streak getters fall back to the status object when their own count is zero. Further fields
 * carry the reconnect punishment time, honor PK sign-up data and punishment end times.
 */
package com.lib.livecomm.attach;

import app.pk.PkAttachFactory;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ServerPKAttach extends BaseServerAttach {

    /**
     * Integer codes returned by getPKType. The nested annotation is retained only in source.
     */
    public interface PKType {
        int NORMAL = 0;
        int PK_POOL = 1;
        int HONOR_PK = 2;

        @Retention(RetentionPolicy.SOURCE)
        @interface PKTypeDef {
        }
    }

    public interface PKResult {
        int DRAW = 0;
        int WIN = 1;
        int LOSE = 2;
        /**
         * 赢离场
         */
        int GIVE_UP_WIN = 3;
        /**
         * 离场输
         */
        int GIVE_UP_LOSE = 4;
    }

    private boolean isSkipAnimation;
    protected PKStateInfo status;
    private String scheduleId;
    private String pkType;
    private String toRoomId;
    private String connectRoomToken;
    private UserBean opponentInfo;
    private String pkResult;//对战结果
    private PKStateInfo.AliRtcParam msgAliRtcParams;
    private int myVictoryCount;//连胜次数
    private int toVictoryCount;//连胜次数

    public ServerPKAttach() {
    }

    /**
     * Builds a minimal event from a sub-type alone. The result is preset to "LOSER", so
     * getPKResult reports LOSE, and animation is skipped.
     */
    public ServerPKAttach(String type) {
        this.setType("PK_EVENT_NOTICE");
        this.setSubType(type);
        this.pkResult = "LOSER";
        isSkipAnimation = true;
    }

    public ServerPKAttach(String type, PKStateInfo status) {
        this.setType("PK_EVENT_NOTICE");
        this.setSubType(type);
        scheduleId = status.getScheduleId();
        pkType = status.getPkType();
        toRoomId = status.getToRoomId();
        connectRoomToken = status.getRoomToken();
        pkResult = status.getPkResult();
        opponentInfo = status.getOpponentInfo();
        // Animation is skipped only when the factory's state code equals 5; every other state
        // plays it.
        isSkipAnimation = PkAttachFactory.getPkStateCode(status) == 5;
        msgAliRtcParams = status.getAliRtcParam();
        myVictoryCount = status.getMyVictoryCount();
        toVictoryCount = status.getToVictoryCount();
        // The snapshot's countdown is copied into reconnectPunishTime only for PK_PUNISH_START, so
        // other sub-types keep 0. A null type throws at this equals call.
        if (type.equals("PK_PUNISH_START")) {
            reconnectPunishTime = status.getCountDownSeconds();
        }
    }

    public String getToRoomId() {
        return toRoomId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getRTCToken() {
        return connectRoomToken;
    }

    public int getPKType() {
        // Null and unknown values map to NORMAL. "pool" gives PK_POOL and "honour" gives HONOR_PK.
        if(pkType == null){
            return PKType.NORMAL;
        }
        switch (pkType) {
            case "pool":
                return PKType.PK_POOL;
            case "honour":
                return PKType.HONOR_PK;
            default:
                return PKType.NORMAL;
        }
    }

    public UserBean getPKOpponentInfo() {
        return opponentInfo;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setPKType(String pkType) {
        this.pkType = pkType;
    }

    public void setToRoomId(String toRoomId) {
        this.toRoomId = toRoomId;
    }

    public void setPKOpponentInfo(UserBean opponentInfo) {
        this.opponentInfo = opponentInfo;
    }

    public void setRTCToken(String connectRoomToken) {
        this.connectRoomToken = connectRoomToken;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public UserBean getFromUser() {
        return null;
    }

    @Override
    public int getFansType() {
        return 0;
    }

    public boolean isSkipAnimation() {
        return isSkipAnimation;
    }

    public void setIsSkipAnimation(boolean isSkipAnimation) {
        this.isSkipAnimation = isSkipAnimation;
    }

    public PKStateInfo.AliRtcParam getAliRtcParam() {
        return msgAliRtcParams;
    }

    public PKStateInfo getPKStatus() {
        return status;
    }

    public int getMyVictoryCount() {
        // A stored count of zero is treated as missing and replaced by the status object's count
        // when status is set. Subclass constructors assign status. getToVictoryCount uses the same
        // rule.
        if(myVictoryCount == 0 && getPKStatus() != null){
            return getPKStatus().getMyVictoryCount();
        }
        return myVictoryCount;
    }

    public int getToVictoryCount() {
        if(toVictoryCount == 0 && getPKStatus() != null){
            return getPKStatus().getToVictoryCount();
        }
        return toVictoryCount;
    }

    public int getPKResult() {
        // Null maps to DRAW. Any unrecognized string, not only a give-up loss, falls through to
        // GIVE_UP_LOSE; for example, "X" returns 4.
        if (pkResult == null) {
            return PKResult.DRAW;
        }
        switch (pkResult) {
            case "WINNER"://胜
                return PKResult.WIN;
            case "LOSER"://负
                return PKResult.LOSE;
            case "DRAW"://平局
                return PKResult.DRAW;
            case "WINNER_GIVE_UP"://对方离场，赢
                return PKResult.GIVE_UP_WIN;
            default://离场输
                return PKResult.GIVE_UP_LOSE;
        }
    }

    public void setPKResult(String pkResult) {
        this.pkResult = pkResult;
    }

    //==================重连信息

    private int reconnectPunishTime;

    public int getReconnectPunishTime() {
        return reconnectPunishTime;
    }

    public void setReconnectPunishTime(int countDownSeconds) {
        this.reconnectPunishTime = countDownSeconds;
    }

    //==================荣誉 PK

    public boolean isHonorPK() {
        // Compares the raw pkType string, so it agrees with getPKType returning HONOR_PK.
        return "honour".equals(pkType);
    }

    public boolean hasSignHonor() {
        // Only the value 1 counts as signed up for honor PK.
        return ifSign == 1;
    }

    private int ifSign;
    private int surplusGiveUpCount;

    public int getSurplusGiveUpCount() {
        return surplusGiveUpCount;
    }



    //======================pk 惩罚

    public long getCloseTime() {
        return punishEndTime;
    }

    public long getPunishTime() {
        return punishTime;
    }

    private long punishEndTime;
    private long punishTime;
}

/*
 * Holds a room's PK state as received: scores, medal counts, timers, opponent, pool and voice
 * flags, box images and the RTC parameters. Almost every getter returns its field unchanged. The
 * int flags become booleans by comparing with 1, and getPkStateStr gates the room status on the PK
 * flag. AliRtcParam.isErrorData lets callers confirm that every RTC parameter is present before
 * using them.
 */
package com.lib.livecomm.ui.bean.pk;

import androidx.annotation.NonNull;

import com.lib.config.ui.bean.user.UserBean;

public class PKStateInfo {

    private int pkCopper;
    private int pkGold;
    private int pkSilver;
    private int totalPkValue;
    private int myPkValue;
    private int pkSeconds;
    private int punishSeconds;

    private String roomId;
    private String roomToken;
    private int ifPk;//是否PK
    private String eventCode;
    private String scheduleId;
    private int rank;
    private UserBean opponentInfo;
    private int countDownSeconds;
    private int lastEventTimes;
    private int toVictoryCount;//对方胜利场次
    private int myVictoryCount;//我胜利场次
    private String pkRoomStatus;//WAITING_START ｜COUNT_DOWN ｜PUNISH  ｜CLOSE
    private int surplusGiveUpCount;// 剩余放弃次数
    private String noneBox;
    private String boxImage;
    private String toRoomId;//	对方主播房间ID
    private int ifCloseMyVoice;//自己的音量是否关闭 1：关闭      0：不关闭
    private String boxCode;
    private int ifCloseOtherVoice;
    private String pkType;
    private String poolPkRoomId;//pk据点的房间id
    private int ifPkPool;//是否在匹配池,1:是
    private String pkResult;
    private AliRtcParam rtcParams;//pk开播时底层的参数

    public AliRtcParam getAliRtcParam() {
        return rtcParams;
    }

    public String getBoxCode() {
        return boxCode;
    }

    public int getCountDownSeconds() {
        return countDownSeconds;
    }

    public String getCurrentBoxImage() {
        return boxImage;
    }

    public String getEventCode() {
        return eventCode;
    }

    public int getLastEventTimes() {
        return lastEventTimes;
    }

    public int getMyPkValue() {
        return myPkValue;
    }

    public int getMyVictoryCount() {
        return myVictoryCount;
    }

    public String getNoneBoxImage() {
        return noneBox;
    }

    public UserBean getOpponentInfo() {
        return opponentInfo;
    }

    public int getPKCopperCount() {
        return pkCopper;
    }

    public int getPKGoldCount() {
        return pkGold;
    }

    /**
     * Returns poolPkRoomId, the pool's room id, not roomId.
     */
    public String getPKPoolId() {
        return poolPkRoomId;
    }

    public int getPKSilverCount() {
        return pkSilver;
    }

    public String getPkResult() {
        return pkResult;
    }

    public int getPkSeconds() {
        return pkSeconds;
    }

    /**
     * Returns "" when ifPk is 0. Any other ifPk value returns pkRoomStatus, with null replaced by
     * "" and stored, so the result is never null, as the annotation states.
     */
    @NonNull
    public String getPkStateStr() {
        if (ifPk == 0) {
            return "";
        }
        if (pkRoomStatus == null)
            pkRoomStatus = "";
        return pkRoomStatus;
    }

    public String getPkType() {
        return pkType;
    }

    public int getPunishSeconds() {
        return punishSeconds;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public int getSurplusGiveUpCount() {
        return surplusGiveUpCount;
    }

    public String getToRoomId() {
        return toRoomId;
    }

    public int getToVictoryCount() {
        return toVictoryCount;
    }

    public int getTotalPkValue() {
        return totalPkValue;
    }

    public boolean hasCloseMyVoice() {
        return ifCloseMyVoice == 1;
    }

    public boolean hasCloseOtherVoice() {
        return ifCloseOtherVoice == 1;
    }

    /**
     * Only 1 counts here. getPkStateStr treats any non-zero ifPk as in PK, so a value such as 2
     * gives false here but a status string there.
     */
    public boolean hasPk() {
        return ifPk == 1;
    }

    public boolean isInPKPool() {
        return ifPkPool == 1;
    }

    /**
     * RTC parameters used for the PK stream, held in public fields that callers read directly.
     */
    public static class AliRtcParam {
        public long timestamp;
        public String appId;
        public String channelId;

        public String userId;
        public String nonce;
        public String token;
        public String[] gslb;

        /**
         * Reports an error when timestamp is 0 or any of the six other fields is null, stopping at
         * the first missing one. Empty strings and an empty gslb array still pass as valid.
         */
        public boolean isErrorData() {
            if (this.timestamp == 0) {
                return true;
            } else if (appId == null) {
                return true;
            } else if (channelId == null) {
                return true;
            } else if (userId == null) {
                return true;
            } else if (nonce == null) {
                return true;
            } else if (token == null) {
                return true;
            } else if (gslb == null) {
                return true;
            }
            return false;
        }
    }
}

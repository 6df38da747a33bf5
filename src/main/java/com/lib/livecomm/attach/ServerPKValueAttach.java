/*
 * PK value update with sub-type PK_VALUE. It holds this side's gift value and the combined total,
 * the unlocked box code and image, and the crit event codes and counts. Box codes map to the
 * BOX_TYPE numbers, which use the same 1 copper, 2 silver and 3 gold scheme as getBoxValue in the
 * start event. The opponent's value is derived as the total minus this side's value.
 */
package com.lib.livecomm.attach;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;

public class ServerPKValueAttach extends ServerPKAttach {

    public static final int BOX_TYPE_NONE = 0;
    public static final int BOX_TYPE_1_COPPER = 1;
    public static final int BOX_TYPE_2_SILVER = 2;
    public static final int BOX_TYPE_3_GOLD = 3;

    private int pkValue;
    private int myPkValue;
    private int totalPkValue;
    private String startEventCode;
    private String roomId;
    private String boxCode;
    private String boxImage;
    private int lastEventTimes;//剩余翻倍次数

    private int addEventTimes;//触发翻倍次数增加
    private String eventCode;//当前翻倍事件Code

    public ServerPKValueAttach() {
    }

    public ServerPKValueAttach(PKStateInfo status) {
        this.setType("PK_EVENT_NOTICE");
        this.setSubType("PK_VALUE");
        setScheduleId(status.getScheduleId());
        setPKType(status.getPkType());

        myPkValue = status.getMyPkValue();
        totalPkValue = status.getTotalPkValue();
        roomId = status.getRoomId();
        startEventCode = status.getEventCode();

        boxCode = status.getBoxCode();
        boxImage = status.getCurrentBoxImage();
        lastEventTimes = status.getLastEventTimes();

        this.status = status;
    }


    //是否有开宝箱
    public boolean hasUnlockBox() {
        // Only the exact string "none" or a null boxCode means no box, matching
        // getUnlockBoxType reporting BOX_TYPE_NONE for null.
        return boxCode != null && !("none".equals(boxCode));
    }

    /**
     * Null, "none" and any unrecognized code give BOX_TYPE_NONE. hasUnlockBox still returns true
     * for a non-null code other than "none", even when this method reports NONE.
     */
    public int getUnlockBoxType() {
        if (boxCode == null) {
            return BOX_TYPE_NONE;
        }
        switch (boxCode) {
            case "pkCopper":
                return BOX_TYPE_1_COPPER;
            case "pkSilver":
                return BOX_TYPE_2_SILVER;
            case "pkGold":
                return BOX_TYPE_3_GOLD;
            default:
                return BOX_TYPE_NONE;
        }
    }

    public String getBoxImagePath() {
        return boxImage;
    }


    public boolean isTriggerDouble() {
        // startEventCode is copied from the snapshot's event code and marks a triggered double
        // (CRIT_2). isDoubleValue reads eventCode instead, which the snapshot constructor does not
        // set.
        return "CRIT_2".equals(startEventCode);
    }

    public boolean isDoubleValue() {
        return "CRIT_2".equals(eventCode);
    }

    public int getDoubleTime() {
        return lastEventTimes;
    }

    public int getAddDoubleTime() {
        return addEventTimes;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getGiftValue() {
        return myPkValue;
    }

    public int getTotalGiftValue() {
        return totalPkValue;
    }

    public int getOtherGiftValue() {
        // The opponent's value is the total minus this side's value; for example, a total of 500
        // and an own value of 200 give 300.
        return totalPkValue - myPkValue;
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
}

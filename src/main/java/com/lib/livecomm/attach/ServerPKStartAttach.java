/*
 * PK start event with sub-type PK_START that can be rebuilt from a PKStateInfo snapshot, in which
 * case it is marked as a reconnect. The opening and punishment countdowns are chosen from the
 * snapshot's state code. The copper, silver and gold box counts and the initial box image are
 * copied from the snapshot. The snapshot is kept as status, so the inherited win-streak getters
 * can fall back on it.
 */
package com.lib.livecomm.attach;

import app.pk.PkAttachFactory;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;

public class ServerPKStartAttach extends ServerPKAttach {
    // 有可能是重连
    private boolean isReconnect;

    private int pkSeconds; //pk 倒计时开始时间

    private String bullyRoomId;

    private String noneBox;
    private int pkCopper, pkSilver, pkGold;//瓶子数值

    private int punishSeconds;        //惩罚开始
    private int restSeconds;

    private int matchingSeconds;
    private int bullyDownSeconds;   //自动踢出倒计时

    private int delaySeconds;

    public ServerPKStartAttach() {
    }

    public ServerPKStartAttach(PKStateInfo status) {
        this.setType("PK_EVENT_NOTICE");
        this.setSubType("PK_START");
        setScheduleId(status.getScheduleId());
        setPKType(status.getPkType());

        // State codes of 4 and above skip the opening animation. The parent snapshot constructor
        // skips only at exactly 5.
        setIsSkipAnimation(PkAttachFactory.getPkStateCode(status) >= 4);
        // Only this constructor sets the flag; the no-argument constructor leaves it false.
        this.isReconnect = true;

        pkCopper = status.getPKCopperCount();
        pkSilver = status.getPKSilverCount();
        pkGold = status.getPKGoldCount();

        noneBox = status.getNoneBoxImage();
        // In state 4 the live countdown goes to pkSeconds, and in state 5 it goes to
        // punishSeconds. Otherwise both take the status's punish seconds. For example, state 5
        // with countdown 30 and punish seconds 60 gives pkSeconds 60 and punishSeconds 30.
        pkSeconds = PkAttachFactory.getPkStateCode(status) == 4 ? status.getCountDownSeconds() : status.getPunishSeconds();
        punishSeconds = PkAttachFactory.getPkStateCode(status) == 5 ? status.getCountDownSeconds() : status.getPunishSeconds();

        this.status = status;
    }


    public boolean isReconnect() {
        return isReconnect;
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


    //初始宝箱图片
    public String getInitialBoxUrl() {
        return noneBox;
    }

    //======================惩罚和开场时间

    public int getPKSeconds() {
        return pkSeconds;
    }

    public int getPunishSeconds() {
        return punishSeconds;
    }

    //======================宝箱数值

    public int getBoxValue(int type) {
        int count;
        // Type 2 selects silver and 3 selects gold. Every other value, including 0 and 1, selects
        // copper.
        switch (type) {
            case 2:
                count = pkSilver;
                break;
            case 3:
                count = pkGold;
                break;
            default:
                count = pkCopper;
                break;
        }
        return count;
    }

    public String getBoxValueStr(int type) {
        int count;
        switch (type) {
            case 2:
                count = pkSilver;
                break;
            case 3:
                count = pkGold;
                break;
            default:
                count = pkCopper;
                break;
        }
        // Counts of 1000 or more are shown in whole thousands by integer division, so 1999 becomes
        // "1K". Smaller counts are printed unchanged.
        if (count < 1000) {
            return String.valueOf(count);
        } else {
            return count / 1000 + "K";
        }

    }

    //===================霸麦

    public int getBullyDownSeconds() {
        return bullyDownSeconds;
    }

    public String getBullyRoomId() {
        return bullyRoomId;
    }

}

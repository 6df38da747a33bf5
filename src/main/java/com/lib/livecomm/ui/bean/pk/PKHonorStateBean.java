/*
 * Describes a room's honour PK state: sign-in, ranking, banners and a nested PKInfo carrying the
 * server status string and timing. getHonorState maps that string to one of four int constants,
 * and setHonorState writes the matching string back, so the two round-trip for the four known
 * states. Several getters fill defaults for missing data, and some of them store the default in
 * the field.
 */
package com.lib.livecomm.ui.bean.pk;

import com.lib.config.ui.bean.BannerBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class PKHonorStateBean {

    /**
     * 无日期︰对应服务端枚举
     */
    public static final int HONOR_STATE_NO_DATE = 0;
    /**
     * 30秒倒计时︰对应服务端枚举
     */
    public static final int HONOR_STATE_BEFORE_30 = 1;
    /**
     * 倒计时中︰对应服务端枚举
     */
    public static final int HONOR_STATE_COUNT_DOWN = 2;
    /**
     * PK中︰对应服务端枚举
     */
    public static final int HONOR_STATE_PK_ING = 3;

    private PKInfo pkInfo;
    private List<BannerBean> banners;
    private int rank;
    private int ifSign;
    private long firstStartTime;//最近一期的开始时间
    private int canPk;//是否可以pk,0-不能,1-能
    private String pkTimeDesc;
    private int hasSignBtn;//是否显示签到按钮，0-不显示，1-显示
    private int hasPkActivity;//是否有荣耀之战，0-无，1-有

    public boolean canPK() {
        return canPk == 1;
    }

    /**
     * Creates and stores an empty list when banners is null, so later calls return that same list.
     */
    public List<BannerBean> getBannerList() {
        if (banners == null)
            banners = new ArrayList<>(0);
        return banners;
    }

    /**
     * lastSec is a long; the cast keeps only its low 32 bits, and a missing pkInfo gives 0.
     */
    public int getCountDownSecond() {
        return pkInfo == null ? 0 : (int) pkInfo.lastSec;
    }

    /**
     * A missing pkInfo, a null status or an unknown string all give HONOR_STATE_NO_DATE. For
     * example, "COUNT_DOWN" gives HONOR_STATE_COUNT_DOWN, which is 2.
     */
    public int getHonorState() {
        if (pkInfo == null) {
            return HONOR_STATE_NO_DATE;
        }
        if (pkInfo.pkStatus == null) {
            return HONOR_STATE_NO_DATE;
        }
        switch (pkInfo.pkStatus) {
            case "NOT_PK_DATE":
                return HONOR_STATE_NO_DATE;
            case "WAITING_START":
                return HONOR_STATE_BEFORE_30;
            case "PK_HONOUR_EVERY_STEP":
                return HONOR_STATE_PK_ING;
            case "COUNT_DOWN":
                return HONOR_STATE_COUNT_DOWN;
        }
        return HONOR_STATE_NO_DATE;
    }

    public int getPKRestSeconds() {
        return pkInfo == null ? 0 : pkInfo.restSeconds;
    }

    public String getPkTimeDesc() {
        // Replaces null with the literal text "null" and stores it, so callers get that text
        // rather than a null reference.
        if (pkTimeDesc == null) {
            pkTimeDesc = "null";
        }
        return pkTimeDesc;
    }

    public int getRanking() {
        return rank;
    }

    public long getStartTimeMillis() {
        return firstStartTime;
    }

    /**
     * 是否有荣耀之战，0-无，1-有
     */
    public boolean hasHonorPKOpen() {
        return hasPkActivity == 1;
    }

    public boolean hasSign() {
        return ifSign == 1;
    }

    /**
     * Shows only when the activity flag is non-zero, pkInfo exists, and the status is neither
     * NOT_PK_DATE nor WAITING_START. A null status therefore yields true, although getHonorState
     * reports the same state as HONOR_STATE_NO_DATE.
     */
    public boolean isHonorNeedShow() {
        if (hasPkActivity == 0) {
            return false;
        }
        if (pkInfo == null)
            return false;
        if ("NOT_PK_DATE".equals(pkInfo.pkStatus)) {
            return false;
        }
        return !"WAITING_START".equals(pkInfo.pkStatus);
    }

    public boolean isLastHonorPK() {
        return pkInfo != null && pkInfo.ifTodayEnd == 1;
    }

    public void setHasSign(boolean hasSign) {
        ifSign = hasSign ? 1 : 0;
    }

    /**
     * Does nothing when pkInfo is null. Any value other than 1, 2 or 3 writes NOT_PK_DATE.
     */
    public void setHonorState(@HonorStateType int honorState) {
        if (pkInfo == null)
            return;
        switch (honorState) {
            case HONOR_STATE_BEFORE_30:
                pkInfo.pkStatus = "WAITING_START";
                break;
            case HONOR_STATE_COUNT_DOWN:
                pkInfo.pkStatus = "COUNT_DOWN";
                break;
            case HONOR_STATE_PK_ING:
                pkInfo.pkStatus = "PK_HONOUR_EVERY_STEP";
                break;
            default:
                pkInfo.pkStatus = "NOT_PK_DATE";
                break;
        }
    }

    /**
     * Source retention keeps this marker for the compiler and tools only; it is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HonorStateType {
    }

    /**
     * Timing and status for the current period, read directly by the outer class's getters.
     */
    private static class PKInfo {
        private long lastSec;
        private int restSeconds;
        private int matchingSeconds;
        private int pkSeconds;
        private int punishSeconds;
        private int ifTodayEnd;
        private String pkStatus;
    }
}

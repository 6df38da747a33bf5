/*
 * Holds an honour PK leaderboard: the owner's entry, the ranked list, time text, two H5 page
 * addresses and a countdown in milliseconds. Each RanksBean wraps a user and exposes that user's
 * fields through null-guarded getters, so callers read rows without checking the user themselves.
 */
package com.lib.livecomm.ui.bean.pk;

import com.lib.config.ui.bean.user.UserBean;

import java.util.List;

public class PKHonorRankBean {

    private RanksBean ownerRank;
    private String pkTimeInfo;
    private String pkRulesH5;
    private String pkBonusH5;
    private long countDownMillis;
    /**
     * getRanks returns this field as is, so it may be null.
     */
    private List<RanksBean> ranks;

    public long getCountDownMillis() {
        return countDownMillis;
    }

    public RanksBean getOwnerRank() {
        return ownerRank;
    }

    public String getPkBonusH5() {
        return pkBonusH5;
    }

    public String getPkRulesH5() {
        return pkRulesH5;
    }

    public String getPkTimeInfo() {
        return pkTimeInfo;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    /**
     * One leaderboard row: position, score value, two display texts and the user it belongs to.
     */
    public static class RanksBean {

        private int rank;
        private UserBean user;
        private int rankValue;
        private String rankText;
        private String rankInfo;

        /**
         * This and the other user-delegating getters return "" when user is null. getUserLevelInt
         * returns 0 instead, so a row with no user still renders with blank name, id and picture
         * and level 0.
         */
        public String getHeadPicture() {
            if (user != null) {
                return user.getAvatarUrl();
            }
            return "";
        }

        public int getRank() {
            return rank;
        }

        public String getRankInfo() {
            return rankInfo;
        }

        public String getRankText() {
            return rankText;
        }

        public int getRankValue() {
            return rankValue;
        }

        public UserBean getUser() {
            return user;
        }

        public String getUserId() {
            if (user != null) {
                return user.getUserId();
            }
            return "";
        }

        public int getUserLevelInt() {
            if (user != null) {
                return user.getUserLevel();
            }
            return 0;
        }

        public String getUserName() {
            if (user != null) {
                return user.getUserName();
            }
            return "";
        }
    }
}

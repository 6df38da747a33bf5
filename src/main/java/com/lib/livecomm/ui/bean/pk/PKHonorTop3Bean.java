/*
 * Holds the top-three honour ranking list; each entry is a RankBean that exposes only its user.
 */
package com.lib.livecomm.ui.bean.pk;

import com.lib.config.ui.bean.user.UserBean;

import java.util.ArrayList;
import java.util.List;

public class PKHonorTop3Bean {

    private RankBean userRank;
    private List<RankBean> rankList;

    /**
     * Null is replaced by a stored empty list, so the result is never null.
     */
    public List<RankBean> getRankList() {
        if (rankList == null) {
            rankList = new ArrayList<>(0);
        }
        return rankList;
    }

    public static class RankBean {

        private int rank;
        private UserBean user;
        private int rankValue;
        private String rankText;
        private String rankInfo;

        public UserBean getUserBean() {
            return user;
        }
    }
}

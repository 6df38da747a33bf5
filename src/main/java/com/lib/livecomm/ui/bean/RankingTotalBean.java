/*
 * Ranking payload: the ranked entries, the current user's own entry and a flag that hides the rank
 * descriptions.
 */
package com.lib.livecomm.ui.bean;

import com.google.gson.annotations.SerializedName;
import com.lib.config.ui.bean.RankingBean;

import java.util.List;

public class RankingTotalBean {
    /**
     * Gson accepts the entries under either the ranks key or the list key.
     */
    @SerializedName(value = "ranks", alternate = {"list"})
    private List<RankingBean> ranks;
    private String hiddenData;
    private RankingBean userRank;

    public List<RankingBean> getRankList() {
        return ranks;
    }

    public RankingBean getUserRank() {
        return userRank;
    }

    public boolean isHideDesc() {// 是否隐藏排名描述
        // Only the exact string 1 hides the descriptions; null or any other value shows them.
        return "1".equals(hiddenData);
    }
}
